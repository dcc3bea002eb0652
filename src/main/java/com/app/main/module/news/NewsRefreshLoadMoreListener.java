package com.app.main.module.news;

import androidx.annotation.NonNull;

import com.fennovel.xssearch.module.news.BaiDuNewsListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh loads page 1 of the fragment's channel; load-more loads the next page.
 */
public class NewsRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
    public BaiDuNewsListFragment fragment;

    public NewsRefreshLoadMoreListener(BaiDuNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.presenter.loadNews(fragment.channelId, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.presenter.loadNews(fragment.channelId, false);
    }
}
