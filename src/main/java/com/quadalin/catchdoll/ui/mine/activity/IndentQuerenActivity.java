/*
 * Order confirmation screen: it reads the order bundle passed in the intent, fills in the
 * receiver, freight and goods list, and lets the user pick an address and a payment icon before
 * submitting. Submit builds a request map from the goods list and the current address id and posts
 * it on an IO thread. If the reply says nothing is owed, the screen closes; otherwise the payment
 * screen opens. The submit handler relies on initDatas having run first, since that is where goods
 * and objmap are set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.SendGoodsModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.activity.ManagerActivity;
import com.quadalin.catchdoll.ui.home.activity.PayActivity;
import com.quadalin.catchdoll.ui.home.adapter.Indent_QueGoods_Adatpter;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单确认
 */
public class IndentQuerenActivity extends BaseActivity2 {
    @BindView(R.id.ivwxpay)
    ImageView wxpay;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.ivyuepay)
    ImageView yuepay;
    /**
     * Set true by the wxpay icon and false by the yuepay icon; it starts true.
     */
    private boolean iswxpay = true;

    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.tvssubmit)
    TextView tvssubmit;
    @BindView(R.id.chooseaddress)
    RelativeLayout chooseaddress;
    @BindView(R.id.chooseaddress2)
    RelativeLayout chooseaddress2;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.usertel)
    TextView usertel;
    @BindView(R.id.tvaddress)
    TextView tvaddress;
    @BindView(R.id.tvexpress)
    TextView tvexpress;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    private Indent_QueGoods_Adatpter adatpter;

    @Override
    public void initToolBar() {

    }

    @BindView(R.id.edliuyan)
    EditText edliuyan;
    private String addressid = "0";

    private SendGoodsModel.SureorderBean goodsbean;
    /**
     * Address id sent on submit; empty or null means no address, and submit then refuses to send
     * the request.
     */
    private String addressid1;
    private List<SendGoodsModel.SureorderBean.GoodsBean> goods;
    /**
     * Request body reused across submits; each submit overwrites the same four keys.
     */
    private Map<String, Object> objmap;

    @BindView(R.id.isexpress)
    TextView isexpress;


    @Override
    public int getLayoutId() {
        //设置布局防截屏
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_indent_queren2;
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        // The order comes from the caller under the "dateindent" extra, and every value shown on
        // this screen is read from it.
        goodsbean = (SendGoodsModel.SureorderBean) intent.getSerializableExtra("dateindent");
        // A non-empty address id shows the filled address panel; otherwise the empty panel is
        // shown and addressid1 stays null until an address is picked.
        if (!TextUtils.isEmpty( goodsbean.getAddressId())) {
            addressid1 = goodsbean.getAddressId()+"";
            chooseaddress.setVisibility(View.VISIBLE);
            chooseaddress2.setVisibility(View.GONE);
            username.setText(goodsbean.getReceiver());
            usertel.setText(goodsbean.getTelphone());
            tvaddress.setText(goodsbean.getAddress());
        } else {
            chooseaddress2.setVisibility(View.VISIBLE);
            chooseaddress.setVisibility(View.GONE);
        }
        // Freight is compared as text: exactly "0" shows free shipping, and anything else gets the
        // yuan sign, e.g. "8" becomes "￥8".
        if (goodsbean.getFreight().equals("0")) {
            tvexpress.setText("包邮");
        } else {
            tvexpress.setText("￥" + goodsbean.getFreight());
        }

        // The total line is built from the freight string alone.
        tvmoney.setText("合计： ￥" + goodsbean.getFreight());
        if (!TextUtils.isEmpty(goodsbean.getBaoyou())) {
            isexpress.setText("邮费(满" + goodsbean.getBaoyou() + "包邮)");
        }
        // Checked after the amount threshold, so when both are set the item-count wording is the
        // one left showing, e.g. baoyou "99" and baoyou_item "3" end as 满3件包邮.
        if (!TextUtils.isEmpty(goodsbean.getBaoyou_item())) {
            isexpress.setText("邮费(满" + goodsbean.getBaoyou_item() + "件包邮)");
        }
        objmap = new HashMap<>();
        goods = goodsbean.getGoods();
        adatpter = new Indent_QueGoods_Adatpter(IndentQuerenActivity.this,0);
        recyview.setAdapter(adatpter);
        // Vertical scrolling of the list itself is turned off.
        recyview.setLayoutManager(new LinearLayoutManager(IndentQuerenActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The rows come from goods, the same field that submit later walks to build the prize
        // list.
        adatpter.SetDate(goods);
        adatpter.notifyDataSetChanged();
    }

    @Override
    public void configViews() {
        // The two icon handlers swap images so that only one icon shows the selected image at a
        // time.
        wxpay.setOnClickListener( view -> {
            iswxpay = true;
            wxpay.setBackgroundResource(R.mipmap.choosetrue);
            yuepay.setBackgroundResource(R.mipmap.choose_false);
        });
        yuepay.setOnClickListener( view -> {
            iswxpay = false;
            yuepay.setBackgroundResource(R.mipmap.choosetrue);
            wxpay.setBackgroundResource(R.mipmap.choose_false);

        });
        chooseaddress.setOnClickListener( view -> {
            Bundle bundle = new Bundle();
            bundle.putString("ss", "");
            // Both address panels open the address manager with request code 10003, and its result
            // is handled in onActivityResult.
            ActivityUtils.startActivityForBundleDataForResult(
                    IndentQuerenActivity.this, ManagerActivity.class, bundle, 10003);
        });
        chooseaddress2.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("ss", "");
            ActivityUtils.startActivityForBundleDataForResult(
                    IndentQuerenActivity.this, ManagerActivity.class, bundle, 10003);
        });
        tvssubmit.setOnClickListener( view -> {
            //提交订单
            List prizelist = new ArrayList();
            // Each good becomes one map holding its goods id, its spec id and a fixed quantity of
            // "1".
            for (int i = 0; i < goods.size(); i++) {
                Map map = new HashMap();
                map.put("goods_id", goods.get(i).getGoods_id());
                map.put("spec_id", goods.get(i).getSpecId());
                map.put("goodsnum", "1");
                prizelist.add(map);
            }
            objmap.put("uid", FastData.getUserId());
            objmap.put("prizes", prizelist);
            // The address shown is the one sent: the order's own address (set in initDatas) until
            // one is picked in the address screen.
            objmap.put("addressId", addressid1);
            objmap.put("bz", edliuyan.getText().toString());
            // With no address id the request is skipped and the user is asked to add one; objmap
            // has already been filled either way.
            if (!TextUtils.isEmpty(addressid1)) {
                // The request runs on an IO thread and its callbacks on the main thread, so the
                // toast, finish and activity start inside happen on the UI thread.
                Api.getInstanceGson().place_prizeorder(ToparamJson.ToMapJsonObj(objmap))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(RechagerModel -> {
                            if (RechagerModel.getCode() == 200) {
                                Bundle bundle = new Bundle();
                                bundle.putString("ordernum", RechagerModel.getOrdernum());
                                bundle.putString("module", "" + RechagerModel.getModule());
                                bundle.putString("money", RechagerModel.getMoney());
                                bundle.putInt("type", 10001);

                                // A money string of exactly "0" means nothing is due, so a toast
                                // is shown and the screen closes; any other value opens
                                // PayActivity with the order number, module, money and type 10001.
                                if (RechagerModel.getMoney().equals("0")){
                                    ToastUtil.show(IndentQuerenActivity.this,"领取成功");
                                    finish();
                                }else {
                                    ActivityUtils.startActivityForBundleData(this, PayActivity.class, bundle);
                                }

                            } else {
                                ToastUtil.show(IndentQuerenActivity.this, RechagerModel.getErrmsg());
                                // Any non-200 code shows the server message, and 402 also
                                // broadcasts UnLoginEvent over EventBus.
                                if (RechagerModel.getCode() == 402) {
                                    EventBus.getDefault().post(new UnLoginEvent());
                                }
                            }
                        }, error -> {
                            // Network or parsing errors are only logged, and the user sees no
                            // message.
                            Log.d("TAG", "", error);
                        });
            } else {
                ToastUtil.show(this, "请添加收货地址");
            }
        });
        titlebar.getLeftImageButton().setOnClickListener( view -> finish());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 10004 carries the picked address; the shown text joins the sheng, city, shi and
        // address extras with no separator.
        if (requestCode == 10003 && resultCode == 10004) {
            chooseaddress.setVisibility(View.VISIBLE);
            chooseaddress2.setVisibility(View.GONE);
            addressid1 = data.getStringExtra("addid");
            username.setText(data.getStringExtra("name"));
            usertel.setText(data.getStringExtra("telphone"));
            tvaddress.setText(data.getStringExtra("sheng") + data.getStringExtra("city") + data.getStringExtra("shi") + data.getStringExtra("address"));
        }//收货地址

        // Result 10008 first clears the address fields and shows the empty panel, then restores
        // the order's own address if it has one, returning the screen to the state initDatas set.
        if (requestCode == 10003 && resultCode == 10008) {
            chooseaddress2.setVisibility(View.VISIBLE);
            chooseaddress.setVisibility(View.GONE);
            addressid1 = "";
            usertel.setText("");
            username.setText("");
            tvaddress.setText("");
            if (goodsbean!=null){
                if (!TextUtils.isEmpty( goodsbean.getAddressId())) {
                    addressid1 = goodsbean.getAddressId()+"";
                    chooseaddress.setVisibility(View.VISIBLE);
                    chooseaddress2.setVisibility(View.GONE);
                    username.setText(goodsbean.getReceiver());
                    usertel.setText(goodsbean.getTelphone());
                    tvaddress.setText(goodsbean.getAddress());
                }
            }

        }//默认收货地址
    }
}
