/*
 * Lets the user withdraw their commission to one of two payout accounts, Alipay or wx. On start,
 * getDate loads the balance, any saved accounts and a token, and keeps the user record. The submit
 * button checks the amount, the chosen method and that this record has loaded, then builds a
 * request map. Submit shows the target account for confirmation before sending the withdrawal.
 * Success closes the screen, and code 402 from either request posts an UnLoginEvent.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.CommissionModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.activity.WithdrawalsRecordActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CashWithdrawalActivity extends BaseActivity2 {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tvUsedMoney)
    TextView tvUsedMoney;
    @BindView(R.id.edcase_withdrawal_money)
    EditText edcaseWithdrawalMoney;
    @BindView(R.id.iv_slector_aliy_flag)
    ImageView ivSlectorAliyFlag;
    @BindView(R.id.ed_aliycode)
    EditText edAliycode;
    @BindView(R.id.iv_slector_wx_flag)
    ImageView ivSlectorWxFlag;
    @BindView(R.id.ed_wxcode)
    EditText edWxcode;
    @BindView(R.id.btnsure)
    Button btnsure;

    /**
     * Holds the selected payout method. Both flags start false and each selector handler sets
     * exactly one true, so submitting before tapping a selector is rejected.
     */
    private boolean isChooseAliy,isChooseWX;
    /**
     * Holds the server record from the last successful getDate. It is null until then, and the
     * submit handler will not send while it is null because the request needs its token_id.
     */
    private CommissionModel.UserBean user;


    @Override
    public int getLayoutId() {
        // FLAG_SECURE keeps this window out of screenshots and screen recordings while it shows
        // balance and account data; it is added as a side effect of the layout lookup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        getDate();
    }

    /**
     * Loads the withdrawable commission and any saved accounts. It is called on start and again
     * from the submit button when the user record has not arrived yet.
     */
    private void getDate() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        // ToparamJson turns the map into the request argument. The call runs on an IO thread and
        // the result is handled on the main thread so views can be updated.
        Api.getInstanceGson().commission_draw(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<CommissionModel>() {
                    @Override
                    public void accept(CommissionModel model) throws Exception {
                        if (model.getCode() == 200) {
                            user = model.getUser();
                            tvUsedMoney.setText(model.getUser().getVipcommission());
                            // Saved accounts overwrite the text fields only when non-empty, so a
                            // blank server value leaves whatever the user typed.
                            if (!TextUtils.isEmpty(model.getUser().getWx_account())) {
                                edWxcode.setText(model.getUser().getWx_account());
                            }
                            if (!TextUtils.isEmpty(model.getUser().getAlipay_account())) {
                                edAliycode.setText(model.getUser().getAlipay_account());
                            }
                        } else {
                            ToastUtils.showToast(model.getErrmsg());
                            // Besides the toast, code 402 posts UnLoginEvent on the default
                            // EventBus.
                            if (model.getCode() == 402) {
                                EventBus.getDefault().post(new UnLoginEvent());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("TAG", "", throwable);
                        ToastUtils.showToast("网络异常，请稍后重试");
                    }
                });
    }

    @Override
    public void configViews() {
        // The left title button closes the screen; the right title text opens the withdrawal
        // history.
        titlebar.getLeftImageButton().setOnClickListener(view -> {
            finish();
        });
        titlebar.getRightTextView().setOnClickListener(view -> {
            ActivityUtils.startActivity(this, WithdrawalsRecordActivity.class);
        });
        // The two selectors act as a radio pair: each tap sets its own flag, clears the other and
        // swaps the checked icon.
        ivSlectorAliyFlag.setOnClickListener(view -> {
            isChooseAliy=true;
            isChooseWX=false;
            ivSlectorAliyFlag.setImageResource(R.mipmap.choosetrue);
            ivSlectorWxFlag.setImageResource(R.mipmap.choose_false);
        });
        ivSlectorWxFlag.setOnClickListener(view -> {
            isChooseAliy=false;
            isChooseWX=true;
            ivSlectorAliyFlag.setImageResource(R.mipmap.choose_false);
            ivSlectorWxFlag.setImageResource(R.mipmap.choosetrue);
        });

        // Checks run in order: an empty amount, then no method selected, then no user record
        // loaded, and that last case also retries getDate.
        btnsure.setOnClickListener(view -> {
            String withdrawMoney = edcaseWithdrawalMoney.getText().toString().trim();
            String aliyAccount = edAliycode.getText().toString().trim();
            String wxAccount = edWxcode.getText().toString().trim();
            if (!TextUtils.isEmpty(withdrawMoney)) {
                if (!isChooseWX && !isChooseAliy) {
                    ToastUtils.showToast("请选择提现到账方式");
                } else if (user == null) {
                    ToastUtils.showToast("数据加载中，请稍后重试");
                    getDate();
                }else {
                    Map<String, String> map = new HashMap<>();
                    map.put("uid",FastData.getUserId());
                    map.put("withdrawNum", withdrawMoney);
                    // token_id comes from the loaded user record and is concatenated with an empty
                    // string to send it as a String.
                    map.put("token_id", user.getToken_id() + "");
                    // Because the selectors keep at most one flag true, only one of these branches
                    // runs. For example, amount 50 with Alipay selected sends uid, withdrawNum=50,
                    // token_id, type=2 and alipay_account; with wx selected it sends type=1 and
                    // wx_account instead.
                    if(isChooseAliy){
                        map.put("type", "2");
                        map.put("alipay_account", aliyAccount);
                        Submit(aliyAccount, map);
                    }
                    if(isChooseWX){
                        map.put("type", "1");
                        map.put("wx_account", wxAccount);
                        Submit(wxAccount, map);
                    }

                }
            } else {
                ToastUtils.showToast("请输入提现金额");
            }

        });
    }

    /**
     * Checks the chosen account, then asks the user to confirm it before any request is sent; an
     * empty account only shows a toast and nothing is submitted.
     */
    private void Submit(String account, Map<String, String> map) {
        if (!TextUtils.isEmpty(account)) {
            View inflate = View.inflate(this, R.layout.dialog_del_view, null);
            TextView tvmesg = inflate.findViewById(R.id.tvmesg);
            // The account appears in large red text via Html.fromHtml so the user can spot a
            // mistyped account.
            tvmesg.setText(Html.fromHtml("确认提现账号 <font color='#FF0000'><big>" + account + "</big></font> 是否有误?"));
            new TDialog.Builder(getSupportFragmentManager())
                    .setScreenWidthAspect(this, 0.7f)
                    .setCancelableOutside(true)
                    .setDialogView(inflate)
                    .setDimAmount(0.6f)
                    .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                    .setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.tv_sure:
                                    // The map built by the submit handler is sent as is. The
                                    // dialog is dismissed right after subscribing, without waiting
                                    // for the response, which is handled later on the main thread.
                                    Api.getInstanceGson().savewithdraw(ToparamJson.ToMaptJson(map))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(new Consumer<CommissionModel>() {
                                                @Override
                                                public void accept(CommissionModel model) throws Exception {
                                                    if (model.getCode() == 200) {
                                                        ToastUtils.showToast("申请成功");
                                                        // Success closes the whole screen. A failure keeps
                                                        // it open with the server's errmsg, so the user can
                                                        // edit and resubmit.
                                                        finish();
                                                    } else {
                                                        ToastUtils.showToast(model.getErrmsg());
                                                        if (model.getCode() == 402) {
                                                            EventBus.getDefault().post(new UnLoginEvent());
                                                        }
                                                    }
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    Log.d("TAG", "", throwable);
                                                    ToastUtils.showToast("网络异常，请稍后重试");
                                                }
                                            });
                                    tDialog.dismiss();
                                    break;
                                case R.id.tvcancle:
                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    }).create().show();
        } else {
            ToastUtils.showToast("请输入要提现的账号");
        }

    }

}
