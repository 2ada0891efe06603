/*
 * Lets the user enter an amount and an optional note and send a transfer to the user given by the
 * targetId extra. initViewModel loads that user's profile to show their avatar and name. Tapping
 * OK validates the input and asks PayUtils.payPassword for a password. The callback either sends
 * the transfer through setTransfer or, when isPay is false, saves the entered password through
 * setUpdatePayPass. The transfer result closes the screen on success, offers a password change
 * dialog on error code 202, and shows a failure toast otherwise.
 */
package com.quadalin.catchdoll.Transfer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.listeners.MoneyValueFilter;
import com.quadalin.catchdoll.RedPack.view.LastInputEditText;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.ui.activity.ResetPayPasswordActivity;
import com.quadalin.catchdoll.ui.activity.TitleWhiteBaseActivity;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.utils.GlideUtils;
import com.quadalin.catchdoll.utils.PayUtils;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.TransferViewModel;
import com.quadalin.catchdoll.viewmodel.UserDetailViewModel;

public class TransferSendActivity extends TitleWhiteBaseActivity implements View.OnClickListener {

    private EditText mTransferInstructions;
    private LastInputEditText mLETMoney;
    private String mTargetId;
    private TransferViewModel mViewModel;

    private ImageView mIvHeadUrl;
    private TextView mTvObject, mTvMustRead;

    private UserDetailViewModel mUserDetailViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_send);
    }

    @Override
    protected void initView() {
        mTargetId = getIntent().getStringExtra("targetId");
        setTitle("转账");
        mLETMoney = findViewById(R.id.let_money);
        mIvHeadUrl = findViewById(R.id.iv_head_url);
        mTvObject = findViewById(R.id.tv_object);
        mTransferInstructions = findViewById(R.id.transfer_instructions);

        findViewById(R.id.btn_ok).setOnClickListener(this);
        // LengthFilter(9) caps the whole text, decimal point included, at 9 characters, so
        // "123456.78" fits but "1234567.89" does not; MoneyValueFilter is set to 2 digits.
        mLETMoney.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(9)});
    }

    @Override
    protected void initViewModel() {
        //设置转账的viewmodel
        mViewModel = ViewModelProviders.of(this).get(TransferViewModel.class);
        // Keyed by mTargetId, so getUserInfo below returns the recipient, not the current user.
        mUserDetailViewModel = ViewModelProviders.of(this,
                new UserDetailViewModel.Factory(getApplication(), mTargetId))
                .get(UserDetailViewModel.class);

        mViewModel.getTransfer().observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast("转账成功");
                    finish();
                } else if (resource.status == Status.ERROR) {
                    // Error code 202 opens the change-password dialog, and its positive button
                    // goes to ResetPayPasswordActivity; the negative button does nothing and the
                    // user stays on this screen.
                    if (202 == resource.code) {
                        PayUtils.showChangePassDialog(getSupportFragmentManager(), new CommonDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onPositiveClick(View v, Bundle bundle) {

                                Intent intent = new Intent(TransferSendActivity.this, ResetPayPasswordActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeClick(View v, Bundle bundle) {

                            }
                        });
                    } else {
                        ToastUtils.showToast("发送失败");
                    }
                }
            }
        });

        // On success, stores pay_pass = true so later payPassword calls treat the password as set.
        mUserDetailViewModel.getUpdatePayPass().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            if (resource.status == Status.SUCCESS) {
                ToastUtils.showToast("设置成功");
                //成功后将支付密码状态设置为true
                SpUtils.getInstance().encode("pay_pass", true);
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast("设置失败");
            }
        });

        // Avatar and name are set only when the load succeeds with data; mTvObject's text is also
        // used for the default remark in onClick.
        mUserDetailViewModel.getUserInfo().observe(this, s -> {
            if (s.status == Status.SUCCESS) {
                if (s.data != null) {
                    GlideUtils.getLoad(s.data.getPortraitUri(), mIvHeadUrl).into(mIvHeadUrl);
                    mTvObject.setText(s.data.getName());
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            // Only emptiness is checked here, so values such as "0" or "." reach the password
            // step.
            String s = mLETMoney.getText().toString();
            if (TextUtils.isEmpty(mTargetId)) {
                ToastUtils.showToast("对象不明，请刷新网络");
                return;
            }
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showToast("金额有误");
                return;
            }
            // The callback has two paths: isPay true sends the transfer with the entered password,
            // and false saves that password as the new pay password with a null second argument.
            PayUtils.payPassword(this, "微呗转账", s, (password, isPay) -> {
                if (isPay) {
                    String remark = mTransferInstructions.getText().toString();
                    if (TextUtils.isEmpty(remark)) {
                        // An empty note becomes "转账给" plus the recipient name currently shown,
                        // which is the layout's default text if the profile has not loaded yet.
                        remark = "转账给" + mTvObject.getText();
                    }
                    mViewModel.setTransfer(s, password, remark, mTargetId);
                } else {
                    mUserDetailViewModel.setUpdatePayPass(password, null);
                }
            });
        }
    }
}
