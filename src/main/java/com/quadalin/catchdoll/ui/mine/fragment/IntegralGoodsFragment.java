/*
 * Shows goods for exchange grouped by type, with a horizontal strip of type tabs above a
 * two-column goods grid. initDatas sets the title bar's visibility from the "ishide" argument,
 * starts the type request and builds both adapters. getTitle marks the first type as chosen and
 * passes its id to getTypeidGoods, which fills the grid or shows the empty view. configViews makes
 * a tab tap reselect the tab and reload through getTypeidGoods, and a goods tap open
 * IntegralGoodsDetailsActivity with that goods' id.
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
import com.quadalin.catchdoll.model.ChageGoodsModel;
import com.quadalin.catchdoll.model.IndexTitleModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.activity.IntegralGoodsDetailsActivity;
import com.quadalin.catchdoll.ui.home.adapter.Lipstick_Titile_Adatpter;
import com.quadalin.catchdoll.ui.home.model.HomeTitleModle;
import com.quadalin.catchdoll.ui.mine.adapter.IntegralGoods_Adatpter;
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

public class IntegralGoodsFragment extends BaseFragments {
    @BindView(R.id.recyview)
    RecyclerView recyclerView;
    @BindView(R.id.title_recyview)
    RecyclerView titlerecyclerView;
    @BindView(R.id.relno_date)
    RelativeLayout rel_none;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    private Lipstick_Titile_Adatpter title_adapter;
    private List<HomeTitleModle> title_list = new ArrayList<>();
    private IntegralGoods_Adatpter adatpter;
    /**
     * ishide is static, so every newInstance call overwrites it for all instances. initDatas reads
     * the value from the fragment arguments instead.
     */
    static String ishide;
    /**
     * Set from the latest getTitle reply; tab clicks read title_adapter's list rather than this
     * field.
     */
    private List<IndexTitleModel.TypesBean> types;
    /**
     * Stores the flag in the static field and in the arguments. Only the value "show" makes the
     * title bar visible.
     */
    public static IntegralGoodsFragment newInstance(String str) {
        IntegralGoodsFragment fragment = new IntegralGoodsFragment();
        ishide=str;
        Bundle args = new Bundle();
        args.putString("ishide", str);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_integral_goods;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        Bundle args = getArguments();
        // Any other value, or missing arguments, hides the title bar.
        if (args != null && "show".equals(args.getString("ishide"))){
            titlebar.setVisibility(View.VISIBLE);
        }else {
            titlebar.setVisibility(View.GONE);
        }
        // getTitle starts before the adapters below are created. Its reply arrives through a later
        // main-thread message, by which point both adapters exist.
        getTitle();
        // Fills title_list with eight HomeTitleModle entries, with only the first marked true; the
        // tab adapter is given the types from getTitle.
        for (int i = 0; i < 8; i++) {
            if (i == 0) {
                HomeTitleModle model = new HomeTitleModle("新品推荐", true);
                title_list.add(model);
            } else {
                HomeTitleModle model = new HomeTitleModle("测试标题" + i, false);
                title_list.add(model);
            }
        }
        // Display width in pixels minus 50, passed to the tab adapter; for example, a
        // 1080-pixel-wide screen gives 1030.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - 50;
        title_adapter = new Lipstick_Titile_Adatpter(getActivity(), width);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        titlerecyclerView.setAdapter(title_adapter);
        titlerecyclerView.setLayoutManager(linearLayoutManager);
        //recyclerView
        adatpter = new IntegralGoods_Adatpter(getActivity());
        recyclerView.setAdapter(adatpter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    /**
     * Loads the goods types with types set to "2", marks the first type as chosen, and loads that
     * type's goods. An empty type list shows the empty view.
     */
    private void getTitle() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", FastData.getUserId());
        params.put("types", "2");

        Api.getInstanceGson().indextitle(ToparamJson.ToMaptJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(goodsbean -> {
                    if (goodsbean.getCode() == 200) {
                        types = goodsbean.getTypes();
                        // Only index 0 is marked chosen, so the first tab is highlighted and its
                        // goods are loaded below.
                        for (int i = 0; i < types.size(); i++) {
                            if (i == 0) {
                                types.get(i).setIschoose(true);
                            }else {
                                types.get(i).setIschoose(false);
                            }
                        }
                        title_adapter.SetDate(types);
                        title_adapter.notifyDataSetChanged();
                        // With no types there is no id to load, so the grid is hidden and the
                        // empty view is shown.
                        if (types.isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            rel_none.setVisibility(View.VISIBLE);
                        } else {
                            getTypeidGoods(types.get(0).getId());
                        }

                    } else {
                        // Other codes only show the message, and the tabs and grid stay as they
                        // were.
                        ToastUtil.show(goodsbean.getErrmsg());
                    }
                }, Throwable -> {
                    Log.d("TAG", "", Throwable);
                });


    }

    private void getTypeidGoods(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", FastData.getUserId());
        // Goods are requested per type id, together with the user id.
        params.put("type_id", id);
        Api.getInstanceGson().IntegralChangeGoods(ToparamJson.ToMaptJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(goodsbean -> {
                    if (goodsbean.getCode() == 200) {
                        List<ChageGoodsModel.GoodsBean> list = goodsbean.getGoods();
                        adatpter.SetDate(list);
                        adatpter.notifyDataSetChanged();
                        // Success shows the grid and hides the empty view, undoing an empty state
                        // set earlier by a 401 reply or an empty type list.
                        recyclerView.setVisibility(View.VISIBLE);
                        rel_none.setVisibility(View.GONE);
                    } else {
                        ToastUtil.show(getActivity(), goodsbean.getErrmsg());
                        // A 401 reply still passes its goods to the adapter, but hides the grid
                        // and shows the empty view.
                        if (goodsbean.getCode() == 401) {
                            List<ChageGoodsModel.GoodsBean> list = goodsbean.getGoods();
                            adatpter.SetDate(list);
                            adatpter.notifyDataSetChanged();
                            recyclerView.setVisibility(View.GONE);
                            rel_none.setVisibility(View.VISIBLE);

                        }
                        if (goodsbean.getCode() == 402) {
                            // Code 402 also posts UnLoginEvent on the default EventBus.
                            EventBus.getDefault().post(new UnLoginEvent());
                        }

                    }
                }, Throwable -> {
                    Log.d("TAG", "", Throwable);
                });

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void configViews() {
        adatpter.setOnItemClickListener(new IntegralGoods_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

                List<ChageGoodsModel.GoodsBean> list=adatpter.getList();
                Bundle bundle = new Bundle();
                // The detail activity receives the tapped goods' id under the key "goodsid".
                bundle.putString("goodsid",list.get(pos).getId());
                ActivityUtils.startActivityForBundleData(getActivity(), IntegralGoodsDetailsActivity.class, bundle);

            }
        });

        title_adapter.setOnItemClickListener(new Lipstick_Titile_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                List<IndexTitleModel.TypesBean> list = title_adapter.getList();
                // Marks only the tapped tab as chosen and loads its goods. Each tap starts its own
                // request, so the grid shows whichever reply is handled last.
                for (int i = 0; i < list.size(); i++) {
                    if (pos==i){
                        list.get(i).setIschoose(true);
                        getTypeidGoods(list.get(i).getId());
                    }else {
                        list.get(i).setIschoose(false);
                    }
                }
                // Redraws the strip so the highlight moves to the tapped tab.
                title_adapter.SetDate(list);
                title_adapter.notifyDataSetChanged();
            }
        });
    }
}
