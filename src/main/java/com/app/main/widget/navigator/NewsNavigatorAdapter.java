package com.app.main.widget.navigator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.main.module.news.NewsTabClickListener;
import com.fennovel.xssearch.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.List;

/**
 * One title per news channel; a tap on a title is handed to clickListener with its index.
 */
public class NewsNavigatorAdapter extends CommonNavigatorAdapter {
    public List<String> titles;
    public NewsTabClickListener clickListener;

    public NewsNavigatorAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public View getTitleView(Context context, int index) {
        TextView titleView = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(16);
        titleView.setTextColor(context.getResources().getColorStateList(R.color.news_tab_title));
        titleView.setText(titles.get(index));
        titleView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onTabClick(index);
            }
        });
        return titleView;
    }
}
