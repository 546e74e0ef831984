/*
 * A stateless object whose invoke does nothing when called.
 */
package com.manager.brilliant.cimini.function.appusage

//标题栏
object TitleBarLambda1 {
    operator fun invoke() {}
}
