/*
 * Stand-in for the com.lzj.pass.dialog library (pay password dialog), written for this project.
 * Six-digit pay password entry: a box for the digits, "确定" reports them once six are typed,
 * "忘记密码" and "关闭" report those choices.
 */
package com.lzj.pass.dialog;

import android.content.Context;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class PayPassView extends LinearLayout {
    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    private OnPayClickListener listener;

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        EditText pass = new EditText(context);
        pass.setHint("请输入支付密码");
        pass.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addView(pass);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (listener != null && pass.getText().length() == 6) listener.onPassFinish(pass.getText().toString());
        });
        addView(ok);
        Button forget = new Button(context);
        forget.setText("忘记密码");
        forget.setOnClickListener(v -> {
            if (listener != null) listener.onPayForget();
        });
        addView(forget);
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            if (listener != null) listener.onPayClose();
        });
        addView(close);
    }

    /** Accepted; the digits are typed in order. */
    public PayPassView setRandomNumber(boolean random) {
        return this;
    }

    public PayPassView setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
        return this;
    }
}
