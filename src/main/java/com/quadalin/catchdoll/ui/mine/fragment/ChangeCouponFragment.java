/*
 * Lists exchangeable goods for the current user in a two-column grid and lets the user exchange
 * one after a confirmation dialog. initDatas creates the adapter, attaches it to the RecyclerView
 * and requests the list with the user id. A code of 200 fills the grid; any other code shows the
 * server message, and 402 also posts UnLoginEvent. configViews sets the item listener on that same
 * adapter, so initDatas must run first. Confirming sends uid and goods_id, and a 200 reply shows a
 * success toast and finishes the host activity.
 */
package com.quadalin.catchdoll.ui.mine.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseFragments;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.IntegralChangeModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.mine.adapter.IntegerChangejinbquan_Adatpter;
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

public class ChangeCouponFragment extends BaseFragments {


    @BindView(R.id.recyview)
    RecyclerView recyview;
    /**
     * Created in initDatas and read by configViews and both response callbacks, so it stays null
     * until initDatas has run.
     */
    private IntegerChangejinbquan_Adatpter adatpter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(getActivity());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_change_coupon;
    }

    @Override
    public void attachView() {

    }


    @Override
    public void initDatas() {
        adatpter = new IntegerChangejinbquan_Adatpter(getActivity());
        recyview.setAdapter(adatpter);
        // Two columns, so items fill left then right, row by row.
        recyview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        Map<String, String> params = new HashMap<>();
        // The request body carries only the user id, and ToparamJson.ToMaptJson turns the map into
        // the form the API method takes.
        params.put("uid", FastData.getUserId());

        // The network call runs on an io thread and the reply is delivered on the main thread,
        // which the adapter update and the toast need.
        Api.getInstanceGson().IntegralChangeJbJq(ToparamJson.ToMaptJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(goodsbean -> {
                    if (goodsbean.getCode() == 200) {
                        List<IntegralChangeModel.GoodsBean> list = goodsbean.getGoods();
                        // The adapter takes the new list, and notifyDataSetChanged redraws every
                        // cell because no finer change is known.
                        adatpter.SetDate(list);
                        adatpter.notifyDataSetChanged();
                    } else {
                        ToastUtil.show(getActivity(), goodsbean.getErrmsg());
                        // Code 402 also posts UnLoginEvent on the default EventBus for whatever
                        // subscribers listen for it.
                        if (goodsbean.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }
                }, Throwable -> {
                    // Network or parse errors are only logged, so the grid stays as it was and the
                    // user sees nothing.
                    Log.d("TAG", "", Throwable);
                });

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void configViews() {
        adatpter.setOnItemByClickListener(new IntegerChangejinbquan_Adatpter.OnItemByClickListener() {
            @Override
            public void onItemClick(int pos) {

                // The list is read at tap time, so pos indexes the same data the grid is showing.
                List<IntegralChangeModel.GoodsBean> list = adatpter.getList();

                View popupview = View.inflate(getActivity(), R.layout.dialog_del_view, null);
                TextView tvcontent = (TextView) popupview.findViewById(R.id.tvmesg);
                tvcontent.setText("确定兑换?");
                // The dialog is 70% of the screen wide, dims the background to 0.6 and closes on
                // an outside tap. Only clicks on tv_sure and tvcancle reach the listener below.
                new TDialog.Builder(getActivity().getSupportFragmentManager())
                        .setScreenWidthAspect(getActivity(), 0.7f)
                        .setCancelableOutside(true)
                        .setDialogView(popupview)
                        .setDimAmount(0.6f)
                        .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.tv_sure:
                                        Map<String, String> params = new HashMap<>();
                                        params.put("uid", FastData.getUserId());
                                        // pos comes from the tapped item, so goods_id is that
                                        // item's id.
                                        params.put("goods_id", list.get(pos).getId());

                                        Api.getInstanceGson().StartIntegralChange(ToparamJson.ToMaptJson(params))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(baen -> {
                                                    if (baen.getCode() == 200) {
                                                        ToastUtil.show("兑换成功");
                                                        // The reply can arrive after the fragment is
                                                        // detached, when getActivity returns null, so it is
                                                        // checked before finishing.
                                                        if (getActivity() != null) {
                                                            getActivity().finish();
                                                        }
                                                    } else {
                                                        ToastUtil.show(getActivity(), baen.getErrmsg());
                                                        if (baen.getCode() == 402) {
                                                        }
                                                    }
                                                }, Throwable -> {
                                                    Log.d("TAG", "", Throwable);
                                                });

                                        // The dialog closes as soon as the request is subscribed,
                                        // without waiting for its reply.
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
}
