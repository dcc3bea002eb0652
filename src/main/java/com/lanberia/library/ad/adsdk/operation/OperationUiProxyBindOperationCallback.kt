/*
 * A callback object whose invoke does nothing, usable wherever a () -> Unit is expected.
 */
package com.lanberia.library.ad.adsdk.operation

object OperationUiProxyBindOperationCallback : () -> Unit {
    override fun invoke() {
    }
}
