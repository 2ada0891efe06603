/*
 * Shows coin details as groups in a grouped RecyclerView adapter, loaded page by page. Refresh and
 * load-more call apiCoinPurseOrders with mSelectTime, mPageNum and an empty type, and the
 * getCoinPurseOrders observer either replaces the groups or adds new ones. A month is chosen from
 * a picker that a group's select control opens, and picking one triggers a refresh. Both requests
 * pass an empty string as the type.
 */
package com.quadalin.catchdoll.ui.activity;

import android.icu.util.Calendar;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.adapter.GroupedCoinPurseOrderListAdapter;
import com.quadalin.catchdoll.db.model.CoinPurseOrderList;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.BaseActivity;
import com.quadalin.catchdoll.viewmodel.CoinPurseOrderListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//"币的明细"
public class CoinPurseOrderListActivity extends BaseActivity implements View.OnClickListener{
    private CoinPurseOrderListViewModel viewModel;
    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;

    /**
     * Given to the grouped adapter at construction and checked when appending, so groups it
     * already contains are skipped.
     */
    private List<CoinPurseOrderList> mInfoList = new ArrayList<>();

    private GroupedCoinPurseOrderListAdapter mGroupedCoinPurseOrderListAdapter;

    /**
     * Page last requested; 1 replaces the groups, higher values append, and a failed load-more
     * lowers it again.
     */
    private int mPageNum = 1;
    /**
     * Month filter as year-month with no zero padding, empty until the picker sets it.
     */
    private String mSelectTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_purse_order_list);
        initView();
        initViewModel();

        // Starts the first load after 60 ms, by which time the observer is attached.
        mRefreshLayout .autoRefresh(60);
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CoinPurseOrderListViewModel.class);



        viewModel.getCoinPurseOrders().observe(this, new Observer<Resource<List<CoinPurseOrderList>>>() {
            @Override
            public void onChanged( Resource<List<CoinPurseOrderList>> listResource) {


                // An empty page 1 clears the groups and finishes the refresh. An empty later page
                // finishes loading and turns load-more off; a failed one steps the page back.
                if (listResource!=null&&listResource.data!=null&&listResource.data.size()>0){
                    List<CoinPurseOrderList> coinPurseOrderList = listResource.data;

                    if (mPageNum == 1){

                        mGroupedCoinPurseOrderListAdapter.clear();
                        mRefreshLayout.finishRefresh(true);
                        mGroupedCoinPurseOrderListAdapter.addGroups(coinPurseOrderList);

                        //刷新时滚动到顶部
                        mRecyclerView.scrollToPosition(0);
                    }else {
                        //不好说这样操作会不会因为有重复数据出问题
                        mRefreshLayout.finishLoadMore(true);
                        mRefreshLayout.setEnableLoadMore(true);

                        // A group from a later page is added only if mInfoList does not already
                        // contain it, as judged by the group type's equals.
                        for (CoinPurseOrderList coinPurseOrderList1:coinPurseOrderList){
                            if (!mInfoList.contains(coinPurseOrderList1)){
                                mGroupedCoinPurseOrderListAdapter.addGroup(coinPurseOrderList1);
                            }
                        }
                    }
                }else {
                    // A null resource also lands here, and on page 1 it is treated like an empty
                    // result.
                    if (mPageNum == 1){
                        mGroupedCoinPurseOrderListAdapter.clear();
                        mRefreshLayout.finishRefresh(true);

                        //刷新时滚动到顶部
                        mRecyclerView.scrollToPosition(0);

                    }else if (listResource != null && listResource.status == Status.ERROR) {
                        // A failed load-more keeps the list open and asks for the same page again.
                        mPageNum--;
                        mRefreshLayout.finishLoadMore(false);
                        mRefreshLayout.setEnableLoadMore(true);
                    }else {
                        // An empty successful later page ends paging; refresh turns load-more back
                        // on.
                        mRefreshLayout.finishLoadMore(true);
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                }



            }
        });
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("明细");

        mRecyclerView=findViewById(R.id.recyclerView);

        findViewById(R.id.fl_close).setOnClickListener(this);

        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mGroupedCoinPurseOrderListAdapter=new GroupedCoinPurseOrderListAdapter(this, mInfoList);
        // A group's select control opens the month picker.
        mGroupedCoinPurseOrderListAdapter.setOnSelectClickListener(new GroupedCoinPurseOrderListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, View viewById) {
                onYearMonthPicker(viewById);
            }
        });
        mGroupedCoinPurseOrderListAdapter.showEmptyView(true);

        mRecyclerView.setAdapter(mGroupedCoinPurseOrderListAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_close:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Re-enables load-more before asking for page 1, since an empty later page turns it off.
     */
    private void refresh(){
        mPageNum = 1;
        mRefreshLayout.setEnableLoadMore(true);
        viewModel.apiCoinPurseOrders(mSelectTime, 1,"");
    }

    /**
     * Asks for the next page; the observer lowers mPageNum again if the request fails.
     */
    private void loadMore(){
        mPageNum++;
        viewModel.apiCoinPurseOrders(mSelectTime, mPageNum,"");
    }

    /**
     * Shows a year-and-month picker with no range set. The chosen month is stored without padding,
     * so month 3 gives "-3", and autoRefresh then reloads from page 1.
     */
    public void onYearMonthPicker( View viewById) {
        int startYear, startMonth;
        Calendar begin = Calendar.getInstance();
        startYear = begin.get(Calendar.YEAR);
        startMonth = begin.get(Calendar.MONTH) + 1;

        DatePicker picker = new DatePicker(this,DateMode.YEAR_MONTH);
        picker.setCanceledOnTouchOutside(true);
        picker.setBodyWidth(240);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                mSelectTime = year + "-" + month;
                mRefreshLayout.autoRefresh(60);
            }
        });

        picker.show();
    }






}
