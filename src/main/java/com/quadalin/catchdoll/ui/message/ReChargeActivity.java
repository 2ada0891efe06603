/*
 * Lets the user top up a balance. page_recharge loads the amount options into a grid, and tapping
 * a cell fills the amount field. Tapping pay checks that a bank card is bound and then opens
 * SelectBankActivity. When that screen returns result 1001, recharge runs with pay type "4" and
 * the chosen card, which opens a verification-code dialog confirmed through adapay_confirm. Pay
 * type "1" instead passes the server's order string to the Alipay SDK on a worker thread, and the
 * result comes back through mHandler, where a success sets payStatus so that leaving the screen
 * reports result 1001.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.pedaily.yc.ycdialoglib.dialog.loading.ViewLoading;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.PayResult;
import com.quadalin.catchdoll.ui.message.adapter.PassWordAdapter;
import com.quadalin.catchdoll.ui.mine.activity.AgreementActivity;
import com.quadalin.catchdoll.ui.mine.activity.SelectBankActivity;
import com.quadalin.catchdoll.utils.FastData;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReChargeActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {
    @BindView(R.id.bill)
    TextView bill;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.rl_bill)
    RelativeLayout rlBill;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_recharge_agreement)
    TextView llRechargeAgreement;
    /**
     * Assigned when the code dialog binds its layout and read when the confirm button is tapped.
     */
    EditText input;
    /**
     * Amount options from the server, in grid order; onItemClick reads this list by grid position.
     */
    private List<Integer> number = new ArrayList<>();
    private PassWordAdapter passWordAdapter;
    private String pass;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    private TDialog tDialog;
    /**
     * Stays 0 until an Alipay result with status "9000" sets it to 1, after which both back paths
     * set result 1001.
     */
    private int payStatus;
    /**
     * The what value on messages posted by alipay, which lets handleMessage pick out payment
     * results.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * This handler is built with the no-argument constructor while the activity is being
     * constructed, so it uses the main thread's looper. Its toasts therefore run on the UI thread
     * even though payV2 runs on a worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showToast("\u652f\u4ed8\u6210\u529f");
                        // Only status "9000" changes payStatus; every other status just shows a
                        // toast.
                        payStatus = 1;
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.showToast("\u652f\u4ed8\u7ed3\u679c\u786e\u8ba4\u4e2d");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showToast("\u53d6\u6d88\u652f\u4ed8");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showToast("\u652f\u4ed8\u5931\u8d25");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.recharge;
    }

    @Override
    public void initToolBar() {

    }


    @Override
    public void initDatas() {
        // The title-bar back arrow behaves like onBackPressed: result 1001 is set only after a
        // recorded success.
        titlebar.getLeftImageButton().setOnClickListener(view -> {
            if (payStatus == 1) {
                setResult(1001);
            }
            finish();
        });
        page_recharge();
    }

    private void page_recharge() {
        Api.getInstanceGson().page_recharge().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(recharge -> {
            if (recharge.getCode() == 200) {
                // The adapter, item listener and transparent selector are installed only here, so
                // the grid stays empty and cannot be tapped until a 200 response arrives.
                number.addAll(recharge.getData().getMoney_arr());
                passWordAdapter = new PassWordAdapter(this, number);
                gridView.setAdapter(passWordAdapter);
                gridView.setOnItemClickListener(this);
                gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            }
        }, e -> Log.d("TAG", "", e));
    }

    private void recharge(String paytype, String bankno) {
        ViewLoading.show(this);
        // Sends the amount text exactly as typed, together with the pay type and card number. The
        // loading view is dismissed on a 200 response or on an error.
        Api.getInstanceGson().recharge(FastData.getUserId(), edMoney.getText().toString(), paytype, bankno).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(recharge -> {
            if (recharge.getCode() == 200) {
                ViewLoading.dismiss(this);
                if (paytype.equals("1")) {
                    // For pay type "1", double quotes are removed from the returned data before it
                    // is passed to alipay.
                    alipay(recharge.getData().replace("\"", ""));
                } else if (paytype.equals("4")) {
                    // For pay type "4" the data is parsed as JSON to get "payment_id", which is
                    // later sent with the entered code. A parse failure thrown inside this
                    // consumer reaches the error handler below.
                    JSONObject jsonObject = new JSONObject(recharge.getData());
                    String payment_id = jsonObject.getString("payment_id");
                    // The dialog is 90% of the screen width, centred, and cannot be closed by
                    // tapping outside. Only the confirm and close buttons are routed to the click
                    // listener.
                    tDialog = new TDialog.Builder(getSupportFragmentManager()).setLayoutRes(R.layout.sms_code).setScreenWidthAspect(this, 0.9f).setGravity(Gravity.CENTER).setCancelableOutside(false).addOnClickListener(R.id.tv_sure, R.id.iv_close).setOnBindViewListener(new OnBindViewListener() {
                        @Override
                        public void bindView(BindViewHolder viewHolder) {
                            input = (EditText) viewHolder.getView(R.id.ed_verification_Code);
                        }
                    }).setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.tv_sure:
                                    // An empty code shows a toast and sends no request.
                                    if (input.getText().toString().length() > 0) {
                                        ViewLoading.show(ReChargeActivity.this);
                                        Api.getInstanceGson().adapay_confirm(payment_id, input.getText().toString()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(pswp -> {
                                            // On 200 the dialog closes and the activity finishes
                                            // with result 1001. On 403 the server's errmsg is
                                            // shown and the dialog stays open so the code can be
                                            // entered again.
                                            if (pswp.getCode() == 200) {
                                                ViewLoading.dismiss(ReChargeActivity.this);
                                                ToastUtils.showToast("\u652f\u4ed8\u6210\u529f");
                                                tDialog.dismiss();
                                                setResult(1001);
                                                finish();
                                            } else if ((pswp.getCode() == 403)) {
                                                ViewLoading.dismiss(ReChargeActivity.this);
                                                ToastUtils.showToast(pswp.getErrmsg());
                                            }
                                        }, e -> {
                                            ViewLoading.dismiss(ReChargeActivity.this);
                                            Log.d("TAG", "", e);
                                        });

                                    } else {
                                        ToastUtils.showToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                                    }

                                    break;
                                case R.id.iv_close:
                                    // The close button only dismisses the dialog and makes no
                                    // request.
                                    tDialog.dismiss();
                            }
                        }
                    }).create().show();
                }
            }
        }, e -> {
            ViewLoading.dismiss(this);
            Log.d("TAG", "", e);
        });
    }

    /**
     * Runs payV2 on a new thread and posts its result map to mHandler tagged with SDK_PAY_FLAG, so
     * the outcome is handled on the main thread.
     */
    private void alipay(String body) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ReChargeActivity.this);
                Map<String, String> result = alipay.payV2(body, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks the tapped cell as selected and copies that option into the amount field, which
        // recharge later sends as the amount.
        passWordAdapter.setData(position);
        edMoney.setText("" + number.get(position));
    }

    @Override
    public void onBackPressed() {
        // Reports result 1001 to the caller only if an Alipay payment succeeded during this visit.
        if (payStatus == 1) {
            setResult(1001);
        }
        finish();
    }


    @OnClick({R.id.ll_recharge_agreement, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_recharge_agreement:
                Intent intent = new Intent(this, AgreementActivity.class);
                // Opens AgreementActivity with the "type" extra set to "1".
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_pay:
                ViewLoading.show(this);
                //获取已绑定的卡列表
                Api.getInstanceGson().list_bankcard(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(bankcard -> {
                    if (bankcard.getCode() == 200) {
                        ViewLoading.dismiss(this);
                        if (bankcard.getData().size() > 0) {
                            Intent i = new Intent(this, SelectBankActivity.class);
                            i.putExtra("pos", 0);
                            startActivityForResult(i, 1000);
                            // Closes any verification dialog left open from an earlier attempt
                            // before a card is chosen again.
                            if (tDialog != null) {
                                tDialog.dismiss();
                            }
                        } else {
                            ToastUtils.showToast("\u60a8\u8fd8\u6ca1\u6709\u6dfb\u52a0\u94f6\u884c\u5361");
                        }
                    }
                }, e -> {
                    ViewLoading.dismiss(this);
                    Log.d("TAG", "", e);
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a card picked in SelectBankActivity (request 1000, result 1001) starts recharge,
        // using pay type "4" and the "cardId" extra as the bank number.
        if (requestCode == 1000 && resultCode == 1001) {
            recharge("4", data.getStringExtra("cardId"));
        }
    }

    @Override
    public void configViews() {

    }
}
