/*
 * Shows one transfer's details and lets the receiver accept or return it. initView reads the
 * targetId and messageIdStr extras. initViewModel attaches the observers, then loads the details
 * keyed by targetId. The details handler compares the current user id with the record's userId to
 * pick a read-only sender view or an actionable receiver view, then chooses texts and icons from
 * status "1", "2" or anything else. Accepting calls setTransferOpen and returning calls
 * setTransferReturn; on success, either one shows a toast and closes the screen.
 */
package com.quadalin.catchdoll.Transfer.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.entity.TransferBean;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.ui.activity.TitleWhiteBaseActivity;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.TransferViewModel;
import com.quadalin.catchdoll.viewmodel.UserDetailViewModel;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class TransferIncomeActivity extends TitleWhiteBaseActivity implements View.OnClickListener{

    private String mTargetId,mMessageIdStr;
    private Button btn_ok;
    private int  mMessageId;
    private TransferViewModel mViewModel;

    private TextView tv_money, tv_object,tv_time_value,tv_return,tv_day;
    private ImageView mIvHeadUrl;

    private UserDetailViewModel mUserDetailViewModel;

    private UserInfo userInfo;
    private UserInfo toUserInfo;

    private TransferBean mTransferBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_income);
    }

    @Override
    protected void initView() {
        mTargetId = getIntent().getStringExtra("targetId");
        // Read into mMessageId; the accept call below uses the string extra messageIdStr instead.
        mMessageId = getIntent().getIntExtra("messageId", 0);
        mMessageIdStr = getIntent().getStringExtra("messageIdStr");
        setTitle("转账详情");
        tv_money = findViewById(R.id.tv_money);
        tv_object = findViewById(R.id.tv_object);
        tv_time_value = findViewById(R.id.tv_time_value);
        tv_return = findViewById(R.id.tv_return);
        tv_day = findViewById(R.id.tv_day);
        mIvHeadUrl = findViewById(R.id.iv_head_url);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);
        // tv_return acts as the return-transfer action and is routed through onClick.
        tv_return.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        //设置转账详情的viewmodel
        mViewModel = ViewModelProviders.of(this).get(TransferViewModel.class);
        // Keyed by the current user's id; only its pay-password update result is observed here.
        mUserDetailViewModel = ViewModelProviders.of(this,
                new UserDetailViewModel.Factory(getApplication(), IMManager.getInstance().getCurrentId()))
                .get(UserDetailViewModel.class);

        // Only SUCCESS gets a response; errors and loading states give no feedback on this screen.
        mViewModel.getTransferOpen().observe(this, objectResource -> {
            if (objectResource.status == Status.SUCCESS) {
                ToastUtils.showToast("收款成功");
                finish();
            }
        });

        mViewModel.getTransferInfo().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data == null){
                    return;
                }
                tv_money.setText(resource.data.money);
                // Shows updateTime when set and falls back to createTime, so a still-pending
                // record shows when it was created.
                if (TextUtils.isEmpty(resource.data.updateTime)){
                    tv_time_value.setText(resource.data.createTime);
                }else {
                    tv_time_value.setText(resource.data.updateTime);
                }

                userInfo = RongUserInfoManager.getInstance().getUserInfo(resource.data.userId);
                toUserInfo = RongUserInfoManager.getInstance().getUserInfo(resource.data.toUserId);
                // If either party's info is not in RongUserInfoManager, the handler stops after
                // money and time, and the buttons and labels keep their layout defaults.
                if (userInfo == null){
                    return;
                }
                if (toUserInfo == null){
                    return;
                }

                // The current user is the sender (userId), so all three status texts name the
                // receiver (toUserInfo) and every action control is hidden; for example, status
                // "1" shows "<receiver>已收款" with the income1 icon.
                if (IMManager.getInstance().getCurrentId().equals(userInfo.getUserId())){

                    if ("1".equals(resource.data.status)){
                        btn_ok.setText("已收款");
                        tv_object.setText(String.format("%s已收款", toUserInfo.getName()));
                        mIvHeadUrl.setBackground(getDrawable(R.mipmap.ic_transfer_income1));
                    } else if ("2".equals(resource.data.status)){
                        btn_ok.setText("已退款");
                        tv_object.setText(String.format("%s已退款", toUserInfo.getName()));
                        mIvHeadUrl.setBackground(getDrawable(R.mipmap.ic_transfer_income2));
                    } else {
                        btn_ok.setText("收款");
                        tv_object.setText(String.format("待%s收款", toUserInfo.getName()));
                        mIvHeadUrl.setBackground(getDrawable(R.mipmap.ic_transfer_income));
                    }

                    btn_ok.setEnabled(false);
                    btn_ok.setClickable(false);

                    tv_return.setVisibility(View.GONE);
                    tv_day.setVisibility(View.GONE);
                    btn_ok.setVisibility(View.GONE);
                }else {
                    // Receiver side: "1" means accepted and "2" means returned, both of which hide
                    // the controls. Any other status, including null, is treated as pending, which
                    // shows and enables the accept button, the return link and the day hint.
                    if ("1".equals(resource.data.status)){
                        btn_ok.setText("已收款");
                        tv_object.setText("您已收款");
                        btn_ok.setEnabled(false);
                        btn_ok.setClickable(false);

                        tv_day.setVisibility(View.GONE);
                        tv_return.setVisibility(View.GONE);
                        btn_ok.setVisibility(View.GONE);
                        mIvHeadUrl.setBackground(getDrawable(R.mipmap.ic_transfer_income1));
                    }else if ("2".equals(resource.data.status)){
                        btn_ok.setText("已退款");
                        tv_object.setText("您已退款");
                        btn_ok.setEnabled(false);
                        btn_ok.setClickable(false);

                        tv_day.setVisibility(View.GONE);
                        tv_return.setVisibility(View.GONE);
                        btn_ok.setVisibility(View.GONE);
                        mIvHeadUrl.setBackground(getDrawable(R.mipmap.ic_transfer_income2));
                    }else {
                        btn_ok.setText("收款");
                        tv_object.setText("待您收款");
                        btn_ok.setEnabled(true);
                        btn_ok.setClickable(true);

                        tv_day.setVisibility(View.VISIBLE);
                        tv_return.setVisibility(View.VISIBLE);
                        btn_ok.setVisibility(View.VISIBLE);
                        mIvHeadUrl.setBackground(getDrawable(R.mipmap.ic_transfer_income));
                    }
                }
            }
        });
        // Starts the details load whose result the observer above renders, using the targetId
        // extra as the key.
        mViewModel.setTransferInfo(mTargetId);

        mViewModel.getTransferReturn().observe(this, objectResource -> {
            if (objectResource.status == Status.SUCCESS) {
                ToastUtils.showToast("退还成功");
                finish();
            }
        });

        // On success, stores pay_pass = true in SpUtils so later payment flows treat the password
        // as set.
        mUserDetailViewModel.getUpdatePayPass().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            if (resource.status == Status.SUCCESS) {
                ToastUtils.showToast("设置成功");
                //成功后将支付密码状态设置为true
                SpUtils.getInstance().encode("pay_pass", true);
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast("设置失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_ok:
                // The same empty-id guard applies to both actions; messageIdStr is not checked and
                // is passed as it is, even when null.
                if (TextUtils.isEmpty(mTargetId)){
                    ToastUtils.showToast("数据异常");
                    return;
                }
                mViewModel.setTransferOpen(mTargetId,mMessageIdStr);
                break;
            case R.id.tv_return:
                if (TextUtils.isEmpty(mTargetId)){
                    ToastUtils.showToast("数据异常");
                    return;
                }
                mViewModel.setTransferReturn(mTargetId);
                break;
        }
    }
}
