/*
 * Lists the user's withdrawal records in pages, with pull-to-refresh and load-more from a
 * SmartRefreshLayout. getDate posts the user id and page number, appends each non-empty page to
 * alllist and hands the whole list to the adapter. Refresh clears the list and restarts at page 1,
 * and load-more asks for the next page. pagenum is shared by these callbacks and is stepped back
 * when a later page fails.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.model.WithdrawalsRecordModel;
import com.quadalin.catchdoll.ui.home.adapter.WithdrawalsRecored_Adatpter;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.initfreshUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现记录
 */
public class WithdrawalsRecordActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rel_none)
    RelativeLayout rel_none;
    @BindView(R.id.linedate)
    LinearLayout linedate;
    private WithdrawalsRecored_Adatpter adatpter;
    /**
     * The page last requested, starting at 1; onLoadMore raises it and onRefresh resets it.
     */
    private int pagenum = 1;
    /**
     * Every record loaded since the last refresh, in page order; the adapter gets this whole list
     * after each successful response.
     */
    private List<WithdrawalsRecordModel.ListBean> alllist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_withdrawals_record;
    }

    @Override
    public void initDatas() {
        // Applies shared refresh settings, then routes both refresh and load-more events to this
        // activity.
        initfreshUtils.initfresh(refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adatpter = new WithdrawalsRecored_Adatpter(this);
        recyclerView.setAdapter(adatpter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getDate(pagenum);
    }

    /**
     * The parameter shadows the field, so the error handler can tell whether the failed page is
     * still the current one.
     */
    private void getDate(int pagenum) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", FastData.getUserId());
        hashMap.put("page", pagenum + "");
        Api.getInstanceGson().commission_drawlog(ToparamJson.ToMaptJson(hashMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        List<WithdrawalsRecordModel.ListBean> list = model.getList();
                        // A non-empty page swaps the empty placeholder for the list. An empty page
                        // ends load-more with no-more-data and leaves the visibility as it was.
                        if (list.size() > 0) {
                            alllist.addAll(list);
                            rel_none.setVisibility(View.GONE);
                            linedate.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        adatpter.SetDate(alllist);
                        adatpter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(model.getErrmsg());
                        // Code 402 posts UnLoginEvent, and 401 shows the empty placeholder only if
                        // nothing is loaded yet; other codes only show the toast.
                        if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        } else if (model.getCode() == 401) {
                            if (alllist.size() == 0) {
                                rel_none.setVisibility(View.VISIBLE);
                                linedate.setVisibility(View.GONE);
                            }
                        }
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                    // The counter is stepped back only for a page above 1 that is still current,
                    // so the next load-more asks for it again. For example, if page 3 fails while
                    // pagenum is 3, pagenum becomes 2 and the next load-more requests 3.
                    if (pagenum > 1 && pagenum == this.pagenum) {
                        this.pagenum--;
                    }
                });

    }

    @Override
    public void configViews() {
        titlebar.getLeftImageButton().setOnClickListener(view -> finish());
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The list is cleared before the request, and the refresh indicator stops at once rather
        // than when the data arrives.
        alllist.clear();
        pagenum = 1;
        refreshLayout.finishRefresh();
        getDate(pagenum);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The counter rises before the request, and the load-more indicator stops immediately.
        pagenum++;
        refreshLayout.finishLoadMore();
        getDate(pagenum);
    }

    @Override
    public void initToolBar() {

    }
}
