/*
 * Shows the gold recharge options for the signed-in user in a two-column grid and links to a gold
 * detail list. initDatas sets up the adapter and grid and then requests the options by uid. The
 * reply fills the adapter on the main thread, and the subscription is kept so onDestroy can
 * dispose it. Leaving by back or by the title bar plays the same closing transition.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.GoldListModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.adapter.RechargeGoldAdatpter;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RechargeActivity extends BaseActivity2 {

    @BindView(R.id.recyview)
    RecyclerView recyview;

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    private RechargeGoldAdatpter adatpter;
    private Disposable goldsDisposable;

    @Override
    public int getLayoutId() {
        // FLAG_SECURE keeps this window's contents out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_recharge;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        adatpter = new RechargeGoldAdatpter(this);
        recyview.setAdapter(adatpter);
        // Two columns, with the grid's own vertical scrolling turned off.
        recyview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The right-hand title view is looked up here to set its label and again in configViews to
        // attach its click listener.
        View rightCustomView = titlebar.getRightCustomView();
        TextView tvstate = rightCustomView.findViewById(R.id.tvstate);
        tvstate.setText("金币明细");
        inIntdate();
    }

    private void inIntdate() {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("uid", FastData.getUserId());
        // Kept so onDestroy can cancel a request that is still in flight when the screen goes
        // away.
        goldsDisposable = Api.getInstanceGson().rechangeggolds(ToparamJson.ToMaptJson(stringStringMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(listModel -> {
                    if (listModel.getCode() == 200) {
                        List<GoldListModel.RuleBean> rule = listModel.getRule();
                        // The adapter receives the rule list, then notifyDataSetChanged redraws
                        // every cell with it.
                        adatpter.SetDate(rule);
                        adatpter.notifyDataSetChanged();
                    } else {
                        ToastUtil.show(this, listModel.getErrmsg());
                        // Code 402 also posts an UnLoginEvent on the default EventBus after the
                        // message is shown; other codes only show the message.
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
    protected void onDestroy() {
        // Still null if the request was never started.
        if (goldsDisposable != null) {
            goldsDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called right after super.onBackPressed finishes the activity, so this close animation
        // replaces the default one.
        RechargeActivity.this.overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
    }

    @Override
    public void configViews() {
        titlebar.getLeftImageButton().setOnClickListener(v -> {
            finish();
            RechargeActivity.this.overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
        });
        View rightCustomView = titlebar.getRightCustomView();
        TextView tvstate = rightCustomView.findViewById(R.id.tvstate);
        tvstate.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "金币明细");
            // The detail screen gets a title and a source of 0; the balance screen opens the same
            // activity without a source.
            bundle.putString("source", "0");
            ActivityUtils.startActivityForBundleData(RechargeActivity.this, JinbiStateActivity.class, bundle);
        });
    }
}
