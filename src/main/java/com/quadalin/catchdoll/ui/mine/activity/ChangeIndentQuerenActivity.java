/*
 * Shows an order confirmation screen for two flows picked by the launching intent: a points
 * exchange (type 10002, read into bean) and a money purchase (typeby "bymoney", read into
 * sureorder). initDatas fills the goods, address, shipping and total labels from whichever bean
 * arrived. configViews wires the two address rows, the quantity stepper and the submit button, and
 * onActivityResult rewrites the address when the address manager returns. addressid is the state
 * all three share, and submit sends nothing while it is empty. A successful submit opens the
 * payment screen, or the points order list when nothing is owed.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.octopus.amountview.AmountView;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.base.buyIndentModel;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.ByIndentModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.activity.ManagerActivity;
import com.quadalin.catchdoll.ui.home.activity.PayActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @function 兑换订单确认申请
 */
public class ChangeIndentQuerenActivity extends BaseActivity2 {
    @BindView(R.id.ivwxpay)
    ImageView wxpay;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.ivyuepay)
    ImageView yuepay;
    @BindView(R.id.tvssubmit)
    TextView tvssubmit;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.tvspec)
    TextView tvspec;
    @BindView(R.id.tvprice)
    TextView tvprice;
    @BindView(R.id.ivgoods)
    ImageView ivgoods;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.usertel)
    TextView usertel;
    @BindView(R.id.tvaddress)
    TextView tvaddress;
    /**
     * Remark text; its untrimmed content is sent with the order in both submit branches.
     */
    @BindView(R.id.edliuyan)
    EditText edliuyan;
    @BindView(R.id.chooseaddress)
    RelativeLayout chooseaddress;
    @BindView(R.id.chooseaddress2)
    RelativeLayout chooseaddress2;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.tvexpress)
    TextView tvexpress;
    @BindView(R.id.linegoodsnum)
    LinearLayout linegoodsnum;
    /**
     * Quantity stepper, shown only in the purchase flow; initDatas sets its maximum and its
     * current value is sent as goodsnum.
     */
    @BindView(R.id.amount_view)
    AmountView AmountView;
    @BindView(R.id.isexpress)
    TextView isexpress;
    /**
     * Set only in the type 10002 points flow and null otherwise, which is why onActivityResult
     * checks it before use.
     */
    private ByIndentModel.SureorderBean bean;
    /**
     * Set only in the "bymoney" flow; the stepper listener and the purchase submit branch read it.
     */
    private buyIndentModel.SureorderBean sureorder;

    @Override
    public int getLayoutId() {
        // Marks the window secure so its content is kept out of screenshots and non-secure
        // displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_indent_queren;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        // Points exchange flow: the goods are paid in points, so only the freight is shown as a
        // money total.
        if (getIntent().getIntExtra("type", 0) == 10002) {
            bean = (ByIndentModel.SureorderBean) getIntent().getSerializableExtra("indentmsg");
            // The filled address row and the empty "choose address" row are always toggled as a
            // pair, so exactly one of them is visible.
            if (!TextUtils.isEmpty(bean.getAddressId())) {
                addressid = bean.getAddressId() + "";
                chooseaddress.setVisibility(View.VISIBLE);
                chooseaddress2.setVisibility(View.GONE);
                username.setText(bean.getReceiver());
                usertel.setText(bean.getTelphone());
                tvaddress.setText(bean.getAddress());
            } else {
                chooseaddress2.setVisibility(View.VISIBLE);
                chooseaddress.setVisibility(View.GONE);
            }
            // The image URL is the logo path prefixed with Constant.IMAGEURL.
            Glide.with(this).load(Constant.IMAGEURL + bean.getLogo()).into(ivgoods);
            tvname.setText(bean.getName());
            tvspec.setText(bean.getSpec());
            // For example, a freight of "8" shows a total of "合计：￥8", while the price line shows
            // the points count.
            tvprice.setText(bean.getJifennum() + "积分");
            tvmoney.setText("合计：￥" + bean.getFreight());
            // Freight is compared numerically, so both "0" and "0.00" show the free-shipping
            // label.
            if (Float.parseFloat(bean.getFreight()) == 0) {
                tvexpress.setText("包邮");
            } else {
                tvexpress.setText("￥" + bean.getFreight());
            }
        }
        // Money purchase flow; the same extra decides which branch the submit button takes.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("typeby"))) {
            if (getIntent().getStringExtra("typeby").equals("bymoney")) {
                sureorder = (buyIndentModel.SureorderBean) getIntent().getSerializableExtra("indentmsg");
                source = "3";
                // buynum caps the stepper; when it is empty the cap falls back to 1.
                if (!TextUtils.isEmpty(sureorder.getBuynum())) {
                    AmountView.setMaxValue(Integer.parseInt(sureorder.getBuynum()));
                } else {
                    AmountView.setMaxValue(1);
                }
                if (!TextUtils.isEmpty(sureorder.getAddressId())) {
                    addressid = sureorder.getAddressId() + "";
                    chooseaddress.setVisibility(View.VISIBLE);
                    chooseaddress2.setVisibility(View.GONE);
                    username.setText(sureorder.getReceiver());
                    usertel.setText(sureorder.getTelphone());
                    tvaddress.setText(sureorder.getAddress());
                } else {
                    chooseaddress2.setVisibility(View.VISIBLE);
                    chooseaddress.setVisibility(View.GONE);
                }
                linegoodsnum.setVisibility(View.VISIBLE);
                Glide.with(this).load(Constant.IMAGEURL + sureorder.getLogo()).into(ivgoods);
                tvname.setText(sureorder.getName());
                tvspec.setText(sureorder.getSpec());
                tvprice.setText(sureorder.getPrice());
                // These shipping-label checks run in order and each later one overwrites the
                // earlier text. For price 30, freight 10 and threshold 50: this one sets 包邮
                // because 30 ≥ 10, the zero-freight check is skipped, and the threshold check (50
                // > 30) ends with "￥10".
                if (Float.parseFloat(sureorder.getPrice()) >= Float.parseFloat(sureorder.getFreight())) {
                    tvexpress.setText("包邮");
                } else {
                    tvexpress.setText("￥" + sureorder.getFreight());
                }
                if (Float.parseFloat(sureorder.getFreight()) == 0) {
                    tvexpress.setText("包邮");
                }
                // Baoyou is parsed as a number here only when it is not empty.
                if (!TextUtils.isEmpty(sureorder.getBaoyou()) && Double.parseDouble(sureorder.getBaoyou()) > Double.parseDouble(sureorder.getPrice())) {
                    tvexpress.setText("￥" + sureorder.getFreight());
                }
                // The threshold label names a money amount; when an item-count threshold is also
                // present, the next check replaces it.
                if (!TextUtils.isEmpty(sureorder.getBaoyou())) {
                    isexpress.setText("邮费(满" + sureorder.getBaoyou() + "包邮)");
                }

                if (!TextUtils.isEmpty(sureorder.getBaoyou_item())) {
                    isexpress.setText("邮费(满" + sureorder.getBaoyou_item() + "件包邮)");
                }
                // The ".00" pattern rounds to two decimals without forcing an integer digit, so
                // 0.5 formats as ".50", which Float.parseFloat still reads.
                DecimalFormat df = new DecimalFormat(".00");
                String price = df.format(Float.parseFloat(sureorder.getPrice()));
                String freight=df.format(Float.parseFloat(sureorder.getFreight()));
                // Freight is added unless the price reaches the threshold. With price 30, freight
                // 10 and threshold 50 the total is "40.00"; with price 60 it is "60.00". An empty
                // threshold always adds freight.
                if (!TextUtils.isEmpty(sureorder.getBaoyou()) && Float.parseFloat(price) >= Float.parseFloat(sureorder.getBaoyou())) {
                    tvmoney.setText("合计：￥" + df.format(Float.parseFloat(price)));
                } else {
                    tvmoney.setText("合计：￥" + df.format(Float.parseFloat(price) + Float.parseFloat(freight)));
                }
            }
        }
        // Runs after the purchase branch, so this extra overrides the buynum cap with 1.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("sourcetype"))) {
            AmountView.setMaxValue(1);
        }
    }

    /**
     * Null or empty means no address is chosen. It is filled from the incoming bean or the picker
     * result, and reset to "" when the picker reports a removal.
     */
    private String addressid;
    private String source = "";

    @Override
    public void configViews() {
        // Both address rows open the address manager with request code 10003, which
        // onActivityResult matches.
        chooseaddress2.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("ss", "");
            ActivityUtils.startActivityForBundleDataForResult(this, ManagerActivity.class, bundle, 10003);
        });
        chooseaddress.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("ss", "");
            ActivityUtils.startActivityForBundleDataForResult(this, ManagerActivity.class, bundle, 10003);
        });
        // Recomputes total and shipping when the quantity changes. With price 30, freight 10 and
        // threshold 50: at 2 items, 60 ≥ 50 gives 包邮 and the parsed float is printed (60.0); at 1
        // item it shows 30.00 + 10 = "40.00" and "￥10.00".
        AmountView.setOnChangeListener(new AmountView.OnChangeListener() {
            @Override
            public void onChanged(int val) {
                DecimalFormat df = new DecimalFormat(".00");
                float mul = Float.parseFloat(sureorder.getPrice()) * val;
                DecimalFormat df2 = new DecimalFormat("#.00");
                if (!TextUtils.isEmpty(sureorder.getBaoyou()) && mul >= Float.parseFloat(sureorder.getBaoyou())) {
                    tvmoney.setText("合计：￥" + Float.parseFloat(df2.format(mul)));
                    tvexpress.setText("包邮");
                } else {
                    tvmoney.setText("合计：￥" + df.format(Float.parseFloat(df2.format(mul)) + Float.parseFloat(sureorder.getFreight())));
                    tvexpress.setText("￥" + df.format(Float.parseFloat(sureorder.getFreight())));
                }
            }
        });
        // Branches on typeby exactly as initDatas does: a present value leads to a purchase order,
        // and an absent value to a points order. Both require an address first.
        tvssubmit.setOnClickListener(view -> {
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(getIntent().getStringExtra("typeby"))) {
                if (!TextUtils.isEmpty(addressid)) {
                    // Only "bymoney" sends a request; any other typeby value with an address set
                    // does nothing on tap.
                    if (getIntent().getStringExtra("typeby").equals("bymoney")) {
                        map.put("uid", FastData.getUserId());
                        map.put("goods_id", sureorder.getGoods_id() + "");
                        map.put("spec_id", sureorder.getSpecId());
                        map.put("goodsnum", AmountView.getCurrentValue() + "");
                        map.put("addressId", addressid);
                        map.put("b", edliuyan.getText().toString());
                        // The source value is forwarded from the intent extra of the same name.
                        map.put("source", getIntent().getStringExtra("source"));
                        // The request runs on the io scheduler and the result is handled on the
                        // main thread. Network failures are logged and shown as a toast.
                        Api.getInstanceGson().sure_place_buyorder(ToparamJson.ToMaptJson(map)).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(model -> {
                                    // On code 200 the payment screen is opened with type 10001 and
                                    // the order number, module and amount from the response.
                                    if (model.getCode() == 200) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ordernum", model.getOrdernum());
                                        bundle.putString("module", model.getModule() + "");
                                        bundle.putString("money", model.getMoney());
                                        bundle.putInt("type", 10001);
                                        ActivityUtils.startActivityForBundleData(ChangeIndentQuerenActivity.this, PayActivity.class, bundle);
                                    } else {
                                        ToastUtil.show(ChangeIndentQuerenActivity.this, model.getErrmsg());
                                        // Code 402 additionally posts UnLoginEvent after the error
                                        // toast.
                                        if (model.getCode() == 402) {
                                            EventBus.getDefault().post(new UnLoginEvent());
                                        }
                                    }
                                }, Throwable -> {
                                    Log.d("TAG", "", Throwable);
                                    ToastUtil.show(ChangeIndentQuerenActivity.this, "提交失败，请重试");
                                });
                    }
                } else {
                    ToastUtil.show(ChangeIndentQuerenActivity.this, "请选择收货地址");
                }
            } else {
                if (!TextUtils.isEmpty(addressid)) {
                    map.put("uid", FastData.getUserId());
                    // Points orders always send quantity "1" and source "2", ignoring the stepper.
                    map.put("goods_id", bean.getGoods_id() + "");
                    map.put("spec_id", bean.getSpecId());
                    map.put("goodsnum", "1");
                    map.put("addressId", addressid);
                    map.put("bz", edliuyan.getText().toString());
                    map.put("source", "2");
                    Api.getInstanceGson().integral_place_order(ToparamJson.ToMaptJson(map)).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(model -> {
                                if (model.getCode() == 200) {
                                    Bundle bundle = new Bundle();
                                    // The amount is compared as the exact string "0.00". When it
                                    // matches, nothing is owed, so the points order list opens
                                    // instead of payment; any other string, including "0", goes to
                                    // payment.
                                    if (model.getMoney().equals("0.00")) {
                                        ToastUtil.show(ChangeIndentQuerenActivity.this, "兑换成功");
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putString("source", "2");
                                        bundle2.putString("title", "积分商城订单");
                                        ActivityUtils.startActivityForBundleData(ChangeIndentQuerenActivity.this, MineIndentActivity.class, bundle2);
                                        // Called right after starting the activity so the custom
                                        // open animation applies to that transition.
                                        overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                                    } else {
                                        bundle.putString("ordernum", model.getOrdernum());
                                        bundle.putString("module", model.getModule() + "");
                                        bundle.putString("money", model.getMoney());
                                        bundle.putInt("type", 10001);
                                        ActivityUtils.startActivityForBundleData(ChangeIndentQuerenActivity.this, PayActivity.class, bundle);
                                    }
                                } else {
                                    ToastUtil.show(ChangeIndentQuerenActivity.this, model.getErrmsg());
                                    if (model.getCode() == 402) {
                                        EventBus.getDefault().post(new UnLoginEvent());
                                    }
                                }
                            }, Throwable -> {
                                Log.d("TAG", "", Throwable);
                                ToastUtil.show(ChangeIndentQuerenActivity.this, "提交失败，请重试");
                            });
                } else {
                    ToastUtil.show(ChangeIndentQuerenActivity.this, "请选择收货地址");
                }
            }
        });
        titlebar.getLeftImageButton().setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //上一页返回
        if (requestCode == 10003 && resultCode == 10004) {
            chooseaddress.setVisibility(View.VISIBLE);
            chooseaddress2.setVisibility(View.GONE);
            addressid = data.getStringExtra("addid");
            username.setText(data.getStringExtra("name"));
            usertel.setText(data.getStringExtra("telphone"));
            tvaddress.setText(data.getStringExtra("sheng") + data.getStringExtra("city") + data.getStringExtra("shi") + data.getStringExtra("address"));
        }
        // 10008 clears the address, then falls back to the one carried by whichever incoming bean
        // is set. The screen therefore returns to its initial address state, or stays empty if the
        // bean had none.
        if (requestCode == 10003 && resultCode == 10008) {
            chooseaddress2.setVisibility(View.VISIBLE);
            chooseaddress.setVisibility(View.GONE);
            addressid = "";
            usertel.setText("");
            username.setText("");
            tvaddress.setText("");
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getAddressId())) {
                    addressid = bean.getAddressId() + "";
                    chooseaddress.setVisibility(View.VISIBLE);
                    chooseaddress2.setVisibility(View.GONE);
                    username.setText(bean.getReceiver());
                    usertel.setText(bean.getTelphone());
                    tvaddress.setText(bean.getAddress());
                }
            }
            if (sureorder != null) {
                if (!TextUtils.isEmpty(sureorder.getAddressId())) {
                    addressid = sureorder.getAddressId() + "";
                    chooseaddress.setVisibility(View.VISIBLE);
                    chooseaddress2.setVisibility(View.GONE);
                    username.setText(sureorder.getReceiver());
                    usertel.setText(sureorder.getTelphone());
                    tvaddress.setText(sureorder.getAddress());
                }
            }
        }
    }
}
