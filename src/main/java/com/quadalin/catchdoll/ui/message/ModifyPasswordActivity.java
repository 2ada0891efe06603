/*
 * Validates three password fields in order and, once all checks pass, sends the old and new pay
 * passwords to change_pswp. Only the first failed check is reported, as a toast. A code-200 reply
 * closes the screen, while a failure either shows the server's message or, on a network error, a
 * generic retry toast.
 */
package com.quadalin.catchdoll.ui.message;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Changes the wallet's pay password: the current one, then the new one twice.
 */
public class ModifyPasswordActivity extends BaseActivity2 {
    private EditText edOldPsd;
    private EditText edPayPsd;
    private EditText edSurePayPsd;

    @Override
    public int getLayoutId() {
        return R.layout.modify_password;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        // Looked up in initDatas so the click handler set up in configViews can read them.
        edOldPsd = findViewById(R.id.ed_old_psd);
        edPayPsd = findViewById(R.id.ed_pay_psd);
        edSurePayPsd = findViewById(R.id.ed_sure_pay_psd);
    }

    @Override
    public void configViews() {
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Checks run in order and stop at the first failure. For example, old "1", new "123"
            // and confirm "12" reach the mismatch toast.
            if (TextUtils.isEmpty(edOldPsd.getText().toString())) {
                ToastUtils.showToast("请输入原支付密码");
            } else if (TextUtils.isEmpty(edPayPsd.getText().toString())) {
                ToastUtils.showToast("请输入新支付密码");
            } else if (!edPayPsd.getText().toString().equals(edSurePayPsd.getText().toString())) {
                ToastUtils.showToast("两次输入的密码不一致");
            } else {
                change_pswp();
            }
        });
    }

    private void change_pswp() {
        // Sends old password, new password and user id. The call runs on io and the result is
        // handled on the main thread.
        Api.getInstanceGson().change_pswp(edOldPsd.getText().toString(), edPayPsd.getText().toString(), FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pswp -> {
                    // Only code 200 closes the screen; any other code shows the server's errmsg.
                    if (pswp.getCode() == 200) {
                        ToastUtils.showToast("修改成功");
                        finish();
                    } else {
                        ToastUtils.showToast(pswp.getErrmsg());
                    }
                }, e -> {
                    Log.d("TAG", "", e);
                    ToastUtils.showToast("修改失败，请稍后重试");
                });
    }
}
