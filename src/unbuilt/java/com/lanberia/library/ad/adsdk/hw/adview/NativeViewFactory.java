/*
 * Builds Huawei native ad views from a NativeAd, with one static method per template layout: app
 * download, image only, medium, small image and three images. Each method follows the same
 * sequence. It inflates its template without attaching it, finds the NativeView inside it, points
 * the close image at the caller's listener, registers the title, media, source and call-to-action
 * children with the NativeView, fills them from the ad, and calls setNativeAd last. The parent is
 * used only for its context, and the NativeView is returned for the caller to place.
 * MyAppDownloadStyle gives the download button the same white text and rounded background in every
 * state it sets.
 */
package com.lanberia.library.ad.adsdk.hw.adview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.AppDownloadButtonStyle;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

import app.resources.ad.library.ColorIds;
import app.resources.drawable.DrawableIds;
import app.resources.ad.library.LayoutIds;
import app.resources.ad.library.ViewIds;

/**
 * 广告布局生成
 *
 */
public class NativeViewFactory {
    /**
     * Tag for the video lifecycle log lines written by createMediumView.
     */
    public static final String TAG = "NativeViewFactory";

    /**
     * Overrides the normal, processing and installing states inherited from
     * AppDownloadButtonStyle, giving all three the same text color and background, so the button
     * looks the same throughout a download.
     */
    public static class MyAppDownloadStyle extends AppDownloadButtonStyle {
        public MyAppDownloadStyle(Context context) {
            super(context);
            normalStyle.setTextColor(context.getResources().getColor(ColorIds.white));
            normalStyle.setBackground(context.getResources()
                    .getDrawable(DrawableIds.native_button_rounded_corners_shape));

            processingStyle.setTextColor(context.getResources().getColor(ColorIds.white));
            processingStyle.setBackground(context.getResources()
                    .getDrawable(DrawableIds.native_button_rounded_corners_shape));

            installingStyle.setTextColor(context.getResources().getColor(ColorIds.white));
            installingStyle.setBackground(context.getResources()
                    .getDrawable(DrawableIds.native_button_rounded_corners_shape));
        }
    }

    /**
     * 带下载按键的App模板。
     *
     * @param nativeAd         广告数据，用于视图创建填充。
     * @param parent           父节点。
     * @param closeAdListener  关闭广告使用。
     */
    public static View createAppDownloadView(NativeAd nativeAd, final ViewGroup parent,
                                             View.OnClickListener closeAdListener) {
        // A null root means nothing is attached to parent and the template's root layout params
        // are not resolved against it; parent only supplies the context.
        View adView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.native_ad_with_app_download_btn_template, null);
        NativeView nativeView = adView.findViewById(ViewIds.native_app_download_button_view);

        // 绑定布局。
        ImageView imgClose = adView.findViewById(ViewIds.img_close);
        TextView tvCallToAction = adView.findViewById(ViewIds.ad_call_to_action);
        // The caller's listener is attached as is, so closing the ad is left entirely to the
        // caller.
        imgClose.setOnClickListener(closeAdListener);

