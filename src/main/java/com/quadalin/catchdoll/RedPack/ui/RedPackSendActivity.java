/*
 * Lets the user enter a red-packet amount, an optional packet count and a remark, checks them
 * against fixed limits as they are typed, and enables the send button only while both the amount
 * and the count are valid. The intent extras read in initData pick the mode (type 0 needs no
 * count; type 1 shows the count row), so mType must be set before initView reads it. Pressing send
 * opens a bottom keypad dialog, and the stored pay_pass flag decides whether the entered password
 * pays through RedPackViewModel or sets a new pay password through UserDetailViewModel. Observers
 * close the screen after a successful send, store pay_pass after a successful password update, and
 * show the member cover option only for VIP users.
 */
package com.quadalin.catchdoll.RedPack.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.im.RedPackMessage;
import com.quadalin.catchdoll.RedPack.listeners.MoneyValueFilter;
import com.quadalin.catchdoll.RedPack.viewmodel.RedPackViewModel;
import com.quadalin.catchdoll.db.model.UserInfo;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.ui.activity.ResetPayPasswordActivity;
import com.quadalin.catchdoll.ui.view.PasswordEditText;
import com.quadalin.catchdoll.ui.widget.CustomerKeyboard;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.UserDetailViewModel;

import io.rong.imkit.RongIM;
import io.rong.imkit.activity.RongBaseNoActionbarActivity;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class RedPackSendActivity extends RongBaseNoActionbarActivity {

    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private TextView mTvTitle;
    private EditText mEtMoney;
    private EditText mEtInfo;
    private LinearLayout mLlNum;
    private EditText mEtNum;
    private RedPackViewModel mViewModel;
    private TextView mTvErr;
    private Button mBtnSend;
    /**
     * Packet mode from the intent: 0 leaves the count hidden and treated as valid, while 1 shows
     * the count row. Any non-zero value uses the 20000 total cap and the per-packet checks.
     */
    private int mType = 0;
    private UserDetailViewModel mUserDetailViewModel;
    /**
     * Its visibility is set by the user-info observer and read again in passwordFull to decide
     * whether the cover checkbox counts.
     */
    private RelativeLayout mRlFrontCover;
    private CheckBox mCbMemberRedEnvelopeCover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_pack_send);
        // mType must come from the intent before mNumOk is derived from it. Type 0 starts with a
        // valid count; other types start invalid until the count watcher accepts the text.
        initData();
        mNumOk = mType == 0;
        // Views are looked up before the observers are registered, because the user-info observer
        // writes to mRlFrontCover.
        initView();
        initViewModel();
    }
    private TextView mTvMoney;
    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(RedPackViewModel.class);
        // Keyed by the current user's id. Its user info drives the cover row, and its pay-password
        // update result drives the pay_pass flag.
        mUserDetailViewModel = ViewModelProviders.of(this, new UserDetailViewModel.Factory(getApplication(), IMManager.getInstance().getCurrentId())).get(UserDetailViewModel.class);
        // Only SUCCESS and ERROR react. Any other status, or a null resource, leaves the screen as
        // it is.
        mViewModel.getSenderRedEnvelope().observe(this, resource -> {
            if (resource != null) {
                if (resource.status == Status.SUCCESS) {
                    finish();
                    return;
                }
                if (resource.status == Status.ERROR) {
                    ToastUtils.showToast("发送失败");
                    return;
                }
            }
        });

        mUserDetailViewModel.getUpdatePayPass().observe(RedPackSendActivity.this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource != null) {
                    if (resource.status == Status.SUCCESS) {
                        ToastUtils.showToast("设置成功");
                        // Once this is true, the next send press opens the paying dialog instead
                        // of the set-password dialog.
                        SpUtils.getInstance().encode("pay_pass", true);
                        return;
                    }
                    if (resource.status == Status.ERROR) {
                        ToastUtils.showToast("设置失败");
                        return;
                    }
                }
            }
        });
        mUserDetailViewModel.getUserInfo().observe(this, new Observer<Resource<UserInfo>>() {
            @Override
            public void onChanged(Resource<UserInfo> userInfoResource) {
                // Only a SUCCESS result changes the row, and a success with null data hides it.
                // INVISIBLE keeps the row's space in the layout.
                if (userInfoResource != null) {
                    if (userInfoResource.status == Status.SUCCESS) {
                        if (userInfoResource.data != null) {
                            if (userInfoResource.data.getVipBoolean()) {
                                mRlFrontCover.setVisibility(View.VISIBLE);
                            } else {
                                mRlFrontCover.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            mRlFrontCover.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        getIntent().getExtras();
        mTargetId = getIntent().getStringExtra("targetId");
        // Falls back to conversation type value 1 when the extra is missing.
        mConversationType = Conversation.ConversationType.setValue(getIntent().getIntExtra("conversationType",1));
        // Defaults to 0, the mode that needs no count.
        mType = getIntent().getIntExtra("redEnvelopeType", 0);
    }

    private void initView() {
        findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle = findViewById(R.id.tv_title);
        mTvErr = findViewById(R.id.tv_err);
        mEtMoney = findViewById(R.id.lastEt_money);
        mEtNum = findViewById(R.id.lastEt_num);
        mEtInfo = findViewById(R.id.et_red_pack_info);
        mBtnSend = findViewById(R.id.btn_red_pack_send);
        mTvMoney = findViewById(R.id.tv_money);
        mTvTitle.setText("发红包");
        mLlNum = findViewById(R.id.ll_num);
        mRlFrontCover = findViewById(R.id.rl_front_cover);
        mCbMemberRedEnvelopeCover = findViewById(R.id.cb_member_red_envelope_cover);
        // Only type 1 shows the count row; every other value hides it with GONE.
        if (mType == 1) {
            mLlNum.setVisibility(View.VISIBLE);
        } else {
            mLlNum.setVisibility(View.GONE);
        }
        mEtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // The count text is parsed as a double, so "3" becomes 3.0 and is compared
                    // with mMaxCount, which is 100.
                    double mum = Double.parseDouble(s.toString());
                    if (mum > mMaxCount) {
                        mTvErr.setText(String.format("红包个数不能超过%1$s", mMaxCount));
                        mTvErr.setVisibility(View.VISIBLE);
                    } else {
                        mTvErr.setVisibility(View.GONE);
                    }
                    // The per-packet check runs only when the amount is already valid. For
                    // example, amount 10 with count 3 gives 3.33..., which lies within 0.01 to
                    // 200, so the error text is hidden.
                    if (mMoneyOk) {
                        double mMoney = Double.parseDouble(mEtMoney.getText().toString());
                        // A zero count skips the division, so no per-packet value is computed.
                        if (mum != 0) {
                            double money = mMoney / mum;
                            if (money > mMaxEachAmount) {
                                mTvErr.setText(String.format("单个红包金额不能超过%1$s", mMaxEachAmount));
                                mTvErr.setVisibility(View.VISIBLE);
                            } else if (money < mMinEachAmount) {
                                mTvErr.setText(String.format("单个红包金额不能低于%1$s", mMinEachAmount));
                                mTvErr.setVisibility(View.VISIBLE);
                            } else {
                                mTvErr.setVisibility(View.GONE);
                            }
                        }
                    }

                    // mTvErr shows one message at a time, and the last check that runs decides
                    // what it says. mNumOk requires a nonzero count within mMaxCount; the
                    // per-packet limits above do not affect it.
                    if (mum == 0 || mum > mMaxCount) {
                        mNumOk = false;
                    } else {
                        mNumOk = true;
                    }
                } else {
                    // An empty count field always blocks sending.
                    mNumOk = false;
                }
                // Each count edit re-evaluates the button from the two flags.
                initSend(false);
            }
        });
        mEtMoney.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    double money = Double.parseDouble(s.toString());
                    // Type 0 checks the total against mMaxAmount (200) and mMinAmount (0.01). A
                    // total of exactly 0 hides the error text here, but mMoneyOk still turns false
                    // below.
                    if (mType == 0) {
                        if (money > mMaxAmount) {
                            mTvErr.setText(String.format("红包不可超过%1$s", mMaxAmount));
                            mTvErr.setVisibility(View.VISIBLE);
                        } else if (money > 0 && money < mMinAmount) {
                            mTvErr.setText(String.format("红包不可低于%1$s", mMinAmount));
                            mTvErr.setVisibility(View.VISIBLE);
                        } else {
                            mTvErr.setVisibility(View.GONE);
                        }
                    } else {
                        // For other types the total is capped at mMaxAmount2 (20000), and the
                        // per-packet split is checked only while the count is valid. For example,
                        // 500 over 2 packets gives 250, which exceeds 200 and shows the per-packet
                        // error.
                        if (money > mMaxAmount2) {
                            mTvErr.setText(String.format("单次支付不可超过%1$s", mMaxAmount2));
                            mTvErr.setVisibility(View.VISIBLE);
                        } else if (mNumOk) {
                            String numStr = mEtNum.getText().toString();
                            if (!TextUtils.isEmpty(numStr)) {
                                double mum = Double.parseDouble(numStr);
                                if (mum != 0) {
                                    double money2 = money / mum;
                                    if (money2 > mMaxEachAmount) {
                                        mTvErr.setText(String.format("单个红包金额不能超过%1$s", mMaxEachAmount));
                                        mTvErr.setVisibility(View.VISIBLE);
                                    } else if (money2 < mMinEachAmount) {
                                        mTvErr.setText(String.format("单个红包金额不能低于%1$s", mMinEachAmount));
                                        mTvErr.setVisibility(View.VISIBLE);
                                    } else {
                                        mTvErr.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                    // Only a zero or over-cap total clears mMoneyOk. The minimum and per-packet
                    // limits only change the error text.
                    if (money == 0 || money > (mType == 0 ? mMaxAmount : mMaxAmount2)) {
                        mMoneyOk = false;
                    } else {
                        mMoneyOk = true;
                    }
                    // BigDecimal(double) takes the exact binary value, so 0.1 becomes
                    // 0.1000000000000000055... It is then rounded to 0.100, and the preview shows
                    // "0.1".
                    BigDecimal result = new BigDecimal(money).setScale(3, BigDecimal.ROUND_HALF_UP); // scale 表示保留的小数点位数，ROUND_HALF_UP 表示四舍五入模式
                    double distance = result.doubleValue();
                    mTvMoney.setText(String.valueOf(distance));
                } else {
                    // Clearing the amount blocks sending but leaves the preview showing its last
                    // value.
                    mMoneyOk = false;
                }
                initSend(false);
            }
        });
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable while initSend has enabled the button.
                payPassword();
            }
        });
    }

    /**
     * Packs type, id, count, amount and remark into a JSON extra on a RedPackMessage and sends it
     * to mTargetId through RongIM. It closes the screen on success and shows a toast with the
     * error code on failure.
     */
    private void sendRedPack(String redPackId) {
        String remark = mEtInfo.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            // An empty remark is replaced by the default greeting resource.
            remark = getResources().getString(R.string.gong_xi_fa_cai);
        }
        // Every value is put in as a String, so Gson writes all fields as JSON strings.
        Map map = new HashMap();
        map.put("redPacketType", String.valueOf(mType));
        map.put("redPacketId", redPackId);
        map.put("count", mEtNum.getText().toString());
        map.put("amount", mEtMoney.getText().toString());
        map.put("remark", remark);

        // The message body is only a short label; the packet details travel in the extra JSON.
        RedPackMessage trueMessage = RedPackMessage.obtain("[红包]");
        trueMessage.setExtra(new Gson().toJson(map));
        Message message = Message.obtain(mTargetId, mConversationType, trueMessage);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                finish();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ToastUtils.showToast("发送失败：" + errorCode);
            }
        });
    }

    /**
     * Limits used by the watchers. mMaxAmount caps a type 0 total, mMaxAmount2 caps other totals,
     * and mMaxCount caps the packet count. The each-amount pair bounds total divided by count.
     */
    int mMaxAmount = 200;
    double mMinAmount = 0.01;
    int mMaxCount = 100;
    int mMaxAmount2 = 20000;
    int mMaxEachAmount = 200;
    double mMinEachAmount = 0.01;
    private boolean mMoneyOk = false;
    private boolean mNumOk = false;

    /**
     * Passing isDebug as true skips the flag check and always enables the button. Every call shown
     * passes false.
     */
    private void initSend(boolean isDebug) {
        if (!isDebug) {
            if (!mMoneyOk || !mNumOk) {
                mBtnSend.setClickable(false);
                mBtnSend.setEnabled(false);
                mBtnSend.setBackground(getDrawable(R.drawable.red_pack_shape_un_red_send_r4));
                return;
            }
        }
        mBtnSend.setClickable(true);
        mBtnSend.setEnabled(true);
        mBtnSend.setBackground(getDrawable(R.drawable.red_pack_shape_red_send_r4));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        closeKeyBoard();
        return super.onTouchEvent(event);
    }

    /**
     * 关闭键盘
     */
    public void closeKeyBoard() {
        // The keyboard is hidden only when a focused view exists and is attached to a window.
        if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
            closeSoftInput(this, this.getCurrentFocus());
        }
    }

    /**
     * 关闭软键盘
     *
     * @param context 此方法在Activity中调用时，此参数为this
     * @param view    当前获得焦点的视图
     */
    public static void closeSoftInput(Context context, View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    private void payPassword(){
        // This flag is set to true after a successful pay-password update.
        boolean payPass = SpUtils.getInstance().decodeBoolean("pay_pass");
        if (payPass){
            showDialog(true);
        }else {
            showDialog(false);
        }
    }

    private void showDialog(boolean isPay){
        // A full-width dialog that slides up from the bottom, built from the keypad layout.
        CommonDialog.Builder builder =new CommonDialog.Builder(this)
                .fullWidth().fromBottom()
                .setView(R.layout.dialog_customer_keyboard2);
        builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        CommonDialog commonDialog = builder.create();
        commonDialog.show();
        CustomerKeyboard mCustomerKeyboard = (CustomerKeyboard) builder.getView(R.id.custom_key_board);
        PasswordEditText mPasswordEditText = (PasswordEditText)builder.getView(R.id.password_edit_text);
        // In set-password mode the title is replaced with a prompt to set a pay password.
        if (!isPay){
            TextView mTvTitle = (TextView)builder.getView(R.id.tv_title);
            mTvTitle.setText("设置位数字支付密码");
        }
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                // The keypad reports each key as its label. The back label closes the dialog, the
                // forgot-password label opens ResetPayPasswordActivity, and any other label is
                // treated as a digit and appended.
                if("返回".equals(number)){
                    builder.dismiss();
                }else if("忘记密码？".equals(number)){
                    Intent payPasswordIntent = new Intent(RedPackSendActivity.this, ResetPayPasswordActivity.class);
                    startActivity(payPasswordIntent);
                }else{
                    mPasswordEditText.addPassword(number);
                }
            }

            @Override
            public void delete() {
                mPasswordEditText.deleteLastPassword();
            }
        });

        // Fires once the password field holds a full password, and then uses it right away.
        mPasswordEditText.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(String password) {
                // The cover flag is 1 only when the cover row is visible (VIP users) and its
                // checkbox is ticked; otherwise it is 0.
                int IsMemberCover = 0;
                if(mRlFrontCover!=null && mRlFrontCover.getVisibility()==View.VISIBLE ){
                    if(mCbMemberRedEnvelopeCover.isChecked()){
                        IsMemberCover = 1;
                    }
                }
                if (isPay) {
                    if (mType == 0) {
                        // Type 0 passes the remark exactly as typed, even if empty, while the
                        // group branch below substitutes the default greeting.
                        mViewModel.senderRedEnvelope(mEtMoney.getText().toString(), mEtInfo.getText().toString(), mTargetId, password,IsMemberCover);
                    } else {
                        String remark = mEtInfo.getText().toString();
                        if (TextUtils.isEmpty(remark)) {
                            remark = getResources().getString(R.string.gong_xi_fa_cai);
                        }

                        mViewModel.sendGroupPacket(mEtMoney.getText().toString(), mEtNum.getText().toString(), remark, mTargetId, password,IsMemberCover, null);
                    }
                }else{
                    // In set-password mode the entered password becomes the new pay password, and
                    // the observer stores pay_pass when this succeeds.
                    mUserDetailViewModel.setUpdatePayPass(password, null);
                }
                // The dialog closes right after the request is issued; the outcome arrives later
                // through the observers.
                builder.dismiss();
            }
        });



    }
}
