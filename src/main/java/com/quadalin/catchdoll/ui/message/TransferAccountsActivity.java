/*
 * Lets the user transfer money to one friend. The send button checks the amount, payDialog
 * collects the pay password, and send posts the amount, note, a client-built transfer id and the
 * password through the transfer call. A 200 reply returns result code 1 with money, remark, ID and
 * the friend's name, then closes. Any other reply shows the server's errmsg, and a network error
 * shows a toast asking the user to check the transfer record first; both leave the screen open.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.math.BigDecimal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

/**
 * A transfer to a friend (extra "targetId"): amount and note, then the pay password; returns result 1 with money, remark, the friend's name and the transfer's ID.
 */
public class TransferAccountsActivity extends BaseActivity2 {
    /**
     * Amount field; its trimmed text is sent exactly as typed.
     */
    private EditText edMoney;
    private EditText edMark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_accounts;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        edMoney = findViewById(R.id.ed_money);
        edMark = findViewById(R.id.ed_mark);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String money = edMoney.getText().toString().trim();
            BigDecimal amount = null;
            try {
                amount = new BigDecimal(money);
            } catch (NumberFormatException ignored) {
            }
            // A positive decimal is required: "", "abc", "0" and "-1" all end in the 请输入金额 toast,
            // while "0.01" passes.
            if (TextUtils.isEmpty(money) || amount == null || amount.signum() <= 0) {
                ToastUtils.showToast("请输入金额");
                return;
            }
            // The string goes on, not the parsed BigDecimal, so "1.50" stays "1.50".
            payDialog(money);
        });
    }

    private void payDialog(String money) {
        PayPassDialog dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setRandomNumber(false).setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // The dialog is closed before sending; the typed password is handed to send.
                dialog.dismiss();
                send(money, passContent);
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                // On forgot-password the dialog closes and SetModifyPasswordActivity opens with
                // mark "2"; nothing is transferred.
                dialog.dismiss();
                Intent intent = new Intent(TransferAccountsActivity.this, SetModifyPasswordActivity.class);
                intent.putExtra("mark", "2");
                startActivity(intent);
            }
        });
    }

    private void send(String money, String password) {
        String targetId = getIntent().getStringExtra("targetId");
        // Unlike the red packet screen, an empty note is sent as the empty string; a note of only
        // spaces is sent as typed.
        String remark = edMark.getText().length() > 0 ? edMark.getText().toString() : "";
        // The transfer id is the friend id, the own id and the current millis concatenated, e.g.
        // "12" + "34" + millis. It is both sent to the server and returned as "ID".
        String id = targetId + FastData.getUserId() + System.currentTimeMillis();
        Api.getInstanceGson().transfer(FastData.getUserId(), targetId, money, remark, id, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(reply -> {
                    if (reply.getCode() == 200) {
                        // Falls back to targetId as the name when Rong has no cached UserInfo for
                        // the friend.
                        UserInfo friend = RongUserInfoManager.getInstance().getUserInfo(targetId);
                        Intent data = new Intent();
                        data.putExtra("money", money);
                        data.putExtra("remark", remark);
                        data.putExtra("ID", id);
                        data.putExtra("name", friend == null ? targetId : friend.getName());
                        // The caller sees code 1 on success; leaving by the title bar's back
                        // button sets no result.
                        setResult(1, data);
                        finish();
                    } else {
                        ToastUtils.showToast(reply.getErrmsg());
                    }
                }, e -> {
                    Log.d("TAG", "", e);
                    // A network error does not show whether the server carried out the transfer,
                    // so the toast asks the user to check the transfer record before trying again.
                    ToastUtils.showToast("网络异常，请确认转账记录后再试");
                });
    }

    @Override
    public void configViews() {
    }
}
