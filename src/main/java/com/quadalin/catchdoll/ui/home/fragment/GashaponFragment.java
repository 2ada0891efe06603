/*
 * Gashapon goods screen that fetches the category titles and the user's ticket count each time it
 * resumes. It selects the first category and loads its goods into the list, and reloads goods
 * whenever another title is tapped. Requests run on the io scheduler and deliver on the main
 * thread. All of them are held in one CompositeDisposable that onPause clears, so no response from
 * them is handled after pausing. A goods tap opens TestWebActivity on a page built from the goods
 * id, user id and app version; the title bar buttons open the order and recharge lottery screens.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BackgroundMusic;
import com.quadalin.catchdoll.base.BaseFragments;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.GashaonListModel;
import com.quadalin.catchdoll.model.IndexTitleModel;
import com.quadalin.catchdoll.model.MineModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.activity.IndentActivity;
import com.quadalin.catchdoll.ui.home.activity.RechargeLotteryActivity;
import com.quadalin.catchdoll.ui.home.activity.TestWebActivity;
import com.quadalin.catchdoll.ui.home.adapter.Gashaon_Goods_Adatpter;
import com.quadalin.catchdoll.ui.home.adapter.Gashaon_youhui_Adatpter;
import com.quadalin.catchdoll.ui.home.adapter.Lipstick_Titile_Adatpter;
import com.quadalin.catchdoll.utils.APKVersionCodeUtils;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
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

public class GashaponFragment extends BaseFragments implements OnRefreshLoadMoreListener {

    /**
     * Goods list adapter, created in initDatas and filled by getGoods_id.
     */
    private Gashaon_Goods_Adatpter adatpter;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.relno_date)
    RelativeLayout relnodate;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_recyview)
    RecyclerView title_recyview;


    private Gashaon_youhui_Adatpter ticketadapter;
    private Lipstick_Titile_Adatpter title_adapter;
    private View dialog;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Owns every request started here; it is cleared in onPause and refilled by initDate on the
     * next onResume.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The latest goods request, kept apart so that a new category selection can cancel the
     * previous one before it lands.
     */
    private Disposable goodsDisposable;
    /**
     * Static, so every instance shares it. Only used when the fragment has no arguments; the
     * title stored in the arguments by newInstance decides whether the title bar is hidden.
     */
    private static String mtitle;

    public GashaponFragment() {
    }

    /**
     * Stores the title both in the arguments, which survive fragment recreation, and in the shared
     * static field.
     */
    public static GashaponFragment newInstance(String title) {
        GashaponFragment fragment = new GashaponFragment();
        mtitle = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_gashapon;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        String title = getArguments() != null ? getArguments().getString("title") : mtitle;
        // Any non-empty title hides the title bar; null or empty keeps it shown.
        if (!TextUtils.isEmpty(title)) {
            titlebar.setVisibility(View.GONE);
        }
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        initfresh();
        // The title adapter gets the screen width less 50 pixels; for example, 1080 becomes 1030.
        int w = screenWidth - 50;
        title_adapter = new Lipstick_Titile_Adatpter(getActivity(), w);
        LinearLayoutManager ms = new LinearLayoutManager(getContext());
        // The horizontal layout makes the categories a single scrolling row above the vertical
        // goods list.
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        title_recyview.setAdapter(title_adapter);
        title_recyview.setLayoutManager(ms);
        adatpter = new Gashaon_Goods_Adatpter(getActivity());
        recyview.setAdapter(adatpter);
        recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once, so titles and tickets refresh when returning from
        // another screen, such as the web page launched with request code 10006.
        initDate();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing here stops pending callbacks from touching views while paused; the matching
        // reload happens in onResume.
        disposables.clear();
    }

    /**
     * Fires two independent requests, and the title response also triggers the goods request for
     * the first category.
     */
    private void initDate() {
        Map<String, String> maps = new HashMap<>();
        maps.put("uid", FastData.getUserId());
        maps.put("types", "1");
        disposables.add(Api.getInstanceGson().indextitle(ToparamJson.ToMaptJson(maps)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(response -> {

            if (response.getCode() == 200) {
                List<IndexTitleModel.TypesBean> types = response.getTypes();
                // Marks only index 0 as chosen and loads its goods; with an empty list no goods
                // request is made and the adapter gets an empty title list.
                for (int i = 0; i < types.size(); i++) {
                    if (i == 0) {
                        types.get(i).setIschoose(true);
                        getGoods_id(types.get(i).getId());
                    } else {
                        types.get(i).setIschoose(false);
                    }

                }
                title_adapter.SetDate(types);
                title_adapter.notifyDataSetChanged();
            } else {
                ToastUtil.show(response.getErrmsg());
            }
        }, e -> Log.d("TAG", "", e)));
        // Reuses the same map, so this request also carries types=1 alongside uid.
        maps.put("uid", FastData.getUserId());
        disposables.add(Api.getInstanceGson().indexpersonal(ToparamJson.ToMaptJson(maps)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(response -> {
            if (response.getCode() == 200) {
                MineModel.UserBean user = response.getUser();
                // The ticket count goes into the tvnum text inside the title bar's right custom
                // view; concatenating with "" turns the value into text.
                TextView tvtickets = titlebar.getRightCustomView().findViewById(R.id.tvnum);
                tvtickets.setText(user.getTicket() + "");
            } else {
                ToastUtil.show(getActivity(), response.getErrmsg());
                response.getCode();
            }
        }, e -> Log.d("TAG", "", e)));

    }

    private void initfresh() {
        Random random = new Random();
        // Picks a random offset below one week in milliseconds, 1000*60*60*24*7 = 604800000, which
        // still fits in an int; the header then shows a last-update time somewhere in the past
        // week.
        int increase = random.nextInt(1000 * 60 * 60 * 24 * 7);
        ClassicsHeader localClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        localClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - increase));
        localClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        localClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));

        // This fragment handles pull-to-refresh through onRefresh, while onLoadMore does nothing.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void configViews() {
        // The left button plays the click sound if sound is enabled, then opens IndentActivity
        // with the shared slide animation.
        titlebar.getLeftImageButton().setOnClickListener(v -> {
            if (FastData.getSoundflag()) {
                SoundUtils.PlayMusic(getActivity());
            }
            ActivityUtils.startActivity(getActivity(), IndentActivity.class);
            getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
        });
        adatpter.setOnItemClickListener(new Gashaon_Goods_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (FastData.getSoundflag()) {
                    SoundUtils.PlayMusic(getActivity());
                }
                // Background music is paused before the web game opens.
                if (BackgroundMusic.getInstance(getActivity()).isBackgroundMusicPlaying()) {
                    BackgroundMusic.getInstance(getActivity()).pauseBackgroundMusic();
                }

                List<GashaonListModel.GoodsBean> list = adatpter.getList();
                Bundle bundle = new Bundle();
                // The page URL joins the goods id and user id with platform=1 and the app version
                // name; for example, id 7 and uid 42 give
                // wap/Turnegg/main?id=7&uid=42&platform=1&version=… after IMAGEURL.
                bundle.putString("url", Constant.IMAGEURL + "wap/Turnegg/main?id=" + list.get(position).getId() + "&uid="
                        + FastData.getUserId() + "&platform=1&version=" + APKVersionCodeUtils.getVerName(getActivity()));
                bundle.putInt("paly_type", 1);
                // Request code 10006 marks this launch, and onActivityResult only passes results
                // on to the superclass.
                ActivityUtils.startActivityForBundleDataForResult(getActivity(), TestWebActivity.class, bundle, 10006);
                getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
            }

        });
        title_adapter.setOnItemClickListener(new Lipstick_Titile_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<IndexTitleModel.TypesBean> list = title_adapter.getList();
                if (FastData.getSoundflag()) {
                    SoundUtils.PlayMusic(getActivity());
                }

                // Follows the same single-selection rule as initDate: the tapped index becomes
                // chosen, all others are cleared, and goods reload for the tapped id.
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(i).setIschoose(true);
                        getGoods_id(list.get(i).getId());
                    } else {
                        list.get(i).setIschoose(false);
                    }
                }
                title_adapter.SetDate(list);
                title_adapter.notifyDataSetChanged();
            }

        });
        //充值抽奖
        titlebar.getRightCustomView().findViewById(R.id.ivlottery).setOnClickListener(v -> {
            if (FastData.getSoundflag()) {
                SoundUtils.PlayMusic(getActivity());
            }
            ActivityUtils.startActivity(getActivity(), RechargeLotteryActivity.class);
            getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
        });
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads goods for one category id and shows them, replacing whatever list was shown before.
     */
    private void getGoods_id(String id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("uid", FastData.getUserId());
        maps.put("type_id", id);
        // remove also disposes the earlier request, so a slow response for a previously chosen
        // category cannot overwrite the current one.
        if (goodsDisposable != null) {
            disposables.remove(goodsDisposable);
        }
        goodsDisposable = Api.getInstanceGson().indexgoods_egg(ToparamJson.ToMaptJson(maps)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(response -> {

            if (response.getCode() == 200) {
                List<GashaonListModel.GoodsBean> goods = response.getGoods();
                // A success always restores the list and hides the placeholder, undoing an earlier
                // 401.
                recyview.setVisibility(View.VISIBLE);
                relnodate.setVisibility(View.GONE);
                adatpter.SetDate(goods);
                adatpter.notifyDataSetChanged();
            } else {
                ToastUtil.show(getActivity(), response.getErrmsg());
                // Every non-200 code shows the server message; 401 also swaps the list for the
                // no-data placeholder, and 402 posts an UnLoginEvent for any subscriber.
                if (response.getCode() == 401) {
                    recyview.setVisibility(View.GONE);
                    relnodate.setVisibility(View.VISIBLE);
                } else if (response.getCode() == 402) {
                    EventBus.getDefault().post(new UnLoginEvent());
                }

            }
        }, e -> Log.d("TAG", "", e));
        disposables.add(goodsDisposable);


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, before the reload completes, so it does not
        // track the request.
        refreshLayout.finishRefresh();
        initDate();

    }
}
