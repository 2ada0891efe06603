/*
 * Shows the user's shipped gift-box orders in a RecyclerView and lets them act on each one.
 * initDatas builds the adapter and calls getDate, which fetches this user's orders and either
 * fills the list or, on code 401, swaps in the empty-state layout. configViews then wires four
 * adapter callbacks: open order details, request delayed receipt, view logistics and confirm
 * receipt. The delay and receipt actions go through a confirmation dialog and, on success, call
 * getDate again so the list matches the server. Network calls run on the IO scheduler and deliver
 * their results on the main thread, where the views are changed.
 */
package com.quadalin.catchdoll.ui.home.fragment;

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
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.FaHuoDuiHuanModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.activity.IndentDetailsActivity;
import com.quadalin.catchdoll.ui.home.activity.LogisticsActivity;
import com.quadalin.catchdoll.ui.home.adapter.Indentfh_Adatpter;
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

/**
 * 功能描述:福利盒子
 */

public class LuckBoxyfhFragment extends BaseFragments {
    /**
     * Created in initDatas and shared by getDate and every click handler in configViews; its list
     * is what the position-based lookups below read from.
     */
    private Indentfh_Adatpter adapter;

    /**
     * Filled in by the generated view binding; made visible whenever a load succeeds.
     */
    @BindView(R.id.recyview)
    RecyclerView recyview;
    /**
     * Empty-state layout, shown in place of the list when the server answers 401.
     */
    @BindView(R.id.relno_date)
    RelativeLayout relno_date;
    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_luck_boxydh;
    }


    /**
     * Must run before configViews, because the listeners there are set on the adapter created
     * here; otherwise adapter would still be null.
     */
    @Override
    public void initDatas() {
        // Besides the activity context, the adapter gets a fixed status label for shipped items.
        adapter = new Indentfh_Adatpter(getActivity(),"已发货");
        recyview.setAdapter(adapter);
        recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // First load; the list is loaded again only after a successful delay or receipt
        // confirmation.
        getDate();
    }

    /**
     * Each call replaces the adapter data with the list the server returns, so calling it again
     * after an order action refreshes the whole screen.
     */
    private void getDate() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        map.put("state", "0");
        // subscribeOn moves the request onto an IO thread wherever it sits in the chain, while
        // observeOn routes the result back to the main thread so the view changes below are
        // allowed.
        Api.getInstanceGson().giftbox_unreceive(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    // On success the list is shown, its data is replaced as a whole through
                    // SetDate, and everything is redrawn with notifyDataSetChanged rather than
                    // item-level updates.
                    if (model.getCode() == 200) {
                        relno_date.setVisibility(View.GONE);
                        recyview.setVisibility(View.VISIBLE);
                        List<FaHuoDuiHuanModel.OrderBean> order = model.getOrder();
                        adapter.SetDate(order);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A 401 is treated as having no data: the list is hidden and the
                        // empty-state layout is shown.
                        if (model.getCode()==401){
                            recyview.setVisibility(View.GONE);
                            relno_date.setVisibility(View.VISIBLE);
                        }else if (model.getCode()==402){
                            // A 402 posts an UnLoginEvent on the default EventBus so its
                            // subscribers can handle the logged-out state; the views are left as
                            // they were.
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                        // Every non-200 code, including 401 and 402, also shows the server's error
                        // message.
                        ToastUtil.show(getActivity(), model.getErrmsg());
                    }
                }, e -> {
                    // Network or parsing failures are only logged; the views keep whatever they
                    // showed before.
                    Log.d("TAG", "", e);
                });
    }

    /**
     * Each listener looks up its order by adapter position in the adapter's list, read when the
     * click happens.
     */
    @Override
    public void configViews() {
        adapter.setOnItemClickListener(new Indentfh_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转详情
                List<FaHuoDuiHuanModel.OrderBean> list = adapter.getList();
                Bundle bundle = new Bundle();
                // IndentDetailsActivity is handed the order id under the key "orderid".
                bundle.putString("orderid", list.get(position).getId());
                ActivityUtils.startActivityForBundleData(getActivity(), IndentDetailsActivity.class, bundle);
            }
        });
        adapter.setOnItemYcshClickListener(new Indentfh_Adatpter.OnItemYcshClickListener() {
            @Override
            public void onItemClick(int position) {
                //申请延时

                List<FaHuoDuiHuanModel.OrderBean> list = adapter.getList();
                // An abnormal flag of 1 is taken to mean a delay was already requested, so no
                // dialog opens and the user is only warned not to resubmit.
                if (list.get(position).getAbnormal()==1){
                    ToastUtil.show(getActivity(), "请不要重复提交");
                }else{
                    // The confirmation dialog reuses a shared layout and only swaps its message
                    // text.
                    View dialog = android.view.View.inflate(getActivity(), R.layout.dialog_del_view, null);
                    TextView tvmess= (TextView) dialog.findViewById(R.id.tvmesg);
                    tvmess.setText("确定延时收货?");

                    //显示弹窗
                    new TDialog.Builder(getActivity().getSupportFragmentManager())
                            .setScreenWidthAspect(getActivity(), 0.7f)
                            .setCancelableOutside(true)
                            .setDialogView(dialog)//设置弹窗布局
                            .setDimAmount(0.6f)
                            .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                            .setOnViewClickListener(new OnViewClickListener() {
                                // Only the two ids registered with addOnClickListener reach this
                                // handler; a tap outside closes the dialog through
                                // setCancelableOutside.
                                @Override
                                public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.tv_sure:
                                            Map<String, String> map = new HashMap<>();
                                            map.put("uid", FastData.getUserId());
                                            // The order is picked by the position the adapter
                                            // passed to the delay callback.
                                            map.put("orderid", list.get(position).getId());
                                            Api.getInstanceGson().extendorder(ToparamJson.ToMaptJson(map))
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribeOn(Schedulers.io())
                                                    .subscribe(model -> {
                                                        if (model.getCode() == 200) {
                                                            ToastUtil.show(getActivity(), "您已提交延时收货");
                                                            // Reloads the list so it reflects the server's state
                                                            // after the change.
                                                            getDate();
                                                        } else {
                                                            ToastUtil.show(getActivity(), model.getErrmsg());
                                                            model.getCode();
                                                        }
                                                    }, e -> {
                                                        Log.d("TAG", "", e);
                                                    });
                                            // The dialog closes as soon as the request is sent,
                                            // without waiting for the response; the outcome is
                                            // reported only by a toast.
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
        adapter.setOnItemWlClickListener(new Indentfh_Adatpter.OnItemWlClickListener() {
            @Override
            public void onItemClick(int position) {
                //查看物流
                List<FaHuoDuiHuanModel.OrderBean> list = adapter.getList();
                // LogisticsActivity is handed the order id under the key "id", unlike the
                // "orderid" key used for the details screen.
                String Id = list.get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", Id);
                ActivityUtils.startActivityForBundleData(getActivity(), LogisticsActivity.class, bundle);
            }
        });
        adapter.setOnItemSureClickListener(new Indentfh_Adatpter.OnItemSureClickListener() {
            @Override
            public void onItemClick(int position) {
                //确定收货

                View dialog = android.view.View.inflate(getActivity(), R.layout.dialog_del_view, null);
                TextView tvmess= (TextView) dialog.findViewById(R.id.tvmesg);
                tvmess.setText("确定收货?");

                //显示弹窗
                new TDialog.Builder(getActivity().getSupportFragmentManager())
                        .setScreenWidthAspect(getActivity(), 0.7f)
                        .setCancelableOutside(true)
                        .setDialogView(dialog)//设置弹窗布局
                        .setDimAmount(0.6f)
                        .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.tv_sure:
                                        // Unlike the delay handler, the list is read when the user
                                        // confirms in the dialog, not when the row's button was
                                        // tapped.
                                        List<FaHuoDuiHuanModel.OrderBean> list = adapter.getList();
                                        Map<String, String> map = new HashMap<>();
                                        map.put("uid", FastData.getUserId());
                                        map.put("orderid", list.get(position).getId());
                                        Api.getInstanceGson().receiveorder(ToparamJson.ToMaptJson(map))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(model -> {
                                                    if (model.getCode() == 200) {
                                                        ToastUtil.show(getActivity(), "收货成功");
                                                        // A successful receipt reloads the list through
                                                        // getDate.
                                                        getDate();
                                                    } else {
                                                        ToastUtil.show(getActivity(), model.getErrmsg());
                                                        model.getCode();
                                                    }
                                                }, e -> {
                                                    Log.d("TAG", "", e);
                                                });
                                        // As in the delay dialog, it closes right after the
                                        // request is dispatched.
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
    }

    @Override
    public void attachView() {

    }
}
