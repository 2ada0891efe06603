/*
 * Lists the orders that giftbox_unreceive returns for the user with state 1, using an
 * Indentfh_Adatpter built with a fixed label. initDatas creates the adapter and starts the
 * request. configViews then opens IndentDetailsActivity with the tapped order's id. Because
 * configViews uses the adapter, it needs initDatas to have run first.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.quadalin.catchdoll.ui.home.adapter.Indentfh_Adatpter;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LuckBoxydhFragment extends BaseFragments {
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.relno_date)
    RelativeLayout relno_date;
    /**
     * Created in initDatas and read again by configViews.
     */
    private Indentfh_Adatpter adapter;

    @Override
    public void initDatas() {
        adapter = new Indentfh_Adatpter(getActivity(), "已兑换");
        recyview.setAdapter(adapter);
        recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        Map<String,String> map=new HashMap<>();
        map.put("uid", FastData.getUserId());
        // The state is sent as the string "1", like every other value in this map.
        map.put("state","1");
        Api.getInstanceGson().giftbox_unreceive(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    // On 200 the list is shown and filled, and on 401 only the empty view is
                    // shown. On 402 an UnLoginEvent is posted, and every non-200 code shows
                    // errmsg.
                    if (model.getCode() == 200) {
                        recyview.setVisibility(View.VISIBLE);
                        relno_date.setVisibility(View.GONE);
                        List<FaHuoDuiHuanModel.OrderBean> list=model.getOrder();
                        adapter.SetDate(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (model.getCode() == 401) {
                            relno_date.setVisibility(View.VISIBLE);
                            recyview.setVisibility(View.GONE);
                        }else if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                        ToastUtil.show(getActivity(),model.getErrmsg());
                    }
                }, throwable -> {
                    // A network error also switches to the empty view, so a failure looks the same
                    // as having no orders.
                    Log.d("TAG", "", throwable);
                    relno_date.setVisibility(View.VISIBLE);
                    recyview.setVisibility(View.GONE);
                });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_luck_boxydh;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void configViews() {
        adapter.setOnItemClickListener(new Indentfh_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the adapter's current list at tap time, so position matches the data being
                // displayed.
                List <FaHuoDuiHuanModel.OrderBean>list=adapter.getList();
             Bundle bundle=new Bundle();
                bundle.putString("orderid", list.get(position).getId());
                ActivityUtils.startActivityForBundleData(getActivity(), IndentDetailsActivity.class,bundle);
            }
        });
    }
}
