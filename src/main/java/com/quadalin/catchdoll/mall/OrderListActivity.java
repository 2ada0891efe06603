/*
 * Shows the user's orders in a pull-to-refresh list that loads more pages as the user scrolls.
 * Refresh and load-more gestures set mPageNum and ask WeChatMallViewModel for a page of 20 orders.
 * The observer on the view model's order list then reads mPageNum to tell which gesture the result
 * answers. A result for page 1 replaces mList, and a later page is appended to it. mList is the
 * list the adapter draws from, so it is changed in place and the adapter is notified.
 */
package com.quadalin.catchdoll.mall;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.entity.OrderEntity;
import com.quadalin.catchdoll.ui.activity.TitleWhiteBaseActivity;
import com.quadalin.catchdoll.viewmodel.WeChatMallViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends TitleWhiteBaseActivity {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;

    private OrderRVAdapter mOrderRVAdapter;
    /**
     * Passed to OrderRVAdapter in initView, so it is the adapter's own data; clear and add to it,
     * never reassign it, or the adapter keeps showing the old list.
     */
    private List<OrderEntity> mList = new ArrayList<>();

    private WeChatMallViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_smart_recyclerview);
    }

    @Override
    protected void initView() {
        setTitle("订单列表");
        mRecyclerView = findViewById(R.id.recyclerview);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mOrderRVAdapter = new OrderRVAdapter(mList));
        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(WeChatMallViewModel.class);
        mViewModel.getOrderList().observe(this, new Observer<Resource<List<OrderEntity>>>() {
            @Override
            public void onChanged(Resource<List<OrderEntity>> listResource) {
                // A null resource or an ERROR status ends the pending gesture as failed, and the
                // current list stays as it was.
                if (listResource == null || listResource.status == Status.ERROR) {
                    if (mPageNum == 1) {
                        mSmartRefreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment made in loadMore: if page 3 fails, mPageNum goes
                        // back to 2, so the next load-more asks for page 3 again.
                        mPageNum = mPageNum - 1;
                        mSmartRefreshLayout.finishLoadMore(false);
                    }
                    return;
                }
                // Other statuses are ignored, so the refresh or load-more indicator keeps running
                // until a SUCCESS or ERROR arrives.
                if (listResource.status != Status.SUCCESS)
                    return;
                if (mPageNum == 1) {
                    // The 60 is the delay in milliseconds before the refresh indicator closes.
                    mSmartRefreshLayout.finishRefresh(60);
                    mList.clear();
                    if (listResource.data != null) {
                        mList.addAll(listResource.data);
                    }
                    mOrderRVAdapter.notifyDataSetChanged();
                    // Turns load-more back on, since an earlier empty page may have switched it
                    // off.
                    mSmartRefreshLayout.setEnableLoadMore(true);
                } else {
                    // A null or empty later page is taken as the end of the data, not as an error.
                    if (listResource.data!=null&&listResource.data.size() > 0) {
                        mSmartRefreshLayout.finishLoadMore(60);
                        mList.addAll(listResource.data);
                        mOrderRVAdapter.notifyDataSetChanged();
                    } else {
                        // no further pages: stop offering load-more
                        mSmartRefreshLayout.finishLoadMore(60);
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * The page last requested, starting at 1; the gesture handlers write it before each request
     * and the observer reads it when the result arrives.
     */
    private int mPageNum = 1;

    private void refresh() {
        mPageNum = 1;
        // 20 is the page size; loadMore must use the same value, or the pages would not line up.
        mViewModel.setOrderList(mPageNum, 20);
    }

    public void loadMore() {
        mPageNum = mPageNum + 1;
        mViewModel.setOrderList(mPageNum, 20);
    }
}
