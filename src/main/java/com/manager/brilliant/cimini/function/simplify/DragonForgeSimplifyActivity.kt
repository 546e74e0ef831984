/*
 * Declares no members; all behavior comes from the MMCommSimplifyFunActivity base class.
 */
package com.manager.brilliant.cimini.function.simplify

class DragonForgeSimplifyActivity : MMCommSimplifyFunActivity() {
}
