/*
 * Shows an order number and amount handed in by the caller, lets the user pick balance, WeChat Pay
 * or Alipay, asks the server to prepare that payment, then completes it through the matching
 * channel. The submit listener sends the uid, order number, chosen pay_type and module to the pay
 * endpoint, and routes the reply by the pay type captured when the request was sent. WeChat
 * results arrive through the IWXAPI handler in onResp, both from the launching intent and from
 * onNewIntent. Alipay runs on a worker thread and reports to the handler field on the main thread.
 * Success on either external channel sets RESULT_OK and closes the screen.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.AlipayBean;
import com.quadalin.catchdoll.model.PayModel;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PayActivity extends BaseActivity2 implements IWXAPIEventHandler {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.iv_yuepay)
    ImageView ivyuepay;

    @BindView(R.id.iv_wxpay)
    ImageView ivwxpay;
    @BindView(R.id.iv_alipay)
    ImageView ivalipay;
    @BindView(R.id.ivsubmit)
    ImageView ivsubmit;
    @BindView(R.id.tvordernum)
    TextView tvordernum;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.linebalance)
    LinearLayout linebalance;
    @BindView(R.id.viewpay1)
    View viewpay1;

    /**
     * Created and registered in initDatas; onNewIntent and the submit listener both use it, so
     * they rely on initDatas having run first.
     */
    private IWXAPI api;
    private String ordernum;
    private String money;
    private String module;
    private boolean ischooseyue;
    private boolean isIschoosewx;
    private boolean isIschooseali;
    /**
     * Stays -1 until a method is tapped; the submit listener refuses to send a request while it is
     * still -1.
     */
    private int pay_type = -1;
    // 微信：pay_type=0 余额：pay_type=2 支付宝：pay_type=1

    @Override
    public int getLayoutId() {
        // FLAG_SECURE keeps this window's contents out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_pay;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        api = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, false);
        api.registerApp(Constant.WECHAT_APPID);
        // Passes the launching intent to the SDK, which calls onReq or onResp if the intent
        // carries a WeChat message; the api must already be created and registered for this to
        // work.
        api.handleIntent(getIntent(), this);
        // The order fields are read only when the type extra equals 10001; any other launch leaves
        // ordernum, module and money null.
        if (getIntent().getIntExtra("type", 0) == 10001) {
            ordernum = getIntent().getStringExtra("ordernum");
            module = getIntent().getStringExtra("module");
            money = getIntent().getStringExtra("money");
        }
        tvordernum.setText(ordernum);
        tvmoney.setText("￥ " + money);
        getIntent().getBooleanExtra("isbalance", false);
    }

    @Override
    public void configViews() {
        titlebar.getLeftImageButton().setOnClickListener(v -> {
            finish();
        });
        // Each option listener marks its own image chosen and clears the other two, so at most one
        // image shows as selected and pay_type matches it.
        ivyuepay.setOnClickListener(v -> {
            // Balance is offered only when the typepaybox extra is absent or empty; when it is set
            // the user is told to choose another method and pay_type keeps its old value.
            if (TextUtils.isEmpty(getIntent().getStringExtra("typepaybox"))) {
                ivyuepay.setImageResource(R.mipmap.choosetrue);
                ivalipay.setImageResource(R.mipmap.choose_false);
                ivwxpay.setImageResource(R.mipmap.choose_false);
                pay_type = 2;
            } else {
                ToastUtil.show(this, "本次充值不支持余额支付哦! 请选择其他支付方式");
            }
        });
        ivwxpay.setOnClickListener(v -> {
            ivwxpay.setImageResource(R.mipmap.choosetrue);
            ivalipay.setImageResource(R.mipmap.choose_false);
            ivyuepay.setImageResource(R.mipmap.choose_false);
            pay_type = 0;
        });
        ivalipay.setOnClickListener(v -> {
            ivalipay.setImageResource(R.mipmap.choosetrue);
            ivyuepay.setImageResource(R.mipmap.choose_false);
            ivwxpay.setImageResource(R.mipmap.choose_false);
            pay_type = 1;
        });
        ivsubmit.setOnClickListener(v -> {
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("uid", FastData.getUserId());
            stringStringMap.put("out_trade_no", ordernum);
            stringStringMap.put("paytype", "" + pay_type);
            // module is sent as text through string concatenation, so a null module is sent as the
            // word null.
            stringStringMap.put("module", "" + module);
            if (pay_type == -1) {
                ToastUtil.show(this, "请选择支付方式");
            } else {
                final int sentPayType = pay_type;
                // The request runs on an io thread and its result is observed on the main thread,
                // so the callbacks below can touch views and finish the activity.
                Api.getInstanceGson().pay(ToparamJson.ToMaptJson(stringStringMap))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(payModel -> {
                            // Any code other than 200 shows the server's errmsg and leaves the
                            // screen open for another attempt.
                            if (payModel.getCode() == 200) {
                                PayModel.ResultBean result = payModel.getResult();
                                // The branch uses pay_type as it was when the request was sent,
                                // not when the response arrives.
                                if (sentPayType == 0) {
                                    //微信支付
                                    final boolean isPaySupported = api.isWXAppInstalled();
                                    if (isPaySupported) {
                                        // Copies the server's prepared order into a PayReq field
                                        // by field; the timestamp is concatenated into text
                                        // because the request field is a String.
                                        PayReq request = new PayReq();
                                        request.appId = result.getAppid();
                                        request.partnerId = result.getPartnerid();
                                        request.prepayId = result.getPrepayid();
                                        request.packageValue = result.getPackageX();
                                        request.nonceStr = result.getNoncestr();
                                        request.timeStamp = result.getTimestamp() + "";
                                        request.sign = result.getSign();
                                        // sendReq only hands the order to WeChat; the outcome
                                        // arrives later in onResp, not here.
                                        api.sendReq(request);
                                    } else {
                                        ToastUtil.show("您未安装微信,请先安装微信后在执行此操作。");
                                    }
                                } else if (sentPayType == 2) {
                                    // For balance payments the server reply is final: its errmsg
                                    // is shown and the screen closes without calling setResult.
                                    ToastUtil.show(this, result.getErrmsg());
                                    finish();
                                } else if (sentPayType == 1) {
                                    //阿里支付
                                    if (checkAliPayInstalled()) {
                                        // payV2 blocks until the Alipay flow ends, so it runs on
                                        // its own thread and passes its result map to handler,
                                        // which runs on the main thread.
                                        Runnable payRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                PayTask alipay = new PayTask(PayActivity.this);
                                                Map<String, String> payResult = alipay.payV2(result.getAlipyPrepay(), true);
                                                Message msg = new Message();
                                                // The what value is how handleMessage recognises
                                                // this message; both sides read the same
                                                // SDK_PAY_FLAG field.
                                                msg.what = SDK_PAY_FLAG;
                                                msg.obj = payResult;
                                                handler.sendMessage(msg);
                                            }
                                        };
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    } else {
                                        ToastUtil.show(this, "请先安装支付宝在执行此操作");
                                    }
                                }
                            } else {
                                ToastUtil.show(this, payModel.getErrmsg());
                            }
                        }, throwable -> {
                            // A network or parsing failure is only logged and the user is asked to
                            // retry later; the chosen method stays selected.
                            Log.d("TAG", "", throwable);
                            ToastUtil.show(this, "网络错误，请稍后重试");
                        });
            }
        });
    }

    /**
     * Message id shared by the Alipay worker thread and handler.
     */
    int SDK_PAY_FLAG = 111;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                Map<String, String> result = (Map<String, String>) msg.obj;
                Iterator iterator = result.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // A non-empty memo entry is shown to the user as it is, whether or not the
                    // payment succeeded.
                    if (key.equals("memo")) {
                        if (!TextUtils.isEmpty(value.toString())) {
                            ToastUtil.show(value + "");
                        }
                    }
                    if (key.equals("result")) {
                        if (!TextUtils.isEmpty(value.toString())) {
                            // The result entry holds JSON; only when its
                            // alipay_trade_app_pay_response msg equals Success is the payment
                            // treated as done, and any other result leaves the screen open.
                            AlipayBean alipayBean = new Gson().fromJson(value.toString(), AlipayBean.class);
                            if (alipayBean.getAlipay_trade_app_pay_response().getMsg().equals("Success")) {
                                ToastUtil.show(PayActivity.this, "充值成功");
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    }
                    // Every entry of the result map is logged, whatever its key.
                    Log.i("TAG", "key=" + key + " value=" + value);
                }
            }
        }
    };

    // 检验支付宝是否安装
    public boolean checkAliPayInstalled() {
        // Asks the package manager whether any installed activity handles the alipays scheme; a
        // null component means none does, and no intent is actually started.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        return componentName != null;
    }

    /**
     * Required by IWXAPIEventHandler; incoming requests are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /** WeChat Pay's answer: 0 paid, -2 cancelled, any other code failed. */
    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled; any other response type is ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtil.show(this, "支付成功");
                // Only success returns RESULT_OK and closes; cancel and failure keep the screen so
                // the user can choose again.
                setResult(RESULT_OK);
                finish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.show(this, "支付已取消");
            } else {
                ToastUtil.show(this, "支付失败");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as the typepaybox check, read the new
        // intent; handleIntent then routes a WeChat pay response to onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
}
