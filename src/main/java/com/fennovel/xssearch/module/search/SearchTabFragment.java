/*
 * Drives the search home tab, which holds the search entry boxes, a hot-word list, a title image
 * ad, a right-side operation image, a sliding floating ad and a search-list ad. initViews binds
 * every view field; onActivityCreated then builds the adapter and click listeners on those views,
 * and setupListeners wires the app-bar scroll effects. onResume and onHiddenChanged(false) run the
 * same refresh: they redraw the two operation images from AdLoader data and reload the floating
 * and list ads. Each AdLoadHelper skips a load if its last load was under 3 seconds ago. onResume
 * also forces the no-history layout visible and hides the coordinator.
 */
package com.fennovel.xssearch.module.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.common.tool.kit.util.CommonUtils;
import com.google.android.material.internal.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.xssearch.R;
import com.fennovel.xssearch.mid.ad.sdk.floatad.WeatherFloatAdView;
import com.fennovel.xssearch.module.search.adapter.HotWordAdapter;
import com.fennovel.xssearch.module.search.bean.HotWordBean;
import com.dorromex.baselib.base.BaseFragment;
import com.dorromex.http.AdBean;

import common.lib.AdLoader;
import common.lib.base.utils.ImageLoader;
import common.search.app.mid.ad.operation.OperationHandler;
import common.search.app.mid.ad.sdk.floatad.FloatAdHideListener;
import common.search.app.mid.ad.sdk.floatad.FloatAdLoadCallback;
import common.search.app.mid.ad.sdk.floatad.FloatAdRestoreRunnable;
import common.search.app.mid.ad.sdk.loader.AdLoadCallback;
import common.search.app.mid.ad.sdk.loader.AdLoadHelper;
import common.search.app.module.search.HotWordChangeClickListener;
import common.search.app.module.search.HotWordItemClickListener;
import common.search.app.module.search.HotWordRepository;
import com.search.app.event.word.SearchWordNotifier;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * <p>搜索首页的Tab</p>
 */

public class SearchTabFragment extends BaseFragment {

    public RelativeLayout relNoNews; //没有搜索记录布局
    public TextView tvChange; //热搜中的切换按钮
    public RecyclerView recyclerHotWord; //搜索热词的布局
    public LinearLayout linearHotWord; //搜索热词的父布局
    public FrameLayout frameSearchAd;
    /**
     * Null until onActivityCreated; refreshHotWords checks it so a repository callback arriving
     * earlier is ignored.
     */
    public HotWordAdapter hotWordAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadSearchAd dereferences adLoadHelper without a null check, so it must be created
        // before any resume or unhide triggers a load.
        adLoadHelper = new AdLoadHelper();
        setupStatusBar();
        hotWordAdapter = new HotWordAdapter();
        // Span count 1 lays the hot words out one per row.
        recyclerHotWord.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerHotWord.setAdapter(hotWordAdapter);

