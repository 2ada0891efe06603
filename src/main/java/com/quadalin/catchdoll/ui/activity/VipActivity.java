/*
 * Runs the VIP purchase screen. It loads the VIP rules and the current user's info, shows each
 * plan's price with a per-month average, and estimates the new expiry date for the chosen plan.
 * The chosen plan's ID is kept in mStringBuilder; it is set to the year plan when the rules arrive
 * and changes when a plan image is tapped. Buying opens a bottom keyboard dialog. When the
 * "pay_pass" flag in SpUtils is false, the dialog sets a payment password; otherwise it submits
 * the password with the chosen plan ID to open VIP. Error code 202 on opening leads to a
 * password-reset prompt.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.ui.CommonDialog;
import com.quadalin.catchdoll.db.model.UserInfo;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.VipRulesResult;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.ui.view.PasswordEditText;
import com.quadalin.catchdoll.ui.widget.CustomerKeyboard;
import com.quadalin.catchdoll.utils.DateUtils;
import com.quadalin.catchdoll.utils.GlideUtils;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.utils.status.StatusBarUtils;
import com.quadalin.catchdoll.viewmodel.UserDetailViewModel;
import com.quadalin.catchdoll.viewmodel.UserInfoViewModel;
import com.quadalin.catchdoll.viewmodel.VipViewModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * VIP界面
 */
public class VipActivity extends TitleC47DEDBaseActivity implements View.OnClickListener {

    private ImageView mIvYear;
    private ImageView mIvMonth;
    private TextView mTv12moth;
    private TextView mTv1Month;
    private TextView mTvYearMoney;
    private TextView mTvYearMoneyAverage;
    private TextView mTvYearAllMoney;
    private TextView mTvMonthMoney;
    private TextView mTvMonthMoneyAverage;
    private TextView mTvMonthAllMoney;
    /**
     * Its label depends on the "isVip" extra, and tapping it starts the payment flow in
     * payPassword.
     */
    private TextView mTvBuyNow;
    private TextView mTvName;
    private TextView mTvMemberStatus;
    private ImageView mIvVipHead;
    private TextView mTvVipExpireDate;

