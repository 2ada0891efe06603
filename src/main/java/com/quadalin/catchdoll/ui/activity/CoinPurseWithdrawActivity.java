/*
 * Lets the user withdraw coin-purse money to a bank card. On creation it fetches the balance, the
 * card list, an explanation text and a fee ratio through CoinPurseViewModel, and each result
 * arrives in its own observer. Amounts typed on the in-layout keypad go into an edit field whose
 * watcher recomputes the fee. The same watcher enables the confirm button only for a positive
 * amount no larger than the balance. Confirming asks for a payment password through PayUtils and
 * then sends the withdrawal, and the chosen card can also be replaced by a BankCardEntity posted
 * on EventBus while the screen is registered.
 */
package com.quadalin.catchdoll.ui.activity;

import android.annotation.SuppressLint;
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

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.listeners.MoneyValueFilter;
import com.quadalin.catchdoll.RedPack.ui.CommonDialog;
import com.quadalin.catchdoll.RedPack.view.LastInputEditText;
import com.quadalin.catchdoll.SealApp;
import com.quadalin.catchdoll.db.model.CoinPurseInfo;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.entity.BankCardEntity;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.ui.BaseActivity;
import com.quadalin.catchdoll.ui.widget.CustomerKeyboard;
import com.quadalin.catchdoll.utils.PayUtils;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.CoinPurseViewModel;
import com.quadalin.catchdoll.viewmodel.UserDetailViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinPurseWithdrawActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Declared but never assigned or read in this class; password prompts go through PayUtils
     * instead.
     */
    private CommonDialog mCommonDialog;

    private TextView mTvMoneyAll;
    private TextView tvRight;
    private TextView mTvMoneyOver;
    private LastInputEditText mLietMoney;
    private TextView mTvMoneyRate;
    private TextView mTvAlipayName;
    private TextView mTvAlipayNumber;
    private TextView mTvWithdrawExplain;
    private View mKeyboard;
    private CustomerKeyboard mCustomerKeyboard;
    private Button mTvOk;

    private Animation mEnterAnim;
    private Animation mExitAnim;
    private CoinPurseViewModel mViewModel;
    private UserDetailViewModel mUserDetailViewModel;
    /**
     * Card the withdrawal is sent to; set from the first entry of the fetched card list or from an
     * EventBus post, and null until one of these arrives, which blocks confirming.
     */
    BankCardEntity mBankCardEntity;
    /**
     * Balance as returned by the server, kept as a string; it starts at "0.00" so the comparison
     * in the text watcher and the "all" button work before the balance loads.
     */
    private String mMoneyOver = "0.00";
    /**
     * Stays null until the fee-ratio request succeeds; the fee formula then multiplies the typed
     * amount by it.
     */
    private BigDecimal mRate;//手续费比例

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_purse_withdraw);
        // With the window focusable, this flag keeps the system soft keyboard from attaching to
        // the edit field, so the custom keypad in the layout is the only input path.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        EventBus.getDefault().register(this);
        initView();
        initViewModel();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        ((TextView) findViewById(R.id.tv_title)).setText("提现");
        tvRight = findViewById(R.id.tv_title_right);
        tvRight.setText("提现说明");
        mTvMoneyAll = findViewById(R.id.tv_money_all);
        tvRight.setOnClickListener(this::onClick);
        mTvMoneyAll.setOnClickListener(this::onClick);
        findViewById(R.id.ll_alipay).setOnClickListener(this::onClick);
        mTvMoneyOver = findViewById(R.id.tv_money_over);
        mLietMoney = findViewById(R.id.liet_mony);
        mTvAlipayName = findViewById(R.id.tv_alipay_name);
        mTvAlipayNumber = findViewById(R.id.tv_alipay_number);
        mTvMoneyRate = findViewById(R.id.tv_money_rate);
        mTvWithdrawExplain = findViewById(R.id.tv_withdraw_explain);

        mKeyboard = findViewById(R.id.include_keyboard);
        // Must run before the text watcher is added, because the watcher's button toggling relies
        // on mTvOk, which initKeyboard assigns.
        initKeyboard();
        enterAnimation();

        mTvMoneyOver.setText("0.00");
        // The money filter is set to 2 decimal digits and the length filter caps the text at 10
        // characters, so input that passes both always parses as a small decimal.
        mLietMoney.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(10)});
        mLietMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        BigDecimal bigDecimal = new BigDecimal(s.toString());
                        // Fee is amount times the ratio plus a fixed 2, rounded up to cents; for
                        // example 100 with a ratio of 0.01 gives 1.00 + 2 = 3.00, and 10.5 with
                        // 0.003 gives 0.0315 + 2 = 2.0315, which rounds up to 2.04. While mRate is
                        // still null the multiply throws, and the catch below disables the button.
                        BigDecimal rate = bigDecimal.multiply(mRate).add(new BigDecimal(2)).setScale(2, RoundingMode.UP);
                        //计算手续费
                        mTvMoneyRate.setText("手续费：¥ " + rate.toString());
                        // The smaller of amount and fee is compared with zero, so the result is
                        // positive only when both the amount and the fee are above zero.
                        int positive = bigDecimal.min(rate).compareTo(new BigDecimal(0));
                        if (positive > 0) {
                            // A compareTo result below 1 means the amount is less than or equal to
                            // the balance, so withdrawing the exact balance is allowed.
                            if (bigDecimal.compareTo(new BigDecimal(mMoneyOver)) < 1) {
                                setBtnRechargeBg(true);
                            } else {
                                setBtnRechargeBg(false);
                            }
                        } else {
                            setBtnRechargeBg(false);
                        }
                    } catch (Exception e) {
                        // Reached for a text that does not parse as a number, for example a lone
                        // ".", or while the fee ratio is missing.
                        setBtnRechargeBg(false);
                    }
                } else {
                    // With no amount, only the fixed part of the fee formula is shown.
                    mTvMoneyRate.setText("手续费：¥ 2.00");
                    setBtnRechargeBg(false);
                }
            }
        });

        mLietMoney.setFocusable(true);
        mLietMoney.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(CoinPurseViewModel.class);

        // The user-detail view model is built for the currently logged-in id; here it is used only
        // to update the payment password.
        mUserDetailViewModel = ViewModelProviders.of(this, new UserDetailViewModel.Factory(getApplication(), IMManager.getInstance().getCurrentId()))
                .get(UserDetailViewModel.class);

        mViewModel.getCoinPurseLiveData().observe(this, new Observer<Resource<CoinPurseInfo>>() {

            @Override
            public void onChanged(Resource<CoinPurseInfo> coinPurseInfoResource) {
                if (coinPurseInfoResource != null) {
                    // On success the balance string replaces mMoneyOver and is shown through the
                    // current_balance format; on any other status the label shows "0.00" but
                    // mMoneyOver keeps its previous value.
                    if (coinPurseInfoResource.status == Status.SUCCESS && coinPurseInfoResource.data != null) {
                        mMoneyOver = coinPurseInfoResource.data.getMoney();
                        mTvMoneyOver.setText(String.format(SealApp.getApplication().getString(R.string.current_balance), mMoneyOver));
                        String name = coinPurseInfoResource.data.getAlipayAddress();
                    } else {

                        mTvMoneyOver.setText("0.00");
                    }

                    // The "all" shortcut is usable only while the stored balance parses above
                    // zero.
                    if (Double.parseDouble(mMoneyOver) > 0) {
                        mTvMoneyAll.setEnabled(true);
                        mTvMoneyAll.setClickable(true);
                    } else {
                        mTvMoneyAll.setEnabled(false);
                        mTvMoneyAll.setClickable(false);
                    }
                }
            }
        });

        mViewModel.mWithdraw.observe(this, resource -> {
            if (resource != null) {
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast("申请成功");
                    CoinPurseWithdrawActivity.this.finish();
                } else if (resource.status == Status.ERROR) {
                    // Error code 202 opens a dialog whose positive button leads to
                    // ResetPayPasswordActivity; every other error shows a generic failure toast.
                    if (202 == resource.code) {
                        PayUtils.showChangePassDialog(getSupportFragmentManager(), new com.quadalin.catchdoll.ui.dialog.CommonDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onPositiveClick(View v, Bundle extras) {
                                Intent intent = new Intent(CoinPurseWithdrawActivity.this, ResetPayPasswordActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeClick(View v, Bundle extras) {

                            }
                        });
                    } else {
                        ToastUtils.showToast("申请失败");
                    }
                }
            }
        });

        mUserDetailViewModel.getUpdatePayPass().observe(this, resource -> {
            if (resource != null) {
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast("设置成功");
                    // Records locally that a payment password is now set, under the "pay_pass"
                    // key.
                    SpUtils.getInstance().encode("pay_pass", true);
                } else if (resource.status == Status.ERROR) {
                    ToastUtils.showToast("设置失败");
                }
            }
        });

        mViewModel.mCardList.observe(this, resource -> {
            // Only a successful, non-empty list is used, and its first card becomes the default
            // target; an empty list leaves the previous selection and label unchanged.
            if (resource.status == Status.SUCCESS && resource.data != null && resource.data.size() > 0) {
                mBankCardEntity = resource.data.get(0);
                mTvAlipayNumber.setText(mBankCardEntity.getBankCardNumberValue());
            }
        });

        mViewModel.mWithdrawExplain.observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null && !TextUtils.isEmpty(resource.data.content)) {
                mTvWithdrawExplain.setText(resource.data.content);
            }
        });

        mViewModel.mWithoutRate.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                mRate = resource.data;
                // Re-setting the same text fires the text watcher again, so a fee typed before the
                // ratio arrived is recalculated and the button state refreshed.
                mLietMoney.setText(mLietMoney.getText().toString());
            }
        });

        // The four requests start only after every observer is attached; their results flow into
        // the observers above.
        mViewModel.requestCardList();
        mViewModel.apiCoinPurseLiveData();
        mViewModel.requestWithdrawExplain("withdraw_explain");
        mViewModel.requestWithoutRate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // The title-bar link opens the withdrawal explanation in WebViewActivity via
                // toWeb.
                String url = "http://api.app.example/app/agreement/withdraw_explain";
                toWeb("提现说明", url);
                break;
            case R.id.tv_ok:
                String money = mLietMoney.getText().toString();
                if ((TextUtils.isEmpty(money))) {
                    ToastUtils.showToast("请填写金额");
                    return;
                }
                // A card must be selected and carry a bindCardId, because the withdrawal request
                // is keyed by that id.
                if (mBankCardEntity == null || TextUtils.isEmpty(mBankCardEntity.bindCardId)) {
                    ToastUtils.showToast("请选择银行卡");
                    return;
                }
                // The password callback splits two ways: isPay true sends the withdrawal with the
                // typed amount, card id and password; false passes the password to the
                // payment-password update instead.
                PayUtils.payPassword(CoinPurseWithdrawActivity.this, "微呗体现", money, (password, isPay) -> {
                    if (isPay) {
                        mViewModel.requestWithdraw(mBankCardEntity.bindCardId, money, password);//提现接口
                    } else {
                        //去修改密码接口
                        mUserDetailViewModel.setUpdatePayPass(password, null);
                    }
                });
                break;
            case R.id.tv_money_all:
                // Filling the field with the balance string triggers the text watcher, which
                // recomputes the fee and enables the button if the balance is positive.
                mLietMoney.setText(mMoneyOver);
                break;
            case R.id.ll_alipay:
                Intent intent = new Intent(CoinPurseWithdrawActivity.this, MyBankCardActivity.class);
                // Passes KEY = 1 to the card list screen; a card chosen there can reach this
                // screen as a BankCardEntity through onBankCardInfo.
                intent.putExtra("KEY", 1);
                startActivity(intent);
                break;
        }

    }

    private void toWeb(String title, String url) {
        Intent intent = new Intent(CoinPurseWithdrawActivity.this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void setBtnRechargeBg(boolean isFlag) {
        // mTvOk is assigned in initKeyboard before any watcher call, and the check keeps the
        // method a no-op if it is not.
        if (mTvOk != null) {
            mTvOk.setEnabled(isFlag);
            mTvOk.setClickable(isFlag);
        }
    }

    /**
     * 接收银行卡信息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankCardInfo(BankCardEntity entity) {
        // Replaces whatever card was loaded from the list and makes the number label visible; runs
        // on the main thread as the subscription declares.
        mBankCardEntity = entity;
        mTvAlipayNumber.setVisibility(View.VISIBLE);
        mTvAlipayNumber.setText(entity.getBankCardNumberValue());
    }

    private void initKeyboard() {
        mTvOk = (Button) findViewById(R.id.tv_ok);
        mTvOk.setText("提现");
        mCustomerKeyboard = (CustomerKeyboard) findViewById(R.id.custom_key_board);
        mTvOk.setOnClickListener(this);
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {

            @Override
            public void click(String number) {
                String s = mLietMoney.getText().toString().trim();
                // A second decimal point is rejected, so "12.5" plus "." stays "12.5"; every other
                // key is appended and then passes through the field's input filters.
                if (".".equals(number) && s.contains(".")) {
                    return;
                } else {
                    s += number;
                    mLietMoney.setText(s);
                }
            }

            @Override
            public void delete() {
                String s = mLietMoney.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    // Removes the last character; an empty field is left untouched, and trimming
                    // first means trailing spaces are dropped as well.
                    s = s.substring(0, s.length() - 1);
                    mLietMoney.setText(s);
                }
            }
        });
    }

    private void enterAnimation() {
        if (mEnterAnim == null) {
            // Created once and reused; it slides the keypad up from one of its own heights below
            // its place to its final position over 500 ms.
            mEnterAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 1,
                    TranslateAnimation.RELATIVE_TO_SELF, 0);
            mEnterAnim.setDuration(500);
        }
        mKeyboard.startAnimation(mEnterAnim);
    }

    private void exitAnimation() {
        if (mExitAnim == null) {
            // Mirror of the enter animation: the keypad slides from its place down by one of its
            // own heights over 500 ms, and the instance is cached after first use.
            mExitAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 1);
            mExitAnim.setDuration(500);
            mExitAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        mKeyboard.startAnimation(mExitAnim);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so that EventBus holds no reference to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
