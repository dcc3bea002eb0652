/*
 * Callback object whose invocation does nothing when called.
 */
package com.lanberia.library.ad.config

object FetchAdNetConfigCallback : () -> Unit {

    override fun invoke() {
        // 空回调，不做任何处理
    }
}
