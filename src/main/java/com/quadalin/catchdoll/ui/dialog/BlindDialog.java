/*
 * Lets the user pick a quantity, shows the total price, and submits the quantity after the buyer
 * agreement is accepted. The unit price comes from the constructor. The minus and plus buttons
 * parse the number field, change it and recompute unit price × quantity. The agreement checkbox is
 * saved under the "privacy2" preference key and must be ticked before OK, which dismisses and
 * passes the quantity and unit price to the listener set through setSubmitClickLister. onStart
 * centres the dialog at full screen width.
 */
package com.quadalin.catchdoll.ui.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.ui.activity.WebViewActivity;
import com.quadalin.catchdoll.utils.ToastUtils;

import java.math.BigDecimal;

public class BlindDialog extends DialogFragment {
    /**
     * The unit price must not be null, because onCreateView calls toString on it.
     */
    public BlindDialog(BigDecimal unitPrice) {
        mUnitPrice = unitPrice;
    }

    private BigDecimal mUnitPrice;
    private EditText mEtNum;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        d.getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.gravity = Gravity.CENTER;
        // Full width with wrap-content height stretches the dialog across the screen at its
        // natural height.
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_blind, null);
        mEtNum = view.findViewById(R.id.et_num);
        CheckBox checkBox = view.findViewById(R.id.cb_policy);
        ImageView ivCut = view.findViewById(R.id.iv_cut);
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        ImageView ivOK = view.findViewById(R.id.iv_ok);
        TextView tvUnitPrice = view.findViewById(R.id.tv_unit_price);
        TextView tvUserAgreement = view.findViewById(R.id.tv_user_agreement);
        // Starts by showing the bare unit price until a button recomputes the total.
        tvUnitPrice.setText(mUnitPrice.toString());
        // Restores the last agreement choice, and the click handler saves each change, so the tick
        // persists across dialogs.
        checkBox.setChecked(SpUtils.getInstance().decodeBoolean("privacy2"));
        checkBox.setOnClickListener(v->{
            SpUtils.getInstance().encode("privacy2",checkBox.isChecked());
        });
        ivCut.setOnClickListener(v -> {
            String s = mEtNum.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                int i = Integer.parseInt(s);
                // The count never goes below 1 through this button. For example, a field of 3
                // becomes 2, while 1 stays 1.
                if (i > 1) {
                    mEtNum.setText(String.valueOf(--i));
                }else{
                    mEtNum.setText("1");
                }
                // Uses i after the pre-decrement, so the total follows the new count. For example,
                // 2.50 with the field at 3 gives 2.50 × 2 = 5.00.
                BigDecimal multiply = mUnitPrice.multiply(new BigDecimal(i));
                tvUnitPrice.setText(multiply.toString());
            }else{
                // An empty field shows a total of 0 and leaves the field unchanged.
                tvUnitPrice.setText("0");
            }
        });
        ivAdd.setOnClickListener(v -> {
            String s = mEtNum.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                int i = Integer.parseInt(s);
                // The count has no upper limit.
                i++;
                mEtNum.setText(String.valueOf(i));
                BigDecimal multiply = mUnitPrice.multiply(new BigDecimal(i));
                tvUnitPrice.setText(multiply.toString());
            }else{
                tvUnitPrice.setText("0");
            }
        });
        ivOK.setOnClickListener(v -> {
            // Blocks submission with an error toast until the agreement box is ticked.
            if (!checkBox.isChecked()) {
                ToastUtils.showToastErr("请阅读协议");
                return;
            }
            // Dismisses before the callback, so the listener runs after the dialog is closed.
            dismiss();
            if (mSubmitClickLister != null) {
                // Sends the unit price, not the displayed total. The quantity is parsed again from
                // the field.
                mSubmitClickLister.onSubmit(Integer.parseInt(mEtNum.getText().toString()), mUnitPrice);
            }
        });
        tvUserAgreement.setOnClickListener(v -> {
            toWeb("买家协议", "http://api.agreement.example//app/agreement/buyerAgreement");
        });
        return view;
    }

    private void toWeb(String title,String url){
        // requireActivity throws if the fragment is not attached to an activity.
        Intent intent = new Intent(requireActivity(), WebViewActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    /**
     * Receives the chosen quantity and the unit price passed to the constructor.
     */
    public interface SubmitClickLister {
        void onSubmit(int number, BigDecimal price);
    }

    /**
     * Optional. If it is unset, OK only closes the dialog.
     */
    private SubmitClickLister mSubmitClickLister;

    public void setSubmitClickLister(SubmitClickLister submitClickLister) {
        mSubmitClickLister = submitClickLister;
    }
}
