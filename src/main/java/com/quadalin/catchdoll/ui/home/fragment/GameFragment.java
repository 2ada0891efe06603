/*
 * Game menu screen built on BaseFragments. It inflates layout_game, hides its title bar when
 * newInstance was given a non-empty title, and sends each of three image taps to LipstickActivity
 * with a different "type" extra. The title travels through a static field rather than fragment
 * arguments, so initDatas reads whatever the latest newInstance call stored.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseFragments;
import com.quadalin.catchdoll.ui.home.activity.LipstickActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class GameFragment extends BaseFragments {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_lipstick)
    ImageView ivLipstick;
    @BindView(R.id.iv_gashapon)
    ImageView ivGashapon;
    @BindView(R.id.iv_lucky_box)
    ImageView ivLuckyBox;

   /**
    * Static, so every GameFragment sees the value from the most recent newInstance call rather
    * than one of its own.
    */
   private static String mtitle;


    public static GameFragment newInstance(String title) {
        GameFragment fragment = new GameFragment();
        mtitle=title;
        return fragment ;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_game;
    }

    @Override
    public void initDatas() {
        // A null or empty title keeps the title bar visible; any text hides it.
        if(!TextUtils.isEmpty(mtitle)) {
            titlebar.setVisibility(View.GONE);
        }
    }

    @Override
    public void attachView() {

    }

    @Override
    public void configViews() {

    }

    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.iv_lipstick, R.id.iv_gashapon, R.id.iv_lucky_box})
    public void onViewClicked(View view) {
        // All three cases open the same activity and differ only in the "type" string: lipstick
        // "1", gashapon "2", lucky box "3".
        switch (view.getId()) {
            case R.id.iv_lipstick:
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                ActivityUtils.startActivityForBundleData(getActivity(), LipstickActivity.class, bundle);
                // Called after the launch so that the open and bottom_silent animations apply to
                // that transition.
                getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                break;
            case R.id.iv_gashapon:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "2");
                ActivityUtils.startActivityForBundleData(getActivity(), LipstickActivity.class, bundle1);
                getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                break;
            case R.id.iv_lucky_box:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "3");
                ActivityUtils.startActivityForBundleData(getActivity(), LipstickActivity.class, bundle2);
                getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                break;
        }
    }
}
