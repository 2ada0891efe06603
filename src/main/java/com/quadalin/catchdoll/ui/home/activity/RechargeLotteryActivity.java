/*
 * Shows the ticket recharge screen. initDatas sets the flag image, attaches
 * Recharge_Lottery_Adatpter to a two-column grid and sets the title bar texts, then requests the
 * ticket rules from the server; the response fills the adapter on the main thread. configViews
 * makes the title bar's right text open the ticket detail screen and its left button close the
 * screen with a slide animation. The request's Disposable is kept in a field so onDestroy can
 * cancel it.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.adapter.Recharge_Lottery_Adatpter;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 充值值界面
 */
public class RechargeLotteryActivity extends BaseActivity2 {


    @BindView(R.id.recyview)
    RecyclerView recyview;
    /**
     * Created in initDatas before the request starts, because the response handler writes into it.
     */
    private Recharge_Lottery_Adatpter adatpter;
    /**
     * Holds the rules request started by inIntdate; it stays null until that method runs.
     */
    private Disposable disposable;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @Override
    public int getLayoutId() {
        /**
         * 禁止截屏
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_recharge;
    }

    @Override
    public void initDatas() {

        iv_type.setImageResource(R.mipmap.new_rehcage_lottery_flag);
        adatpter = new Recharge_Lottery_Adatpter(this);
        recyview.setAdapter(adatpter);
        // Two columns; canScrollVertically returns false, so the grid never scrolls vertically by
        // itself.
        recyview.setLayoutManager(new GridLayoutManager(this,2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        View rightCustomView = titlebar.getRightCustomView();
        TextView tvtiles = rightCustomView.findViewById(R.id.tvstate);
        tvtiles.setText("奖券明细");
        titlebar.getCenterTextView().setText("奖券充值");
        // Runs last so the adapter it fills already exists.
        inIntdate();
    }

    /**
     * Sends the user's uid as JSON, runs the call on the io scheduler and handles the reply on the
     * main thread. Code 200 hands the rules to the adapter and redraws it. Any other code shows
     * the server's errmsg as a toast, and 402 also posts UnLoginEvent. A network error is only
     * logged, leaving the grid as it was.
     */
    private void inIntdate() {
        Map<String,String> param = new HashMap<>();
        param.put("uid", FastData.getUserId());
        disposable = Api.getInstanceGson().indextickets(ToparamJson.ToMaptJson(param))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200){
                        model.getRule();
                        adatpter.SetDate(model.getRule());
                        adatpter.notifyDataSetChanged();
                    }else {
                        ToastUtil.show(RechargeLotteryActivity.this,model.getErrmsg());
                        if (model.getCode() ==402){
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }
                }, e -> {
                    Log.d("TAG", "", e);
                });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called right after the finish so the slide-out animation replaces the default
        // transition.
        overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super keeps a late response from touching the adapter and views of a
        // destroyed activity; the null check covers the case where no request was made.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void configViews() {

        // Opens JinbiStateActivity with source "1" and the ticket-detail title, the same screen
        // the title text names.
        titlebar.getRightCustomView().findViewById(R.id.tvstate).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title","奖券明细");
            bundle.putString("source","1");
            ActivityUtils.startActivityForBundleData(this,JinbiStateActivity.class,bundle);
        });
        // Closes with the same animation as the back key.
        titlebar.getLeftImageButton().setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
        });
    }
}
