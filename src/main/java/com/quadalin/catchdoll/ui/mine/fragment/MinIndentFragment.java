/*
 * Shows one tab of the user's order list and lets the user act on each order. When the fragment
 * becomes visible, the tab title given to getInstance is mapped to a state code. getInitDate then
 * posts uid, source and that state to the order endpoint, and either fills the shared adapter or
 * shows the empty view. The adapter's item callbacks open the logistics or detail screens, or send
 * extend-receipt, confirm-receipt or pay requests; a successful extend or confirm call reloads the
 * same tab. A RefreshEvent of type start_refresh also reloads it, reusing the last requestType.
 */
package com.quadalin.catchdoll.ui.mine.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseFragments;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.event.RefreshEvent;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.MineIndentModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.activity.IndentDetailsActivity;
import com.quadalin.catchdoll.ui.home.activity.LogisticsActivity;
import com.quadalin.catchdoll.ui.home.activity.PayActivity;
import com.quadalin.catchdoll.ui.home.adapter.MineIndent_Adatpter;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//订单列表
public class MinIndentFragment extends BaseFragments {


    /**
     * Made visible only when the last successful load returned a non-empty list.
     */
    @BindView(R.id.recyview)
    RecyclerView recyview;
    /**
     * Empty-state view, shown in place of recyview when the returned list is empty or the server
     * answers 401.
     */
    @BindView(R.id.relnodate)
    RelativeLayout relnodate;
    /**
     * mTitle selects the state filter and msource is sent as the source parameter. requestType
     * keeps the state code of the last load, so refreshes and post-action reloads repeat the same
     * query.
     */
    private String mTitle,requestType,msource;

    /**
     * Created in initDatas and shared by every callback. The handlers read orders by position from
     * adatpter.getList(), so a position refers to the list from the last successful load.
     */
    MineIndent_Adatpter adatpter;

