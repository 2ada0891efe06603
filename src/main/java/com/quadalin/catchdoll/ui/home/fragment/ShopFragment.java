/*
 * Gift shop screen: a horizontal row of category tabs over a two-column goods grid, with the
 * user's commission shown in the title bar. initDatas sets up the title bar, refresh header and
 * both adapters. onResume and pull-to-refresh call initDate, which loads the categories with types
 * "3", marks the first as chosen and loads its goods through getGoods_id, and separately fetches
 * the user's commission. Tapping a tab reselects it and reloads goods; tapping a good opens its
 * details unless its canbuy is "0". For goods requests, 401 shows the empty view and 402 posts
 * UnLoginEvent.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseFragments;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.IndexTitleModel;
import com.quadalin.catchdoll.model.MineModel;
import com.quadalin.catchdoll.model.ShopListModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.activity.GoodsDetailsActivity;
import com.quadalin.catchdoll.ui.home.activity.RechargeBalanceActivity;
import com.quadalin.catchdoll.ui.home.adapter.Lipstick_Titile_Adatpter;
import com.quadalin.catchdoll.ui.home.adapter.ShopGoodsList_Adatpter;
import com.quadalin.catchdoll.ui.mine.activity.MineIndentActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.DynamicTimeFormat;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.SoundUtils;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class ShopFragment extends BaseFragments implements OnRefreshLoadMoreListener {
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.title_recyview)
    RecyclerView title_recyview;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.relno_date)
    RelativeLayout relno_date;
    private Lipstick_Titile_Adatpter title_adapter;
    private ShopGoodsList_Adatpter adatpter;
    private View dialog;

    /**
     * Takes no arguments; all data is fetched from the server once the fragment resumes.
     */
    public static ShopFragment newInstance() {
        return new ShopFragment();
    }


    @Override
    public void initDatas() {
        // The title adapter gets the screen width minus 50 pixels; for example, a 1080 px wide
        // display gives w = 1030.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int w = width-50;
        // Needs refreshLayout to be bound already, since it reads the layout's header and
        // registers this fragment as its listener.
        initfresh();
        titlebar.getCenterTextView().setText("礼品商城");
        titlebar.getLeftImageButton().setImageResource(R.mipmap.shop_indent);
        // The right custom view holds ivlottery, shop_flag and the tvnum balance text; here the
        // flag is hidden and ivlottery shows the balance icon.
        ImageView ivlottery = titlebar.getRightCustomView().findViewById(R.id.ivlottery);
        ImageView shop_flag = titlebar.getRightCustomView().findViewById(R.id.shop_flag);
        ivlottery.setImageResource(R.mipmap.ivbleance);
        shop_flag.setVisibility(View.GONE);

        title_adapter = new Lipstick_Titile_Adatpter(getActivity(),w);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
         // Horizontal orientation lays the category tabs out in a single scrolling row.
         linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        title_recyview.setAdapter(title_adapter);
        title_recyview.setLayoutManager(linearLayoutManager);

        adatpter = new ShopGoodsList_Adatpter(getActivity());
        recyview.setAdapter(adatpter);
        // Goods are shown two per row.
        recyview.setLayoutManager(new GridLayoutManager(getActivity(), 2));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads categories, goods and balance on every resume, including the first one, so
        // returning from recharge or details shows current values.
        initDate();
    }

    private void initDate() {
        // This one map serves both requests below, so the personal-info request is also sent with
        // types=3.
        Map<String, String> mapt = new HashMap<>();
        mapt.put("uid", FastData.getUserId());
        mapt.put("types","3");
        Api.getInstanceGson().indextitle(ToparamJson.ToMaptJson(mapt))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    // On 200 only index 0 is chosen and its goods requested; if the server sends
                    // no categories, no goods request is made and the grid keeps its old content.
                    if (model.getCode()==200){
                        List<IndexTitleModel.TypesBean> typebeans=model.getTypes();

                        for (int i = 0; i < typebeans.size(); i++) {
                            if (i ==0){
                                typebeans.get(i).setIschoose(true);
                                getGoods_id(typebeans.get(i).getId());
                            }else {
                                typebeans.get(i).setIschoose(false);
                            }
                        }

                        // Setting the list again also drops the previous tab selection, since
                        // every entry's flag was just rewritten above.
                        title_adapter.SetDate(typebeans);
                        title_adapter.notifyDataSetChanged();



                    }else {
                        // A failed category reply only shows a toast; the tabs and the grid are
                        // left unchanged.
                        ToastUtil.show(model.getErrmsg());

                    }
                }, throwable -> {
                    // Failures are only logged, and the tabs keep their previous state.
                    Log.d("TAG", "", throwable);
                });

        mapt.put("uid", FastData.getUserId());
        // Runs alongside the category request rather than after it, so the two replies can arrive
        // in either order.
        Api.getInstanceGson().indexpersonal(ToparamJson.ToMaptJson(mapt))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                            if (model.getCode() == 200) {

                                MineModel.UserBean user = model.getUser();

                                TextView tvnum = titlebar.getRightCustomView().findViewById(R.id.tvnum);
                                // The empty-string concatenation turns the commission value into
                                // text for the balance label in the title bar.
                                tvnum.setText(""+user.getCommission());

                            } else {

                                // A non-200 reply here only shows a toast; unlike the goods
                                // request, it never posts UnLoginEvent.
                                ToastUtil.show(getActivity(), model.getErrmsg());

                            }


                        }

                , throwable -> {
                    Log.d("TAG", "", throwable);
                });

    }


    private void initfresh() {
        // The bound 604800000 ms equals 7 × 24 × 3600 × 1000, so the random offset is always less
        // than seven days.
        int head = new Random().nextInt(604800000);
        ClassicsHeader refreshHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        refreshHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - head));//模拟更新于一周前
        refreshHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // This second call replaces the SimpleDateFormat set just above, so only
        // DynamicTimeFormat's "更新于 %s" pattern is used.
        refreshHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));

        // This fragment handles both callbacks; onRefresh reloads data and onLoadMore does
        // nothing.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void configViews() {
        // Opens the recharge screen from the balance icon, playing the click sound only when the
        // sound setting is on.
        titlebar.getRightCustomView().findViewById(R.id.ivlottery).setOnClickListener(view -> {

            if (FastData.getSoundflag()) {
                SoundUtils.PlayMusic(getActivity());
            }
            ActivityUtils.startActivity(getActivity(), RechargeBalanceActivity.class);
            getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);

        });

        // The left button, which shows the order icon set in initDatas, opens the order list.
        titlebar.getLeftImageButton().setOnClickListener(view -> {

            if (FastData.getSoundflag()) {
                SoundUtils.PlayMusic(getActivity());
            }

            // "source" selects the list: "4" is the orders placed in this shop.
            Bundle bundle = new Bundle();
            bundle.putString("source", "4");
            ActivityUtils.startActivityForBundleData(getActivity(), MineIndentActivity.class, bundle);
            getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
        });


        // Item clicks read the adapter's current list, which getGoods_id replaced for the selected
        // tab.
        adatpter.setOnItemClickListener(new ShopGoodsList_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (FastData.getSoundflag()) {
                    SoundUtils.PlayMusic(getActivity());
                }
                List<ShopListModel.GoodsBean> list = adatpter.getList();

                Bundle bundle = new Bundle();
                bundle.putString("goodsid", list.get(position).getId());
                // source "2" is passed to GoodsDetailsActivity together with the good's id.
                bundle.putString("source","2");


                // A canbuy value of "0" blocks opening the details and only shows the one-per-user
                // limit toast; any other value opens the details screen.
                if (list.get(position).getCanbuy().equals("0")){

                    ToastUtil.show(getActivity(),"此类商品限购一个哦 !");
                }else{
                    ActivityUtils.startActivityForBundleData(getActivity(), GoodsDetailsActivity.class, bundle);
                    getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                }


            }
        });

