/*
 * Custom RelativeLayout for one feed item. It inflates native_cpu_view into itself and keeps
 * references to the text, image, ad-label and app-download subviews, so they can be filled without
 * repeated lookups. bindView hides a subview whose value is empty; otherwise it shows the subview
 * and sets its text or loads its image. formatRelativeTime turns "yyyy-MM-dd HH:mm" timestamps
 * into short Chinese relative labels, and falls back to the input string whenever it cannot.
 */
package com.fennovel.xssearch.module.news.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.fennovel.xssearch.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NativeCPUView extends RelativeLayout {

    public View rootView;

    public TextView topTextView;
    public ImageView firstImageView, secondImageView, thirdImageView, bigImageView;
    public ImageView videoPlayImage;

    public View infoLayout;
    public TextView bottomFirstText;
    public ImageView adLabelView;
    public TextView subtitleView;
    public ImageView dislikeIcon;

    /**
     * 应用下载相关
     */
    public View appInfoLayout;
    public TextView appName, appVersion;
    public TextView privacyLink, permissionLink, appPublisher;

    //显示内容
    public String type, title, source, subtitle, firstImageUrl, secondImageUrl, thirdImageUrl;

    public NativeCPUView(Context context) {
        this(context, null);
    }

    public NativeCPUView(Context context, AttributeSet attributeSet) {
        // Both constructors end here with defStyleAttr 0, so the subview fields are assigned
        // during construction, before any binding.
        super(context, attributeSet, 0);
        initViews(context);
    }

    public final void initViews(Context context) {
        // With attachToRoot true, inflate returns this view itself, so rootView is this layout and
        // each lookup searches the inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.native_cpu_view, this, true);

        topTextView = rootView.findViewById(R.id.top_text_view);
        firstImageView = rootView.findViewById(R.id.image_left);
        secondImageView = rootView.findViewById(R.id.image_mid);
        thirdImageView = rootView.findViewById(R.id.image_right);

        bigImageView = rootView.findViewById(R.id.image_big_pic);
        videoPlayImage = rootView.findViewById(R.id.video_play);

        infoLayout = rootView.findViewById(R.id.bottom_container);
        bottomFirstText = rootView.findViewById(R.id.bottom_first_text);
        adLabelView = rootView.findViewById(R.id.bottom_container_adlogo);
        subtitleView = rootView.findViewById(R.id.bottom_second_text);
        dislikeIcon = rootView.findViewById(R.id.dislike_icon);

        appInfoLayout = rootView.findViewById(R.id.app_download_container);
        appName = rootView.findViewById(R.id.app_name);
        appVersion = rootView.findViewById(R.id.app_version);
        privacyLink = rootView.findViewById(R.id.privacy_link);
        permissionLink = rootView.findViewById(R.id.permission_link);
        appPublisher = rootView.findViewById(R.id.app_publisher);
    }

    /**
     * 数据填充，kind 为 1 时填充文本，为 2 时加载图片
     */
    public final void bindView(View view, AQuery aQuery, String value, int kind) {
        // A null or empty value hides the view with GONE, which also frees its layout space. A
        // non-empty value sets VISIBLE again, restoring a view that an earlier bind had hidden.
        if (TextUtils.isEmpty(value)) {
            view.setVisibility(GONE);
            return;
        } else {
            view.setVisibility(VISIBLE);
        }

        switch (kind) {
            case 1:
                // Points the AQuery at the view; text is set only when the view is a TextView, and
                // any other view just has its visibility updated.
                aQuery.id(view);
                if (view instanceof TextView) {
                    ((TextView) view).setText(value);
                }
                break;
            case 2:
                // Kind 2 requires an ImageView. Any other view throws ClassCastException here.
                ImageView imageView = (ImageView) view;
                if (!TextUtils.isEmpty(value)) {
                    // centerCrop scales the image to fill the view's bounds and crops the
                    // overflow.
                    Glide.with(imageView.getContext()).load(value).centerCrop().into(imageView);
                }
                break;
            // An unknown kind leaves only the visibility change made above.
            default:
                break;
        }

    }

    /**
     * 格式化书面发布时间为相对有效时间
     */
    public final String formatRelativeTime(String strPubTime) {
        try {
            // Any string not matching the pattern makes parse throw; the catch below then returns
            // the original string.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(strPubTime);
            if (date == null)
                return strPubTime;

            long publishMillis = date.getTime();
            long nowMillis = System.currentTimeMillis();
            long diff = 0;
            int count = 0;
            String label = "";
            // A publish time later than now returns the input unchanged instead of a negative age.
            if (nowMillis < publishMillis) {
                return strPubTime;
            }

            // Age in whole seconds; for example, 150 s gives 150/60 = 2, producing "2分钟前", and
            // 5400 s gives 5400/3600 = 1, producing "1小时前".
            diff = (nowMillis - publishMillis) / 1000;
            if (diff < 60) { //60秒内
                return "刚刚";
            }

            if (diff >= 60 && diff < 60 * 60) {//60秒(1分钟)~ 60分钟(1小时)以内
                count = (int) (diff / 60);
                label = count + "分钟前";
            } else if (diff >= 60 * 60 && diff < 24 * 60 * 60) {
                count = (int) (diff / 3600);
                label = count + "小时前";
            } else if (diff >= 24 * 60 * 60 && diff < 24 * 60 * 60 * 30) {
                count = (int) (diff / (24 * 60 * 60));
                label = count + "天前";
            } else if (diff >= 24 * 60 * 60 * 30 && diff < 24 * 60 * 60 * 365) {
                count = (int) (diff / (24 * 60 * 60 * 30));
                label = count + "月前";
            } else {
                count = (int) (diff / (24 * 60 * 60 * 365));
                label = count + "年前";
            }
            return label;
        } catch (Throwable e) {
            return strPubTime;
        }
    }
}
