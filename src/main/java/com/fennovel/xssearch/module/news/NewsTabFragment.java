/*
 * Builds the news screen: a ViewPager of BaiDuNewsListFragment pages, one per channel id, with a
 * MagicIndicator tab strip above it. The page fragments and the tab titles are kept in two
 * parallel lists, and the indicator is bound to the pager so that swipes and tab selection stay in
 * sync. Status bar styling is applied after setup and again whenever the fragment is shown after
 * being hidden.
 */
package com.fennovel.xssearch.module.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.main.module.news.NewsTabClickListener;
import com.app.main.widget.navigator.NewsNavigatorAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.xssearch.R;
import com.fennovel.xssearch.module.news.adapter.NewsTabAdapter;
import com.dorromex.baselib.base.BaseFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NewsTabFragment extends BaseFragment{
    public NewsTabAdapter tabAdapter;
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;

    @Override
    public void initViews(View root) {
        magicIndicator = root.findViewById(R.id.tab_layout_news);
        viewPager = root.findViewById(R.id.view_pager_news);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_tab;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These two lists are parallel: the title at index i labels the page at index i. Adding or
        // reordering a channel means changing both lists at the same position.
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> channels = new ArrayList<>();
        // Each number becomes the page's channelId and is passed to the presenter when that page
        // first loads.
        fragments.add(BaiDuNewsListFragment.newInstance(1057));
        fragments.add(BaiDuNewsListFragment.newInstance(1062));
        fragments.add(BaiDuNewsListFragment.newInstance(1058));
        fragments.add(BaiDuNewsListFragment.newInstance(1059));
        fragments.add(BaiDuNewsListFragment.newInstance(1060));
        fragments.add(BaiDuNewsListFragment.newInstance(1067));
        fragments.add(BaiDuNewsListFragment.newInstance(1066));
        fragments.add(BaiDuNewsListFragment.newInstance(1064));
        fragments.add(BaiDuNewsListFragment.newInstance(1061));
        fragments.add(BaiDuNewsListFragment.newInstance(1063));
        channels.add("推荐");
        channels.add("小品");
        channels.add("音乐");
        channels.add("搞笑");
        channels.add("影视");
        channels.add("游戏");
        channels.add("生活");
        channels.add("观天下");
        channels.add("娱乐");
        channels.add("社会");
        // The child fragment manager is used because the pages live inside this fragment.
        tabAdapter = new NewsTabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(tabAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        NewsNavigatorAdapter commonNavigatorAdapter = new NewsNavigatorAdapter(channels);
        // The tab click listener receives this fragment.
        commonNavigatorAdapter.clickListener = new NewsTabClickListener(this);
        // A limit equal to the page count keeps all ten pages attached. Only the current page is
        // resumed, so each list still loads on its first selection.
        viewPager.setOffscreenPageLimit(fragments.size());
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selected tab and scroll offset following the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        initStatusBar();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Same styling as in BaiduH5Fragment, except the status bar colour is white.
     */
    public final void initStatusBar() {
        if (getView() != null) {
            ImmersionBar.with(getActivity())
                    .statusBarView(getView().findViewById(R.id.weather_status_bar_view))
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .statusBarAlpha(0f)
                    .init();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initStatusBar();
        }
    }


}
