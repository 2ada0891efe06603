/*
 * Lets the user compose and send a red envelope to a group chat in one of three kinds: type 0,
 * type 1 with a per-packet amount, or type 2 for one picked member. Two text watchers clean up the
 * amount as it is typed and keep a running total in tvMoney. Tapping send runs page_wallet, which
 * makes a new id, checks the wallet for a pay password and validates the input, then payDialog
 * takes the password and posts sendrpack_group. The fields type, id and memberId are shared state,
 * and page_wallet must set id before payDialog reads it.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.pedaily.yc.ycdialoglib.dialog.loading.ViewLoading;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.PageWallet;
import com.quadalin.catchdoll.model.SendRPack;
import com.quadalin.catchdoll.utils.FastData;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Random;

public class GroupRedEnvelopesActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.ed_mark)
    EditText edMark;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.ll_luck)
    LinearLayout llLuck;
    /**
     * Underline under the type 0 tab; view1 belongs to the type 1 tab and view2 to the type 2 tab,
     * and onViewClicked keeps exactly one of the three visible.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_luck)
    TextView tvLuck;
    @BindView(R.id.ll_exclusive)
    LinearLayout llExclusive;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_exclusive)
    TextView tvExclusive;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ic_right)
    ImageView icRight;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.yuan)
    TextView yuan;
    //红包类型(0-拼手气红包 1-普通红包 2-专属红包)
    private int type;
    /**
     * Set afresh by page_wallet on every send tap, then sent with the request and handed back to
     * the caller as the "ID" extra.
     */
    private String id;
    /**
     * Null until the member picker returns a result; page_wallet blocks a type 2 send while it is
     * null.
     */
    private String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs, so nothing may touch the views
        // before it.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.group_red_envelopes;
    }

    @Override
    public void configViews() {

    }

    @Override
    public void initDatas() {

        // Uses the default of two decimal digits; every keystroke in the amount field re-runs the
        // clean-up and total logic below.
        edMoney.addTextChangedListener(new MoneyTextWatcher(edMoney));
        // The count field changes the total only for type 1, where the amount is per packet; for
        // the other types the amount already is the total.
        edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (type == 1) {
                    // An emptied count leaves the last total on screen instead of resetting it.
                    if (s.toString().length() > 0) {
                        if (edMoney.getText().toString().length() > 0) {
                            // A decimal point picks double maths with two decimals, e.g. 1.5 × 3 →
                            // "￥4.50"; otherwise integer maths, e.g. 2 × 3 → "￥6".
                            if (edMoney.getText().toString().toString().contains(".")) {
                                tvMoney.setText("￥" + new DecimalFormat("0.00").format(Double.parseDouble(edMoney.getText().toString()) * Double.parseDouble(s.toString())));
                            } else {
                                tvMoney.setText("￥" + Integer.parseInt(edMoney.getText().toString()) * Integer.parseInt(s.toString()));
                            }
                        } else {
                            tvMoney.setText("￥0.00");
                        }
                    }
                }
            }
        });
    }

    /**
     * All the work happens in onTextChanged. Each setText there re-enters this watcher with the
     * corrected text, and that nested pass updates the button and total; the recursion stops once
     * the text needs no change.
     */
    public class MoneyTextWatcher implements TextWatcher {

        private EditText editText;
        private int digits = 2;

        public MoneyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        /**
         * Returns this so it can be chained onto the constructor.
         */
        public MoneyTextWatcher setDigits(int d) {
            this.digits = d;
            return this;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both branches clean up the text in the same way; they differ only in the total
            // shown, which is multiplied by the count for type 1 only.
            if (type == 1) {
                if (s.toString().length() > 0) {
                    if (s.toString().contains(".")) {
                        // Cuts extra decimals: with digits 2, "12.345" has length 6 and the point
                        // at 2, and 6-1-2=3 > 2, so it becomes subSequence(0,5) = "12.34" with the
                        // cursor at the end.
                        if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + digits + 1);
                            editText.setText(s);
                            editText.setSelection(s.length());
                        }
                    }
                    // A lone "." becomes "0." with the cursor after the point, at index 2.
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        editText.setText(s);
                        editText.setSelection(2);
                    }

                    // A leading zero not followed by a point is cut back to "0", e.g. "05" → "0".
                    // The return skips the rest because the nested call from setText has already
                    // handled "0".
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            editText.setText(s.subSequence(0, 1));
                            editText.setSelection(1);
                            return;
                        }
                    }
                    // Any non-empty amount enables send with the solid background; an empty field
                    // disables it and resets the total.
                    tvSet.setBackgroundResource(R.drawable.bg_red_10);
                    tvSet.setEnabled(true);
                    if (edNum.getText().toString().length() > 0) {
                        if (s.toString().contains(".")) {
                            // Per-packet amount times count, e.g. "2.5" with count "4" → "￥10.00";
                            // whole numbers use int maths, e.g. "3" × "2" → "￥6".
                            tvMoney.setText("￥" + new DecimalFormat("0.00").format(Double.parseDouble(s.toString()) * Double.parseDouble(edNum.getText().toString())));
                        } else {
                            tvMoney.setText("￥" + Integer.parseInt(s.toString()) * Integer.parseInt(edNum.getText().toString()));
                        }
                    } else {
                        // With no count yet, the single amount is shown as the total.
                        tvMoney.setText("￥" + s.toString());
                    }
                } else {
                    tvSet.setBackgroundResource(R.drawable.bg_red_10_light);
                    tvSet.setEnabled(false);
                    tvMoney.setText("￥0.00");
                }
            } else {
                // For types 0 and 2 the entered amount is the total, so it is shown unchanged.
                if (s.toString().length() > 0) {
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + digits + 1);
                            editText.setText(s);
                            editText.setSelection(s.length());
                        }
                    }
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        editText.setText(s);
                        editText.setSelection(2);
                    }

                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            editText.setText(s.subSequence(0, 1));
                            editText.setSelection(1);
                            return;
                        }
                    }
                    tvSet.setBackgroundResource(R.drawable.bg_red_10);
                    tvSet.setEnabled(true);
                    tvMoney.setText("￥" + s.toString());
                } else {
                    tvSet.setBackgroundResource(R.drawable.bg_red_10_light);
                    tvSet.setEnabled(false);
                    tvMoney.setText("￥0.00");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void initToolBar() {
    }

    /**
     * The three tab cases set type, the highlight, the amount label and which rows show, then
     * clear both fields. Clearing the amount fires the watcher with empty text, which disables
     * send and resets the total for the newly chosen type.
     */
    @OnClick({R.id.iv_back, R.id.tv_set, R.id.ll_luck, R.id.ll_normal, R.id.ll_exclusive, R.id.rl_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_set:
                //发送红包
                hideKeyboard(tvSet);
                page_wallet();
                break;
            case R.id.ll_luck:
                tvNormal.setTextColor(getResources().getColor(R.color.grayText));
                this.view.setVisibility(View.VISIBLE);
                // The selected tab's text gets a fixed literal colour int; the other two tabs go
                // back to grayText.
                tvLuck.setTextColor(-10254133);
                view1.setVisibility(View.GONE);
                tvExclusive.setTextColor(getResources().getColor(R.color.grayText));
                view2.setVisibility(View.GONE);
                type = 0;
                // For type 0 the amount field holds the total to be split.
                tvAll.setText("总金额");
                rlNum.setVisibility(View.VISIBLE);
                rlUser.setVisibility(View.GONE);
                edMoney.setText("");
                edNum.setText("");
                edMoney.requestFocus();
                break;
            case R.id.ll_normal:
                tvLuck.setTextColor(getResources().getColor(R.color.grayText));
                view1.setVisibility(View.VISIBLE);
                tvNormal.setTextColor(-10254133);
                this.view.setVisibility(View.GONE);
                tvExclusive.setTextColor(getResources().getColor(R.color.grayText));
                view2.setVisibility(View.GONE);
                type = 1;
                // For type 1 the amount field holds the per-packet amount, which both watchers
                // multiply by the count.
                tvAll.setText("单个金额");
                rlNum.setVisibility(View.VISIBLE);
                rlUser.setVisibility(View.GONE);
                edMoney.setText("");
                edNum.setText("");
                edMoney.requestFocus();
                break;
            case R.id.ll_exclusive:
                tvLuck.setTextColor(getResources().getColor(R.color.grayText));
                view1.setVisibility(View.GONE);
                tvExclusive.setTextColor(-10254133);
                view2.setVisibility(View.VISIBLE);
                tvNormal.setTextColor(getResources().getColor(R.color.grayText));
                this.view.setVisibility(View.GONE);
                type = 2;
                tvAll.setText("金额");
                // Type 2 has no count row; instead it shows the recipient row that opens the
                // member picker. Unlike the other tabs, it does not request focus.
                rlNum.setVisibility(View.GONE);
                rlUser.setVisibility(View.VISIBLE);
                edMoney.setText("");
                edNum.setText("");
                break;
            case R.id.rl_user:
                Intent intent = new Intent(this, SelectMemberOneActivity.class);
                // The picker gets the group id from this screen's own "targetId" extra; its reply
                // arrives in onActivityResult.
                intent.putExtra("groupId", getIntent().getStringExtra("targetId"));
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the member picker's; the set-password screen, which also ends with
        // 1001 (and no data), is started with 1002.
        if (requestCode == 1000 && resultCode == 1001) {
            // Expects data to carry the "name" and "id" extras whenever the picker ends with 1001.
            tvName.setText(data.getStringExtra("name"));
            memberId = data.getStringExtra("id");
        }
    }

    //隐藏键盘
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds the password dialog with a fixed digit layout. When the password is complete, the
     * listener branches on the current type; the three requests differ only in the last argument,
     * and the replies differ in the result extras.
     */
    private void payDialog() {
        PayPassDialog dialog = new PayPassDialog(GroupRedEnvelopesActivity.this);
        dialog.getPayViewPass().setRandomNumber(false).setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                //支付密码输入完成
                dialog.dismiss();

                // Type 0 sends the amount as the total and the count unchanged. An empty remark is
                // swapped for the default greeting both in the request and in the result extra.
                if (type == 0) {
                    Api.getInstanceGson().sendrpack_group(FastData.getUserId(), edMoney.getText().toString(), edNum.getText().toString(), getIntent().getStringExtra("targetId"), edMark.getText().toString().length() > 0 ? edMark.getText().toString() : "恭喜发财，大吉大利",
                            id, passContent, type, "").observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<SendRPack>() {
                        @Override
                        public void accept(SendRPack sendRPack) throws Exception {
                            // Code 200 means sent. The amount goes back to the caller with two
                            // decimals, e.g. "5" → "5.00".
                            if (sendRPack.getCode() == 200) {
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                Intent intent = new Intent();
                                intent.putExtra("money", "" + decimalFormat.format(Double.parseDouble(edMoney.getText().toString())));
                                intent.putExtra("num", edNum.getText().toString());
                                intent.putExtra("remark", edMark.getText().toString().length() > 0 ? edMark.getText().toString() : "恭喜发财，大吉大利");
                                intent.putExtra("ID", id);
                                intent.putExtra("rp_type", "" + type);
                                // Result code 1 with these extras is how the calling screen learns
                                // what was sent; the activity then closes.
                                setResult(1, intent);
                                finish();
                            } else {
                                // On a server-side failure the server's message is shown and send
                                // is enabled again, so the user can retry.
                                ToastUtils.showToast(sendRPack.getErrmsg());
                                tvSet.setEnabled(true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.d("TAG", "", throwable);
                            // Any request error, network or parsing alike, is shown with the same
                            // wrong-password message.
                            ToastUtils.showToast("密码输入错误，请重新输入");
                            tvSet.setEnabled(true);
                        }
                    });
                } else if (type == 1) {
                    Api.getInstanceGson().sendrpack_group(FastData.getUserId(), edMoney.getText().toString(), edNum.getText().toString(), getIntent().getStringExtra("targetId"),
                            edMark.getText().toString().length() > 0 ? edMark.getText().toString() : "恭喜发财，大吉大利", id, passContent, type, "")
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<SendRPack>() {
                        @Override
                        public void accept(SendRPack sendRPack) throws Exception {
                            if (sendRPack.getCode() == 200) {
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                Intent intent = new Intent();
                                // Type 1 reports the total rather than the per-packet amount:
                                // "1.5" with count "3" gives "4.50".
                                intent.putExtra("money", "" + decimalFormat.format(Double.parseDouble(edMoney.getText().toString()) * Integer.parseInt(edNum.getText().toString())));
                                intent.putExtra("num", edNum.getText().toString());
                                intent.putExtra("remark", edMark.getText().toString().length() > 0 ? edMark.getText().toString() : "恭喜发财，大吉大利");
                                intent.putExtra("ID", id);
                                intent.putExtra("rp_type", "" + type);
                                setResult(1, intent);
                                finish();
                            } else {
                                ToastUtils.showToast(sendRPack.getErrmsg());
                                tvSet.setEnabled(true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.d("TAG", "", throwable);
                            ToastUtils.showToast("密码输入错误，请重新输入");
                        }
                    });
                } else if (type == 2) {
                    Api.getInstanceGson().sendrpack_group(FastData.getUserId(), edMoney.getText().toString(), edNum.getText().toString(), getIntent().getStringExtra("targetId"),
                            edMark.getText().toString().length() > 0 ? edMark.getText().toString() : "恭喜发财，大吉大利", id, passContent, type, memberId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<SendRPack>() {
                        @Override
                        public void accept(SendRPack sendRPack) throws Exception {
                            if (sendRPack.getCode() == 200) {
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                Intent intent = new Intent();
                                intent.putExtra("money", "" + decimalFormat.format(Double.parseDouble(edMoney.getText().toString())));
                                intent.putExtra("num", edNum.getText().toString());
                                intent.putExtra("remark", edMark.getText().toString().length() > 0 ? edMark.getText().toString() : "恭喜发财，大吉大利");
                                intent.putExtra("ID", id);
                                intent.putExtra("rp_type", "" + type);
                                // Type 2 also returns the recipient's id and the name shown in
                                // tvName.
                                intent.putExtra("memberId", memberId);
                                intent.putExtra("memberName", tvName.getText().toString());
                                setResult(1, intent);
                                finish();
                            } else {
                                ToastUtils.showToast(sendRPack.getErrmsg());
                                tvSet.setEnabled(true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.d("TAG", "", throwable);
                            ToastUtils.showToast("密码输入错误，请重新输入");
                            tvSet.setEnabled(true);
                        }
                    });
                }
            }

            @Override
            public void onPayClose() {
                //关闭支付界面
                dialog.dismiss();
                // Closing the dialog enables send again, which undoes the disable page_wallet
                // applies before a type 2 payment.
                tvSet.setEnabled(true);

            }

            @Override
            public void onPayForget() {
                // Forgot-password opens the password screen with mark "2" and does not wait for a
                // result; the no-password flow uses mark "1" and request code 1002.
                Intent intent = new Intent(GroupRedEnvelopesActivity.this, SetModifyPasswordActivity.class);
                intent.putExtra("phone", FastData.getMobile());
                intent.putExtra("mark", "2");
                startActivity(intent);
            }
        });
    }

    private void page_wallet() {

        // Joins targetId, user id, current millis and a random number from 0 to 9998, e.g. "g1" +
        // "u7" + 123456 + 42 → "g1u712345642". A null targetId would be appended as the text
        // "null".
        id = new StringBuffer().append(getIntent().getStringExtra("targetId")).append(FastData.getUserId()).append(Calendar.getInstance().getTimeInMillis()).append(new Random().nextInt(9999)).toString();

        // The loading view is dismissed in both the success and error consumers below, so it never
        // stays up after the call ends.
        ViewLoading.show(this);
        // The request runs on the io scheduler and the reply is handled on the main thread, where
        // the views are read and changed.
        Api.getInstanceGson().page_wallet(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<PageWallet>() {
            @Override
            public void accept(PageWallet pageWallet) throws Exception {
                ViewLoading.dismiss(GroupRedEnvelopesActivity.this);
                if (pageWallet.getCode() == 200) {
                    // Only a wallet with a pay password goes on to validation; otherwise the user
                    // is offered to set one.
                    if (pageWallet.getData().isHas_psw()) {
                        // The minimum is 0.01, so "0.001" and "0" are refused with a message,
                        // while "0.01" passes.
                        if (Double.parseDouble(edMoney.getText().toString()) >= 0.01) {
                            // Type 2 needs a chosen recipient. Send is disabled before the dialog
                            // opens so that a second tap can't open another; closing the dialog or
                            // a failed send enables it again.
                            if (type == 2) {
                                if (memberId == null) {
                                    ToastUtils.showToast("请选择红包接收人");
                                } else {
                                    tvSet.setEnabled(false);
                                    payDialog();
                                }
                            } else if (edNum.getText().toString().length() > 0) {
                                payDialog();
                            } else {
                                ToastUtils.showToast("请输入红包个数");
                            }

                        } else if (Double.parseDouble(edMoney.getText().toString()) < 0.01) {
                            ToastUtils.showToast("输入金额不能小于0.01");
                        }
                    } else {
                        // The confirm dialog is 70% of the screen wide, centred, and can't be
                        // closed by tapping outside. Cancel just closes it, while confirm opens
                        // the password setup with request code 1002.
                        new TDialog.Builder(getSupportFragmentManager())
                                .setLayoutRes(R.layout.dialog)
                                .setScreenWidthAspect(GroupRedEnvelopesActivity.this, 0.7f)
                                .setGravity(Gravity.CENTER)
                                .setCancelableOutside(false)
                                .addOnClickListener(R.id.tv_cancel, R.id.tv_sure, R.id.tv_content)
                                .setOnBindViewListener(new OnBindViewListener() {
                                    @Override
                                    public void bindView(BindViewHolder viewHolder) {
                                        TextView content = (TextView) viewHolder.itemView.findViewById(R.id.tv_content);
                                        content.setText("您还未设置支付密码，是否前往设置？");
                                    }
                                })
                                .setOnViewClickListener(new OnViewClickListener() {
                                    @Override
                                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                        switch (view.getId()) {
                                            case R.id.tv_cancel:
                                                tDialog.dismiss();
                                                break;
                                            case R.id.tv_sure:
                                                tDialog.dismiss();
                                                Intent intent = new Intent(GroupRedEnvelopesActivity.this, SetModifyPasswordActivity.class);
                                                intent.putExtra("phone", FastData.getMobile());
                                                intent.putExtra("mark", "1");
                                                startActivityForResult(intent, 1002);
                                                break;
                                        }
                                    }
                                }).create().show();
                    }
                } else {
                    // A wallet reply without code 200 just asks the user to retry; the id made
                    // above is replaced on the next tap.
                    ToastUtils.showToast("获取钱包信息失败，请重试");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ViewLoading.dismiss(GroupRedEnvelopesActivity.this);
                // Network or parsing errors on the wallet call are only logged after the loading
                // view is hidden, so the user sees no message.
                Log.d("TAG", "", throwable);
            }
        });
    }

}
