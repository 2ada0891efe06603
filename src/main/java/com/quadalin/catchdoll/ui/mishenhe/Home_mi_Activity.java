/*
 * Runs the main screen: five bottom tabs switch between fragments in one container. selected marks
 * the tapped tab, and initFragment creates each fragment on first use, hides the others and shows
 * the chosen one in a single transaction. onAttachFragment refills the fragment fields from
 * fragments the manager attaches itself. It tells the two ShopFragment tabs apart by their tags.
 * On start the activity requests a user setting, starts the corner animation and opens the first
 * tab. Pressing Back twice within two seconds ends the process.
 */
package com.quadalin.catchdoll.ui.mishenhe;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.anlia.fallingview.FallingView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.ui.home.activity.AboutActivity;
import com.quadalin.catchdoll.ui.home.fragment.GashaponFragment;
import com.quadalin.catchdoll.ui.home.fragment.LipstickFragment;
import com.quadalin.catchdoll.ui.home.fragment.LuckyboxFragment;
import com.quadalin.catchdoll.ui.home.fragment.MineFragment;
import com.quadalin.catchdoll.ui.home.fragment.ShopFragment;
import com.quadalin.catchdoll.ui.mine.fragment.IntegralGoodsFragment;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.SoundUtils;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.uuch.adlibrary.bean.AdInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主界面
 *
 */
public class Home_mi_Activity extends BaseActivity2 {
    /**
     * The tabs are bound in this order, which is the order selected walks them.
     */
    @BindViews({R.id.stock_Lipstick, R.id.stock_Gashapon, R.id.stock_Luckybox, R.id.stock_shop, R.id.stock_mine})
    List<LinearLayout> listtab;
    @BindView(R.id.fallingView)
    FallingView fallingView;
    @BindView(R.id.gif)
    ImageView gif;
    @BindView(R.id.rel_action)
    RelativeLayout rel_action;
    /**
     * Each fragment field stays null until its tab is first opened. A non-null field means the
     * fragment has already been added to the container.
     */
    private LipsticUpdatekFragment lipstickFragment;
    private ShopFragment shopFragment;
    /**
     * This holds a second ShopFragment, not a gashapon fragment. It is kept apart from
     * shopFragment only by the tag gashapon versus shop.
     */
    private ShopFragment gashaponFragment;
    private IntegralGoodsFragment luckyboxFragment;
    private MineFragment mineFragment;
    /**
     * Time of the last Back press that showed the exit prompt, in milliseconds. It starts at 0, so
     * the first press always shows the prompt.
     */
    private long firstTime = 0;

    @Override
    public int getLayoutId() {
        // 防止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_mi_main;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        // The reply is handled on the main thread. A non-200 code shows the server's error text,
        // and network errors are only logged.
        Api.getInstanceGson()
                .indexuser_set(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        if (model.getLimit_time_avc().equals("1")) {
                            //能显示
                        }
                    } else {
                        ToastUtil.show(model.getErrmsg());
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });


