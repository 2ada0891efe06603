/*
 * Binds a bank card in two requests to CoinPurseViewModel. The send-code button validates the card
 * number and phone and calls requestBindCard. A successful response supplies an order id and
 * starts the TimeViewModel countdown, whose observer disables that button until the count reaches
 * zero. The add button validates card, phone and code, requires the order id, and calls
 * requestBindCardConfirm with all four values. A successful confirm opens the card list and closes
 * this screen. Errors from either request are shown as error toasts.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;
import com.quadalin.catchdoll.utils.RegexUtils;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.CoinPurseViewModel;
import com.quadalin.catchdoll.viewmodel.TimeViewModel;

public class MyBankCardAddActivity extends TitleWhiteBaseActivity implements View.OnClickListener {

    TextView mBtnRegSendCode;
    ClearWriteEditText mCelBankCardNumber;
    Button mBtnAdd;
    ClearWriteEditText mCelPhoneNumber;
    ClearWriteEditText mCetRegCodeText;
    TimeViewModel mTimeViewModel;
    CoinPurseViewModel mViewModel;
    /**
     * True while the countdown value is above zero, and false once it reaches zero.
     */
    private boolean isRequestVerifyCode = false;
    /**
     * Identifier returned by the first bind request. The confirm request needs it, so it is
     * cleared on LOADING and set only by a successful response that carries data.
     */
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card_add);
    }


    @Override
    protected void initView() {
        setTitle("添加银行卡");
        mCelBankCardNumber = findViewById(R.id.cel_bankCardNumber);
        mBtnAdd = findViewById(R.id.btn_add);
        mCelPhoneNumber = findViewById(R.id.cel_phoneNumber);
        mCetRegCodeText = findViewById(R.id.cet_reg_code);
        mBtnRegSendCode = findViewById(R.id.btn_reg_send_code);

        mBtnRegSendCode.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {

        mViewModel = ViewModelProviders.of(this).get(CoinPurseViewModel.class);
        mTimeViewModel = ViewModelProviders.of(this).get(TimeViewModel.class);
        //绑卡返回
        mViewModel.mBindCard.observe(this, resource -> {
            // Clearing on LOADING means a second send-code tap invalidates the earlier id until
            // the new response arrives.
            if (resource.status == Status.LOADING) {
                mOrderId = null;
            }
            if (resource.status == Status.SUCCESS && resource.data != null) {
                mOrderId = resource.data;
                //开启验证码倒计时
                mTimeViewModel.startCodeCountDown();
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToastErr(resource.message);
            }
        });
        //验证码倒计时
        TimeViewModel.codeCountDown.observe(this, integer -> {
            if (integer > 0) {
                mBtnRegSendCode.setText(integer + "s");
                mBtnRegSendCode.setEnabled(false);
                isRequestVerifyCode = true;
            } else {
                mBtnRegSendCode.setEnabled(true);
                mBtnRegSendCode.setText(R.string.seal_login_send_code);
                isRequestVerifyCode = false;
            }
        });
        //添加银行卡返回
        mViewModel.mBindCardConfirm.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // A new list screen is started before finishing this one, so the user lands on a
                // card list that reloads on resume.
                startActivity(new Intent(this, MyBankCardActivity.class));
                ToastUtils.showToast("绑卡成功！");
                finish();
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToastErr(resource.message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reg_send_code:
                String bankCardNumber = mCelBankCardNumber.getText().toString();
                if (TextUtils.isEmpty(bankCardNumber)) {
                    ToastUtils.showToast("银行卡有误");
                    return;
                }
                String phoneNumber = mCelPhoneNumber.getText().toString();
                // Both buttons repeat the same card and phone checks. The card number is only
                // checked for being non-empty, while the phone must also pass
                // RegexUtils.isMobileSimple.
                if (TextUtils.isEmpty(phoneNumber) || !RegexUtils.isMobileSimple(phoneNumber)) {
                    ToastUtils.showToast("预留手机号有误");
                    return;
                }
                mViewModel.requestBindCard(bankCardNumber, phoneNumber);
                break;
            case R.id.btn_add:
                String bankCard = mCelBankCardNumber.getText().toString();
                if (TextUtils.isEmpty(bankCard)) {
                    ToastUtils.showToast("银行卡有误");
                    return;
                }
                String phone = mCelPhoneNumber.getText().toString();
                if (TextUtils.isEmpty(phone) || !RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showToast("预留手机号有误");
                    return;
                }
                String code = mCetRegCodeText.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("验证码有误");
                    return;
                }
                // Checked last so that field errors are reported first. Without an id from a
                // successful send-code call, the confirm request is not made.
                if (TextUtils.isEmpty(mOrderId)) {
                    ToastUtils.showToast("请先获取验证码");
                    return;
                }
                mViewModel.requestBindCardConfirm(bankCard, mOrderId, phone, code);
                break;
            default:
                break;
        }
    }

    /**
     * Sets enabled and clickable on the add button together.
     */
    private void btnClickable(boolean clickable) {
        mBtnAdd.setEnabled(clickable);
        mBtnAdd.setClickable(clickable);
    }
}
