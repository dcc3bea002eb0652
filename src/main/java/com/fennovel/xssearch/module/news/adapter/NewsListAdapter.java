/*
 * Adapts a list of IBasicCPUData items to rows built from item_news, each holding a NativeCPUView.
 * For each item, bindData first copies values into fields on the view: type, title, up to three
 * image URLs, source and subtitle. It then pushes those fields into the child views through
 * bindView and sets visibility for the ad, news/image and video layouts. The image layout depends
 * on which URLs were picked: three non-empty small images produce a three-image row, and anything
 * else produces one big image.
 */
package com.fennovel.xssearch.module.news.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.app.main.module.news.widget.AdLabelClickListener;
import com.app.main.module.news.widget.AppPermissionClickListener;
import com.app.main.module.news.widget.AppPrivacyClickListener;
import com.app.main.module.news.widget.NewsItemClickListener;
import com.app.main.module.news.widget.SubtitleClickListener;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.fennovel.xssearch.R;
import com.fennovel.xssearch.module.news.weight.NativeCPUView;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import java.util.List;

public class NewsListAdapter extends BaseAdapter {

    /**
     * Holders are created from item_news for every view type.
     */
    public static class NewsViewHolder extends BaseViewHolder {
        public NativeCPUView cpuView;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            cpuView = itemView.findViewById(R.id.native_cpu_view);
        }

        /**
         * For null data nothing is changed, so a recycled row keeps the previous item's content.
         */
        public void bindData(IBasicCPUData data) {
            AQuery aq = new AQuery(itemView.getContext());
            if (data != null) {
                cpuView.type = data.getType();
                cpuView.title = data.getTitle();
                List<String> imageUrls = data.getImageUrls();
                List<String> smallImageUrls = data.getSmallImageUrls();
                // Three or more small images fill the three-image fields. Otherwise the first
                // large image is used, falling back to the thumbnail, and the empty second and
                // third URLs later select the big-image layout.
                if (smallImageUrls != null && smallImageUrls.size() > 2) {
                    cpuView.firstImageUrl = smallImageUrls.get(0);
                    cpuView.secondImageUrl = smallImageUrls.get(1);
                    cpuView.thirdImageUrl = smallImageUrls.get(2);
                } else {
                    cpuView.firstImageUrl = imageUrls != null && imageUrls.size() > 0 ? imageUrls.get(0) : data.getThumbUrl();
                    cpuView.secondImageUrl = "";
                    cpuView.thirdImageUrl = "";
                }
                // Ads use the brand name as source, with a fixed label when the name is empty, and
                // a fixed subtitle. They enable the ad label and subtitle click handlers.
                if ("ad".equalsIgnoreCase(cpuView.type)) {
                    cpuView.source = data.getBrandName();
                    if (TextUtils.isEmpty(cpuView.source)) {
                        cpuView.source = "精选推荐";
                    }
                    cpuView.subtitle = "广告";
                    cpuView.adLabelView.setVisibility(View.VISIBLE);
                    cpuView.adLabelView.setOnClickListener(new AdLabelClickListener(cpuView));
                    cpuView.subtitleView.setClickable(true);
                    cpuView.subtitleView.setOnClickListener(new SubtitleClickListener(cpuView));
                    // Download-app ads swap the normal info row for the app row, showing name,
                    // version, publisher, privacy link and permission link.
                    cpuView.infoLayout.setVisibility(data.isDownloadApp() ? View.GONE : View.VISIBLE);
                    cpuView.appInfoLayout.setVisibility(data.isDownloadApp() ? View.VISIBLE : View.GONE);
                    cpuView.appName.setText(data.getBrandName());
                    cpuView.appVersion.setText("版本:" + data.getAppVersion());
                    cpuView.appPublisher.setText(data.getAppPublisher());
                    cpuView.privacyLink.setOnClickListener(new AppPrivacyClickListener(cpuView));
                    cpuView.permissionLink.setOnClickListener(new AppPermissionClickListener(cpuView));
                } else {
                    cpuView.appInfoLayout.setVisibility(View.GONE);
                    cpuView.infoLayout.setVisibility(View.VISIBLE);
                    cpuView.adLabelView.setVisibility(View.GONE);
                    if ("news".equalsIgnoreCase(cpuView.type) || "image".equalsIgnoreCase(cpuView.type)) {
                        cpuView.source = data.getAuthor();
                        cpuView.subtitle = cpuView.formatRelativeTime(data.getUpdateTime());
                    } else if ("video".equalsIgnoreCase(cpuView.type)) {
                        cpuView.source = data.getAuthor();
                        int playCounts = data.getPlayCounts();
                        StringBuilder builder = new StringBuilder("播放: ");
                        // Negative counts are shown as 0.
                        if (playCounts < 0) {
                            playCounts = 0;
                        }
                        // Counts are truncated, not rounded. 123456 gives 12 and remainder 3456,
                        // so 3 is shown, giving 12.3万. 150000 has remainder 0 and gives 15万. 10500
                        // has remainder 500 and gives 1.0万.
                        if (playCounts >= 10000) {
                            // shown in units of ten thousand with one decimal
                            builder.append(playCounts / 10000);
                            int remainder = playCounts % 10000;
                            if (remainder > 0) {
                                builder.append(".");
                                builder.append(remainder / 1000);
                            }
                            builder.append("万");
                        } else {
                            builder.append(playCounts);
                        }
                        cpuView.subtitle = builder.toString();
                    }
                }
                boolean isVideo = "video".equalsIgnoreCase(cpuView.type);
                // kind 1 binds text, kind 2 loads an image
                cpuView.bindView(cpuView.topTextView, aq, cpuView.title, 1);
                // Whichever layout is not used is hidden. The three-image row hides the big image;
                // the big-image row hides the first two small images directly and the third
                // through this variable.
                ImageView hiddenView;
                // The choice rests on the stored URLs, not the list sizes. Three small URLs with
                // an empty second one still give the big-image layout, showing the first small
                // URL.
                if (!TextUtils.isEmpty(cpuView.secondImageUrl) && !TextUtils.isEmpty(cpuView.thirdImageUrl)) {
                    cpuView.bindView(cpuView.firstImageView, aq, cpuView.firstImageUrl, 2);
                    cpuView.bindView(cpuView.secondImageView, aq, cpuView.secondImageUrl, 2);
                    cpuView.bindView(cpuView.thirdImageView, aq, cpuView.thirdImageUrl, 2);
                    hiddenView = cpuView.bigImageView;
                } else {
                    cpuView.bindView(cpuView.bigImageView, aq, cpuView.firstImageUrl, 2);
                    cpuView.firstImageView.setVisibility(View.GONE);
                    cpuView.secondImageView.setVisibility(View.GONE);
                    hiddenView = cpuView.thirdImageView;
                }
                hiddenView.setVisibility(View.GONE);
                cpuView.videoPlayImage.setVisibility(isVideo ? View.VISIBLE : View.GONE);
                cpuView.bindView(cpuView.bottomFirstText, aq, cpuView.source, 1);
                cpuView.bindView(cpuView.subtitleView, aq, cpuView.subtitle, 1);
                // Each row's click listener gets this item's data.
                cpuView.rootView.setOnClickListener(new NewsItemClickListener(cpuView, data));
            }
        }

        @Override
        public void bind(Object data, int position) {
            // Items are cast directly; anything that is not an IBasicCPUData throws
            // ClassCastException.
            bindData((IBasicCPUData) data);
        }
    }

    @NonNull
    public BaseViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new NewsViewHolder(itemView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout.
        return createViewHolder(parent);
    }
}
