/*
 * Callback object whose invocation does nothing when called.
 */
package com.dorromex.baselib.common.update

object FetchUpdateCallback : () -> Unit {

    override fun invoke() {
        // 空回调，不做任何处理
    }
}
