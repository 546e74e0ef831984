/*
 * Each call posts a DelayedRunnable built from the view, 400L and 0 onto that view's own queue.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.view.View

private object AdContentLambda2 : (View) -> Unit {
    override fun invoke(it: View) {
        // 在视图的消息队列中执行后续处理
        it.post(DelayedRunnable(it, 400L, 0))
    }
}
