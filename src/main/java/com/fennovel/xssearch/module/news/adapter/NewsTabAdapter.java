/*
 * Supplies a fixed list of page fragments to a ViewPager. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * makes only the current page reach resumed state. A null list yields zero pages.
 */
package com.fennovel.xssearch.module.news.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class NewsTabAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    public NewsTabAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws from List.get.
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
