package com.app.main.home;

import androidx.fragment.app.Fragment;

import com.base.lib.mvp.base.BasePresenter;

import java.util.Map;

/**
 * Keeps the home screen's tab fragments by tag and the one shown.
 */
public class MainPresenter extends BasePresenter<MainView> {
    public Map<String, Fragment> fragmentMap;
    public Fragment currentFragment;
}
