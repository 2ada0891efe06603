/*
 * Collects a verification code and submits it either to confirm a card binding or to confirm a
 * payment, chosen by the "TYPE" extra read in initView. The single button validates the code and
 * then calls the matching CoinPurseViewModel request with the "KEY" extra, plus the "ID" extra for
 * payments. Each request has its own observer. That observer re-enables the button on any final
 * result and, on success, opens the card list or CoinPurseActivity2 and finishes.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.CoinPurseViewModel;

public class MyBankCardAddConfirmActivity extends TitleWhiteBaseActivity implements View.OnClickListener {
    private ClearWriteEditText mCelVerificationCode;
    private Button mBtnAdd;
    private CoinPurseViewModel mViewModel;
    /**
     * Taken from the "KEY" extra and passed as the card argument of either request.
     */
    private String mBindCardId;
    private int mType;
    private String mRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card_add_confirm);
    }

    @Override
    protected void initView() {

        Intent mIntent = getIntent();
        mBindCardId = mIntent.getStringExtra("KEY");
        mRequestId = mIntent.getStringExtra("ID");
        // 0 confirms a binding and 1 confirms a payment. Any other value leaves the title unset
        // and makes the button do nothing after the code check.
        mType = mIntent.getIntExtra("TYPE", 0);
        switch (mType) {
            case 0:
                setTitle("确认绑卡");
                break;
            case 1:
                setTitle("确认充值");
                break;
            default:
                break;
        }

        mCelVerificationCode = findViewById(R.id.cel_verification_code);
        mBtnAdd = findViewById(R.id.btn_add);

        findViewById(R.id.btn_add).setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(CoinPurseViewModel.class);
        //绑卡返回
        mViewModel.mBindCardConfirm.observe(this, resource -> {
            // Every non-LOADING result re-enables the button, on both success and error.
            if (resource.status != Status.LOADING) {
                btnClickable(true);
            }
            if (resource.status == Status.SUCCESS) {
                startActivity(new Intent(this, MyBankCardActivity.class));
                ToastUtils.showToast("绑卡成功！");
                finish();
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToastErr(resource.message);
            }
        });
        //充值
        mViewModel.mReceiptPayment.observe(this, resource -> {
            if (resource.status != Status.LOADING) {
                btnClickable(true);
            }
            if (resource.status == Status.SUCCESS) {
                startActivity(new Intent(this, CoinPurseActivity2.class));
                ToastUtils.showToast("充值成功！");
                finish();
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToastErr(resource.message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The code is checked before the view id, so an empty code stops both request types.
        String etCode = mCelVerificationCode.getText().toString();
        if (TextUtils.isEmpty(etCode)) {
            ToastUtils.showToast("验证码有误");
            return;
        }
        switch (v.getId()) {
            case R.id.btn_add:
                switch (mType) {
                    case 0:
                        mViewModel.requestBindCardConfirm(mBindCardId, etCode);
                        break;
                    case 1:
                        // The payment call passes the code first, then the card id and the "ID"
                        // extra, an argument order unlike the bind call.
                        mViewModel.requestReceiptPayment(etCode, mBindCardId, mRequestId);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void btnClickable(boolean clickable) {
        mBtnAdd.setEnabled(clickable);
        mBtnAdd.setClickable(clickable);
    }
}
