/*
 * Shows orders split over five status tabs inside a NoPreloadViewPager. Each tab is a
 * MinIndentFragment built with the tab title and the intent's "source" extra. initDatas fills the
 * fragment and tab lists in mTitles order, so index i names the same tab in all three, and only
 * then calls tl_1 to attach the adapter and tab data. Two listeners keep the tab strip and pager
 * in step: a tab tap moves the pager, and a page change moves the selected tab.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.NoPreloadViewPager;
import com.quadalin.catchdoll.testmodel.TabEntity;
import com.quadalin.catchdoll.ui.mine.fragment.MinIndentFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

public class MineIndentActivity extends BaseActivity2 {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.tl_1)
    CommonTabLayout mTabLayout_1;

    @BindView(R.id.vp_2)
    NoPreloadViewPager mViewPager;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private View mDecorView;
    /**
     * The order here fixes the tab positions and also supplies the pager's page titles.
     */
    private final String[] mTitles = {
            "全部", "待支付", "待发货", "待收货", "已完成"
    };

    @Override
    public int getLayoutId() {
        // Secure window, so screenshots and recordings of the order list are blocked.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_mine_indent;
    }

    @Override
    public void initDatas() {
        // An optional "title" extra replaces the centre title; a null or empty value leaves the
        // layout's own text.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            titlebar.getCenterTextView().setText(getIntent().getStringExtra("title"));

        }
        mDecorView = getWindow().getDecorView();

        for (String title : mTitles) {
            // All five fragments get the same source extra, which is null when the caller sent
            // none.
            mFragments.add(MinIndentFragment.getInstance(title, getIntent().getStringExtra("source")));
        }
        for (int i = 0; i < mTitles.length; i++) {
            // The same icon is used for the selected and unselected states.
            mTabEntities.add(new TabEntity(mTitles[i], R.mipmap.icon, R.mipmap.icon));
        }

        // Must run after both lists are filled, since the adapter count and the tab data are read
        // from them.
        tl_1();
    }

    private void tl_1() {
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout_1.setTabData(mTabEntities);
        mTabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Without this listener, a swipe would change the page but leave the old tab highlighted.
        mViewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mTabLayout_1.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });
    }

    @Override
    public void configViews() {
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());

    }

    @Override
    public void initToolBar() {

    }

    /**
     * Hands out the prebuilt fragments by position. getCount is mFragments.size(), five here, and
     * getPageTitle indexes mTitles, which stays valid because both have the same length.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


}
