/*
 * Drives the lipstick home tab, which shows a row of categories above a two-column goods grid.
 * initDatas starts the category request; on success the first category is marked chosen and its
 * goods are loaded through getGoods_id, and tapping another category re-marks the selection and
 * calls getGoods_id again. The gold balance in the title bar is refetched on every resume and
 * whenever the fragment is shown again. Each request runs on the io scheduler, delivers on the
 * main thread and is held in one CompositeDisposable that onDestroyView clears. configViews uses
 * both adapters, so it needs initDatas to have run first.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.FileDownloader;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseFragments;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.IndexPinPai;
import com.quadalin.catchdoll.model.IndexTitleModel;
import com.quadalin.catchdoll.model.Index_GoodsKh_Model;
import com.quadalin.catchdoll.model.MineModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.cuostomview.NetWorkSpeedUtils;
import com.quadalin.catchdoll.ui.home.activity.IndentActivity;
import com.quadalin.catchdoll.ui.home.activity.RechargeActivity;
import com.quadalin.catchdoll.ui.home.activity.StartPlayActivity;
import com.quadalin.catchdoll.ui.home.adapter.Lipstick_Goods_Adatpter;
import com.quadalin.catchdoll.ui.home.adapter.Lipstick_Titile_Adatpter;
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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class LipstickFragment extends BaseFragments implements OnRefreshLoadMoreListener {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.title_recyview)
    RecyclerView titlerecyview;
    @BindView(R.id.chaild_recyview)
    RecyclerView chaildrecyview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_nodate)

    RelativeLayout iv_nodate;
    Lipstick_Titile_Adatpter title_adapter;
    private Lipstick_Goods_Adatpter chaildadatpter;

    /**
     * Static, so every call to newInstance overwrites it for all instances, not just the one being
     * returned.
     */
    private static String mtitle;
    private int screen_width, screen_height;
    /**
     * Fraction that getDisplayMetrics recomputes from the screen height: 0.57 above 1920 px,
     * otherwise 0.65.
     */
    private float dialogheight = (float) 0.65;
    private NetWorkSpeedUtils utils;
    private List<IndexTitleModel.TypesBean> types;
    private List<IndexPinPai.BrandBean> brand;
    /**
     * Holds every subscription this fragment starts, so one clear in onDestroyView cancels all
     * requests still in flight.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Latest goods request, kept separately so the next category tap can cancel it before starting
     * another.
     */
    private Disposable goodsDisposable;
    /**
     * Stores the title in the static field and returns a fragment with no arguments Bundle.
     */
    public static LipstickFragment newInstance(String title) {
        mtitle = title;
        return new LipstickFragment();
    }

    private Handler handlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Prepares the pull-to-refresh header and makes this fragment the listener for both refresh
     * and load-more gestures.
     */
    private void initfresh() {
        FileDownloader.setup(getActivity());
        Random random = new Random();
        // One week in milliseconds: 1000 * 60 * 60 * 24 * 7 = 604,800,000, which still fits in an
        // int.
        int i = (1000 * 60 * 60 * 24 * 7);
        // nextInt returns 0 to 604,799,999, so the header's last-update time is set to a random
        // moment within the past week.
        int in = random.nextInt(i);
        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // throws ClassCastException here.
        ClassicsHeader classicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        classicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - in));
        classicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        classicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initDatas() {
        // The category request starts before the adapters are created, but its result is posted to
        // the main thread and so runs only after this method returns, by which time title_adapter
        // and chaildadatpter exist.
        initfresh();
        ImageView iv = titlebar.getRightCustomView().findViewById(R.id.ivflag);
        iv.setImageResource(R.mipmap.home_rechager);
        getDisplayMetrics();
        initJPush();
        getIndexDate();
        int devicewidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Subtracts 50 px before passing the width to the category adapter, for example 1080
        // becomes 1030.
        devicewidth = devicewidth - 50;
        new LinearLayoutManager(getContext()).setOrientation(LinearLayoutManager.HORIZONTAL);
        title_adapter = new Lipstick_Titile_Adatpter(getActivity(),devicewidth);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        titlerecyview.setAdapter(title_adapter);
        titlerecyview.setLayoutManager(layoutManager);
        chaildadatpter = new Lipstick_Goods_Adatpter(getActivity(), 2);
        chaildrecyview.setAdapter(chaildadatpter);
        // Two columns, and vertical scrolling is turned off, so the grid itself never consumes
        // vertical drags.
        chaildrecyview.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Clearing before super disposes pending requests, so none of their callbacks touch views
        // after teardown; clear rather than dispose leaves the set usable if the view is created
        // again.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    public void getDisplayMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screen_width = dm.widthPixels;
        screen_height = dm.heightPixels;
        // Only heights strictly above 1920 take 0.57: a 2340 px screen gets 0.57, while exactly
        // 1920 still gets 0.65.
        if (screen_height > 1920) {
            dialogheight = (float) 0.57;
        } else {
            dialogheight = (float) 0.65;
        }
        Log.i("TAG", "screen_height======" + screen_height);
    }

    /**
     * Registers an empty alias plus a tag set that holds the user id when one is stored, or no
     * tags when it is empty.
     */
    private void initJPush() {
        Set<String> set = new HashSet<>();
        if (!TextUtils.isEmpty(FastData.getUserId())) {
            set.add(FastData.getUserId());
        }
        JPushInterface.setAliasAndTags(getActivity(), "", set, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                switch (i) {
                    case 0:
                        Log.e("TAG", "Set tag and alias success极光推送别名设置成功");
                        break;
                    case 6002:
                        Log.e("TAG", "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试");
                        break;
                    default:
                        Log.e("TAG", "极光推送设置失败，Failed with errorCode = " + i);
                        break;
                }
            }
        });
    }

    /**
     * Loads the category list for the user; keys and values are added in matching order, uid with
     * the user id and types with "0".
     */
    private void getIndexDate() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        Gson gson = new Gson();
        List<String> keys = new ArrayList<>();
        keys.add("uid");
        keys.add("types");
        List<String> values = new ArrayList<>();
        values.add(FastData.getUserId());
        values.add("0");

        compositeDisposable.add(Api.getInstanceGson().indextitle(ToparamJson.ToListJson(keys, values))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    // Any code other than 200 shows errmsg as a toast, and 402 also posts an
                    // UnLoginEvent; a network error is only logged and leaves the views as they
                    // were.
                    if (model.getCode() == 200) {
                        types = model.getTypes();
                        // Resets the selection to the first entry, for example three categories
                        // become true, false, false.
                        for (int i = 0; i < types.size(); i++) {
                            if (i == 0) {
                                types.get(i).setIschoose(true);
                            } else {
                                types.get(i).setIschoose(false);
                            }
                        }
                        title_adapter.SetDate(types);
                        title_adapter.notifyDataSetChanged();
                        // An empty types list clears the grid and shows the empty view.
                        if (types.isEmpty()) {
                            chaildadatpter.SetDate(new ArrayList<>());
                            chaildadatpter.notifyDataSetChanged();
                            chaildrecyview.setVisibility(View.GONE);
                            iv_nodate.setVisibility(View.VISIBLE);
                        } else {
                            // Fetching goods for the first category keeps the grid in step with
                            // the category that was just marked chosen.
                            getGoods_id(types.get(0).getId());
                        }
                    } else {
                        if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                        ToastUtil.show(model.getErrmsg());
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                }));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Loads the goods of one category into the grid. On 200 the grid is shown and the empty view
     * hidden; on 401 whatever list came back is set and the empty view is shown instead; on 402 an
     * UnLoginEvent is posted; every non-200 code also shows errmsg.
     */
    private void getGoods_id(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        map.put("type_id", id);
        // remove also disposes the older request, so a slow earlier response cannot overwrite the
        // goods of a category tapped later. On the first call the field is still null.
        if (goodsDisposable != null) {
            compositeDisposable.remove(goodsDisposable);
        }
        goodsDisposable = Api.getInstanceGson().indexgoods_kh(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        List<Index_GoodsKh_Model.GoodsBean> data = model.getGoods();
                        chaildadatpter.SetDate(data);
                        chaildadatpter.notifyDataSetChanged();
                        chaildrecyview.setVisibility(View.VISIBLE);
                        iv_nodate.setVisibility(View.GONE);
                    } else {
                        if (model.getCode() == 401) {
                            List<Index_GoodsKh_Model.GoodsBean> data = model.getGoods();
                            chaildadatpter.SetDate(data);
                            chaildadatpter.notifyDataSetChanged();
                            chaildrecyview.setVisibility(View.GONE);
                            iv_nodate.setVisibility(View.VISIBLE);
                        } else if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                        ToastUtil.show(getActivity(),model.getErrmsg());
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
        // Adding to the shared set means onDestroyView also cancels this request.
        compositeDisposable.add(goodsDisposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs again on returning from any activity launched here, such as recharge, so
        // the shown balance is refreshed each time.
        getDate();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getDate();
        }
    }

    /**
     * Fetches the user record and writes its gold value, converted to text, into the title bar's
     * gold counter; any other code only shows errmsg as a toast.
     */
    private void getDate() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        compositeDisposable.add(Api.getInstanceGson().indexpersonal(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        MineModel.UserBean user = model.getUser();
                        TextView tvgoldnum = titlebar.getRightCustomView().findViewById(R.id.tvgoldnum);
                        tvgoldnum.setText(user.getGold()+"");
                    } else {
                        ToastUtil.show(getActivity(),model.getErrmsg());
                        model.getCode();
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                }));

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_lipstick;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void configViews() {
        // A goods tap passes the tapped item's id and game price to StartPlayActivity; the list is
        // read at tap time, so position indexes the data currently shown.
        chaildadatpter.setOnItemClickListener(new Lipstick_Goods_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (FastData.getSoundflag()) {
                    SoundUtils.PlayMusic(getActivity());
                }
                List<Index_GoodsKh_Model.GoodsBean> list = chaildadatpter.getList();
                Bundle bundle = new Bundle();
                bundle.putString("goodsid", list.get(position).getId());
                bundle.putString("needmoney", list.get(position).getGameprice());
                ActivityUtils.startActivityForBundleData(getActivity(), StartPlayActivity.class, bundle);
                getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
            }
        });
        // The right title-bar view opens recharge and the left box icon opens orders, each with
        // the same open animation as a goods tap.
        titlebar.getRightCustomView().setOnClickListener(v -> {
            SoundUtils.PlayMusic(getActivity());
            ActivityUtils.startActivity(getActivity(), RechargeActivity.class);
            getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
        });
        titlebar.getLeftCustomView().findViewById(R.id.ivleftbox).setOnClickListener(v -> {
            SoundUtils.PlayMusic(getActivity());
            ActivityUtils.startActivity(getActivity(),IndentActivity.class);
            getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
        });
        title_adapter.setOnItemClickListener(new Lipstick_Titile_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<IndexTitleModel.TypesBean> list = title_adapter.getList();
                // This click checks the sound flag before playing.
                if (FastData.getSoundflag()){
                    SoundUtils.PlayMusic(getActivity());
                }

                // Marks only the tapped position as chosen and starts one goods request, for it;
                // for example a tap on position 2 of 4 gives false, false, true, false.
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
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once rather than when the reload finishes, and
        // getIndexDate then resets the selection to the first category.
        refreshLayout.finishRefresh();
        getIndexDate();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the load-more gesture at once; the grid has no further pages to fetch.
        refreshLayout.finishLoadMore();
    }
}
