/*
 * Shows one order's details, fetched from the server with the order id passed in the launching
 * intent, and offers the actions that fit the order's numeric state. initDatas requests the order,
 * fills the text views and the goods list, and stores the order id and state in fields. The button
 * handlers set up in configViews read those fields, so before a successful response they see a
 * null id and state 0. State 1 lets the user pay through pay_order and then opens PayActivity.
 * State 3 lets the user confirm receipt or extend receipt through a confirmation dialog; success
 * posts a RefreshEvent and closes the screen. A 402 code posts UnLoginEvent.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.event.RefreshEvent;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.IndentDetailsModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.adapter.Indent_DetailsGoods_Adatpter;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IndentDetailsActivity extends BaseActivity2 {

    @BindView(R.id.goodsrecyview)
    RecyclerView recyclerView;
    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R.id.tvstate)
    TextView tvstate;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tvaddress)
    TextView tvaddress;
    @BindView(R.id.tvindentmoney)
    TextView tvindentmoney;
    @BindView(R.id.ivadd)
    ImageView ivadd;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.tvexpress)
    TextView tvexpress;
    @BindView(R.id.truewmoney)
    TextView truewmoney;
    @BindView(R.id.tvpayway)
    TextView tvpayway;
    @BindView(R.id.tvordernum)
    TextView tvordernum;
    @BindView(R.id.btnycsh)
    Button btnycsh;
    @BindView(R.id.btnlookwl)
    Button btnlookwl;
    @BindView(R.id.btnsure)
    Button btnsure;
    @BindView(R.id.linbtn)
    LinearLayout linbtn;
    @BindView(R.id.ordercreatetime)
    TextView ordercreatetime;

    /**
     * Goods list adapter; it gets the order's goods once the detail response arrives.
     */
    private Indent_DetailsGoods_Adatpter adatpter;
    /**
     * Server-side order id from the detail response; null until a 200 response arrives, and then
     * used by every button handler.
     */
    String orderid ;
    /**
     * Numeric order state from the response; it stays 0 until loaded, and 0 matches neither the
     * pay branch nor the confirm-receipt branch of btnsure.
     */
    private int orderstate;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds views in the window's decor view, so this must run after
        // super.onCreate has put the layout in place.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        // FLAG_SECURE blocks screenshots and keeps the window content from appearing on non-secure
        // displays; it is added here, before the layout id is handed back.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_indent_details;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        adatpter = new Indent_DetailsGoods_Adatpter(this);
        recyclerView.setAdapter(adatpter);
        // Vertical scrolling is turned off, so the goods list never scrolls by itself and vertical
        // drags are left to its parents.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The request body holds the current user id and the "orderid" extra from the intent,
        // turned into JSON by ToparamJson.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", FastData.getUserId());
        stringMap.put("orderid", getIntent().getStringExtra("orderid"));
        Api.getInstanceGson().orderdetail(ToparamJson.ToMaptJson(stringMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Only code 200 fills the screen. Code 402 posts UnLoginEvent, any other code
                    // changes nothing, and a failed request is only logged.
                    if (model.getCode() == 200) {
                        // Kept in fields so the click handlers in configViews can act on this
                        // order later.
                        orderid = model.getOrder().getId();
                        orderstate = model.getOrder().getOrder_state();
                        if (!TextUtils.isEmpty(model.getOrder().getOrder_statedesc())){
                            tvstate.setText(model.getOrder().getOrder_statedesc());
                        }
                        // Show the action buttons that fit the order state
                        if (model.getOrder().getOrder_state()==1){
                            // State 1 (awaiting payment): the bar shows only the main button,
                            // labelled as immediate payment; its click goes to the pay branch.
                            btnsure.setText("立即支付");
                            linbtn.setVisibility(View.VISIBLE);
                            btnlookwl.setVisibility(View.GONE);
                            btnycsh.setVisibility(View.GONE);
                        }else if (model.getOrder().getOrder_state()==2){
                            linbtn.setVisibility(View.VISIBLE);
                            linbtn.setVisibility(View.GONE);
                        }else if (model.getOrder().getOrder_state()==3){
                            // State 3: all three buttons are shown, the main one labelled as
                            // confirm receipt, next to the delay-receipt and logistics buttons.
                            linbtn.setVisibility(View.VISIBLE);
                            btnsure.setText("确认收货");
                            btnycsh.setVisibility(View.VISIBLE);
                            btnlookwl.setVisibility(View.VISIBLE);
                        }else if (model.getOrder().getOrder_state()==4){
                            // State 4 hides the whole button bar; any other state leaves the bar
                            // as the layout defines it.
                            linbtn.setVisibility(View.GONE);
                        }
                        // The actual price is shown twice: here with an order-amount prefix, and
                        // again in the price summary below.
                        tvindentmoney.setText("订单金额：" + model.getOrder().getTrueprice());
                        username.setText(model.getOrder().getUname() + "   " + model.getOrder().getTelphone());
                        tvaddress.setText(model.getOrder().getAddress());
                        List<IndentDetailsModel.OrderBean.OrderGoodsBean> list = model.getOrder().getOrder_goods();
                        // The adapter is given the new list and then told to redraw, because
                        // SetDate alone is not shown to refresh the view.
                        adatpter.SetDate(list);
                        adatpter.notifyDataSetChanged();
                        tvmoney.setText(model.getOrder().getTotalprice());
                        tvexpress.setText(model.getOrder().getFreight());
                        truewmoney.setText(model.getOrder().getTrueprice());
                        // Payment type codes "0", "1" and "2" map to WeChat Pay, Alipay and
                        // balance labels; any other code leaves the label as it was.
                        if (model.getOrder().getPaytype().equals("0")){
                            tvpayway.setText("微信支付");
                        }else if (model.getOrder().getPaytype().equals("1")){
                            tvpayway.setText("支付宝支付");
                        }else if (model.getOrder().getPaytype().equals("2")){
                            tvpayway.setText("余额");
                        }
                        // An order whose description reads as awaiting payment shows a
                        // pending-payment label, overriding whatever payment type was set just
                        // above.
                        if ("待付款".equals(model.getOrder().getOrder_statedesc())){
                            tvpayway.setText("待支付");
                        }
                        ordercreatetime.setText("创建时间"+model.getOrder().getCreatetime());
                        tvordernum.setText("订单号："+model.getOrder().getOrdernum());
                    } else if (model.getCode() == 402) {
                        EventBus.getDefault().post(new UnLoginEvent());
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
    }

    @Override
    public void configViews() {
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        // Opens the logistics screen, passing the order id under the key "id"; if no detail
        // response has arrived, a toast is shown instead.
        btnlookwl.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(orderid)){
                Bundle bundle = new Bundle();
                bundle.putString("id",orderid);
                ActivityUtils.startActivityForBundleData(IndentDetailsActivity.this, LogisticsActivity.class,bundle);
            }else {
                ToastUtil.show(IndentDetailsActivity.this, "订单id获取失败!");
            }
        });
        btnsure.setOnClickListener(v -> {
            // The map is built at click time, so it holds the orderid loaded by then; the receipt
            // dialog's callback below reuses this same map.
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("uid", FastData.getUserId());
            stringMap.put("orderid",orderid);

            // Pay branch: the server prepares the payment, and its ordernum, module and money are
            // handed on as strings, with type 10001, to PayActivity. Non-200 responses are
            // ignored.
            if (orderstate==1){
                if (!TextUtils.isEmpty(orderid)){
                    Api.getInstanceGson().pay_order(ToparamJson.ToMaptJson(stringMap))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(model -> {
                                if (model.getCode() == 200) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ordernum", model.getOrdernum());
                                    bundle.putString("module", model.getModule() + "");
                                    bundle.putString("money", model.getMoney() + "");
                                    bundle.putInt("type", 10001);
                                    ActivityUtils.startActivityForBundleData(this, PayActivity.class, bundle);
                                }
                            }, throwable -> {
                                Log.d("TAG", "", throwable);
                            });
                }else {
                    ToastUtil.show("订单id获取失败!");
                }
            }else if (orderstate==3){
                View contentView = View.inflate(this, R.layout.dialog_del_view, null);
                TextView tvmesg = contentView.findViewById(R.id.tvmesg);
                tvmesg.setText("确定收货?");
                // A dialog 70% of the screen width with a 0.6 dim; tapping outside dismisses it
                // without a request.
                new TDialog.Builder(getSupportFragmentManager())
                        .setScreenWidthAspect(this, 0.7f)
                        .setCancelableOutside(true)
                        .setDimAmount(0.6f)
                        .setDialogView(contentView)
                        .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.tv_sure:
                                        // subscribeOn(io) runs the request off the main thread,
                                        // while observeOn delivers the result on the main thread
                                        // for toasts and finish().
                                        Api.getInstanceGson().receiveorder(ToparamJson.ToMaptJson(stringMap))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(model -> {
                                                    if (model.getCode() == 200) {
                                                        ToastUtil.show(IndentDetailsActivity.this,"收货成功");
                                                        // The "start_refresh" event lets listening screens
                                                        // reload their order lists before this screen
                                                        // closes.
                                                        EventBus.getDefault().post(new RefreshEvent("start_refresh"));
                                                        finish();
                                                    } else {
                                                        // On failure the server's errmsg is shown, and a 402
                                                        // code also posts UnLoginEvent.
                                                        ToastUtil.show(IndentDetailsActivity.this, model.getErrmsg());
                                                        if (model.getCode() == 402) {
                                                            EventBus.getDefault().post(new UnLoginEvent());
                                                        }
                                                    }
                                                }, throwable -> {
                                                    Log.d("TAG", "", throwable);
                                                });
                                        // The dialog closes right after the request is sent,
                                        // without waiting for the result; the subscription still
                                        // delivers the response to this activity.
                                        tDialog.dismiss();
                                        break;
                                    case R.id.tvcancle:
                                        tDialog.dismiss();
                                        break;
                                }
                            }
                        })
                        .create()
                        .show();
            }
        });
        // The listener is always set, but the button is made visible only in state 3.
        btnycsh.setOnClickListener(v -> {
            View contentView = View.inflate(this, R.layout.dialog_del_view, null);
            TextView tvmesg = contentView.findViewById(R.id.tvmesg);
            tvmesg.setText("确定延时收货?");
            new TDialog.Builder(getSupportFragmentManager())
                    .setScreenWidthAspect(this, 0.7f)
                    .setCancelableOutside(true)
                    .setDialogView(contentView)
                    .setDimAmount(0.6f)
                    .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                    .setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.tv_sure:
                                    // Same body as the other order actions: user id plus the order
                                    // id loaded by the detail request.
                                    Map<String, String> stringMap = new HashMap<>();
                                    stringMap.put("uid", FastData.getUserId());
                                    stringMap.put("orderid", orderid);
                                    Api.getInstanceGson().extendorder(ToparamJson.ToMaptJson(stringMap))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(model -> {
                                                // On success the user is told the delay was
                                                // submitted; a refresh event is posted and the
                                                // screen closes, as with confirmed receipt.
                                                if (model.getCode() == 200) {
                                                    ToastUtil.show(IndentDetailsActivity.this,"您已提交延时收货");
                                                    EventBus.getDefault().post(new RefreshEvent("start_refresh"));
                                                                finish();
                                                } else {
                                                    ToastUtil.show(IndentDetailsActivity.this, model.getErrmsg());
                                                    if (model.getCode() == 402) {
                                                        EventBus.getDefault().post(new UnLoginEvent());
                                                    }
                                                }
                                            }, throwable -> {
                                                Log.d("TAG", "", throwable);
                                            });
                                    tDialog.dismiss();
                                    break;
                                case R.id.tvcancle:
                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create()
                    .show();
        });
    }
}
