/*
 * A no-op () -> Unit object that OperationCommonUiHelper.bindOperationAd uses as its default click
 * callback.
 */
package com.lanberia.library.ad.adsdk.operation.templateview

object OperationCommonUiHelperBindOperationCallback : () -> Unit {
    override fun invoke() {}
}
