/*
 * Binds an operation ad config to the given views. bindOperationAd walks the config's source list
 * in order, skips entries that are neither of the two supported types, and stops at the first
 * supported one. Only when that entry is the operation type does it pass the config, all the views
 * and the click callback to OperationAdBinder. A null config or a null source list binds nothing.
 */
package com.lanberia.library.ad.adsdk.operation.templateview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanberia.library.ad.config.dto.DTOAdConfig
import com.lanberia.library.ad.adsdk.operation.OperationAdBinder

object OperationCommonUiHelper {
    private var operationType = "operation"
    private var xiaomanType = "xiaoman"

    fun bindOperationAd(
            dataOperation: DTOAdConfig.DTOOperationData? = null,
            rootView: View? = null,
            operationPlaceHolderView: ImageView? = null,
            operationTitleView: TextView? = null,
            operationDescView: TextView? = null,
            operationLogoView: ImageView? = null,
            operationClick: () -> Unit = OperationCommonUiHelperBindOperationCallback
    ) {
        // 优先使用
        dataOperation?.operationSource?.forEach {
            // An unsupported entry, such as an empty string, is skipped and the next entry is
            // tried.
            if (!isSupportedSource(it)) return@forEach

            if (it == operationType) {
                OperationAdBinder.bindOperationAd(
                        dataOperation = dataOperation,
                        rootView = rootView,
                        operationPlaceHolderView = operationPlaceHolderView,
                        operationTitleView = operationTitleView,
                        operationDescView = operationDescView,
                        operationLogoView = operationLogoView,
                        operationClick = operationClick
                )
            }
            // Returns after the first supported entry, whatever its type. For example, [xiaoman,
            // operation] binds nothing, because the xiaoman entry ends the loop.
            return
        }
    }

    private fun isSupportedSource(operationSource: String): Boolean {
        return operationSource == operationType || operationSource == xiaomanType
    }
}
