/*
 * Wallet screen: shows the balance from CoinPurseViewModel and opens the recharge, withdraw, bill,
 * bank-card, real-name and pay-password screens from one click handler. The balance LiveData is
 * observed once in initViewModel. The request is re-sent in every onResume, so the figure
 * refreshes whenever the user comes back from another screen. An error reply is shown as a toast
 * and leaves the last balance on screen.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.databinding.ActivityCoinPurse2Binding;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.CoinPurseViewModel;

/**
 * The wallet of the second shell: the balance, recharge and withdraw, and the rows for the bill, bank cards, real-name
 * verification and the payment password.
 */
public class CoinPurseActivity2 extends TitleWhiteBaseActivity implements View.OnClickListener {
    private ActivityCoinPurse2Binding mBinding;
    private CoinPurseViewModel mViewModel;
    private TextView mTvMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCoinPurse2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        setTitle("我的钱包");
        // Kept as a field because the balance observer writes into it.
        mTvMoney = mBinding.tvMoney;
        mBinding.tvRecharge.setOnClickListener(this);
        mBinding.tvWithdraw.setOnClickListener(this);
        mBinding.sivBill.setOnClickListener(this);
        mBinding.sivMyBankCard.setOnClickListener(this);
        mBinding.sivVerified.setOnClickListener(this);
        mBinding.sivChangePaymentPassword.setOnClickListener(this);
        mBinding.sivForgotPaymentPassword.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(CoinPurseViewModel.class);
        mViewModel.getCoinPurseLiveData().observe(this, resource -> {
            // Only a SUCCESS that carries data changes the text; LOADING values are ignored.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                // getMoney() is shown exactly as returned, with no formatting here.
                mTvMoney.setText(resource.data.getMoney());
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    @Override
    protected void onResume() {
        // mViewModel must already be set by initViewModel before the first onResume, because the
        // call below uses it.
        super.onResume();
        // Reloaded on every return, so a recharge or withdrawal shows in the balance.
        mViewModel.apiCoinPurseLiveData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recharge:
                startActivity(new Intent(this, CoinPurseRechargeActivity.class));
                break;
            case R.id.tv_withdraw:
                startActivity(new Intent(this, CoinPurseWithdrawActivity.class));
                break;
            case R.id.siv_bill:
                startActivity(new Intent(this, CoinPurseBillActivity.class));
                break;
            case R.id.siv_my_bank_card:
                startActivity(new Intent(this, MyBankCardActivity.class));
                break;
            case R.id.siv_verified:
                startActivity(new Intent(this, VerifiedActivity.class));
                break;
            case R.id.siv_change_payment_password:
            // Changing and resetting the pay password both open ResetPayPasswordActivity; no extra
            // tells that screen which row was tapped.
            case R.id.siv_forgot_payment_password:
                startActivity(new Intent(this, ResetPayPasswordActivity.class));
                break;
            default:
                break;
        }
    }
}
