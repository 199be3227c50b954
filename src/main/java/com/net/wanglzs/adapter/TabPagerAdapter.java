/*
 * Serves a caller-supplied list of fragments to a ViewPager by position, so the number of pages is
 * the list size.
 */
package com.net.wanglzs.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.net.wanglzs.base.BaseFragment;

import java.util.ArrayList;

/**
 * 首页底部标签对应的页面
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<BaseFragment> fragments;

    public TabPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        // With this behavior only the selected page's fragment reaches RESUMED and the others stop
        // at STARTED, so onResume marks the tab the user can see.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is stored by reference, not copied. If it is changed later without
        // notifyDataSetChanged, the pager is left out of step.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