        rel_action.setVisibility(View.GONE);
        Fresco.initialize(this);
        // The ImageView's background must be an AnimationDrawable or this cast throws. The local
        // variable hides the field of the same name.
        AnimationDrawable gif = (AnimationDrawable) this.gif.getBackground();
        gif.start();
        // Opening the first tab here means a fragment is visible as soon as the screen appears.
        selected(R.id.stock_Lipstick);
    }

    /**
     * Every tab's selected state is updated, but initFragment runs only for the matching id. An id
     * that matches no tab leaves all tabs unselected and runs no transaction.
     */
    private void selected(int id) {
        for (LinearLayout tab : listtab) {
            if (tab.getId() == id) {
                tab.setSelected(true);
                initFragment(id);
            } else {
                tab.setSelected(false);
            }
        }
    }

    @Override
    public void configViews() {
        initData();
        gif.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The current user id is appended to the page address as the uid query parameter.
            bundle.putString("url", "https://mp.shop.example/Wap/activity/limit_time.html?uid=" + FastData.getUserId());
            bundle.putString("title", "限时活动");
            ActivityUtils.startActivityForBundleData(this, AboutActivity.class, bundle);
            overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
        });
    }

    /**
     * 弹窗数据
     */
    private List<AdInfo> advList = null;

    /**
     * Fills advList with two entries, title1 and title2, each with an image address, in that
     * order.
     */
    private void initData() {
        advList = new ArrayList<>();
        AdInfo info = new AdInfo();
        info.setTitle("title1");
        info.setActivityImg("https://raw.githubusercontent.com/yipianfengye/android-adDialog/master/images/testImage1.png");
        advList.add(info);
        info = new AdInfo();
        info.setActivityImg("https://raw.githubusercontent.com/yipianfengye/android-adDialog/master/images/testImage2.png");
        info.setTitle("title2");
        advList.add(info);
    }

    /**
     * Every branch does the same two things: select the tapped tab, then play the click sound only
     * when the stored sound flag is true.
     */
    @OnClick({R.id.stock_Lipstick, R.id.stock_Gashapon, R.id.stock_Luckybox, R.id.stock_shop, R.id.stock_mine})
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.stock_Lipstick:
                // 改变每个Tab按钮
                selected(view.getId());
                if (FastData.getSoundflag() == true) {
                    SoundUtils.PlayMusic(this);
                }
                break;
            case R.id.stock_Gashapon:
                selected(view.getId());
                if (FastData.getSoundflag() == true) {
                    SoundUtils.PlayMusic(this);
                }
                break;
            case R.id.stock_Luckybox:
                selected(view.getId());
                if (FastData.getSoundflag() == true) {
                    SoundUtils.PlayMusic(this);
                }
                break;
            case R.id.stock_shop:
                selected(view.getId());
                if (FastData.getSoundflag() == true) {
                    SoundUtils.PlayMusic(this);
                }
                break;
            case R.id.stock_mine:
                selected(view.getId());
                if (FastData.getSoundflag() == true) {
                    SoundUtils.PlayMusic(this);
                }
                break;
        }
    }

    /**
     * Example: a first tap on the shop tab hides the lipstick fragment, adds a new ShopFragment
     * tagged shop and shows it. A later tap on the lipstick tab hides both and shows the existing
     * lipstick fragment without adding it again.
     */
    private void initFragment(int id) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragments(transaction);
        switch (id) {
            case R.id.stock_Lipstick:
                if (lipstickFragment == null) {
                    lipstickFragment = LipsticUpdatekFragment.newInstance("");
                    transaction.add(R.id.fragment_container, lipstickFragment);
                }
                transaction.show(lipstickFragment);
                break;
            case R.id.stock_Gashapon:
                if (gashaponFragment == null) {
                    gashaponFragment = ShopFragment.newInstance();
                    transaction.add(R.id.fragment_container, gashaponFragment, "gashapon");
                }
                transaction.show(gashaponFragment);
                break;
            case R.id.stock_Luckybox:
                if (luckyboxFragment == null) {
                    luckyboxFragment = IntegralGoodsFragment.newInstance("show");
                    transaction.add(R.id.fragment_container, luckyboxFragment);
                }
                transaction.show(luckyboxFragment);
                break;
            case R.id.stock_shop:
                if (shopFragment == null) {
                    shopFragment = ShopFragment.newInstance();
                    transaction.add(R.id.fragment_container, shopFragment, "shop");
                }
                transaction.show(shopFragment);
                break;
            case R.id.stock_mine:
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    transaction.add(R.id.fragment_container, mineFragment);
                }
                transaction.show(mineFragment);
                break;
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved, but that
        // change may then be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only fragments that already exist are hidden, because a null field means the fragment was
     * never added.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (lipstickFragment != null) {
            transaction.hide(lipstickFragment);
        }
        if (gashaponFragment != null) {
            transaction.hide(gashaponFragment);
        }
        if (luckyboxFragment != null) {
            transaction.hide(luckyboxFragment);
        }
        if (shopFragment != null) {
            transaction.hide(shopFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * This also runs for fragments the manager puts back after the activity is recreated.
     * Re-linking them here stops initFragment from adding duplicates. Only empty fields are
     * filled.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (lipstickFragment == null && fragment instanceof LipsticUpdatekFragment) {
            lipstickFragment = (LipsticUpdatekFragment) fragment;
        }
        // Both shop tabs match instanceof ShopFragment, so the tag decides which field gets the
        // fragment.
        if (gashaponFragment == null && fragment instanceof ShopFragment && "gashapon".equals(fragment.getTag())) {
            gashaponFragment = (ShopFragment) fragment;
        }
        if (shopFragment == null && fragment instanceof ShopFragment && "shop".equals(fragment.getTag())) {
            shopFragment = (ShopFragment) fragment;
        }
        if (luckyboxFragment == null && fragment instanceof IntegralGoodsFragment) {
            luckyboxFragment = (IntegralGoodsFragment) fragment;
        }
        if (mineFragment == null && fragment instanceof MineFragment) {
            mineFragment = (MineFragment) fragment;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Example: with firstTime 0, a press at 10000 ms gives more than 2000, so it prompts
            // and stores 10000. A press at 11500 gives 1500, so it exits.
            if ((System.currentTimeMillis() - firstTime) > 2 * 1000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            } else {
                //完全退出应用程序
                finish();
                // System.exit ends the whole process, not just this activity.
                System.exit(0);
            }
            // Returning true consumes the Back press, so the default handling never closes the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
