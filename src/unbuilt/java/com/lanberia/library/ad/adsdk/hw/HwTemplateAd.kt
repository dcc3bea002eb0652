/*
 * Loads one native template ad through the HMS Ads NativeAdLoader and shows it in the inherited
 * adContainer. loadAd2 configures the request, and when an ad arrives it picks a layout by
 * creative type via createNativeView, replaces the container's children and reports onAdShow, or
 * reports onError if the container or the view is null. AdLoadListener shares a BooleanRef with
 * that callback, so onAdLoaded can report an error when the flag was never set. The ad's close
 * click clears and hides the container and reports onAdDismiss.
 */
package com.lanberia.library.ad.adsdk.hw

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdConfiguration
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.lanberia.library.ad.adsdk.hw.adview.NativeViewFactory
import com.lanberia.library.ad.adloader.BaseTemplateAd
import com.lanberia.library.ad.listener.TemplateAdListener
import kotlin.jvm.internal.Ref

class HwTemplateAd : BaseTemplateAd() {

    override fun loadAd2(activity: Activity, listener: TemplateAdListener?) {

        //1、声明一个对摸板广告的引用。
        val adLoader = NativeAdLoader.Builder(activity, adId)

        val listenerNativeAd = listener
        // Set to true only inside the native-ad callback once a non-null container exists;
        // AdLoadListener reads it in onAdLoaded.
        val isAdLoaded = Ref.BooleanRef()

        val nativeAdConfiguration = NativeAdConfiguration.Builder()
            .setRequestCustomDislikeThisAd(false)
            .setRequestMultiImages(true)
            .setChoicesPosition(0)
            .build()

        adLoader.setNativeAdLoadedListener {
            // Read once into a local so the null check holds for the rest of the callback.
            val noNullAdContainer = this.adContainer
            if (noNullAdContainer != null) {
                // 设置不喜广告
                it?.setDislikeAdListener {
                }

                // Set before the view is built, so a null view still counts as loaded; in that
                // case only the -1000 error below is reported.
                isAdLoaded.element = true

                // 构建Native视图
                val nativeView = createNativeView(it, noNullAdContainer) { view ->
                    noNullAdContainer.removeAllViews()
                    // Close click empties the container, then hides it, then reports dismissal.
                    noNullAdContainer.visibility = View.GONE
                    listenerNativeAd?.onAdDismiss()
                }

                if (nativeView != null) {
                    // 构建要显示的广告布局
                    noNullAdContainer.removeAllViews()
                    noNullAdContainer.addView(nativeView)
                    // The container is made visible only after the new view is added.
                    noNullAdContainer.visibility = View.VISIBLE

                    // 加载成功
                    listenerNativeAd?.onAdShow()
                } else {
                    listenerNativeAd?.onError(-1000, "广告容器为null")
                }

            } else {
                // 广告容器异常
                listenerNativeAd?.onError(-1000, "广告容器为null")
            }
        }.setAdListener(AdLoadListener(isAdLoaded, listener))
            .setNativeAdOptions(nativeAdConfiguration)
            .build().loadAd(AdParam.Builder().build())
    }

    // 根据视频广告类型创建不同的 Native 视图样式
    fun createNativeView(
        nativeAd: NativeAd?,
        nativeContainer: ViewGroup,
        onAdCloseClick: View.OnClickListener
    ): View? {
        // Any exception while building a view is printed and turned into null, which loadAd2
        // reports as error -1000.
        return try {
            return when (nativeAd?.creativeType) {
                // Chooses a layout per creative type; for example, type 3 gets the medium view. A
                // type not listed, or a null ad, gives null.
                2, 102 ->
                    // 大图广告
                    NativeViewFactory.createImageOnlyView(nativeAd, nativeContainer, onAdCloseClick)

                3, 6 ->
                    // 视频广告
                    NativeViewFactory.createMediumView(nativeAd, nativeContainer, onAdCloseClick)

                103, 106 ->
                    // 三图广告
                    NativeViewFactory.createThreeImagesView(
                        nativeAd,
                        nativeContainer,
                        onAdCloseClick
                    )

                7, 107 ->
                    // 角标广告
                    NativeViewFactory.createSmallImageView(
                        nativeAd,
                        nativeContainer,
                        onAdCloseClick
                    )

                8, 108 ->
                    // 应用下载广告
                    NativeViewFactory.createAppDownloadView(
                        nativeAd,
                        nativeContainer,
                        onAdCloseClick
                    )
                else -> null
            }

            // 不支持
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    class AdLoadListener(
        private val isAdLoaded: Ref.BooleanRef,
        private val listener: TemplateAdListener?
    ) : AdListener() {

        /**
         * Passes the SDK's error code to the listener with a fixed message.
         */
        override fun onAdFailed(errorCode: Int) {
            super.onAdFailed(errorCode)
            listener?.onError(errorCode, "无内容")
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            // If the loaded callback never set the flag, error -2 is reported instead of a show.
            if (!isAdLoaded.element) {
                listener?.onError(-2, "无广告内容")
            }
        }
    }

    override fun release() {

    }
}
