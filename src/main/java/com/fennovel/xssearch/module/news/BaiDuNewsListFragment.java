/*
 * Shows one news channel as a scrolling list. The channel id is read from the arguments in
 * onCreate and is sent to the presenter the first time the fragment resumes. Results come back
 * through showNewsList, which either replaces the adapter's data or appends to it, or through
 * finishLoading when a load ends without data. Views are looked up in initViews, and the adapter
 * and refresh listener are wired in onActivityCreated, so both callbacks rely on those steps
 * having run first.
 */
package com.fennovel.xssearch.module.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.main.module.news.NewsRefreshLoadMoreListener;
import com.app.main.module.news.view.NewsListView;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.fennovel.xssearch.R;
import com.fennovel.xssearch.module.news.adapter.NewsListAdapter;
import com.fennovel.xssearch.module.news.presenter.BaiduNewsListPresenter;
import com.fennovel.xssearch.weight.nestrecyclerview.ChildRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.baselib.base.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class BaiDuNewsListFragment extends BaseMvpFragment<BaiduNewsListPresenter> implements NewsListView{

    private static final String ARG_CHANNEL_ID = "arg_channel_id";
    public NewsListAdapter newsAdapter;
    public ChildRecyclerView newsRecyclerView;
    public SmartRefreshLayout refreshLayout;

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    public int channelId;

    /**
     * The channel id is kept in the arguments bundle, so it survives the fragment being
     * recreated.
     */
    public static BaiDuNewsListFragment newInstance(int channelId) {
        BaiDuNewsListFragment fragment = new BaiDuNewsListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CHANNEL_ID, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            channelId = getArguments().getInt(ARG_CHANNEL_ID);
        }
    }

    @Override
    public void initViews(View root) {
        newsRecyclerView = root.findViewById(R.id.recycler_news_list);
        refreshLayout = root.findViewById(R.id.refresh_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new NewsListAdapter();
        newsRecyclerView.setAdapter(newsAdapter);
        // one listener handles both refresh and load more
        refreshLayout.setOnRefreshLoadMoreListener(new NewsRefreshLoadMoreListener(this));
    }

    @Override
    public void showNewsList(List<IBasicCPUData> newsList, boolean refresh) {
        // Both indicators are stopped because one listener drives refresh and load-more alike;
        // true reports success.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        if (refresh) {
            // On refresh the list is replaced as given, even when it is null.
            newsAdapter.setData(newsList);
        } else {
            // A null page on load-more leaves the current list and indicators as they are.
            if (newsList != null) {
                if (newsAdapter.dataList == null) {
                    newsAdapter.dataList = new ArrayList<>();
                }
                // The new rows follow the old ones: with 20 items shown and 10 arriving, positions
                // 20 to 29 are reported as inserted.
                int start = newsAdapter.dataList.size();
                newsAdapter.dataList.addAll(newsList);
                newsAdapter.notifyItemRangeInserted(start, newsList.size());
                newsAdapter.notifyItemRangeChanged(start, newsList.size());
            }
        }
    }

    /**
     * Delays the first request until the fragment first resumes. With NewsTabAdapter's
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, this happens when the channel's tab becomes current.
     */
    public boolean pendingLoad = true;
    @Override
    public void onResume() {
        super.onResume();
        if (pendingLoad) {
            // Cleared before the call so that later resumes do not reload the list.
            pendingLoad = false;
            if (presenter != null) {
                presenter.loadNews(channelId, true);
            }
            // start the header refresh animation
            refreshLayout.autoRefreshAnimationOnly();
        }
    }

    @Override
    public void finishLoading(boolean refresh) {
        // false marks both the refresh and the load-more as failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
