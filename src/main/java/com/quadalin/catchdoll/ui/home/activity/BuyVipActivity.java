/*
 * Shows the one-month, three-month and yearly VIP plans and starts a purchase for the plan the
 * user picks. initDatas relabels the current plan's button from the "vip_level" intent extra. It
 * then requests the plan list, stores it in the list field and fills each panel from the entry
 * whose month is "1", "3" or "12". configViews sends each purchase button through that stored list
 * to getOrder, which requests an order and on success opens PayActivity. A details link opens a
 * dialog showing the two rule texts held in the string fields.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.model.VipListModel;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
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

public class BuyVipActivity extends BaseActivity2 {


    /**
     * Body text for the first paragraph of the details dialog; configViews adds two hidden
     * characters in front of it before display.
     */
    String strcontent = "商户或个人用户均可申请成为(口红达人，  进行代理推广。凡有用户进行充值，则由产生返佣的用户及其向上两层的口红达人(共3层)都能获得返佣。向上超过2层的口红达人则没有返佣;向上不满3层的则都进行返佣。";
    String strcontent2 = "口红机礼盒充值最高50%作为返佣回馈用户。\n 佣金分为两种:充值佣金和推广佣金。充值佣金是指每一级的口红达人邀请的用户充值都将得到20%-45%的返佣，推广佣金是指口红达人的下级有充值上级可以得到推广佣金，推广佣金最多只有两级。二级口红达人5%推广佣金。";
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_left_price)
    TextView tvLeftPrice;
    @BindView(R.id.line_left_top)
    LinearLayout lineLeftTop;
    @BindView(R.id.tv_left_flag)
    TextView tvLeftFlag;
    @BindView(R.id.tv_left_get_prizes)
    TextView tvLeftGetPrizes;
    @BindView(R.id.tv_left_agent_time)
    TextView tvLeftAgentTime;
    @BindView(R.id.tv_right_price)
    TextView tvRightPrice;
    @BindView(R.id.line_right_top)
    LinearLayout lineRightTop;
    @BindView(R.id.tv_right_flag)
    TextView tvRightFlag;
    @BindView(R.id.tv_right_get_prizes)
    TextView tvRightGetPrizes;
    @BindView(R.id.tv_right_agent_time)
    TextView tvRightAgentTime;
    @BindView(R.id.iv_left_rechage)
    Button ivLeftRechage;
    @BindView(R.id.iv_right_rechage)
    Button ivRightRechage;
    @BindView(R.id.tv_year_price)
    TextView tv_year_price;
    @BindView(R.id.tvlookdetails)
    TextView tvlookdetails;
    @BindView(R.id.tv_year_get_prize)
    TextView tvYearGetPrize;
    @BindView(R.id.tv_year_agent_time)
    TextView tvYearAgentTime;
    @BindView(R.id.iv_year_rechange)
    Button ivYearRechange;
    /**
     * Plan entries from the last vip_list response with code 200. It stays null until then, and
     * while it is null the three purchase buttons do nothing.
     */
    private List<VipListModel.ListBean> list;

    @Override
    public int getLayoutId() {
        // 禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_buy_vip;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        // The extra defaults to 0 when absent, and then no button is relabelled; 1, 2 and 3
        // relabel the one-month, three-month and yearly buttons.
        int vip_level = getIntent().getIntExtra("vip_level", 0);
        if (vip_level == 1) {
            ivLeftRechage.setText("立即续费");
        }
        if (vip_level == 2) {
            ivRightRechage.setText("立即续费");
        }
        if (vip_level == 3) {
            ivYearRechange.setText("立即续费");
        }
        // The request runs on the io scheduler, since subscribeOn applies wherever it sits in the
        // chain. The callbacks run on the main thread, which they need because they write to
        // views.
        Api.getInstanceGson().vip_list(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    // Only code 200 fills the panels. Code 402 posts UnLoginEvent, and any other
                    // code is ignored, so list keeps its previous value (null on first load).
                    if (model.getCode() == 200) {
                        list = model.getList();
                        // Each entry is routed by its month string, and entries with any other
                        // month are skipped. If two entries share a month, the later one's text
                        // overwrites the earlier. For example, vip_gold 100 and vip_ticket 2
                        // produce "立得100游戏币+2个扭蛋机奖券".
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getMonth().equals("1")) {
                                tvLeftPrice.setText(list.get(i).getPrice());
                                String tv_get_prize = "立得" + list.get(i).getVip_gold() + "游戏币" + "+" + list.get(i).getVip_ticket() + "个扭蛋机奖券";
                                tvLeftGetPrizes.setText(tv_get_prize);
                                // Example: continue_day 30 and return_gold 10 give
                                // "30日每日送10游戏币同时开通代理模式（时间30天）", so the day count appears twice.
                                String time = list.get(i).getContinue_day() + "日每日送" + list.get(i).getReturn_gold() + "游戏币同时开通代理模式（时间" + list.get(i).getContinue_day()+"天）";
                                tvLeftAgentTime.setText(time + "。");
                            } else if (list.get(i).getMonth().equals("3")) {
                                tvRightPrice.setText(list.get(i).getPrice());
                                String tv_get_prize = "立得" + list.get(i).getVip_gold() + "游戏币" + "+" + list.get(i).getVip_ticket() + "个扭蛋机奖券";
                                tvRightGetPrizes.setText(tv_get_prize);
                                String time = list.get(i).getContinue_day() + "日每日送" + list.get(i).getReturn_gold() + "游戏币同时开通代理模式（时间" + list.get(i).getContinue_day()+"天）";
                                tvRightAgentTime.setText("" + time);
                            } else if (list.get(i).getMonth().equals("12")) {
                                tv_year_price.setText(list.get(i).getPrice());
                                String tv_get_prize = "立得" + list.get(i).getVip_gold() + "游戏币" + "+" + list.get(i).getVip_ticket() + "个扭蛋机奖券";
                                tvYearGetPrize.setText(tv_get_prize);
                                String time = list.get(i).getContinue_day() + "日每日送" + list.get(i).getReturn_gold() + "游戏币同时开通代理模式（时间" + list.get(i).getContinue_day()+"天）";
                                tvYearAgentTime.setText("" + time);
                            }
                        }
                    } else {
                        if (model.getCode() == 402)
                            EventBus.getDefault().post(new UnLoginEvent());
                    }
                }, throwable -> {
                    // Network or parsing failures are only logged; the panels keep their layout
                    // text and list stays unchanged.
                    Log.d("TAG", "", throwable);
                });
    }

    @Override
    public void configViews() {
        // overridePendingTransition is called right after finish so that its animations replace
        // the default exit transition for this screen.
        titlebar.getLeftImageButton().setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
        });
        // Every entry whose month is "1" gets its own getOrder call, so duplicates start several
        // orders, and no match means the click does nothing.
        ivLeftRechage.setOnClickListener(view -> {
            // 列表尚未加载
            if (list == null) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMonth().equals("1")) {
                    getOrder(list.get(i).getId());
                }
            }
        });
        // Same lookup as the one-month button, keyed on month "3".
        ivRightRechage.setOnClickListener(view -> {
            if (list == null) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMonth().equals("3")) {
                    getOrder(list.get(i).getId());
                }
            }
        });
        // Same lookup again, keyed on month "12".
        ivYearRechange.setOnClickListener(view -> {
            if (list == null) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMonth().equals("12")) {
                    getOrder(list.get(i).getId());
                }
            }
        });
        tvlookdetails.setOnClickListener(view -> {
            // The view is inflated without a parent because TDialog becomes its host.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_look_details_view, null);
            TextView tvcontent1 = dialogView.findViewById(R.id.tvcontent1);
            TextView tvcontent2 = dialogView.findViewById(R.id.tvcontent2);
            // The two-character prefix gets ForegroundColorSpan(0), and colour 0 is fully
            // transparent. The prefix therefore takes up width without showing, which indents each
            // paragraph's first line by two characters.
            SpannableStringBuilder ss1 = new SpannableStringBuilder("缩进" + strcontent);
            ss1.setSpan(new ForegroundColorSpan(0), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvcontent1.setText(ss1);
            SpannableStringBuilder ss2 = new SpannableStringBuilder("缩进" + strcontent2);
            ss2.setSpan(new ForegroundColorSpan(0), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvcontent2.setText(ss2);
            // The dialog is centred and sized to 80% of screen width and 65% of screen height.
            // Touches outside do not close it, so the ivcancel view passed to addOnClickListener
            // is the way to close it through the listener below.
            new TDialog.Builder(getSupportFragmentManager())
                    .setScreenWidthAspect(this, 0.8f)
                    .setScreenHeightAspect(this, 0.65f)
                    .setCancelableOutside(false)
                    .setGravity(Gravity.CENTER)
                    .setDimAmount(0.6f)     //调节灰色背景透明度[0-1]
                    .setDialogView(dialogView)
                    .addOnClickListener(R.id.ivcancel)
                    .setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            // The listener receives clicks for every view passed to
                            // addOnClickListener, so the id is checked before dismissing.
                            if (view.getId() == R.id.ivcancel) {
                               tDialog.dismiss();
                            }
                        }
                    })
                    .create()
                    .show();
        });
    }

    /**
     * 生成订单
     */
    private void getOrder(String vip_id) {
        // Sends the current user id and the chosen plan id to vip_order. On code 200 it hands the
        // order to PayActivity, on 402 it posts UnLoginEvent, and on any other code nothing
        // visible happens.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        map.put("vip_id", vip_id);
        Api.getInstanceGson().vip_order(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ordernum", model.getOrdernum());
                        // Concatenating with "" turns module and money into Strings whatever their
                        // type, and that string form is what PayActivity receives. Type 10001 goes
                        // as an int.
                        bundle.putString("module", model.getModule() + "");
                        bundle.putString("money", model.getMoney() + "");
                        bundle.putInt("type", 10001);
                        ActivityUtils.startActivityForBundleData(this, PayActivity.class, bundle);
                    } else {
                        if (model.getCode() == 402)
                            EventBus.getDefault().post(new UnLoginEvent());
                    }
                }, throwable -> {
                    // Failures are only logged, and no payment screen opens.
                    Log.d("TAG", "", throwable);
                });
    }

}
