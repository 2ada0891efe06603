/*
 * Lets the user request a withdrawal. It fetches withdrawal settings (fee rate, minimum amount,
 * fee text), recomputes the net amount and the submit button's state on every edit of the amount,
 * takes the bank card picked in SelectBankActivity, and posts the request. The settings fields
 * stay null until the fetch succeeds, and the button cannot be enabled before then. After a
 * submission the server accepts, the screen returns result 1001 so the caller can refresh; the
 * balance shown comes from the caller's "money" extra.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedaily.yc.ycdialoglib.dialog.loading.ViewLoading;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.ui.mine.activity.AgreementActivity;
import com.quadalin.catchdoll.ui.mine.activity.SelectBankActivity;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.Util;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawalActivity extends BaseActivity2 {


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bill)
    TextView bill;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.rl_bill)
    RelativeLayout rlBill;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_y)
    TextView tvY;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.tvsure)
    TextView tvsure;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_fee)
    TextView tvFee;

    /**
     * Fee rate as a string, multiplied by the amount as a fraction; null until page_withdraw
     * succeeds.
     */
    private String tip;
    /**
     * Minimum amount as a string; it gates submission and appears in the toast and the balance
     * line.
     */
    private String tip1;
    /**
     * Position returned by SelectBankActivity and sent back on the next open; 0 before any
     * selection, -1 if a result lacks it.
     */
    private int pos;
    /**
     * Null until a card is chosen; withdraw sends it as it stands.
     */
    private String cardId;

    @Override
    public int getLayoutId() {
        return R.layout.withdrawal;
    }

    @Override
    public void configViews() {

    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        titlebar.getLeftImageButton().setOnClickListener(view -> finish());
        page_withdraw();

        edMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a lone "." would make parseDouble throw, so both disable the
                // button and clear the net amount.
                if (!s.toString().equals(".") && s.toString().length() > 0) {
                    // The enable threshold is the fixed value 10, separate from the minimum in
                    // tip1, and both settings must have loaded.
                    if (Double.parseDouble(s.toString()) >= 10 && tip != null && tip1 != null) {
                        // For example, 100 entered with tip "0.01" gives 100 - 100 * 0.01 - 1 =
                        // 98.0, shown through string concatenation of the double.
                        tvsure.setBackgroundResource(R.drawable.bg_blue_45);
                        tvsure.setEnabled(true);
                        // Amount received: entered amount minus the proportional fee minus 1
                        tvmoney.setText("" + (Double.parseDouble(s.toString()) -
                                Double.parseDouble(s.toString()) * Double.parseDouble(tip) - 1));
                    } else {
                        // Amounts under 10, or settings not yet loaded, give the disabled look and
                        // an empty net amount.
                        tvsure.setBackgroundResource(R.drawable.bg_red_45_light);
                        tvsure.setEnabled(false);
                        tvmoney.setText("");
                    }
                } else {
                    tvsure.setBackgroundResource(R.drawable.bg_red_45_light);
                    tvsure.setEnabled(false);
                    tvmoney.setText("");
                }
            }
        });
    }

    /**
     * Shows a loading dialog and posts the user id, the raw amount text and cardId; each outcome
     * dismisses the dialog. On code 200 it shows "application submitted", sets the result and
     * closes. Any other code shows the server's errmsg and keeps the screen open, and an error is
     * only logged.
     */
    private void withdraw() {
        ViewLoading.show(this);
        Api.getInstanceGson().withdraw(FastData.getUserId(), edMoney.getText().toString(), cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        ViewLoading.dismiss(this);
                        ToastUtils.showToast("申请已提交");
                        // 1001 matches the code WalletActivity checks before it reloads.
                        setResult(1001);
                        finish();
                    } else {
                        ViewLoading.dismiss(this);
                        ToastUtils.showToast(bean.getErrmsg());
                    }
                }, e -> {
                    ViewLoading.dismiss(this);
                    Log.d("TAG", "", e);
                });
    }

    /**
     * On code 200 it fills the balance line, stores tip and tip1 and shows the fee description. A
     * non-200 code or an error shows a "failed to get withdrawal info" toast and leaves tip and
     * tip1 null, so the button stays disabled.
     */
    private void page_withdraw() {
        Api.getInstanceGson().page_withdraw().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(withdraw -> {
                    if (withdraw.getCode() == 200) {
                        // The balance comes from the intent extra, not from this response; it is
                        // printed as passed, even if null.
                        tvMoney.setText("当前余额: ￥" + getIntent().getStringExtra("money") +
                                "，最低提现" + withdraw.getData().getMin_limit() + "元");
                        tip = withdraw.getData().getTip_scale();
                        tip1 = withdraw.getData().getMin_limit();
                        tvFee.setText(withdraw.getData().getTip_describe());
                    } else {
                        ToastUtils.showToast("获取提现信息失败");
                    }
                }, e -> {
                    ToastUtils.showToast("获取提现信息失败");
                    Log.d("TAG", "", e);
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1001) {
            // Reads the card chosen in SelectBankActivity; the label shows the name and card as
            // "name(card)".
            pos = data.getIntExtra("pos",-1);
            cardId = data.getStringExtra("cardId");
            tvName.setText(data.getStringExtra("name") + "(" + data.getStringExtra("card") + ")");
        }
    }

    @OnClick({R.id.rl_bank, R.id.tv_instructions, R.id.tvsure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bank:
                Intent intent = new Intent(this, SelectBankActivity.class);
                // Sends the last chosen position so the picker can start from it.
                intent.putExtra("pos",pos);
                startActivityForResult(intent, 1000);
                break;
            case R.id.tv_instructions:
                Intent intent1 = new Intent(this, AgreementActivity.class);
                intent1.putExtra("type", "2");
                startActivity(intent1);
                break;
            case R.id.tvsure:
                // When Util.isFastClick() reports true, the click is dropped before any parsing or
                // request.
                if (Util.isFastClick()) {
                    return;
                }
                // The server minimum applies here. For example, with tip1 "50" an entry of 20
                // enables the button, since it is 10 or more, but this check shows the minimum
                // toast and sends nothing.
                if (Double.parseDouble(edMoney.getText().toString()) >= Double.parseDouble(tip1)) {
                    withdraw();
                } else {
                    ToastUtils.showToast("最低提现金额为" + tip1 + "元");
                }
                break;
        }
    }
}
