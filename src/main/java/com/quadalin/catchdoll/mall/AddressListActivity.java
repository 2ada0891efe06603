/*
 * Lists the addresses that WeChatMallViewModel returns, in a RecyclerView built in code and added
 * to the root of the inflated layout. onCreate sets the layout. initView builds the list.
 * initViewModel subscribes to the address LiveData and then starts the load with setAddressList().
 * Each successful result replaces mList as a whole and refreshes the adapter. An empty result
 * shows a toast, an error shows the resource's message, and any other status is ignored. The
 * observer uses mRecyclerView, so initView must have run before the first result arrives.
 */
package com.quadalin.catchdoll.mall;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.databinding.ActivityAddressListBinding;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.entity.AddressEntity;
import com.quadalin.catchdoll.ui.activity.TitleWhiteBaseActivity;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.WeChatMallViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses, the default one first (the order screen ships to that one).
 */
public class AddressListActivity extends TitleWhiteBaseActivity {
    private ActivityAddressListBinding mBinding;
    private WeChatMallViewModel mViewModel;
    /**
     * The adapter reads this list directly, so every change to it must be followed by a notify
     * call. The LiveData observer runs on the main thread, which the adapter needs.
     */
    private final List<AddressEntity> mList = new ArrayList<>();
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddressListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        setTitle("收货地址");
        // Built here rather than declared in the layout; the last step of this method adds it to
        // the root.
        mRecyclerView = new RecyclerView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Converts 16dp to pixels. At density 2.0 the padding is 32px; at 3.0 it is 48px.
                // The cast drops any fraction.
                int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView as its
                // itemView.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each row has two lines: the addressee and phone separated by two spaces, then
                // the region and street address.
                AddressEntity a = mList.get(position);
                ((TextView) holder.itemView).setText(a.addressee + "  " + a.phone + "\n" + a.region + " " + a.address);
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        });
        // Makes the list fill the root, using ConstraintLayout params.
        mBinding.getRoot().addView(mRecyclerView, new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initViewModel() {
        // The view model is scoped to this activity, so it outlives configuration changes such as
        // rotation.
        mViewModel = ViewModelProviders.of(this).get(WeChatMallViewModel.class);
        // The observer is tied to this activity's lifecycle and only gets updates while the
        // activity is at least started.
        mViewModel.getAddressList().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // Clearing before addAll makes a reload replace the rows instead of appending to
                // them.
                mList.clear();
                // Null data counts as an empty list, which also leads to the empty-list toast
                // below.
                if (resource.data != null) {
                    mList.addAll(resource.data);
                }
                // The whole list was replaced, so every row is redrawn.
                mRecyclerView.getAdapter().notifyDataSetChanged();
                if (mList.isEmpty()) {
                    ToastUtils.showToast("暂无收货地址");
                }
            } else if (resource.status == Status.ERROR) {
                // Shows the resource's message as it arrives, with no text of its own.
                ToastUtils.showToast(resource.message);
            }
        });
        // Starts the load; the observer registered above receives the result.
        mViewModel.setAddressList();
    }
}
