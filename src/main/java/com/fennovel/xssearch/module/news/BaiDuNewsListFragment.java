package com.fennovel.xssearch.module.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.n.a.b.d.c.b;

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

/**
 * News list for one channel. The first load is deferred to the first onResume and shows the
 * refresh header at the same time.
 */
public class BaiDuNewsListFragment extends BaseMvpFragment<BaiduNewsListPresenter> implements NewsListView{

    private static final String ARG_CHANNEL_ID = "arg_channel_id";
    public NewsListAdapter newsAdapter;
    public ChildRecyclerView newsRecyclerView;
    public SmartRefreshLayout refreshLayout;

    public int channelId;

    /**
     * The channel code is kept in the arguments bundle, so it survives the fragment being
     * recreated.
     */
    public static BaiDuNewsListFragment newInstance(int channelCode) {
        BaiDuNewsListFragment fragment = new BaiDuNewsListFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_CHANNEL_ID, channelCode);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, channelId stays 0.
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
        refreshLayout.c0 = refreshLayout.b0 = new NewsRefreshLoadMoreListener(this);
        refreshLayout.C = refreshLayout.C || !refreshLayout.V;
    }

    @Override
    public void showNewsList(List<IBasicCPUData> newsList, boolean refresh) {
        refreshLayout.k(true);
        refreshLayout.i(true);
        if (refresh) {
            newsAdapter.setData(newsList);
        } else {
            NewsListAdapter adapter = newsAdapter;
            // A null page on load-more leaves the list and the notifications untouched.
            if (newsList != null) {
                if (adapter.dataList == null) {
                    adapter.dataList = new ArrayList<>();
                }
                // Append at the old end: with 20 items and 10 new ones, the range 20 to 29 is
                // inserted.
                int start = adapter.dataList.size();
                adapter.dataList.addAll(newsList);
                adapter.notifyItemRangeInserted(start, newsList.size());
                adapter.notifyItemRangeChanged(start, newsList.size());
            }
        }
    }

    public boolean pendingLoad = true;
    @Override
    public void onResume() {
        super.onResume();
        // This is cleared before loading, so only the first resume loads. The pager resumes only
        // the current page, so each tab loads when it is first shown.
        if (pendingLoad) {
            int delay = 0;
            pendingLoad = false;
            // Without a presenter, no request is made, but the header animation below still
            // starts.
            if (presenter != null) {
                presenter.loadNews(channelId, true);
            }
            // start the header refresh animation
            SmartRefreshLayout layout = refreshLayout;
            if (!layout.H0) {
                delay = 400;
            }
            int duration = layout.f;
            // For example, p0 = 1.0 gives 1.0, and p0 = 0 gives 0.5.
            float dragRate = layout.p0 / 2.0F + 0.5F;
            int headerHeight = layout.j0;
            // The divisor becomes 1 when the height is 0, which avoids dividing by zero. Otherwise
            // the result equals dragRate, e.g. 1.0 × 200 / 200 = 1.0.
            float refreshDragRate = dragRate * headerHeight * 1.0F / (headerHeight == 0 ? 1 : headerHeight);
            // Starts only from the b.None state.
            if (layout.A0 == b.None && layout.m(layout.B)) {
                c.n.a.b.d.a refreshAction = new c.n.a.b.d.a(layout, refreshDragRate, duration, true);
                layout.setViceState(b.Refreshing);
                // When H0 is false the action is posted 400 ms later; otherwise it runs at once.
                if (delay > 0) {
                    layout.y0.postDelayed(refreshAction, delay);
                } else {
                    refreshAction.run();
                }
            }
        }
    }

    @Override
    public void finishLoading(boolean refresh) {
        refreshLayout.k(false);
        refreshLayout.i(false);
        newsAdapter.getItemCount();
    }
}
