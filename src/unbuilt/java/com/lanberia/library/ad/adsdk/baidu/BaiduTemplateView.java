/*
 * Shows a Baidu feed ad inside this frame, with its own close button. The constructors inflate the
 * template into this view, keep its inner ad container, and wire the close image to a listener
 * that is looked up only when a click happens. bindAd builds a new FeedNativeView for each
 * response, styles it, puts it in place of whatever the container held, and registers it for
 * interaction. A dislike reported by the SDK goes to the same close listener as the close image,
 * so callers handle both through one callback.
 */
package com.lanberia.library.ad.adsdk.baidu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

import app.resources.ad.library.LayoutIds;
import app.resources.ad.library.ViewIds;
import app.resources.ad.library.config.AdConfig;

import java.util.ArrayList;
import java.util.List;

public class BaiduTemplateView extends FrameLayout {
    /**
     * Stays null until initView inflates the template; while it is null, bindAd returns without
     * doing anything.
     */
    public FrameLayout adContainer;
    /**
     * Read at the moment of a click rather than captured, so a listener set after binding still
     * receives events; when it is null, clicks are ignored.
     */
    public OnCloseClickListener closeListener;

    public BaiduTemplateView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BaiduTemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflating with this view as the root attaches the template's children directly to this
     * frame, so the returned view is this frame itself.
     */
    public final void initView(Context context) {
        // A null context leaves adContainer null, which turns every later bindAd call into a
        // no-op.
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(LayoutIds.view_template_bd, this);
        ImageView imgClose = view.findViewById(ViewIds.img_close);
        adContainer = view.findViewById(ViewIds.frame_baidu_container);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeListener != null) {
                    closeListener.onCloseClick(view);
                }
            }
        });
    }

    /**
     * Each call builds a fresh FeedNativeView, so binding a second response replaces the first
     * instead of stacking views.
     */
    public void bindAd(final XAdNativeResponse nativeResponse, String indicatorText) {
        if (adContainer == null || nativeResponse == null) {
            return;
        }
        // 设置样式并展示
        final FeedNativeView feedNativeView = new FeedNativeView(getContext());
        if (feedNativeView.getParent() != null) {
            ((ViewGroup) feedNativeView.getParent()).removeView(feedNativeView);
        }
        // The dialog-frame flag is read again on every bind, so a config change applies to the
        // next ad bound.
        boolean finalShowDialog = AdConfig.INSTANCE.shouldShowDialogFrame();
        feedNativeView.changeViewLayoutParams(new StyleParams.Builder()
                .setShowDialogFrame(finalShowDialog) // 设置是否显示dialog弹窗
                .build());

        // 负反馈
        nativeResponse.setAdDislikeListener(new NativeResponse.AdDislikeListener() {
            @Override
            public void onDislikeClick() {
                // Passes the feed view rather than the close image, so the listener's view
                // argument depends on which path closed the ad.
                if (closeListener != null) {
                    closeListener.onCloseClick(feedNativeView);
                }
            }
        });
        // 设置广告数据
        feedNativeView.setAdData(nativeResponse);
        // Clearing the container first keeps at most one ad view inside it.
        adContainer.removeAllViews();
        adContainer.addView(feedNativeView);
        // 交互监听
        List<View> clickViews = new ArrayList<>();
        // Both lists are passed empty, so only feedNativeView itself is registered as the ad's
        // view.
        List<View> creativeViews = new ArrayList<>();
        if (nativeResponse != null) {
            nativeResponse.registerViewForInteraction(feedNativeView, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                }

                @Override
                public void onAdUnionClick() {

                }

                @Override
                public void onADExposed() {
                }

                @Override
                public void onADStatusChanged() {
                }

                @Override
                public void onADExposureFailed(int i) {

                }
            });
        }
    }

    /**
     * Replaces any previous listener; passing null turns off both close paths.
     */
    public void setOnCloseClickListener(OnCloseClickListener listener) {
        this.closeListener = listener;
    }

    public interface OnCloseClickListener {
        void onCloseClick(View view);
    }
}
