/*
 * Shows the user's bound bank cards and lets them delete one, add one, or pick one and hand it
 * back when opened with the "KEY" extra set to 1. Loading and deleting go through
 * CoinPurseViewModel. The card list is requested on resume, on pull-to-refresh, after a successful
 * delete and on a RefreshBankEvent, and its observer refills mList and the adapter. Deleting asks
 * for confirmation in a CommonDialog before calling the view model. Adding first checks the cached
 * real-name flag. If that flag is not true, it asks the view model for verification status, and
 * that observer either opens the add screen or offers the verification screen.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.adapter.BankCardAdapter;
import com.quadalin.catchdoll.event.RefreshBankEvent;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.entity.BankCardEntity;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.ui.widget.SlideRecyclerView;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.CoinPurseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBankCardActivity extends TitleWhiteBaseActivity implements View.OnClickListener, OnItemChildClickListener {

    LinearLayout mLlAddBank;
    SlideRecyclerView mSlideRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    CoinPurseViewModel mViewModel;
    /**
     * Rows shown by the adapter. The list is only cleared and refilled in place, never reassigned,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<BankCardEntity> mList = new ArrayList<>();
    private BankCardAdapter mBankCardAdapter;
    /**
     * Mode flag from the "KEY" extra, 0 when absent. Only the value 1 makes tapping a card return
     * it to the caller; otherwise such a tap does nothing.
     */
    private int mKey;
    TextView mTvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card);
    }

    @Override
    protected void initParams() {
        Intent mIntent = getIntent();
        mKey = mIntent.getIntExtra("KEY", 0);
    }

    @Override
    protected void initView() {
        setTitle("我的银行卡");
        mLlAddBank = findViewById(R.id.ll_add_bank);
        mSlideRecyclerView = findViewById(R.id.recyclerview);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mTvEmpty = findViewById(R.id.tv_empty);

        mLlAddBank.setOnClickListener(this);
        mSlideRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSlideRecyclerView.setAdapter(mBankCardAdapter = new BankCardAdapter(mList));
        // Only these two child views raise onItemChildClick. ll_item reaches the default branch
        // there and ll_delete reaches the delete branch.
        mBankCardAdapter.addChildClickViewIds(R.id.ll_item, R.id.ll_delete);
        mBankCardAdapter.setOnItemChildClickListener(this);
        // The lambda reads mViewModel when a pull happens, not now, so it relies on initViewModel
        // having assigned the field before the user can refresh.
        mSmartRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            mViewModel.requestCardList();
        });
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(CoinPurseViewModel.class);
        // After a successful delete the list is fetched again instead of removing the row locally,
        // so the rows come from a fresh response.
        mViewModel.mDelCardConfirm.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                ToastUtils.showToast("删除成功");
                mViewModel.requestCardList();
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
            }
        });
        mViewModel.mCardList.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // The refresh indicator is finished on both SUCCESS and ERROR so a pull never
                // stays spinning. LOADING leaves it alone.
                mSmartRefreshLayout.finishRefresh();
                // A null or empty list clears the rows and shows the empty label. For example, a
                // response with two cards hides the label and shows exactly those two rows.
                if (resource.data != null && resource.data.size() > 0) {
                    mTvEmpty.setVisibility(View.GONE);
                    mList.clear();
                    mList.addAll(resource.data);
                } else {
                    mList.clear();
                    mTvEmpty.setVisibility(View.VISIBLE);
                }
                mBankCardAdapter.notifyDataSetChanged();
            } else if (resource.status == Status.ERROR) {
                mSmartRefreshLayout.finishRefresh();
                // On error the current rows are kept as they are and only the empty label is made
                // visible.
                mTvEmpty.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.mVerifiedLook.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                boolean realName;
                // Any non-null data counts as verified. The outcome is cached under "real_name" so
                // the add button can skip this request once the flag is true.
                if (resource.data != null) {
                    realName = true;

                } else {
                    realName = false;
                }
                SpUtils.getInstance().encode("real_name", realName);
                if (realName) {
                    startActivity(new Intent(this, MyBankCardAddActivity.class));
                } else {
                    CommonDialog.Builder builder = new CommonDialog.Builder();
                    builder.setContentMessage("请先实名认证");
                    builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(View v, Bundle bundle) {
                            startActivity(new Intent(MyBankCardActivity.this, VerifiedActivity.class));
                        }

                        @Override
                        public void onNegativeClick(View v, Bundle bundle) {

                        }
                    });
                    builder.build().show(getSupportFragmentManager(), "real_name_dialog");
                }
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from the add or
        // verification screens.
        mViewModel.requestCardList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_bank:
                // Uses the cached flag first. Only when it is not true does it ask the server, and
                // the mVerifiedLook observer handles the answer.
                boolean realName = SpUtils.getInstance().decodeBoolean("real_name");
                if (realName) {
                    startActivity(new Intent(this, MyBankCardAddActivity.class));
                } else {
                    mViewModel.requestVerifiedLook();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_delete:
                // Guards the delete branch before the confirmation dialog. The row's entity is
                // captured in a local so the dialog callback deletes that card even if the list is
                // refilled meanwhile.
                if (mList == null || mList.get(position) == null) {
                    ToastUtils.showToast("解绑失败！");
                    return;
                }
                BankCardEntity bankCardInfo = mList.get(position);
                CommonDialog.Builder builder = new CommonDialog.Builder();
                builder.setContentMessage("确定解除绑定尾号为" + bankCardInfo.getBankCardNumberLastFour() + "的银行卡吗？");
                builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClick(View v, Bundle mBundle) {
                        mViewModel.requestDelCardConfirm(bankCardInfo.bindCardId);
                    }

                    @Override
                    public void onNegativeClick(View v, Bundle mBundle) {

                    }
                });
                builder.build().show(getSupportFragmentManager(), "delete_dialog");
                break;
            default:
                // Picker mode: the chosen card is posted on the default EventBus to any subscriber
                // for BankCardEntity, and this screen closes.
                if (mList != null && mKey == 1) {
                    BankCardEntity mBankCardInfo = mList.get(position);
                    EventBus.getDefault().post(mBankCardInfo);
                    finish();
                }
                break;
        }
    }

    /**
     * Delivered on the main thread. Any RefreshBankEvent received while this activity is
     * subscribed triggers a list reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshBankEvent refreshEvent) {
        mViewModel.requestCardList();
    }
}
