/*
 * Shows the user's wallet: it fetches wallet data for the current user, displays the balance and
 * labels the payment-password row, then sends taps on each row to the recharge, withdrawal, bill,
 * password or bank-card screens. A successful fetch stores the phone and a mark that the two
 * password rows read later, so those rows do nothing until a response has succeeded. Screens
 * started with request code 1000 that finish with result 1001 trigger a fresh fetch.
 * WithdrawalActivity returns 1001 after a submitted request, so the balance reloads after a
 * withdrawal.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.ui.mine.activity.BankCardActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WalletActivity extends BaseActivity2 {


    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.ll_withdrawal)
    LinearLayout llWithdrawal;
    @BindView(R.id.iv_bill)
    ImageView ivBill;
    @BindView(R.id.rl_bill)
    RelativeLayout rlBill;
    @BindView(R.id.iv_lock1)
    ImageView ivLock1;
    @BindView(R.id.rl_lock1)
    RelativeLayout rlLock1;
    @BindView(R.id.iv_lock2)
    ImageView ivLock2;
    @BindView(R.id.rl_lock2)
    RelativeLayout rlLock2;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.rl_card1)
    RelativeLayout rlCard1;
    @BindView(R.id.tv_modify_pass)
    TextView tvModifyPass;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    /**
     * 0 until a successful fetch, 1 when the server reports a payment password exists, 2 when it
     * does not; rl_lock1 and rl_lock2 branch on it and ignore taps while it is 0.
     */
    private int mark;
    /**
     * Phone from the last successful fetch, null before one; only forwarded to
     * SetModifyPasswordActivity.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.wallet;
    }

    @Override
    public void configViews() {

    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        titlebar.getLeftImageButton().setOnClickListener(view -> {
            finish();
        });

        page_wallet();
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread so the
     * callback can touch views. A non-200 code leaves the views and fields unchanged, and errors
     * are only logged. Called from initDatas and again from onActivityResult; each success
     * overwrites the earlier values.
     */
    private void page_wallet() {
        Api.getInstanceGson().page_wallet(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(wallet -> {
            if (wallet.getCode() == 200) {
                phone = wallet.getData().getPhone();
                // The balance is shown exactly as returned; the withdrawal rows later read it back
                // from tvMoney to pass as the "money" extra.
                tvMoney.setText(wallet.getData().getBalance());
                // true sets the label to "modify payment password" and mark 1; false sets "set
                // payment password" and mark 2.
                if (wallet.getData().isHas_psw()) {
                    tvModifyPass.setText("修改支付密码");
                    mark = 1;
                } else {
                    tvModifyPass.setText("设置支付密码");
                    mark = 2;
                }
            }
        }, e -> Log.d("TAG", "", e));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.ll_recharge, R.id.ll_withdrawal, R.id.rl_bill, R.id.rl_lock1, R.id.rl_lock2, R.id.rl_identity,
            R.id.rl_card1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_recharge:
                // Request code 1000 lets a 1001 result from this screen reload the wallet.
                startActivityForResult(new Intent(this, ReChargeActivity.class), 1000);
                break;
            case R.id.ll_withdrawal:
                Intent intent = new Intent(this, WithdrawalActivity.class);
                // Passes the displayed balance text, so before the first successful fetch the
                // receiver gets whatever text the layout holds.
                intent.putExtra("money", tvMoney.getText().toString());
                startActivityForResult(intent, 1000);
                break;
            case R.id.rl_bill:
                ActivityUtils.startActivity(WalletActivity.this, BillActivity.class);
                break;
            // With mark 1 this opens ModifyPasswordActivity without awaiting a result. With mark 2
            // it opens SetModifyPasswordActivity with mark "1" and waits for a result.
            case R.id.rl_lock1:
                if (mark == 1) {
                    ActivityUtils.startActivity(WalletActivity.this, ModifyPasswordActivity.class);
                } else if (mark == 2) {
                    Intent intent1 = new Intent(this, SetModifyPasswordActivity.class);
                    intent1.putExtra("phone", phone);
                    intent1.putExtra("mark", "1");
                    startActivityForResult(intent1, 1000);
                }
                break;
            // With mark 1 this opens SetModifyPasswordActivity with mark "2". With mark 2 it only
            // shows a toast saying no payment password has been set yet.
            case R.id.rl_lock2:
                if (mark == 1) {
                    Intent intent1 = new Intent(this, SetModifyPasswordActivity.class);
                    intent1.putExtra("phone", phone);
                    intent1.putExtra("mark", "2");
                    startActivityForResult(intent1, 1000);
                } else if (mark == 2) {
                    ToastUtils.showToast("您还没有设置支付密码");
                }
                break;
            case R.id.rl_identity:
                // Behaves the same as the withdrawal row: it opens WithdrawalActivity with the
                // displayed balance.
                Intent intent2 = new Intent(this, WithdrawalActivity.class);
                intent2.putExtra("money", tvMoney.getText().toString());
                startActivityForResult(intent2, 1000);
                break;
            case R.id.rl_card1:
                startActivity(new Intent(this, BankCardActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 1000/1001 reloads; any other result, such as a back press, leaves the
        // shown data as it is.
        if (requestCode == 1000 && resultCode == 1001) {
            page_wallet();
        }
    }
}
