/*
 * Hosts the app's main tabs. onCreate reads the "userId" extra, inflates the binding and calls
 * initTabs. initTabs fills two index-matched lists, fragments and their titles, and hands them to
 * the pager and the bottom tab bar. The tab bar then drives the pager: the selected tab's index
 * becomes the pager's current item, with no scroll animation.
 */
package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quadalin.catchdoll.databinding.MainActivityMainBinding;
import com.quadalin.catchdoll.ui.BaseActivity;
import com.quadalin.catchdoll.ui.fragment.MainBlindFragment;
import com.quadalin.catchdoll.ui.fragment.MainMeFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen of the app/ shell, opened after sign-in with the user's id under "userId": a
 * pager of tab fragments (no swiping) under the bottom tab bar.
 */
public class MainActivity extends BaseActivity {
    private MainActivityMainBinding mBinding;
    private String mUserId;
    /**
     * Position i in this list is the page for the title at position i in mTitles, so both lists
     * must be added to in the same order.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserId = getIntent().getStringExtra("userId");
        mBinding = MainActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initTabs();
    }

    /**
     * The tabs of this shell: the blind-box tab (MainBlindFragment) and the me tab (MainMeFragment2).
     */
    private void initTabs() {
        mFragments.add(new MainBlindFragment());
        mTitles.add("盲盒");
        mFragments.add(new MainMeFragment2());
        mTitles.add("我的");
        mBinding.vpMainContainer.setScrollable(false);
        // max(1, size) is 2 with the two tabs, so both fragments are kept alive when the user
        // switches tabs instead of being rebuilt.
        mBinding.vpMainContainer.setOffscreenPageLimit(Math.max(1, mFragments.size()));
        // With this behaviour only the visible page's fragment is resumed. getItem hands back the
        // instance built above rather than making a new one.
        mBinding.vpMainContainer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        mBinding.tgBottomTabs.setTabs(mTitles);
        mBinding.tgBottomTabs.setOnTabSelectedListener(index ->
                mBinding.vpMainContainer.setCurrentItem(index, false));
        // This runs after the tabs and the listener are set, so index 0 is the first title, the
        // blind-box tab.
        mBinding.tgBottomTabs.setSelected(0);
    }
}
