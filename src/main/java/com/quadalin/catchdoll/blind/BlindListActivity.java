/*
 * Shows the items of one blind box as a pull-to-refresh list, fetched in pages of 20 through
 * BlindViewModel. The box id and title arrive as intent extras written by start. A refresh resets
 * the page counter to 1 and asks the view model for that page. The LiveData observer then replaces
 * or extends the shared list depending on which page was requested, so the page counter and the
 * list are the state that the request and the observer share.
 */
package com.quadalin.catchdoll.blind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quadalin.catchdoll.adapter.BlindRVAdapter;
import com.quadalin.catchdoll.databinding.LayoutSmartRecyclerviewBinding;
import com.quadalin.catchdoll.model.BlindComboInfo;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.activity.TitleWhiteBaseActivity;
import com.quadalin.catchdoll.viewmodel.BlindViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BlindListActivity extends TitleWhiteBaseActivity {

    LayoutSmartRecyclerviewBinding mBinding;

    private String mBoxId;

    private String mTitle;

    private BlindViewModel mViewModel;

    private BlindRVAdapter mAdapter;

    /**
     * Page last requested; the observer reads it to choose between replacing the list (page 1) and
     * appending to it (any higher page).
     */
    private int mPageNum = 1;

    /**
     * Backing list handed to the adapter in initView; the observer changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<BlindComboInfo> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutSmartRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initParams() {
        mBoxId = getIntent().getStringExtra("id");
        mTitle = getIntent().getStringExtra("title");
    }

    @Override
    protected void initView() {
        // Falls back to a fixed title when the caller passed none or an empty one.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "盲盒商品";
        }
        setTitle(mTitle);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // autoRefresh starts the refresh animation and fires onRefresh, which issues the page-1
        // request.
        mBinding.smartRefreshLayout.autoRefresh();
        // Load-more stays off until the first page succeeds; the observer turns it back on.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BlindRVAdapter(mList);
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(BlindViewModel.class);
        mViewModel.mBlindBoxList.observe(this, listResource -> {
            if (listResource != null && listResource.status == Status.SUCCESS) {
                // Page 1, from the initial load or a pull-down, replaces the whole list and
                // re-enables load-more.
                if (mPageNum == 1) {
                    mBinding.smartRefreshLayout.finishRefresh(60);
                    mList.clear();
                    mList.addAll(listResource.data);
                    mAdapter.notifyDataSetChanged();
                    mBinding.smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    // For later pages a null or empty result means there is nothing further, so
                    // load-more is switched off; otherwise the items are appended. Example: after
                    // page 2 adds 20 items, an empty page 3 stops further loading.
                    if (listResource.data != null && listResource.data.size() > 0) {
                        mBinding.smartRefreshLayout.finishLoadMore(60);
                        mList.addAll(listResource.data);
                        mAdapter.notifyDataSetChanged();

                    } else {
                        mBinding.smartRefreshLayout.finishLoadMore(60);
                        mBinding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        });
    }

    private void refresh() {
        mPageNum = 1;
        mViewModel.blindBoxList(mBoxId, mPageNum, 20);
    }

    /**
     * Advances the counter before requesting, so from page 1 it asks for page 2 with the same page
     * size of 20.
     */
    public void loadMore() {
        mPageNum += 1;
        mViewModel.blindBoxList(mBoxId, mPageNum, 20);
    }

    /**
     * The extras are read back under the same keys "id" and "title" in initParams.
     */
    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, BlindListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