    /**
     * VIP model层
     */
    private VipViewModel mViewModel;
    /**
     * vip 规则
     */
    private VipRulesResult mVipRulesResultYear;
    /**
     * vip 规则
     */
    private VipRulesResult mVipRulesResultMonth;
    /**
     * Holds the selected plan ID as text, read by the expiry estimate and the open-VIP request. It
     * is emptied before each append, so it never holds two IDs.
     */
    private StringBuilder mStringBuilder = new StringBuilder();
    /**
     * 用户实例
     */
    private UserInfoViewModel mUserInfoViewModel;
    /**
     * 用户操作
     */
    private UserDetailViewModel mUserDetailViewModel;
    /*
     * 是否是VIP
     */
    private boolean mIsVip = false;
    /*
     * 续至
     */
    private String endVip = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        // initData writes into mTvBuyNow, so it depends on initView having bound the views by this
        // point.
        initData();
    }

    private void initData() {
        // The caller's "isVip" extra only picks the button label, renew versus top-up, and counts
        // as false when absent.
        mIsVip = getIntent().getBooleanExtra("isVip", false);
        if (mIsVip) {
            mTvBuyNow.setText("立即续费");
        } else {
            mTvBuyNow.setText("立即充值");
        }
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_417ded));
        StatusBarUtils.setTextDark(this, true);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(VipViewModel.class);
        mUserInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        // Bound to the current IM user's ID, so the payment-password update below applies to that
        // user.
        mUserDetailViewModel = ViewModelProviders.of(this, new UserDetailViewModel.Factory(
                getApplication(), IMManager.getInstance().getCurrentId())).get(UserDetailViewModel.class);
        // Open-VIP result: success closes the screen. Code 202 opens the forgot-password prompt
        // instead of the generic failure toast, and null resources or loading statuses do nothing.
        mViewModel.getVipOpenVip().observe(this, resource -> {
            if (resource != null) {
                if (resource.status == Status.SUCCESS) {
                    finish();
                } else if (resource.status == Status.ERROR) {
                    if (202 == resource.code) {
                        showChangePassDialog();
                    } else {
                        ToastUtils.showToast("开通失败");
                    }
                }
            }
        });
        mViewModel.getVipRules().observe(this, new Observer<Resource<List<VipRulesResult>>>() {
            @Override
            public void onChanged(Resource<List<VipRulesResult>> listResource) {
                // Expects at least two rules, with the month plan at index 0 and the year plan at
                // index 1. Their money and monthNumber fields must be numeric strings, because
                // they are parsed with Double.parseDouble.
                if (listResource != null && listResource.data != null) {
                    mVipRulesResultMonth = listResource.data.get(0);
                    mVipRulesResultYear = listResource.data.get(1);
                    mTvYearMoney.setText(mVipRulesResultYear.money);
                    mTvYearAllMoney.setText(String.format("次年续费%s元", mVipRulesResultYear.money));
                    double money = Double.parseDouble(mVipRulesResultYear.money);
                    double month = Double.parseDouble(mVipRulesResultYear.monthNumber);
                    // The per-month figure is money divided by monthNumber, rounded half-up to two
                    // places and printed through doubleValue. For example, "120" over "12" shows
                    // as 10.0, and "100" over "12" shows as 8.33.
                    double divide = money / month;
                    BigDecimal shipin = new BigDecimal(divide);
                    mTvYearMoneyAverage.setText(String.format("折合 RMB %s/月", shipin.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    mTvMonthMoney.setText(mVipRulesResultMonth.money);
                    mTvMonthAllMoney.setText(String.format("次月续费%s元", mVipRulesResultMonth.money));
                    double monthMoney = Double.parseDouble(mVipRulesResultMonth.money);
                    double monthNumber = Double.parseDouble(mVipRulesResultMonth.monthNumber);
                    double monthMonthMoneyAverage = monthMoney / monthNumber;
                    BigDecimal monthMonthMoneyAverageK = new BigDecimal(monthMonthMoneyAverage);
                    mTvMonthMoneyAverage.setText(String.format("折合 RMB %s/月", monthMonthMoneyAverageK.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    // Each rules update resets the selection to the year plan, whichever plan was
                    // tapped before.
                    mStringBuilder.setLength(0);
                    mStringBuilder.append(mVipRulesResultYear.id);
                }
            }
        });

        mUserInfoViewModel.getUserInfo().observe(this, new Observer<Resource<UserInfo>>() {
            @Override
            public void onChanged(Resource<UserInfo> resource) {
                if (resource != null && resource.data != null) {
                    mTvName.setText(resource.data.getName());
                    GlideUtils.getLoad(resource.data.getPortraitUri(), mIvVipHead).apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                            .into(mIvVipHead);
                    // A vip status of "1" extends from the stored end time. Any other status
                    // starts from today's date, so the estimate becomes today plus the selected
                    // plan.
                    if ("1".equals(resource.data.getVipStatus())) {
                        mTvMemberStatus.setText("已开通会员");
                        endVip = resource.data.getVipEndTime();
                        // If user info arrives before the rules, the selection is still empty and
                        // nothing is drawn here; the date then appears once a plan is tapped.
                        setEstimatedMembershipExpirationTime(mStringBuilder.toString());

                    } else {
                        mTvMemberStatus.setText("未开通会员");
                        endVip = DateUtils.getInstance().getNowTimeYMD();
                        setEstimatedMembershipExpirationTime(mStringBuilder.toString());
                    }

                }
            }
        });

        mUserDetailViewModel.getUpdatePayPass().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource != null) {
                    // Storing "pay_pass" as true makes the next buy tap open the keyboard in pay
                    // mode rather than set-password mode.
                    if (resource.status == Status.SUCCESS) {
                        ToastUtils.showToast("设置成功");
                        SpUtils.getInstance().encode("pay_pass", true);
                    } else if (resource.status == Status.ERROR) {
                        ToastUtils.showToast("设置失败");
                    }
                }
            }
        });

        // Both requests go out after all observers are attached, so neither reply is missed.
        mViewModel.setVipRules();
        mUserInfoViewModel.requestUserInfo(IMManager.getInstance().getCurrentId());

    }

    /**
     * Estimates the expiry by adding one year for the year plan, or one month otherwise, to
     * endVip, which must split on "-" into year, month and day. Month 05 gives 06 and month 09
     * gives 10 through the plain branch. Month 12 becomes 01 and the year goes up by one. The day
     * part is copied unchanged in every case.
     */
    private void setEstimatedMembershipExpirationTime(String mTime) {
        if (!TextUtils.isEmpty(mTime) && mVipRulesResultYear != null) {
            if (!TextUtils.isEmpty(endVip)) {
                String[] split = endVip.split("-");
                int year = Integer.parseInt(split[0]);
                if (mTime.equals(mVipRulesResultYear.id)) {
                    year += 1;
                    mTvVipExpireDate.setText(String.format(getResources().getString(R.string.vip_expire_date), String.format("%d-%s-%s", year, split[1], split[2])));
                } else {
                    String month = "";
                    int month2 = Integer.parseInt(split[1]);
                    month2 += 1;
                    // Months below 10 are zero-padded to keep two digits.
                    if (month2 < 10) {
                        month = "0" + month2;
                    } else if (month2 > 12) {
                        month = "01";
                        year += 1;
                    } else {
                        month = String.valueOf(month2);
                    }
                    mTvVipExpireDate.setText(String.format(getResources().getString(R.string.vip_expire_date), String.format("%d-%s-%s", year, month, split[2])));
                }
            }


        }
    }

    @Override
    protected void initView() {
        setTitle(R.string.vip_member);
        mIvYear = (ImageView) findViewById(R.id.iv_year);
        mIvMonth = (ImageView) findViewById(R.id.iv_month);
        mTv12moth = (TextView) findViewById(R.id.tv_12moth);
        mTv1Month = (TextView) findViewById(R.id.tv_1month);
        mTvYearMoney = (TextView) findViewById(R.id.tv_year_money);
        mTvYearMoneyAverage = (TextView) findViewById(R.id.tv_year_money_average);
        mTvYearAllMoney = (TextView) findViewById(R.id.tv_year_all_money);
        mTvMonthMoney = (TextView) findViewById(R.id.tv_month_money);
        mTvMonthMoneyAverage = (TextView) findViewById(R.id.tv_month_money_average);
        mTvMonthAllMoney = (TextView) findViewById(R.id.tv_month_all_money);
        mTvBuyNow = (TextView) findViewById(R.id.tv_buy_now);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvMemberStatus = (TextView) findViewById(R.id.tv_member_status);
        mIvVipHead = (ImageView) findViewById(R.id.iv_vip_head);
        mTvVipExpireDate = (TextView) findViewById(R.id.tv_vip_expire_date);
        mTvBuyNow.setOnClickListener(this);
        mIvYear.setOnClickListener(this);
        mIvMonth.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_month:
                // Taps before the rules load are ignored, since there is no plan ID to select yet.
                if (mVipRulesResultMonth == null) break;
                mIvMonth.setBackgroundResource(R.drawable.shape_vip_cfba_r8);
                mIvYear.setBackgroundResource(R.drawable.shape_vip_stroke_cfcb_r8);
                mStringBuilder.setLength(0);
                mStringBuilder.append(mVipRulesResultMonth.id);
                setEstimatedMembershipExpirationTime(mStringBuilder.toString());
                break;
            case R.id.iv_year:
                if (mVipRulesResultYear == null) break;
                // The tapped plan gets one background and the other plan gets the stroke
                // background, then the selection and the estimated date are refreshed.
                mIvYear.setBackgroundResource(R.drawable.shape_vip_cfba_r8);
                mIvMonth.setBackgroundResource(R.drawable.shape_vip_stroke_cfcb_r8);
                mStringBuilder.setLength(0);
                mStringBuilder.append(mVipRulesResultYear.id);
                setEstimatedMembershipExpirationTime(mStringBuilder.toString());
                break;
            case R.id.tv_buy_now:
                payPassword();
                break;
        }
    }


    /**
     * A false "pay_pass" flag opens the dialog in set-password mode; true opens it in pay mode.
     */
    private void payPassword() {
        if (!SpUtils.getInstance().decodeBoolean("pay_pass")) {
            showDialog(false);
        } else {
            showDialog(true);
        }
    }

    /**
     * Builds the bottom keyboard dialog, where isPay decides both the title text and where the
     * full password is sent.
     */
    private void showDialog(boolean isPay) {
        CommonDialog.Builder builder = new CommonDialog.Builder(this).fullWidth().fromBottom()
                .setView(R.layout.dialog_customer_keyboard2);
        builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.create().show();
        CustomerKeyboard view = (CustomerKeyboard) builder.getView(R.id.custom_key_board);
        PasswordEditText mPasswordEditText = (PasswordEditText) builder.getView(R.id.password_edit_text);
        if (!isPay) {
            TextView mTvTitle = (TextView) builder.getView(R.id.tv_title);
            mTvTitle.setText("设置位数字支付密码");
        }


        // The keyboard reports special keys by their label text. The back label closes the dialog,
        // the forgot-password label opens the reset screen, and any other key is added to the
        // password field as a digit.
        view.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                if ("返回".equals(number)) {
                    builder.dismiss();
                } else if ("忘记密码？".equals(number)) {
                    forgotPaymentPassword();
                } else {
                    mPasswordEditText.addPassword(number);
                }
            }

            @Override
            public void delete() {
                mPasswordEditText.deleteLastPassword();
            }
        });
        // Fires when the field is full. In pay mode the password and the currently selected plan
        // ID are sent to open VIP; otherwise the password goes to setUpdatePayPass with a null
        // second argument. The dialog closes either way.
        mPasswordEditText.setOnPasswordFullListener(s -> {
            if (isPay) {
                mViewModel.setVipOpenVip(s, mStringBuilder.toString());
            } else {
                mUserDetailViewModel.setUpdatePayPass(s, null);
            }
            builder.dismiss();
        });
    }

    /**
     * Shown after the open-VIP call fails with code 202. The positive button opens the reset
     * screen, and the negative button has no action of its own.
     */
    private void showChangePassDialog() {
        com.quadalin.catchdoll.ui.dialog.CommonDialog.Builder builder = new com.quadalin.catchdoll.ui.dialog.CommonDialog.Builder();
        builder.setContentMessage("您已多次输错密码，是否忘记密码？");
        builder.setDialogButtonClickListener(new com.quadalin.catchdoll.ui.dialog.CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View view, Bundle result) {
                forgotPaymentPassword();
            }

            @Override
            public void onNegativeClick(View view, Bundle result) {
            }
        });
        builder.build().show(getSupportFragmentManager(), "logout_dialog");
    }

    /**
     * Used by both the keyboard's forgot-password key and the 202 prompt, and opens
     * ResetPayPasswordActivity without extras.
     */
    private void forgotPaymentPassword() {
        Intent intent = new Intent(this, ResetPayPasswordActivity.class);
        startActivity(intent);
    }
}
