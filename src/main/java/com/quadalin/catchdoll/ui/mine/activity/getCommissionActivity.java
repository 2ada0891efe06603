/*
 * Shows the user's commission records as a paged list with pull-to-refresh and load-more. pagenum
 * holds the last page requested and alllist accumulates every page received; onRefresh resets both
 * to page 1, onLoadMore advances pagenum, and both pass the page to getDate, which appends the
 * server's rows and redraws the adapter from alllist. When nothing has loaded and the server
 * answers 401, an empty-state view replaces the list.
 */
package com.quadalin.catchdoll.ui.mine.activity;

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
import com.quadalin.catchdoll.model.getCommisionListModel;
import com.quadalin.catchdoll.ui.home.adapter.getCommissionListAdatpter;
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

//佣金明细
public class getCommissionActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.linedate)
    LinearLayout linedate;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rel_none)
    RelativeLayout rel_none;
    private int pagenum = 1;
    private List<getCommisionListModel.ListBean> alllist = new ArrayList<>();
    private getCommissionListAdatpter adapter;

    @Override
    public int getLayoutId() {
        // Marks the window secure, so its contents are kept out of screenshots and the recent-apps
        // thumbnail.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_get_commission;
    }

    @Override
    public void configViews() {
        titlebar.getLeftImageButton().setOnClickListener(v -> {
            getCommissionActivity.this.finish();
        });
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        initfreshUtils.initfresh(refreshLayout);
        adapter = new getCommissionListAdatpter(this);
        recyview.setAdapter(adapter);
        recyview.setLayoutManager(new LinearLayoutManager(this));
        // Loads page 1 at once; the refresh and load-more listener is attached only afterwards.
        getDate(pagenum);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Requests page i for the current user, sending uid and page as a map converted by
     * ToparamJson.ToMaptJson; results arrive on the main thread.
     */
    private void getDate(int i) {
        Map<String, String> mpap = new HashMap<>();
        mpap.put("uid", FastData.getUserId());
        mpap.put("page", i + "");
        Api.getInstanceGson().commission_log(ToparamJson.ToMaptJson(mpap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        List<getCommisionListModel.ListBean> list = model.getList();
                        // An empty page appends nothing and leaves the list and empty-state
                        // visibility as they were, but the adapter is still redrawn.
                        if (list.size() > 0) {
                            alllist.addAll(list);
                            rel_none.setVisibility(View.GONE);
                            linedate.setVisibility(View.VISIBLE);
                        }
                        adapter.SetDate(alllist);
                        adapter.notifyDataSetChanged();
                    } else if (model.getCode() == 402) {
                        // Code 402 is posted as an UnLoginEvent on the default EventBus for
                        // whichever subscriber handles it.
                        EventBus.getDefault().post(new UnLoginEvent());
                    }else if (model.getCode() == 401){
                        ToastUtils.showToast(model.getErrmsg());
                        // The empty state appears only when nothing has loaded yet, so a 401
                        // during load-more keeps the existing rows visible.
                        if (alllist.size() == 0){
                            rel_none.setVisibility(View.VISIBLE);
                            linedate.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                    // Rolls pagenum back only if this failed request is still the latest page, so
                    // the next load-more retries it: a failure on page 3 returns pagenum to 2 and
                    // the next pull asks for 3 again. Page 1 is never rolled back, and a late
                    // failure after a refresh leaves pagenum alone.
                    if (i > 1 && i == pagenum) {
                        pagenum--;
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        alllist.clear();
        pagenum = 1;
        // The refresh indicator stops at once instead of waiting for the response; clearing
        // alllist first makes the new page 1 replace the rows rather than extend them.
        refreshLayout.finishRefresh();
        getDate(pagenum);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pagenum++;
        refreshLayout.finishLoadMore();
        getDate(pagenum);
    }
}