        tvChange.setOnClickListener(new HotWordChangeClickListener(this));
        // The adapter's item clicks and the SearchWordNotifier singleton get separate
        // HotWordItemClickListener instances bound to this fragment.
        hotWordAdapter.onItemClickListener = new HotWordItemClickListener(this);
        SearchWordNotifier.getInstance().listener = new HotWordItemClickListener(this);
    }

    public static SearchTabFragment newInstance() {
        Bundle args = new Bundle();
        SearchTabFragment fragment = new SearchTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // Binds fields declared further down the class as well; onActivityCreated, setupListeners
        // and the ad methods all read them without null checks.
        viewPager = view.findViewById(R.id.view_pager_search);
        magicIndicator = view.findViewById(R.id.tab_layout_search);
        coordinator = view.findViewById(R.id.coordinator);
        appBarLayout = view.findViewById(R.id.app_bar);
        tvSearch = view.findViewById(R.id.tv_search);
        tvSearchNoNews = view.findViewById(R.id.tv_search_no_news);
        imgTitleAd = view.findViewById(R.id.img_title_ad);
        relRightFloat = view.findViewById(R.id.rel_right_float);
        imgFloatClose = view.findViewById(R.id.img_float_close);
        imgFloat = view.findViewById(R.id.img_float);
        floatAdView = view.findViewById(R.id.frame_float_ad);
        tvChange = view.findViewById(R.id.tv_change);
        relNoNews = view.findViewById(R.id.rel_no_news);
        recyclerHotWord = view.findViewById(R.id.recycler_hot_word);
        linearHotWord = view.findViewById(R.id.linear_hot_word);
        frameSearchAd = view.findViewById(R.id.frame_search_ad);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_tab;
    }

    @Override
    public void setupListeners() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 with the app bar fully expanded and negative as it
                // collapses, so abs gives the collapsed distance in pixels.
                int offset = Math.abs(verticalOffset);
                //滑动时悬浮广告向左收起并变淡
                if (floatAdView != null && floatAdView.getWidth() != 0
                        && floatAdView.getVisibility() != View.GONE
                        && floatAdView.getTranslationX() == 0) {
                    // Starts only when the ad is laid out, not GONE and resting at translation 0,
                    // so an ad that is sliding or already slid away is not animated again. The end
                    // point is minus its width: a 200 px ad slides from 0 to -200 while alpha goes
                    // from 1.0 to 0.3 over 500 ms.
                    float floatViewStart = floatAdView.getTranslationX();
                    float floatViewEnd = floatAdView.getTranslationX() - floatAdView.getWidth();
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(
                            ObjectAnimator.ofFloat(floatAdView, "alpha", 1.0f, 0.3F).setDuration(500),
                            ObjectAnimator.ofFloat(floatAdView, "translationX", floatViewStart, floatViewEnd).setDuration(500));
                    set.addListener(new FloatAdHideListener(floatAdView));
                    set.start();

                    // Each hide clears all pending messages on that handler, then posts
                    // FloatAdRestoreRunnable to run 1000 ms later.
                    if (floatAdView.handler != null) {
                        floatAdView.handler.removeCallbacksAndMessages(null);
                        floatAdView.handler.postDelayed(new FloatAdRestoreRunnable(floatAdView), 1000);
                    }
                }
                // Resizing only when the offset changed avoids relayout on repeated callbacks with
                // the same value.
                if (lastScrollOffset != offset) {
                    lastScrollOffset = offset;
                    // A zero scroll range would divide by zero, so resizing is skipped then.
                    if (appBarLayout.getTotalScrollRange() != 0) {
                        // percent runs from 0 (expanded) to 1 (collapsed). Example: range 300,
                        // offset 150 gives 0.5, so the box height becomes 48dp minus 4dp, i.e.
                        // 44dp, and the text 20dp minus 2dp, i.e. 18dp, both converted to pixels.
                        float percent = 1f * offset / appBarLayout.getTotalScrollRange();
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvSearch.getLayoutParams();
                        float maxHeight = ViewUtils.dpToPx(getActivity(), 48);
                        float heightShrink = ViewUtils.dpToPx(getActivity(), 8);
                        layoutParams.height = (int) (maxHeight - heightShrink * percent);
                        float maxTextSize = ViewUtils.dpToPx(getActivity(), 20);
                        float textSizeShrink = ViewUtils.dpToPx(getActivity(), 4);
                        float size = maxTextSize - textSizeShrink * percent;
                        // The size is already in pixels from dpToPx, hence COMPLEX_UNIT_PX instead
                        // of the default unit.
                        tvSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                        tvSearch.setLayoutParams(layoutParams);
                    }
                }
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the scrolling search box and the no-history search box open the same search
                // route.
                ARouter.getInstance().build("/search/search").navigation();
            }
        });
        tvSearchNoNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/search/search").navigation();
            }
        });
    }

    /**
     * 标题栏的沉浸设置
     */
    public final void setupStatusBar() {
        //沉浸式状态栏
        if (getView() != null) {
            // Skipped while the fragment has no view, as when onHiddenChanged fires before
            // onCreateView.
            ImmersionBar.with(getActivity())
                    .statusBarView(getView().findViewById(R.id.weather_status_bar_view)) //指定状态栏view
                    .statusBarColor(R.color.white) //设置状态栏的颜色
                    .statusBarDarkFont(true) //设置状态栏的白白黑黑样式
                    .statusBarAlpha(0f)
                    .init(); //初始化状态栏的配置
        }
    }

    /**
     * 刷新热词列表
     */
    public static void refreshHotWords(SearchTabFragment fragment) {
        // Static and keyed on the passed fragment; does nothing until its adapter exists. It
        // passes 5 to getWords and hides the whole hot-word section when CommonUtils.isEmpty
        // reports the result empty.
        if (fragment.hotWordAdapter != null) {
            List<HotWordBean.Word> words = HotWordRepository.getInstance().getWords(5);
            if (!CommonUtils.isEmpty(words)) {
                fragment.hotWordAdapter.setData(words);
                fragment.linearHotWord.setVisibility(View.VISIBLE);
            } else {
                fragment.linearHotWord.setVisibility(View.GONE);
            }
        }
    }

    /**
     * loadFloatAd reads this without a null check, so initViews must have bound it.
     */
    public WeatherFloatAdView floatAdView;

    /**
     * 搜索页面刷新
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the tab becomes visible again; unlike onResume it does not force the
        // no-history layout.
        if (!hidden) {
            setupStatusBar(); //重设标题栏的间距
            refreshTitleAd();
            refreshFloatAd();
            loadFloatAd();
            loadSearchAd();
        }
    }

    /**
     * Set only by the float close button; once true, refreshFloatAd returns at once for the rest
     * of this fragment's life, even if new operation data arrives.
     */
    public boolean floatClosed = false;
    public AdLoadHelper adLoadHelper;

    /**
     * 加载热词与搜索列表广告
     */
    public final void loadSearchAd() {
        // The repository callback calls refreshHotWords, so the list is redrawn each time a load
        // reports completion.
        HotWordRepository.getInstance().load(new HotWordRepository.Callback() {
            @Override
            public void onLoaded() {
                refreshHotWords(SearchTabFragment.this);
            }
        });
        AdLoadHelper helper = adLoadHelper;
        FragmentActivity activity = getActivity();
        FrameLayout container = frameSearchAd;
        // Skipped when the helper is released, the fragment is detached (no activity) or the
        // container is missing; the AdLoader is made lazily on first use.
        if (!helper.released && activity != null && container != null) {
            if (helper.loader == null) {
                helper.loader = new AdLoader();
            }
            //距上次加载不足3秒则不重复加载
            if (System.currentTimeMillis() - helper.lastLoadTime >= 3000L) {
                helper.lastLoadTime = System.currentTimeMillis();
                helper.loader.loadAd(activity, "", container, new AdLoadCallback(helper));
            }
        }
    }

    /**
     * 右侧悬浮广告
     */
    public final void loadFloatAd() {
        FragmentActivity activity = getActivity();
        // A dismissed floating ad never reloads. It owns a separate AdLoadHelper, so its 3-second
        // throttle is independent of the list ad's.
        if (!floatAdView.dismissed) {
            if (floatAdView.adLoadHelper == null) {
                floatAdView.adLoadHelper = new AdLoadHelper();
            }
            AdLoadHelper helper = floatAdView.adLoadHelper;
            FrameLayout container = floatAdView.adContainer;
            if (!helper.released && activity != null && container != null) {
                if (helper.loader == null) {
                    helper.loader = new AdLoader();
                }
                //距上次加载不足3秒则不重复加载
                if (System.currentTimeMillis() - helper.lastLoadTime >= 3000L) {
                    helper.lastLoadTime = System.currentTimeMillis();
                    helper.loader.loadAd(activity, "", container, new FloatAdLoadCallback(floatAdView));
                }
            }
        }
    }

    /**
     * 刷新悬浮窗广告
     */
    public final void refreshFloatAd() {
        if (floatClosed) {
            return;
        }
        // Only the first operation entry is shown. Its click listeners are set again on every
        // refresh so they capture the current entry.
        List<AdBean.OperationData> operationDataList = AdLoader.getOperationData("");
        if (operationDataList != null && operationDataList.size() > 0) {
            relRightFloat.setVisibility(View.VISIBLE);

            final AdBean.OperationData operation = operationDataList.get(0);
            ImageLoader.load(imgFloat, operation.getImgUrl());
            imgFloat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OperationHandler.getInstance().handle(operation);
                }
            });
            imgFloatClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    relRightFloat.setVisibility(View.GONE);
                    floatClosed = true;
                }
            });
        } else {
            relRightFloat.setVisibility(View.GONE);
        }
    }

    /**
     * 标题旁的那个小破广告
     */
    public final void refreshTitleAd() {
        // Same pattern as the floating image but with no closed flag, so a new entry shows again
        // on the next refresh.
        List<AdBean.OperationData> operationDataList = AdLoader.getOperationData("");
        if (operationDataList != null && operationDataList.size() > 0) {
            imgTitleAd.setVisibility(View.VISIBLE);

            final AdBean.OperationData operation = operationDataList.get(0);
            ImageLoader.load(imgTitleAd, operation.getImgUrl());
            imgTitleAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OperationHandler.getInstance().handle(operation);
                }
            });
        } else {
            imgTitleAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshTitleAd();
        refreshFloatAd();

        loadFloatAd();
        loadSearchAd();

        //人为设置生效没有搜索记录的空布局
        relNoNews.setVisibility(View.VISIBLE);
        coordinator.setVisibility(View.GONE);
    }

    public CoordinatorLayout coordinator;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public AppBarLayout appBarLayout;
    public TextView tvSearch, tvSearchNoNews;
    public ImageView imgTitleAd;
    public RelativeLayout relRightFloat;
    public ImageView imgFloatClose, imgFloat;
    /**
     * Last absolute app-bar offset seen; compared in the scroll listener to skip repeated values.
     */
    public int lastScrollOffset;

    public static class SearchNewsTabAdapter extends FragmentStatePagerAdapter {

        @Override
        public int getCount() {
            // Reports zero pages, so a ViewPager using this adapter never asks getItem for a page.
            return 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return null;
        }

        protected SearchNewsTabAdapter() {
            super(null);
        }
    }
}
