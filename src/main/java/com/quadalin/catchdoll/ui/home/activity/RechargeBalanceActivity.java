/*
 * Shows the balance recharge options in a two-column grid. It reuses the gold recharge layout and
 * changes its title, right-hand label and iv_type image in code. Options come from the balance
 * endpoint by uid and fill the adapter on the main thread, and the subscription is disposed in
 * onDestroy. The right-hand label plays a sound and then opens the detail list with a balance
 * title.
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

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.GoldListModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.adapter.Recharge_Balance_Adatpter;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.SoundUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RechargeBalanceActivity extends BaseActivity2 {

    @BindView(R.id.recyview)
    RecyclerView recyview;

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    private Recharge_Balance_Adatpter adatpter;
    private Disposable balanceDisposable;


    @Override
    public int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Same layout as RechargeActivity; everything that differs for balance is set in
        // initDatas.
        return R.layout.activity_recharge;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        // Retitles the shared layout and relabels its right-hand view for balance recharge.
        titlebar.getCenterTextView().setText("余额充值");
        View rightCustomView = titlebar.getRightCustomView();
        TextView tvstate = rightCustomView.findViewById(R.id.tvstate);
        tvstate.setText("余额明细");
        // Swaps the iv_type image to the balance flag.
        iv_type.setImageResource(R.mipmap.new_rechage_blance_flag);

        adatpter = new Recharge_Balance_Adatpter(this);
        recyview.setAdapter(adatpter);
        // Two columns, with the grid's own vertical scrolling turned off.
        recyview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        inIntdate();
    }

    private void inIntdate() {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("uid", FastData.getUserId());
        // Same request as the gold list, a single uid, but sent to the balance endpoint; the reply
        // is still read as GoldListModel rules.
        balanceDisposable = Api.getInstanceGson().rechangegbalance(ToparamJson.ToMaptJson(stringStringMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(listModel -> {
                    if (listModel.getCode() == 200) {
                        List<GoldListModel.RuleBean> rule = listModel.getRule();
                        adatpter.SetDate(rule);
                        adatpter.notifyDataSetChanged();
                    } else {
                        // Errors are shown with the dialog library's ToastUtils rather than the
                        // app's ToastUtil.
                        ToastUtils.showToast(listModel.getErrmsg());
                        // Code 402 also posts an UnLoginEvent on the default EventBus; other codes
                        // only show the message.
                        if (listModel.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }
                }, throwable -> {
                    // Failures are only logged, so the grid stays as it was.
                    Log.d("TAG", "", throwable);
                });
    }

    @Override
    public void configViews() {

        titlebar.getLeftImageButton().setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
        });
        View rightCustomView = titlebar.getRightCustomView();
        TextView tvstate = rightCustomView.findViewById(R.id.tvstate);
        tvstate.setOnClickListener(v -> {
            // Plays the click sound before the detail screen opens.
            SoundUtils.PlayMusic(this);
            Bundle bundle = new Bundle();
            bundle.putString("title", "余额明细");
            // Unlike the gold screen, no source extra is put in the bundle.
            ActivityUtils.startActivityForBundleData(RechargeBalanceActivity.this, JinbiStateActivity.class, bundle);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed finishes the activity, so this close animation replaces
        // the default one.
        overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
    }

    @Override
    protected void onDestroy() {
        // Still null if the request was never started; otherwise disposing cancels a request still
        // in flight.
        if (balanceDisposable != null) {
            balanceDisposable.dispose();
        }
        super.onDestroy();
    }

}
