package com.quadalin.catchdoll.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.ui.CommonDialog;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.ui.activity.ResetPayPasswordActivity;
import com.quadalin.catchdoll.ui.view.PasswordEditText;
import com.quadalin.catchdoll.ui.widget.CustomerKeyboard;

/**
 * The pay-password step of the wallet payments (withdraw, red packet, transfer, orders).
 */
public class PayUtils {

    public interface PayPasswordListener {
        /**
         * @param password the six digits entered
         * @param isPay    true when they pay (a pay password is set), false when they are the new
         *                 pay password to set
         */
        void onPassword(String password, boolean isPay);
    }

    /**
     * Opens the number pad: with a pay password set ("pay_pass") it asks for it to pay money;
     * otherwise it asks for a new six-digit pay password.
     */
    public static void payPassword(Context context, String title, String money, PayPasswordListener listener) {
        boolean isPay = SpUtils.getInstance().decodeBoolean("pay_pass");
        CommonDialog.Builder builder = new CommonDialog.Builder(context).fullWidth().fromBottom()
                .setView(R.layout.dialog_customer_keyboard3);
        builder.setOnClickListener(R.id.delete_dialog, v -> builder.dismiss());
        builder.create().show();
        TextView tvTitle = (TextView) builder.getView(R.id.tv_title);
        if (isPay) {
            tvTitle.setText(title);
            ((TextView) builder.getView(R.id.tv_money)).setText(money);
        } else {
            tvTitle.setText("设置6位数字支付密码");
            builder.getView(R.id.llc_money).setVisibility(View.GONE);
            builder.getView(R.id.llc_use_money).setVisibility(View.GONE);
        }
        CustomerKeyboard keyboard = (CustomerKeyboard) builder.getView(R.id.custom_key_board);
        PasswordEditText passwordEditText = (PasswordEditText) builder.getView(R.id.password_edit_text);
        keyboard.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                if ("返回".equals(number)) {
                    builder.dismiss();
                } else if ("忘记密码？".equals(number)) {
                    context.startActivity(new Intent(context, ResetPayPasswordActivity.class));
                } else {
                    passwordEditText.addPassword(number);
                }
            }

            @Override
            public void delete() {
                passwordEditText.deleteLastPassword();
            }
        });
        passwordEditText.setOnPasswordFullListener(password -> {
            builder.dismiss();
            listener.onPassword(password, isPay);
        });
    }

    /** Asked after too many wrong pay passwords: confirming is meant to open the reset screen. */
    public static void showChangePassDialog(FragmentManager manager,
                                            com.quadalin.catchdoll.ui.dialog.CommonDialog.OnDialogButtonClickListener listener) {
        com.quadalin.catchdoll.ui.dialog.CommonDialog.Builder builder = new com.quadalin.catchdoll.ui.dialog.CommonDialog.Builder();
        builder.setContentMessage("您已多次输错密码，是否忘记密码？");
        builder.setDialogButtonClickListener(listener);
        builder.build().show(manager, "change_pass_dialog");
    }
}
