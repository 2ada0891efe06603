/*
 * Fetches the current user's balance records with a single list_record call and hands them to a
 * BillAdapter in a vertical list. tv_empty reports an empty result or a failed call. BaseActivity2
 * calls getLayoutId for the bill layout, initToolBar for the back arrow, and initDatas to set up
 * the list and fire the request.
 */
package com.quadalin.catchdoll.ui.message;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.ui.message.adapter.BillAdapter;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The wallet's bill: every balance record (top-ups, withdrawals, ...) with its amount and the
 * balance left after it, newest first.
 */
public class BillActivity extends BaseActivity2 {
    private RecyclerView recyclerView;
    private TextView tvEmpty;
    private BillAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.bill;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        recyclerView = findViewById(R.id.recyclerView);
        tvEmpty = findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillAdapter(this);
        recyclerView.setAdapter(adapter);
        // The request runs on the io scheduler and delivers on the main thread, so the adapter and
        // tv_empty are only touched on the UI thread. The arguments 1, null and null are passed as
        // they stand, and this is the only request, so nothing more loads later.
        Api.getInstanceGson().list_record(FastData.getUserId(), 1, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(record -> {
                    // If data or its list is null, nothing changes. The adapter keeps no rows and
                    // tv_empty keeps whatever visibility the layout gave it.
                    if (record.getData() != null && record.getData().getList() != null) {
                        adapter.setData(record.getData().getList());
                        tvEmpty.setVisibility(record.getData().getList().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }, e -> {
                    // A failure is only logged. Showing the empty view keeps the screen from
                    // staying blank.
                    Log.d("TAG", "", e);
                    tvEmpty.setVisibility(View.VISIBLE);
                });
    }

    @Override
    public void configViews() {
    }
}