    /**
     * mTitle and msource are also kept in the arguments, so they are restored when the system
     * recreates the fragment.
     */
    public static MinIndentFragment getInstance(String title, String source) {
        MinIndentFragment fragment = new MinIndentFragment();
        fragment.mTitle = title;
        fragment.msource = source;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores title and source from the arguments, overwriting the fields set directly in
        // getInstance. A fragment created without getInstance keeps both null.
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getString("title");
            msource = args.getString("source");
        }
        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against a repeated onCreate on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading happens each time the tab becomes visible, not in lazyLoad, so returning to a
        // tab fetches it again. For example, the title 待发货 sets requestType to "2" before the
        // request. A title that matches none of the five leaves requestType at its previous value.
        if (isVisibleToUser) {
            if ("全部".equals(mTitle)){
                requestType = "0";
            }else if ("待支付".equals(mTitle)){
                requestType = "1";
            }else if ("待发货".equals(mTitle)){
                requestType = "2";
            }else if ("待收货".equals(mTitle)){
                requestType = "3";
            }else if ("已完成".equals(mTitle)){
                requestType = "4";
            }
            getInitDate(requestType);
        }
    }


    /**
     * Builds uid, source and state into JSON with ToparamJson and handles the reply on the main
     * thread. On code 200 it attaches the adapter and a new vertical layout manager on every call,
     * replaces the adapter's data, and switches between the list and empty views by list size. On
     * any other code it shows the server message; 401 also shows the empty view and 402 posts
     * UnLoginEvent. Network errors are only logged, so the views stay as they were.
     */
    private void getInitDate(String statetype) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        map.put("source", msource);
        map.put("state", statetype);
        Api.getInstanceGson().myorder(ToparamJson.ToMaptJson(map)).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            if (model.getCode() == 200) {
                List<MineIndentModel.OrderBean> list = model.getOrder();
                recyview.setAdapter(adatpter);
                recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
                adatpter.SetDate(list);
                adatpter.notifyDataSetChanged();
                if (list.size() > 0) {
                    recyview.setVisibility(View.VISIBLE);
                    relnodate.setVisibility(View.GONE);
                } else {
                    recyview.setVisibility(View.GONE);
                    relnodate.setVisibility(View.VISIBLE);
                }
            } else {
                if (model.getCode() == 401){
                    recyview.setVisibility(View.GONE);
                    relnodate.setVisibility(View.VISIBLE);
                }else if (model.getCode()==402){
                    EventBus.getDefault().post(new UnLoginEvent());
                }
                ToastUtil.show(getActivity(),model.getErrmsg());
            }
        }, e -> {
            Log.d("TAG", "", e);
        });
    }


    @Override
    public void attachView() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_min_indent;
    }

    @Override
    public void initDatas() {
        // configViews and getInitDate both dereference adatpter, so this must run before either of
        // them.
        adatpter = new MineIndent_Adatpter(getActivity());

    }

    /**
     * Registers the adapter's four item callbacks. Each one looks up the tapped order in the
     * adapter's current list.
     */
    @Override
    public void configViews() {
        //延时收货
        adatpter.setOnItemYcshClickListener(new MineIndent_Adatpter.OnItemYcshClickListener() {
            @Override
            public void onItemClick(int position) {
                List<MineIndentModel.OrderBean> list = adatpter.getList();
                // An abnormal value of 1 is treated as an already-submitted delay: only a toast is
                // shown and no request is sent.
                if (list.get(position).getAbnormal() == 1){
                    ToastUtil.show(getActivity(),"请不要重复提交");
                }else {
                    View dview = View.inflate(getActivity(), R.layout.dialog_del_view, null);
                    TextView tvmesg = dview.findViewById(R.id.tvmesg);
                    tvmesg.setText("确定延时收货?");
                    // Confirmation dialog at 70% of the screen width that can be dismissed by
                    // tapping outside. Only tv_sure and tvcancle reach the click listener.
                    new TDialog.Builder(getActivity().getSupportFragmentManager())
                            .setScreenWidthAspect(getActivity(), 0.7f)
                            .setCancelableOutside(true)
                            .setDialogView(dview)
                            .setDimAmount(0.6f)
                            .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                            .setOnViewClickListener(new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.tv_sure:
                                            Map<String, String> map = new HashMap<>();
                                            map.put("uid", FastData.getUserId());
                                            map.put("orderid", list.get(position).getId());
                                            // Sends uid and the order id to extendorder on an io
                                            // thread. On 200 the current tab is reloaded so the
                                            // order's updated fields are shown.
                                            Api.getInstanceGson().extendorder(ToparamJson.ToMaptJson(map)).observeOn
                                                    (AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                                    .subscribe(model -> {
                                                        if (model.getCode() == 200) {
                                                            ToastUtil.show(getActivity(),"您已提交延时收货");
                                                            getInitDate(requestType);
                                                        } else {
                                                            ToastUtil.show(getActivity(),model.getErrmsg());
                                                        }
                                                    }, e -> {
                                                        Log.d("TAG", "", e);
                                                    });
                                            // The dialog closes right after the request is
                                            // subscribed and does not wait for the reply. The
                                            // reply is still handled when it arrives.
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
            }
        });
        //物流
        adatpter.setOnItemLogisticsClickListener(new MineIndent_Adatpter.OnItemLogisticsClickListener() {
            @Override
            public void onItemClick(int position) {
                // The logistics screen receives the order id under the key id, while the detail
                // screen below uses the key orderid.
                List<MineIndentModel.OrderBean> list = adatpter.getList();
                String id = list.get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                ActivityUtils.startActivityForBundleData(getActivity(), LogisticsActivity.class, bundle);
            }
        });
        //跳转详情
        adatpter.setOnItemClickListener(new MineIndent_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                List<MineIndentModel.OrderBean> list = adatpter.getList();
                String id = list.get(i).getId();
                Bundle bundle = new Bundle();
                bundle.putString("orderid", id);
                ActivityUtils.startActivityForBundleData(getActivity(), IndentDetailsActivity.class, bundle);
            }
        });
        //确认收货
        adatpter.setOnItemSureClickListener(new MineIndent_Adatpter.OnItemSureClickListener() {
            @Override
            public void onItemClick(int position) {
                // The action depends on order_state: 3 asks the user to confirm receipt, 1 fetches
                // payment data and opens the payment screen, and any other state does nothing. The
                // map built here is used only by the payment branch; the confirm branch builds its
                // own map when sure is tapped.
                List<MineIndentModel.OrderBean> list = adatpter.getList();
                Map<String, String> map = new HashMap<>();
                map.put("uid", FastData.getUserId());
                map.put("orderid", list.get(position).getId());
                if (list.get(position).getOrder_state() == 3) {
                    View dview = View.inflate(getActivity(), R.layout.dialog_del_view, null);
                    TextView tvmesg = dview.findViewById(R.id.tvmesg);
                    tvmesg.setText("确定收货?");
                    new TDialog.Builder(getActivity().getSupportFragmentManager())
                            .setScreenWidthAspect(getActivity(), 0.7f)
                            .setCancelableOutside(true)
                            .setDimAmount(0.6f)
                            .setDialogView(dview)
                            .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                            .setOnViewClickListener(new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.tv_sure:
                                            Map<String, String> map = new HashMap<>();
                                            map.put("uid", FastData.getUserId());
                                            map.put("orderid", list.get(position).getId());
                                            // Same flow as the extend request: on 200 a success
                                            // toast is shown and the current tab reloads,
                                            // otherwise the server message is shown.
                                            Api.getInstanceGson().receiveorder(ToparamJson.ToMaptJson(map)).observeOn
                                                    (AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                                    .subscribe(model -> {
                                                        if (model.getCode() == 200) {
                                                            ToastUtil.show(getActivity(),"收货成功");
                                                            getInitDate(requestType);
                                                        } else {
                                                            ToastUtil.show(getActivity(),model.getErrmsg());
                                                        }
                                                    }, e -> {
                                                        Log.d("TAG", "", e);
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


                } else if (list.get(position).getOrder_state() == 1) {
                    // Only a 200 reply opens PayActivity, with module and money turned into
                    // strings for the bundle. A non-200 reply or a network error shows nothing to
                    // the user.
                    Api.getInstanceGson().pay_order(ToparamJson.ToMaptJson(map)).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
                        if (model.getCode()==200){
                            Bundle bundle = new Bundle();
                            bundle.putString("ordernum", model.getOrdernum());
                            bundle.putString("module", "" + model.getModule());
                            bundle.putString("money", "" + model.getMoney());
                            bundle.putInt("type", 10001);
                            ActivityUtils.startActivityForBundleData(getActivity(), PayActivity.class, bundle);
                        }

                    },e->{
                        Log.d("TAG", "", e);
                    });


                }

            }
        });


    }

    /**
     * 收到刷新事件时重新加载订单
     */
    @Subscribe
    public void UnLoginEvent(RefreshEvent event) {
        // Only the start_refresh type triggers a reload. It reuses requestType, so it fetches
        // again whichever tab this fragment last loaded.
        if (event.getRefreshtype().equals("start_refresh")){
            getInitDate(requestType);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without it the bus would keep this destroyed
        // fragment registered and go on delivering RefreshEvent to it.
        EventBus.getDefault().unregister(this);

    }
}
