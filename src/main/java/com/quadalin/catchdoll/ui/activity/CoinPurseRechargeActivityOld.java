/*
 * Runs a recharge screen whose amount is typed on an in-page number keyboard that slides up when
 * the screen opens. The keyboard's own OK button is the confirm button, and it is enabled only
 * while the amount is above zero. A card comes from the first entry of the fetched card list or
 * from a `BankCardEntity` posted over EventBus after the user picks one in `MyBankCardActivity`.
 * Confirm sends a recharge through `CoinPurseViewModel` with an empty biz id, and a successful
 * result opens `MyBankCardAddConfirmActivity` with the payment order id and request id. The screen
 * has no face check; errors from the recharge are not shown.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.listeners.MoneyValueFilter;
import com.quadalin.catchdoll.RedPack.ui.CommonDialog;
import com.quadalin.catchdoll.RedPack.view.LastInputEditText;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.entity.BankCardEntity;
import com.quadalin.catchdoll.ui.BaseActivity;
import com.quadalin.catchdoll.ui.widget.CustomerKeyboard;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.utils.status.StatusBarUtils;
import com.quadalin.catchdoll.viewmodel.CoinPurseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class CoinPurseRechargeActivityOld extends BaseActivity implements View.OnClickListener {

    private LastInputEditText mLastInputEditText;
    private TextView mTvAlipayName;
    private TextView mTvAlipayNumber;
    private Animation mEnterAnim;
    private Animation mExitAnim;
    private View mKeyboard;
    private Button mTvOk;
    BankCardEntity mBankCardEntity;
    private CoinPurseViewModel mViewModel;
    private CustomerKeyboard mCustomerKeyboard;
    private CommonDialog mCommonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_purse_recharge_old);
        // This flag makes the window count as not needing the system input method, so the in-page
        // keyboard is the way amounts are typed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        EventBus.getDefault().register(this);
        // initView runs first because initViewModel's card observer writes to mTvAlipayNumber.
        initView();
        initViewModel();
    }

    @Override
    protected void initStatusBar() {
        // Status bar colour matches the page background, with dark icons so they stay readable on
        // that light colour.
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_EFEFF3));
        StatusBarUtils.setTextDark(this, true);
    }

    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(CoinPurseViewModel.class);
        // Only the success case is handled, so loading and error results leave the screen
        // unchanged.
        mViewModel.mRecharge.observe(this, mResource -> {
            if (mResource != null) {
                if (mResource.status == Status.SUCCESS) {
                    if (mResource.data != null) {
                        Intent intent = new Intent(CoinPurseRechargeActivityOld.this,
                                MyBankCardAddConfirmActivity.class);
                        // The payment order id goes under KEY and the request id under ID, which
                        // MyBankCardAddConfirmActivity reads together with TYPE.
                        intent.putExtra("KEY", mResource.data.paymentOrderId);
                        intent.putExtra("ID", mResource.data.requestId);
                        //1--充值
                        intent.putExtra("TYPE", 1);
                        startActivity(intent);
                    }
                }
            }

        });

        // A loaded card makes the number label visible with that card's number. An empty or null
        // list hides the label, so nothing suggests a card exists.
        mViewModel.mCardList.observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                if (listResource.data != null && listResource.data.size() > 0) {
                    mBankCardEntity = listResource.data.get(0);
                    mTvAlipayNumber.setVisibility(View.VISIBLE);
                    mTvAlipayNumber.setText(mBankCardEntity.getBankCardNumberValue());
                } else {
                    mTvAlipayNumber.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.requestCardList();
    }

    private void initView() {
        mLastInputEditText = (LastInputEditText) findViewById(R.id.liet_mony);
        mTvAlipayName = (TextView) findViewById(R.id.tv_alipay_name);
        mTvAlipayNumber = (TextView) findViewById(R.id.tv_alipay_number);
        // Root view of the included keyboard; the slide-in and slide-out animations move this
        // view.
        mKeyboard = findViewById(R.id.include_keyboard);
        // Must run before the TextWatcher is added, since the watcher toggles mTvOk, which
        // initKeyboard looks up.
        initKeyboard();
        // Needs mKeyboard from two lines above, otherwise startAnimation would have no view to act
        // on.
        enterAnimation();
        findViewById(R.id.fl_close).setOnClickListener(this);
        findViewById(R.id.ll_alipay).setOnClickListener(this);
        // The only limit here is two decimals, with no length cap.
        mLastInputEditText.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        mLastInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same rule applies: the button is enabled only when the text parses to a
                // value above zero, so an empty field, "0" or "0.0" disable it.
                if (!TextUtils.isEmpty(s)) {
                    if (Double.parseDouble(s.toString()) > 0) {
                        setBtnRechargeBg(true);
                    } else {
                        setBtnRechargeBg(false);
                    }
                } else {
                    setBtnRechargeBg(false);
                }
            }
        });
        mLastInputEditText.setFocusable(true);
        mLastInputEditText.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_close:
                finish();
                break;
            case R.id.ll_alipay:
                Intent intent = new Intent(this, MyBankCardActivity.class);
                intent.putExtra("KEY", 1);
                startActivity(intent);
                break;
            // tv_ok is the OK key on the in-page keyboard, wired up in initKeyboard or, if the
            // dialog keyboard is used, in customInputMethod.
            case R.id.tv_ok:
                String s = mLastInputEditText.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast("请填写金额");
                    return;
                }
                // Both a card and its bindCardId are required; a card without a bind id is treated
                // as no card.
                if (mBankCardEntity == null || TextUtils.isEmpty(mBankCardEntity.bindCardId)) {
                    ToastUtils.showToast("请选择银行卡");
                    return;
                }
                // An empty string is passed as the biz id, since no face verification happens on
                // this screen.
                mViewModel.requestRecharge(mBankCardEntity.bindCardId, s, "");
                break;
        }
    }

    /**
     * Checks for null because the button is found only after the keyboard is set up.
     */
    private void setBtnRechargeBg(boolean bg) {
        if (mTvOk != null) {
            mTvOk.setEnabled(bg);
            mTvOk.setClickable(bg);
        }
    }

    /**
     * The first call builds a full-width, bottom dialog holding a keyboard, shows it with no
     * dimming, and points mTvOk at the dialog's OK button. From then on, setBtnRechargeBg and
     * confirm act on that button. Later calls toggle the dialog: a showing dialog is closed, while
     * a hidden one is reshown after the amount field takes focus again.
     */
    private void customInputMethod() {
        if (mCommonDialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(CoinPurseRechargeActivityOld.this)
                    .fullWidth().fromBottom().setView(R.layout.dialog_customer_keyboard);
            mCommonDialog = builder.create();
            mCommonDialog.getWindow().setDimAmount(0);
            mCommonDialog.show();
            CustomerKeyboard customKeyBoard = builder.getView(R.id.custom_key_board);
            mTvOk = builder.getView(R.id.tv_ok);
            mTvOk.setOnClickListener(this);
            customKeyBoard.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {

                @Override
                public void click(String number) {
                    //得到已经输入的金额
                    String balance = mLastInputEditText.getText().toString().trim();
                    // 已经输入.不能再输入.
                    if (".".equals(number) && balance.contains(".")) {
                        return;
                    }
                    balance += number;
                    // setText runs the field's InputFilters and then the TextWatcher, so the
                    // button state follows each key.
                    mLastInputEditText.setText(balance);
                }

                @Override
                public void delete() {
                    String balance = mLastInputEditText.getText().toString().trim();
                    if (!TextUtils.isEmpty(balance)) {
                        // Drops the last character, e.g. "12.5" becomes "12.". An empty field is
                        // left alone, so there is no negative substring.
                        balance = balance.substring(0, balance.length() - 1);
                        mLastInputEditText.setText(balance);
                    }
                }
            });
        } else {
            if (mCommonDialog.isShowing()) {
                mCommonDialog.dismiss();
            } else {
                mLastInputEditText.setFocusable(true);
                mLastInputEditText.requestFocus();
                mCommonDialog.show();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankCardInfo(BankCardEntity bankCardEntity) {
        mBankCardEntity = bankCardEntity;
        mTvAlipayNumber.setVisibility(View.VISIBLE);
        mTvAlipayNumber.setText(bankCardEntity.getBankCardNumberValue());
    }

    /**
     * Wires the keyboard that is part of the page; its key handling matches the dialog keyboard in
     * customInputMethod.
     */
    private void initKeyboard() {
        mTvOk = (Button) findViewById(R.id.tv_ok);
        mCustomerKeyboard = (CustomerKeyboard) findViewById(R.id.custom_key_board);
        mTvOk.setOnClickListener(this);
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {

            @Override
            public void click(String number) {
                //得到已经输入的金额
                String balance = mLastInputEditText.getText().toString().trim();
                // 已经输入.不能再输入.
                if (".".equals(number) && balance.contains(".")) {
                    return;
                }
                balance += number;
                mLastInputEditText.setText(balance);
            }

            @Override
            public void delete() {
                String balance = mLastInputEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(balance)) {
                    // For example, "3.4" becomes "3.", and then the watcher re-checks the amount.
                    balance = balance.substring(0, balance.length() - 1);
                    mLastInputEditText.setText(balance);
                }
            }
        });
    }


    /**
     * Slides the keyboard from one full height of itself below its place up to its place over 500
     * ms. The animation object is built once and reused on later calls.
     */
    private void enterAnimation() {
        if (mEnterAnim == null) {
            mEnterAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
                    0.0f);
            mEnterAnim.setDuration(500);
        }
        mKeyboard.startAnimation(mEnterAnim);
    }

    /**
     * The reverse move, from the keyboard's place down one full height of itself over 500 ms. The
     * listener's callbacks are empty, so nothing runs when the slide ends.
     */
    private void exitAnimation() {
        if (mExitAnim == null) {
            mExitAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    1.0f);
            mExitAnim.setDuration(500);
            mExitAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
        }
        mKeyboard.startAnimation(mExitAnim);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so onBankCardInfo cannot touch the views after
        // teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
