/*
 * Shows a two-column grid of second-hand goods for the current user, plus a horizontal title bar.
 * initDatas sets up both lists and fetches the goods once. configViews then attaches click
 * handlers to the two adapters, so it depends on initDatas having created them. Tapping an item
 * opens the goods detail screen, and the adapter's second callback opens IndentQuerenActivity.
 */
package com.quadalin.catchdoll.ui.mine.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseFragments;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.SecondShopModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.activity.GoodsDetailsActivity;
import com.quadalin.catchdoll.ui.home.adapter.Lipstick_Titile_Adatpter;
import com.quadalin.catchdoll.ui.home.model.HomeTitleModle;
import com.quadalin.catchdoll.ui.mine.activity.IndentQuerenActivity;
import com.quadalin.catchdoll.ui.mine.adapter.SecondhandShop_Adatpter;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//二手商铺
public class SecondhandShopFragment extends BaseFragments {


    /**
     * Goods grid, filled only from the goods_second reply.
     */
    @BindView(R.id.recyview)
    RecyclerView recyclerView;
    @BindView(R.id.relno_date)
    RelativeLayout relno_date;
    /**
     * Horizontal bar; its adapter is given the screen width minus 50 pixels.
     */
    @BindView(R.id.title_recyview)
    RecyclerView titlerecyclerView;
    private SecondhandShop_Adatpter adatpter;
    private Lipstick_Titile_Adatpter title_adapter;

    /**
     * A field, not a local, so entries appended in initDatas persist: a second call to initDatas
     * would leave sixteen entries.
     */
    private List<HomeTitleModle> title_list = new ArrayList<>();


    @Override
    protected void lazyLoad() {

    }


    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_integral_goods;
    }

    @Override
    public void initDatas() {
        adatpter = new SecondhandShop_Adatpter(getActivity());
        recyclerView.setAdapter(adatpter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // Only uid is sent. On 200 the returned goods replace the adapter data. Otherwise the
        // server message is shown, and 402 also posts UnLoginEvent. Network errors are only
        // logged.
        Map<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        Api.getInstanceGson().goods_second(ToparamJson.ToMaptJson(map)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(model -> {
            if (model.getCode() == 200) {
                List<SecondShopModel.GoodsBean> list = model.getGoods();
                adatpter.SetDate(list);
                adatpter.notifyDataSetChanged();
            } else {
                ToastUtil.show(getActivity(),model.getErrmsg());
                if (model.getCode() == 402){
                    EventBus.getDefault().post(new UnLoginEvent());
                }
            }
        }, e -> {
            Log.d("TAG", "", e);
        });




        // Builds eight titles: index 0 is 新品推荐, marked true, and indices 1 to 7 are 测试标题1 to
        // 测试标题7, marked false.
        for (int i = 0; i < 8; i++) {
            if (i == 0) {
                HomeTitleModle homeTitleModle = new HomeTitleModle("新品推荐", true);
                title_list.add(homeTitleModle);
            } else {
                HomeTitleModle homeTitleModle = new HomeTitleModle("测试标题" + i, false);
                title_list.add(homeTitleModle);
            }
        }
        // Full display width in pixels; 50 is subtracted before it is passed to the title adapter.
        int widthPixels = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        title_adapter = new Lipstick_Titile_Adatpter(getActivity(), widthPixels - 50);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        titlerecyclerView.setAdapter(title_adapter);
        titlerecyclerView.setLayoutManager(layoutManager);

    }


    @Override
    public void configViews() {
        // Opens goods details with the tapped item's id and a fixed source of "1".
        adatpter.setOnItemClickListener(new SecondhandShop_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                List<SecondShopModel.GoodsBean> list = adatpter.getList();
                Bundle bundle = new Bundle();
                bundle.putString("goodsid",list.get(i).getId());
                bundle.putString("source","1");
                ActivityUtils.startActivityForBundleData(getActivity(), GoodsDetailsActivity.class,bundle);
            }
        });
        // The tapped position is ignored; IndentQuerenActivity is opened with no bundle.
        adatpter.setOnItemByClickListener(new SecondhandShop_Adatpter.OnItemByClickListener() {
            @Override
            public void onItemClick(int i) {
                ActivityUtils.startActivity(getActivity(), IndentQuerenActivity.class);
            }
        });

        title_adapter.setOnItemClickListener(new Lipstick_Titile_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int i) {
            }
        });

    }
}
