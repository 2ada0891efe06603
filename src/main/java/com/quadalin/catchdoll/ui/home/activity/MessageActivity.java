/*
 * Lists notices for the current user. initDatas shows a loading dialog, attaches the adapter, then
 * posts the user id to the note endpoint. A 200 reply fills the adapter and shows the list, while
 * code 401 or a failed request hides the list and shows the relno_date panel instead, and 402
 * posts an UnLoginEvent. The back button finishes with custom exit animations.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.MessageModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.adapter.Message_Adatpter;
import com.quadalin.catchdoll.utils.FastData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 公告栏目
 */
public class MessageActivity extends BaseActivity2 {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.relno_date)
    RelativeLayout relnoDate;
    private Message_Adatpter adatpter;


    @Override
    public int getLayoutId() {
        // FLAG_SECURE keeps the notice list out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_message;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        showDialog();
        adatpter = new Message_Adatpter(this);
        recyview.setAdapter(adatpter);
        recyview.setLayoutManager(new LinearLayoutManager(this));
        // The request starts only after the adapter is set, since the success callback writes into
        // adatpter.
        getInitDate();
    }

    private void getInitDate() {
        Map params = new HashMap<>();
        params.put("uid", FastData.getUserId());
        // The request runs on an io thread and both callbacks run on the main thread, which the
        // view changes inside them require.
        Api.getInstanceGson().note(ToparamJson.ToMaptJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        hideDialog();
                        recyview.setVisibility(View.VISIBLE);
                        relnoDate.setVisibility(View.GONE);
                        List<MessageModel.NewsBean> data = model.getNews();
                        adatpter.SetDate(data);
                        adatpter.notifyDataSetChanged();
                    } else {
                        hideDialog();
                        // Every non-200 code toasts the server message, but only 401 switches to
                        // the empty panel, so other codes leave whichever view was visible.
                        ToastUtils.showToast(model.getErrmsg());
                        if (model.getCode() == 401) {
                            relnoDate.setVisibility(View.VISIBLE);
                            recyview.setVisibility(View.GONE);
                        }
                        if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }
                }, throwable -> {
                    // A network or parsing failure is logged and then shown the same way as an
                    // empty result.
                    Log.d("TAG", "", throwable);
                    hideDialog();
                    relnoDate.setVisibility(View.VISIBLE);
                    recyview.setVisibility(View.GONE);
                });
    }

    @Override
    public void configViews() {
        titlebar.getLeftImageButton().setOnClickListener(v -> {
            finish();
            // Calling overridePendingTransition right after finish applies these animations to
            // this screen's exit instead of the default transition.
            overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
        });
        adatpter.setOnItemClickListener(new Message_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<MessageModel.NewsBean> newsBeans = adatpter.getList();
                Bundle bundle = new Bundle();
                bundle.putString("id", newsBeans.get(position).getId());
            }
        });
    }
}
