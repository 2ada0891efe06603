/*
 * Shows a paged list of account records. The "title" extra picks the endpoint: "余额明细" for the
 * balance record, "交易记录" for the deal record, and any other title or none for the gold record; the
 * "source" extra and an optional "changerecored" flag go into every request. onResume and
 * onRefresh clear allrecord and ask for page 1, onLoadMore asks for the next page, and each
 * successful page is appended to allrecord, which is handed whole to the adapter. pagenum and
 * allrecord are the shared state, and loadFailed steps pagenum back when a request fails.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.RechargeRecordModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.adapter.jinBiState_Adatpter;
import com.quadalin.catchdoll.utils.DynamicTimeFormat;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.RecycleViewDivider;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

//金币明细

public class JinbiStateActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyview)
    RecyclerView recyclerView;
    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.relno_date)
    RelativeLayout relno_date;
    private jinBiState_Adatpter adpter;
    /**
     * Sent as the "source" request parameter; set from the extra in initDatas, and null when that
     * extra is absent.
     */
    private String source = "";
    /**
     * One-based number of the last page asked for.
     */
    private int pagenum = 1;
    /**
     * Rows of every page loaded since the last reset; the adapter always receives this whole list.
     */
    private List<RechargeRecordModel.RecordBean> allrecord = new ArrayList<>();

    /**
     * 初始化操作注入
     */
    @Override
    public int getLayoutId() {
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_jinbi_state;
    }

    @Override
    public void initToolBar() {

    }


    /**
     * 数据加载
     */
    @Override
    public void initDatas() {
        // Sets up the refresh header and listener; no request is made here.
        initfresh();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            titleBar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        }
        source = getIntent().getStringExtra("source");
        adpter = new jinBiState_Adatpter(this);
        recyclerView.setAdapter(adpter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, 222222));
    }

    private void initfresh() {
        //随机时间
        int i = new Random().nextInt(7 * 24 * 60 * 60 * 1000);
        ClassicsHeader header = (ClassicsHeader) refreshLayout.getRefreshHeader();
        header.setLastUpdateTime(new Date(System.currentTimeMillis() - i));
        header.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        header.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // One listener handles both pull-to-refresh and load more.
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the first page again on every resume, including the first start after initDatas,
        // so entries added meanwhile show and earlier rows are not appended twice.
        allrecord.clear();
        pagenum = 1;
        getDate(source, pagenum);
    }

    /**
     * The parameters shadow the fields of the same names; the page is sent as a decimal string, so
     * 3 becomes "3".
     */
    private void getDate(String source, int pagenum) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        map.put("source", source);
        map.put("page", pagenum + "");
        // A non-empty "changerecored" extra adds online=1 to the request.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("changerecored"))) {
            map.put("online", "1");
        }
        // Sets the title again on every request. With no "title" extra the text is left as it is.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            titleBar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        }

        // The branches differ in endpoint and in how each row is built; in each, a 200 makes the
        // list visible even when the page is empty.
        if ("余额明细".equals(getIntent().getStringExtra("title"))) {
            Api.getInstanceGson().rechangbalance_record(ToparamJson.ToMaptJson(map)).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).
                    subscribe(model -> {
                        if (model.getCode() == 200) {
                            recyclerView.setVisibility(View.VISIBLE);
                            relno_date.setVisibility(View.GONE);
                            List<RechargeRecordModel.RecordBean> recordBeans = model.getRecord();
                            List<RechargeRecordModel.RecordBean> pageRecords = new ArrayList<>();
                            for (int i = 0; i < recordBeans.size(); i++) {
                                // Each row is copied into a new RecordBean from prize, desc,
                                // addtime and markstatus, with an empty string as the last value.
                                pageRecords.add(new RechargeRecordModel.RecordBean(recordBeans.get(i).getPrize(), recordBeans.get(i).getDesc(), recordBeans.get(i).getAddtime(), recordBeans.get(i).getMarkstatus(),"")
                                );
                            }
                            // An empty page tells the refresh layout there is no more data and
                            // leaves allrecord unchanged; the adapter is still reset to it.
                            if (recordBeans.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                allrecord.addAll(pageRecords);
                            }
                            adpter.SetDate(allrecord);
                            adpter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(this, model.getErrmsg());
                            // A 401 shows the empty view only when nothing has been loaded yet, so
                            // earlier pages stay visible. As in the other branches, a 402
                            // posts UnLoginEvent.
                            if (model.getCode() == 401) {
                                if (allrecord.size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    relno_date.setVisibility(View.VISIBLE);
                                }
                            } else if (model.getCode() == 402) {
                                EventBus.getDefault().post(new UnLoginEvent());
                            }
                        }
                    }, throwable -> loadFailed(throwable, pagenum));
        } else if ("交易记录".equals(getIntent().getStringExtra("title"))) {
            // This branch clears the list before the first page is requested, so later pages
            // are appended.
            if (pagenum == 1) {
                allrecord.clear();
            }
            Api.getInstanceGson().deal_record(ToparamJson.ToMaptJson(map)).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).
                    subscribe(model -> {
                        if (model.getCode() == 200) {
                            recyclerView.setVisibility(View.VISIBLE);
                            relno_date.setVisibility(View.GONE);
                            List<RechargeRecordModel.RecordBean> recordBeans = model.getRecord();
                            List<RechargeRecordModel.RecordBean> pageRecords = new ArrayList<>();
                            for (int i = 0; i < recordBeans.size(); i++) {
                                // Here the last value of each copied row is the record's price.
                                pageRecords.add(new RechargeRecordModel.RecordBean(recordBeans.get(i).getPrize(), recordBeans.get(i).getDesc(), recordBeans.get(i).getAddtime(), recordBeans.get(i).getMarkstatus(), recordBeans.get(i).getPrice())
                                );
                            }
                            if (recordBeans.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                allrecord.addAll(pageRecords);
                            }
                            adpter.SetDate(allrecord);
                            adpter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(this, model.getErrmsg());
                            if (model.getCode() == 401) {
                                if (allrecord.size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    relno_date.setVisibility(View.VISIBLE);
                                }
                            } else if (model.getCode() == 402) {
                                EventBus.getDefault().post(new UnLoginEvent());
                            }
                        }
                    }, throwable -> loadFailed(throwable, pagenum));
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            // Any other non-empty title uses the gold record endpoint and appends the server's
            // rows as they are, without copying.
            Api.getInstanceGson().rechanggolds_record(ToparamJson.ToMaptJson(map)).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).
                    subscribe(model -> {
                        if (model.getCode() == 200) {
                            relno_date.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            List<RechargeRecordModel.RecordBean> recordBeans = model.getRecord();
                            if (recordBeans.size() == 0) {

                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {

                                allrecord.addAll(recordBeans);
                            }
                            adpter.SetDate(allrecord);
                            adpter.notifyDataSetChanged();
                        } else {

                            ToastUtil.show(this, model.getErrmsg());

                            if (model.getCode() == 401) {
                                if (allrecord.size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    relno_date.setVisibility(View.VISIBLE);
                                }
                            } else if (model.getCode() == 402) {
                                EventBus.getDefault().post(new UnLoginEvent());
                            }
                        }
                    }, throwable -> loadFailed(throwable, pagenum));

        } else {
            // With no title the same gold record request and handling are used.
            Api.getInstanceGson().rechanggolds_record(ToparamJson.ToMaptJson(map)).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).
                    subscribe(model -> {
                        if (model.getCode() == 200) {
                            relno_date.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            List<RechargeRecordModel.RecordBean> recordBeans = model.getRecord();
                            if (recordBeans.size() == 0) {

                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {

                                allrecord.addAll(recordBeans);
                            }
                            adpter.SetDate(allrecord);
                            adpter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(this, model.getErrmsg());

                            if (model.getCode() == 401) {
                                if (allrecord.size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    relno_date.setVisibility(View.VISIBLE);
                                }
                            } else if (model.getCode() == 402) {
                                EventBus.getDefault().post(new UnLoginEvent());
                            }
                        }
                    }, throwable -> loadFailed(throwable, pagenum));

        }


    }

    /**
     * A failed request gives back the page it asked for, so the next load more asks for it again,
     * and shows the empty view when nothing has been loaded.
     */
    private void loadFailed(Throwable throwable, int pagenum) {
        Log.d("TAG", "", throwable);
        // pagenum never drops below 1: a failed page 3 sets it to 2, so the next load more asks
        // for 3 again, while a failed page 1 leaves it at 1.
        if (pagenum > 1) {
            this.pagenum = pagenum - 1;
        }
        if (allrecord.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            relno_date.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 控件初始化注入
     */
    @Override
    public void configViews() {
        // The title bar's back button closes the page.
        titleBar.getLeftImageButton().setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // The refresh animation ends at once, before the reload answers.
        refreshLayout.finishRefresh();
        // Clearing before page 1 is asked for, as in onResume, keeps the new first page from being
        // appended to the old rows.
        allrecord.clear();
        pagenum = 1;
        getDate(source, pagenum);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before asking; loadFailed moves it back if the request fails.
        pagenum++;
        getDate(source, pagenum);
        // The load-more animation ends right away, not when the response arrives.
        refreshLayout.finishLoadMore();


    }
}
