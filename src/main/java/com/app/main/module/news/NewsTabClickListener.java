package com.app.main.module.news;

import com.fennovel.xssearch.module.news.NewsTabFragment;

/**
 * A tap on a channel title: shows that channel's page.
 */
public class NewsTabClickListener {
    public NewsTabFragment fragment;

    public NewsTabClickListener(NewsTabFragment fragment) {
        this.fragment = fragment;
    }

    public void onTabClick(int index) {
        fragment.viewPager.setCurrentItem(index);
    }
}