// Tapping a tab marks only that index as chosen and requests its goods; tapping the tab that is
// already chosen fetches its goods again.
title_adapter.setOnItemClickListener(new Lipstick_Titile_Adatpter.OnItemClickListener() {
    @Override
    public void onItemClick(View view, int postion) {
        List<IndexTitleModel.TypesBean> list = title_adapter.getList();
        if (FastData.getSoundflag()) {
            SoundUtils.PlayMusic(getActivity());
        }

        for (int i = 0; i < list.size(); i++) {

            if (postion == i){
                list.get(i).setIschoose(true);
                getGoods_id(list.get(i).getId());
            }else{
                list.get(i).setIschoose(false);
            }

        }
        // The same list object is set back and redrawn, so the chosen flags update the tab
        // highlight.
        title_adapter.SetDate(list);
        title_adapter.notifyDataSetChanged();

    }
});

        // Sets the ivlottery click handler again with the same behaviour; a view keeps only its
        // latest click listener, so this one is the one that runs.
        titlebar.getRightCustomView().findViewById(R.id.ivlottery).setOnClickListener(view -> {

            if (FastData.getSoundflag()) {
                SoundUtils.PlayMusic(getActivity());
            }
            ActivityUtils.startActivity(getActivity(), RechargeBalanceActivity.class);
            getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);

        });

    }

    /**
     * Loads one category's goods. A 200 reply replaces the grid and hides the empty view. A 401
     * reply hides the grid and shows relno_date. A 402 reply posts UnLoginEvent. Other codes only
     * toast and leave visibility as it was.
     */
    private void getGoods_id(String id) {
        Map<String, String> mapt = new HashMap<>();
        mapt.put("uid", FastData.getUserId());
        mapt.put("type_id",id);
        Api.getInstanceGson().goods_shop(ToparamJson.ToMaptJson(mapt))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {


                            if (model.getCode() == 200) {
                                List<ShopListModel.GoodsBean> goods = model.getGoods();
                                adatpter.SetDate(goods);
                                adatpter.notifyDataSetChanged();

                                recyview.setVisibility(View.VISIBLE);
                                relno_date.setVisibility(View.GONE);

                            } else {

                                ToastUtil.show(getActivity(), model.getErrmsg());
                                if (model.getCode()==401){
                                    recyview.setVisibility(View.GONE);
                                    relno_date.setVisibility(View.VISIBLE);
                                }else if (model.getCode() == 402) {
                                    EventBus.getDefault().post(new UnLoginEvent());

                                }

                            }

                        }

                , throwable -> {
                    // Failures are only logged, and the grid and empty view keep their current
                    // state.
                    Log.d("TAG", "", throwable);
                });


    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutResId() {
        // The layout must contain every id that ShopFragment_ViewBinding requires, or binding
        // throws.
        return R.layout.fragment_gashapon;
    }

    @Override
    public void attachView() {

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, before initDate's requests return, so new data
        // appears after the spinner is gone.
        refreshLayout.finishRefresh();
        initDate();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