        // These children are registered with the NativeView before any data is bound, so it knows
        // which views belong to the ad.
        nativeView.setTitleView(adView.findViewById(ViewIds.ad_title));
        nativeView.setMediaView((MediaView) adView.findViewById(ViewIds.ad_media));
        nativeView.setAdSourceView(adView.findViewById(ViewIds.ad_source));
        nativeView.setCallToActionView(tvCallToAction);

        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }

        // INVISIBLE rather than GONE keeps the source view's space, so the layout does not shift
        // when an ad has no source.
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

        // When there is no call-to-action text, the view keeps whatever text the layout gives it.
        if (nativeAd.getCallToAction() != null) {
            tvCallToAction.setText(nativeAd.getCallToAction());
        }

        // 绑定广告数据。
        nativeView.setNativeAd(nativeAd);
        // 获取AppDownloadButton视图对象。
        AppDownloadButton button = nativeView.findViewById(ViewIds.app_download_btn);
        // Each call creates a new style from the parent's context, so styles are not shared
        // between ad views.
        button.setAppDownloadButtonStyle(new MyAppDownloadStyle(parent.getContext()));
        // If registration succeeds, the download button takes over the action and the
        // call-to-action text is removed with GONE. Otherwise the button is removed and the text
        // is shown, even when the ad supplied no call-to-action text.
        if (nativeView.register(button)) {
            button.setVisibility(View.VISIBLE);
            // Refreshes the button's displayed status once it is registered and visible.
            button.refreshAppStatus();
            // 下载广告隐藏点击区域控件
            nativeView.getCallToActionView().setVisibility(View.GONE);
        } else {
            button.setVisibility(View.GONE);
            nativeView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        return nativeView;
    }

    /**
     * 纯图片广告。
     *
     * @param nativeAd         广告数据，用于视图创建填充。
     * @param parent           父节点。
     * @param closeAdListener  关闭广告使用。
     */
    public static View createImageOnlyView(NativeAd nativeAd, final ViewGroup parent,
                                           View.OnClickListener closeAdListener) {
        // Image-only layout: only media and call-to-action are registered, with no title or source
        // view.
        View adView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.native_image_only_template, null);
        NativeView nativeView = adView.findViewById(ViewIds.native_image_only_view);

        // 绑定布局。
        ImageView imgClose = adView.findViewById(ViewIds.img_close);
        TextView tvCallToAction = adView.findViewById(ViewIds.ad_call_to_action);
        imgClose.setOnClickListener(closeAdListener);

        nativeView.setMediaView((MediaView) adView.findViewById(ViewIds.ad_media));
        nativeView.setCallToActionView(tvCallToAction);
        // Media content is set before setNativeAd, matching the order used in the other templates.
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getCallToAction() != null) {
            tvCallToAction.setText(nativeAd.getCallToAction());
        }

        // Unlike the download template, visibility here depends only on whether the ad has
        // call-to-action text.
        nativeView.getCallToActionView().setVisibility(
                nativeAd.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);

        // 绑定广告数据。
        nativeView.setNativeAd(nativeAd);
        return nativeView;
    }

    /**
     * 常规广告布局。
     *
     * @param nativeAd         广告数据，用于视图创建填充。
     * @param parent           父节点。
     * @param closeAdListener  关闭广告使用。
     */
    public static View createMediumView(NativeAd nativeAd, final ViewGroup parent,
                                        View.OnClickListener closeAdListener) {
        // Medium template: the same binding steps as the download template, but no download button
        // and a video lifecycle listener.
        View adView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.native_common_medium_template, null);
        NativeView nativeView = adView.findViewById(ViewIds.native_medium_view);

        // 绑定布局。
        ImageView imgClose = adView.findViewById(ViewIds.img_close);
        TextView tvCallToAction = adView.findViewById(ViewIds.ad_call_to_action);
        imgClose.setOnClickListener(closeAdListener);

        nativeView.setTitleView(adView.findViewById(ViewIds.ad_title));
        nativeView.setMediaView((MediaView) adView.findViewById(ViewIds.ad_media));
        nativeView.setAdSourceView(adView.findViewById(ViewIds.ad_source));
        nativeView.setCallToActionView(tvCallToAction);

        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }

        // Hidden but still taking up space, so that title and media stay in place.
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null
                ? View.VISIBLE : View.INVISIBLE);

        if (nativeAd.getCallToAction() != null) {
            tvCallToAction.setText(nativeAd.getCallToAction());
        }

        // The call-to-action stays visible only when the ad supplies text for it.
        nativeView.getCallToActionView().setVisibility(
                nativeAd.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);

        // 注册视频监听。
        VideoOperator video = nativeAd.getVideoOperator();
        // The listener is attached only when an operator exists and reports a video; image ads
        // skip it.
        if (video != null && video.hasVideo()) {
            // The callbacks only write log lines and do not affect the view.
            video.setVideoLifecycleListener(new VideoOperator.VideoLifecycleListener() {
                @Override
                public void onVideoStart() {
                    Log.i(TAG, "NativeAd video play start.");
                }

                @Override
                public void onVideoPlay() {
                    Log.i(TAG, "NativeAd video playing.");
                }

                @Override
                public void onVideoEnd() {
                    Log.i(TAG, "NativeAd video play end.");
                }
            });
        }

        // 绑定广告数据。
        nativeView.setNativeAd(nativeAd);
        return nativeView;
    }

    /**
     * 小图广告。
     *
     * @param nativeAd         广告数据，用于视图创建填充。
     * @param parent           父节点。
     * @param closeAdListener  关闭广告使用。
     */
    public static View createSmallImageView(NativeAd nativeAd, final ViewGroup parent,
                                            View.OnClickListener closeAdListener) {
        // Small-image template: the same steps as the medium one, without the video listener.
        View adView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.native_small_image_template, null);
        NativeView nativeView = adView.findViewById(ViewIds.native_small_view);

        // 绑定布局。
        ImageView imgClose = adView.findViewById(ViewIds.img_close);
        TextView tvCallToAction = adView.findViewById(ViewIds.ad_call_to_action);
        imgClose.setOnClickListener(closeAdListener);

        nativeView.setTitleView(adView.findViewById(ViewIds.ad_title));
        nativeView.setMediaView((MediaView) adView.findViewById(ViewIds.ad_media));
        nativeView.setAdSourceView(adView.findViewById(ViewIds.ad_source));
        nativeView.setCallToActionView(tvCallToAction);

        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }

        // The source view keeps its space when hidden, as in the other templates.
        nativeView.getAdSourceView().setVisibility(
                nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

        if (nativeAd.getCallToAction() != null) {
            tvCallToAction.setText(nativeAd.getCallToAction());
        }

        // The call-to-action becomes INVISIBLE when the ad has no text for it.
        nativeView.getCallToActionView().setVisibility(
                nativeAd.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);

        // 绑定广告数据。
        nativeView.setNativeAd(nativeAd);
        return nativeView;
    }

    /**
     * 常规画面广告(三图模式)。
     *
     * @param nativeAd         广告数据，用于视图创建填充。
     * @param parent           父节点。
     * @param closeAdListener  关闭广告使用。
     */
    public static View createThreeImagesView(NativeAd nativeAd, final ViewGroup parent,
                                             View.OnClickListener closeAdListener) {
        // Three-images template: no MediaView is registered; the pictures are drawn straight from
        // the ad's image list instead.
        View adView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.native_three_images_template, null);
        NativeView nativeView = adView.findViewById(ViewIds.native_three_images);

        // 绑定布局。
        ImageView imgClose = adView.findViewById(ViewIds.img_close);
        TextView tvCallToAction = adView.findViewById(ViewIds.ad_call_to_action);
        imgClose.setOnClickListener(closeAdListener);

        nativeView.setTitleView(adView.findViewById(ViewIds.ad_title));
        nativeView.setAdSourceView(adView.findViewById(ViewIds.ad_source));
        nativeView.setCallToActionView(tvCallToAction);

        // These image views are not registered with the NativeView; they are filled directly
        // below.
        ImageView imageView1 = adView.findViewById(ViewIds.image_view_1);
        ImageView imageView2 = adView.findViewById(ViewIds.image_view_2);
        ImageView imageView3 = adView.findViewById(ViewIds.image_view_3);

        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());

        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        // Source visibility follows the same rule as in the other templates.
        nativeView.getAdSourceView().setVisibility(
                nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);
        if (nativeAd.getCallToAction() != null) {
            tvCallToAction.setText(nativeAd.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(
                nativeAd.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);

        // All three images are set only when the list holds at least three entries. For example,
        // with two images none is set and all three views keep the layout's default, while with
        // five images only the first three are used.
        if (nativeAd.getImages() != null && nativeAd.getImages().size() >= 3) {
            // Positions 0, 1 and 2 map in order to the first, second and third image views.
            imageView1.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
            imageView2.setImageDrawable(nativeAd.getImages().get(1).getDrawable());
            imageView3.setImageDrawable(nativeAd.getImages().get(2).getDrawable());
        }

        // 绑定广告数据。
        nativeView.setNativeAd(nativeAd);
        return nativeView;
    }
}
