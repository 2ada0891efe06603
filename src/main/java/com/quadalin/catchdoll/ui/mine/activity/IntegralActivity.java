/*
 * Points screen: it shows the user's point balance and a container that switches between
 * IntegralGoodsFragment and ChangeCouponFragment through two tab labels. The balance is fetched
 * again each time the screen resumes, and the request is disposed on pause, so a reply that
 * arrives after pausing is dropped. Closing with the cancel icon or the back key plays the same
 * slide-down transition.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.MineModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.activity.JinbiStateActivity;
import com.quadalin.catchdoll.ui.mine.fragment.ChangeCouponFragment;
import com.quadalin.catchdoll.ui.mine.fragment.IntegralGoodsFragment;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.SoundUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的积分
 */
public class IntegralActivity extends BaseActivity2 {

    @BindView(R.id.tvduihuan)
    TextView tvduihuan;
    @BindView(R.id.tvduijinbi)
    TextView tvduijinbi;
    @BindView(R.id.ivcancel)
    ImageView ivcancel;
    @BindView(R.id.tvrecored)
    TextView tvrecored;
    @BindView(R.id.minejifen)
    TextView minejifen;

    /**
     * Holds only the latest balance request; onPause disposes it and clears the field, so the
     * callback cannot write to minejifen while the screen is paused.
     */
    private Disposable balanceDisposable;


    @Override
    public void initToolBar() {

    }

    @Override
    public int getLayoutId() {
        //设置布局防截屏
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_integral;
    }

    @Override
    public void initDatas() {
        // Adding only when the container is empty keeps a restored activity from stacking a second
        // fragment over the one the fragment manager brought back.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, IntegralGoodsFragment.newInstance("hide")).commit();
        }
    }

    @Override
    public void configViews() {

        // Opens JinbiStateActivity with the extras title, source "2" and changerecored "true",
        // then overrides the opening transition.
        tvrecored.setOnClickListener(view -> {
            SoundUtils.PlayMusic(IntegralActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("title", "积分明细");
            bundle.putString("source", "2");
            bundle.putString("changerecored", "true");
            ActivityUtils.startActivityForBundleData(IntegralActivity.this,
                    JinbiStateActivity.class, bundle);
            overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);

        });

        // Each tap builds a new fragment and replaces whatever the container holds, even when that
        // tab is already active; this path uses the no-arg constructor, not newInstance("hide") as
        // initDatas does.
        tvduihuan.setOnClickListener(view -> {
            SoundUtils.PlayMusic(IntegralActivity.this);
            // The selected tab gets the huangou_bg image and white text, and the other gets a
            // plain shape and #7149D1 text.
            tvduijinbi.setBackgroundResource(R.drawable.shape_none);
            tvduihuan.setBackgroundResource(R.mipmap.huangou_bg);
            tvduihuan.setTextColor(Color.parseColor("#ffffff"));
            tvduijinbi.setTextColor(Color.parseColor("#7149D1"));
            Fragment fragment = new IntegralGoodsFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        });
        tvduijinbi.setOnClickListener(view -> {
            SoundUtils.PlayMusic(IntegralActivity.this);
            tvduijinbi.setBackgroundResource(R.mipmap.huangou_bg);
            tvduihuan.setBackgroundResource(R.drawable.shape_none);
            tvduijinbi.setTextColor(Color.parseColor("#ffffff"));
            tvduihuan.setTextColor(Color.parseColor("#7149D1"));
            Fragment fragment = new ChangeCouponFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        });
        // overridePendingTransition is called right after finish, so this closing animation
        // applies to the exit.
        ivcancel.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        Map map = new HashMap();
        map.put("uid", FastData.getUserId());
        // Runs on every resume, so the balance is refreshed each time the screen comes back to the
        // front.
        balanceDisposable = Api.getInstanceGson().indexpersonal(ToparamJson.ToMaptJson(map)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(MineModel -> {
                    if (MineModel.getCode() == 200) {
                        MineModel.UserBean user = MineModel.getUser();
                        // Only the jifen value is taken from the user record.
                        minejifen.setText("我的积分：" + user.getJifen());

                    } else {
                        ToastUtils.showToast(MineModel.getErrmsg());
                        // A 402 code posts UnLoginEvent after the toast.
                        if (MineModel.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }

                }, error -> {
                    // Errors are only logged, and the previous balance text stays on screen.
                    Log.d("TAG", "", error);
                });

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (balanceDisposable != null) {
            balanceDisposable.dispose();
            balanceDisposable = null;
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Uses the same closing transition as the cancel icon.
        overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);

    }
}
