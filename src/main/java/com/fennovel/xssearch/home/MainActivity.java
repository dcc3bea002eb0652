/*
 * Runs the home screen: it builds a bottom navigation menu, runs one ad load and an update check
 * on creation, switches tab fragments inside a single container, and asks for a second back press
 * before exiting. The news tab is added only when the ad config has an entry for its key.
 * selectTab keeps its fragment cache and the shown fragment on the presenter (fragmentMap,
 * currentFragment), so tab switching only works while a presenter exists. Tabs are never replaced:
 * each one is added once and later hidden or shown, so its state survives switching.
 */
package com.fennovel.xssearch.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.main.common.update.UpdateErrorConsumer;
import com.app.main.common.update.UpdateResultConsumer;
import com.app.main.home.MainAdCallback;
import com.app.main.home.MainPresenter;
import com.app.main.home.MainView;
import com.app.main.net.ApiManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fennovel.xssearch.R;
import com.fennovel.xssearch.module.mine.MineTabFragment;
import com.fennovel.xssearch.module.news.BaiduH5Fragment;
import com.fennovel.xssearch.module.search.SearchTabFragment;
import common.lib.AdLoader;
import com.sdk.config.AdConfigManager;
import common.lib.base.utils.ToastUtils;
import com.dorromex.baselib.base.BaseFragment;
import com.dorromex.baselib.base.mvp.BaseMVPActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

@Route(path = "/search/homepage")
public class MainActivity extends BaseMVPActivity<MainPresenter> implements MainView {
    public BottomNavigationView navigationView;

    /**
     * Wall-clock milliseconds of the last back press that showed the exit toast. It starts at 0,
     * so the first press always shows the toast and never exits.
     */
    public long lastBackPressTime;

    /**
     * Created lazily in onCreate; an existing instance is reused.
     */
    public AdLoader adLoader;

    @Override
    public int getContainerId() {
        return R.id.frame_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigationView = findViewById(R.id.bottom_navigation_main);
        // A null tint list keeps the drawable selectors' own colours instead of tinting every icon
        // one colour.
        navigationView.setItemIconTintList(null);
        navigationView.getMenu().add(0, R.id.tab_id_home, 0, "首页");
        navigationView.getMenu().findItem(R.id.tab_id_home).setIcon(R.drawable.selector_tab_search);
        if (AdConfigManager.getInstance().getConfig("10009newsJY") != null) {
            navigationView.getMenu().add(0, R.id.tab_id_news, 0, "资讯");
            navigationView.getMenu().findItem(R.id.tab_id_news).setIcon(R.drawable.selector_tab_news);
        }

        navigationView.getMenu().add(0, R.id.tab_id_mine, 0, "我的");
        navigationView.getMenu().findItem(R.id.tab_id_mine).setIcon(R.drawable.selector_tab_mine);
        // The listener is registered before setSelectedItemId, so selecting home on the next line
        // runs selectTab and shows the search fragment at startup.
        navigationView.setOnNavigationItemSelectedListener(this::selectTab);

        navigationView.setSelectedItemId(R.id.tab_id_home);

        if (adLoader == null) {
            adLoader = new AdLoader();
        }
        adLoader.loadAd(this, "10009tableQB", null, new MainAdCallback(this));

        // The update request runs on the IO scheduler and its result or error is delivered on the
        // main thread to the two consumers.
        ApiManager.getInstance().getApiService().checkUpdate().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateResultConsumer(this), new UpdateErrorConsumer());
    }

    /**
     * Maps the menu id to a tag, with unknown ids falling back to tab_search. It finds or creates
     * that fragment and swaps it in. It always returns true so the tapped item is drawn as
     * selected.
     */
    public boolean selectTab(MenuItem menuItem) {
        MainPresenter mainPresenter = this.presenter;
        if (mainPresenter != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int itemId = menuItem.getItemId();
            BaseFragment fragment = null;
            if (fragmentManager != null) {
                String tag;
                switch (itemId) {
                    case R.id.tab_id_mine:
                        tag = "tab_mine";
                        break;
                    case R.id.tab_id_news:
                        tag = "tab_news";
                        break;
                    case R.id.tab_id_video:
                        tag = "tab_video";
                        break;
                    default:
                        tag = "tab_search";
                        break;
                }
                if (mainPresenter.fragmentMap == null) {
                    mainPresenter.fragmentMap = new HashMap<>();
                }
                // A transaction is begun on every call, but it is only committed when the target
                // differs from the current fragment.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment target = mainPresenter.fragmentMap.get(tag);
                // After recreation the fragment manager has restored the tab fragments it held
                if (target == null) {
                    target = fragmentManager.findFragmentByTag(tag);
                }
                // Tab fragments are created lazily and cached by tag
                if (target == null) {
                    switch (tag) {
                        case "tab_search":
                            fragment = SearchTabFragment.newInstance();
                            break;
                        case "tab_news":
                            fragment = BaiduH5Fragment.newInstance("https://cpu.baidu.com/1032/YOUR_APP_ID?scid=78814");
                            break;
                        case "tab_video":
                            fragment = BaiduH5Fragment.newInstance("https://cpu.baidu.com/1085/YOUR_APP_ID?scid=78810");
                            break;
                        case "tab_mine":
                            fragment = MineTabFragment.newInstance();
                            break;
                        default:
                            break;
                    }
                    if (fragment != null) {
                        // Adding with the tag lets findFragmentByTag locate this fragment again
                        // after the activity is recreated.
                        transaction.add(mainPresenter.view.getContainerId(), fragment, tag);
                        mainPresenter.fragmentMap.put(tag, fragment);
                    }
                    target = fragment;
                }
                if (target != null) {
                    Fragment current = mainPresenter.currentFragment;
                    // Reselecting the tab already shown changes nothing.
                    if (current != target) {
                        if (current != null) {
                            transaction.hide(current);
                        }
                        // Restored tab fragments keep the shown state they were saved with
                        for (Fragment restored : fragmentManager.getFragments()) {
                            // Every other fragment in the same container is hidden, not only
                            // currentFragment. After recreation currentFragment starts null while
                            // a restored tab may still be visible, and without this loop two tabs
                            // would overlap.
                            if (restored != target && restored.getId() == mainPresenter.view.getContainerId()) {
                                transaction.hide(restored);
                            }
                        }
                        mainPresenter.currentFragment = target;
                        transaction.show(target);
                        // Allowing state loss lets a switch go through even after the state has
                        // been saved; such a switch may simply not be restored.
                        transaction.commitAllowingStateLoss();
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // Example: a press at 10000 ms shows the toast and records 10000. A press at 11500
                // is 1500 ms later, which is under 2000, so the activity finishes. A press at
                // 12500 instead would be 2500 ms later, so it shows the toast again and records
                // 12500.
                if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                    finish();
                } else {
                    ToastUtils.show("再按一次返回键退出应用", Toast.LENGTH_SHORT);
                    lastBackPressTime = System.currentTimeMillis();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Consuming the back key here stops the default handling from closing the activity on
            // the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
