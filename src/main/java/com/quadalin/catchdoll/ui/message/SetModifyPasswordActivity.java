/*
 * Screen for setting or resetting a pay password after an SMS code check. initDatas shows the
 * phone from the "phone" extra and picks the title from the "mark" extra, with "1" for setting and
 * "2" for a forgotten password. The code button starts a 60-second countdown on itself and
 * requests an SMS to the shown phone. The confirm button checks that the code and both password
 * fields are filled and equal before password_pay sends the user id, password, code and phone. On
 * success the activity returns result code 1001 and closes.
 */
package com.quadalin.catchdoll.ui.message;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.utils.CountDownTimerUtils;
import com.quadalin.catchdoll.utils.FastData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetModifyPasswordActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.verification_Code)
    TextView verificationCode;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.ed_verification_Code)
    EditText edVerificationCode;
    @BindView(R.id.rl_bill)
    RelativeLayout rlBill;
    @BindView(R.id.pay_psd)
    TextView payPsd;
    @BindView(R.id.ed_pay_psd)
    EditText edPayPsd;
    @BindView(R.id.sure_pay_psd)
    TextView surePayPsd;
    @BindView(R.id.ed_sure_pay_psd)
    EditText edSurePayPsd;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_name)
    TextView tvName;


    @Override
    public void configViews() {

    }

    @Override
    public void initDatas() {
        tvPhone.setText(getIntent().getStringExtra("phone"));

        // A mark other than "1" or "2" keeps the layout's default title.
        if (getIntent().getStringExtra("mark").equals("1")){
            tvName.setText("设置支付密码");
        }else if (getIntent().getStringExtra("mark").equals("2")){
            tvName.setText("忘记支付密码");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.set_modify_pass;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_yuan, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_yuan:
                // The countdown starts before the send request and does not depend on it, so it
                // keeps running even when sending fails.
                getCode();
                sendMessages(tvPhone.getText().toString());
                break;
            case R.id.tv_sure:
                // The checks run in order (code, password, confirmation, then equality) and only
                // the first failure is shown, e.g. a filled code with different passwords shows
                // the mismatch toast; only emptiness is checked, not length or content.
                if (edVerificationCode.getText().toString().length()>0){
                    if (edPayPsd.getText().toString().length()>0){
                        if (edSurePayPsd.getText().toString().length()>0){

                            if (edPayPsd.getText().toString().equals(edSurePayPsd.getText().toString())){

                                password_pay();

                            }else{
                                ToastUtils.showToast("两次输入的密码不一致");
                            }

                        }else {
                            ToastUtils.showToast("请确认支付密码");
                        }
                    }else {
                        ToastUtils.showToast("请输入支付密码");
                    }
                }else {
                    ToastUtils.showToast("请先获取验证码");
                }

                break;
        }
    }

    private void password_pay() {
        // The confirmation field is sent, and at this point it equals the password field.
        Api.getInstanceGson().password_pay(FastData.getUserId(),edSurePayPsd.getText().toString(),edVerificationCode.getText().toString(),tvPhone.getText().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pswp -> {
                    // Non-200 replies show nothing; only a thrown error shows the failure toast.
                    if (pswp.getCode() == 200){
                        ToastUtils.showToast("密码设置成功");
                        // Returns 1001 rather than RESULT_OK as the success code.
                        setResult(1001);
                        finish();
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                    ToastUtils.showToast("密码设置失败，请稍后重试");
                });
    }

    private void getCode(){
        // 60000 ms in total with 1000 ms ticks, i.e. 60 ticks shown on tvYuan; each tap creates a
        // new timer.
        new CountDownTimerUtils(tvYuan, 60000, 1000).start();
    }

    private void sendMessages(String phone){
        Api.getInstanceGson().sendMessages(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pswp -> {
                    // Only code 200 shows the success toast; other codes are silent.
                    if (pswp.getCode() == 200){
                        ToastUtils.showToast("验证码发送成功");
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                    ToastUtils.showToast("验证码发送失败，请稍后重试");
                });
    }

}
