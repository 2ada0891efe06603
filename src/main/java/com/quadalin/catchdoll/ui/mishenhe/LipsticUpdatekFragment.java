/*
 * Runs a screen with a horizontal row of category tabs above a two-column grid of goods, and keeps
 * the gold count in the title bar current. initDatas sets up the pull-to-refresh header, reads the
 * screen size, registers the push alias and tags, starts the category request and builds both
 * adapters; configViews then attaches click handlers to those adapters, so it has to run after
 * initDatas. getIndexDate loads the categories, selects the first one and asks getGoods_id for its
 * goods. Tapping a tab reruns getGoods_id for that tab, and pull-to-refresh reruns getIndexDate.
 * getDate re-reads the gold count on resume and whenever the fragment is shown again.
 */
package com.quadalin.catchdoll.ui.mishenhe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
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

public class LipsticUpdatekFragment extends BaseFragments implements OnRefreshLoadMoreListener {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.title_recyview)
    RecyclerView titlerecyview;
    @BindView(R.id.chaild_recyview)
    RecyclerView chaildrecyview;
    Lipstick_Titile_Adatpter title_adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_nodate)
    RelativeLayout iv_nodate;
    private Lipstick_Goods_Adatpter chaildadatpter;
    private int screen_width, screen_height;
    /**
     * Fraction of the screen height for a dialog, set by getDisplayMetrics: 0.57 on screens taller
     * than 1920 pixels, otherwise 0.65.
     */
    private float dialogheight = 0.65f;
    /**
     * Static, so every instance shares one value and the latest newInstance call decides it.
     */
    private static String mtitle;
    /**
     * Category list from the last successful index response; getIndexDate replaces it and marks
     * entry 0 as chosen.
     */
    private List<IndexTitleModel.TypesBean> types;
    private List<IndexPinPai.BrandBean> brand;
    private NetWorkSpeedUtils utils;

    public static LipsticUpdatekFragment newInstance(String title) {
        LipsticUpdatekFragment fragment = new LipsticUpdatekFragment();
        // The title goes into the shared static field before the fragment is returned, not into
        // the fragment's arguments.
        mtitle = title;
        return fragment;
    }

    private void initfresh() {
        // Initialises the FileDownloader library with the host activity before anything else in
        // this fragment uses it.
        FileDownloader.setup(getActivity());
        Random random = new Random();
        // The bound is one week in milliseconds: 3600 * 1000 * 24 * 7 = 604,800,000, which still
        // fits in an int. The header's last-update time is therefore set to somewhere between now
        // and seven days ago.
        int randomTime = random.nextInt(3600 * 1000 * 24 * 7);
        ClassicsHeader refreshHeader = (ClassicsHeader) this.refreshLayout.getRefreshHeader();
        refreshHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - randomTime));
        SimpleDateFormat timeFormat = new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA);
        refreshHeader.setTimeFormat(timeFormat);
        // This second call replaces the SimpleDateFormat set just above, so the header text comes
        // from DynamicTimeFormat.
        refreshHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // Pull-down and pull-up gestures both call back into onRefresh and onLoadMore below.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initDatas() {
        initfresh();
        getDisplayMetrics();
        // getIndexDate runs before the adapters are created. Its response is delivered on the main
        // thread, and this method is also running on the main thread, so that response cannot be
        // handled until title_adapter and chaildadatpter already exist.
        initJPush();
        getIndexDate();

        // This local is the display width minus 50 pixels and is passed only to the tab adapter.
        // The screen_width field filled by getDisplayMetrics is not changed here.
        int screen_width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - 50;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        title_adapter = new Lipstick_Titile_Adatpter(getActivity(), screen_width);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        titlerecyview.setAdapter(title_adapter);
        // The tab row uses the second, horizontal manager. The first manager created above is
        // never attached to a view.
        titlerecyview.setLayoutManager(linearLayoutManager2);

        chaildadatpter = new Lipstick_Goods_Adatpter(getActivity(), 2);
        chaildrecyview.setAdapter(chaildadatpter);
        // The grid never scrolls vertically by itself, so every row has to be laid out at once and
        // any scrolling comes from the view that contains it.
        GridLayoutManager grid = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        chaildrecyview.setLayoutManager(grid);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void getDisplayMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screen_width = dm.widthPixels;
        screen_height = dm.heightPixels;
        // The comparison is strict: a height of 2340 gives 0.57, while exactly 1920 keeps 0.65.
        if (screen_height > 1920) {
            dialogheight = 0.57f;
        } else {
            dialogheight = 0.65f;
        }
        Log.i("TAG", "screen_height======" + screen_height);
    }

    @Override
    protected void lazyLoad() {

    }

    private void initJPush() {
        Set<String> stringSet = new HashSet<String>();
        // When no user id is stored, the tag set stays empty and only the fixed alias is sent.
        if (!TextUtils.isEmpty(FastData.getUserId())) {
            stringSet.add(FastData.getUserId());
        }
        JPushInterface.setAliasAndTags(getActivity(), "10000000000", stringSet, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                // The callback only writes a log line: 0 means success, 6002 means a timeout, and
                // any other code is logged as a failure with its number.
                switch (i) {
                    case 0:
                        Log.e("TAG", "Set tag and alias success极光推送别名设置成功");
                        break;
                    case 6002:
                        Log.e("TAG", "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试");
                        break;
                    default:
                        Log.e("TAG", "极光推送设置失败，Failed with errorCode = " + i);
                }
            }
        });
    }

    private Handler handlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            super.handleMessage(msg);
        }
    };

    private void getIndexDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        Gson gson = new Gson();
        // The request body is built from two parallel lists, key i paired with value i, so it
        // sends uid set to the stored user id and types set to "0".
        List<String> keyslist = new ArrayList<>();
        keyslist.add("uid");
        keyslist.add("types");
        List<String> paramlist = new ArrayList<>();
        paramlist.add(FastData.getUserId());
        paramlist.add("0");
        Api.getInstanceGson()
                .indextitle(ToparamJson.ToListJson(keyslist, paramlist))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                            if (model.getCode() == 200) {
                                types = model.getTypes();
                                // Only index 0 is marked as chosen, so the first tab starts out
                                // selected. An empty list skips the loop.
                                for (int i = 0; i < types.size(); i++) {
                                    if (i == 0) {
                                        types.get(i).setIschoose(true);
                                    } else {
                                        types.get(i).setIschoose(false);
                                    }
                                }
                                title_adapter.SetDate(types);
                                title_adapter.notifyDataSetChanged();
                                // An empty type list clears the grid and shows the empty view.
                                if (types.isEmpty()) {
                                    chaildadatpter.SetDate(new ArrayList<>());
                                    chaildadatpter.notifyDataSetChanged();
                                    chaildrecyview.setVisibility(View.GONE);
                                    iv_nodate.setVisibility(View.VISIBLE);
                                } else {
                                    // Goods for the first category load right away, so the grid
                                    // matches the selected tab.
                                    getGoods_id(types.get(0).getId());
                                }
                            } else {
                                // A 402 code also posts UnLoginEvent to the event bus. Every
                                // non-200 code, 402 included, shows the server's error message.
                                if (model.getCode() == 402) {
                                    EventBus.getDefault().post(new UnLoginEvent());
                                }
                                ToastUtil.show(model.getErrmsg());
                            }
                        },
                        throwable -> {
                            // Network or parsing errors are only logged, so the tabs and the grid
                            // keep whatever they showed before.
                            Log.d("TAG", "", throwable);
                        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_lipstick;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void attachView() {

    }

    private void getGoods_id(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        map.put("type_id", id);
        Api.getInstanceGson()
                .indexgoods_kh(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                            // On success the grid shows the returned goods and the empty-state
                            // view is hidden.
                            if (model.getCode() == 200) {
                                List<Index_GoodsKh_Model.GoodsBean> goodsBeans = model.getGoods();
                                chaildadatpter.SetDate(goodsBeans);
                                chaildadatpter.notifyDataSetChanged();
                                chaildrecyview.setVisibility(View.VISIBLE);
                                iv_nodate.setVisibility(View.GONE);
                            } else {
                                // A 401 still loads whatever goods list came back, but it hides
                                // the grid and shows the empty-state view instead.
                                if (model.getCode() == 401) {
                                    List<Index_GoodsKh_Model.GoodsBean> goodsBeans = model.getGoods();
                                    chaildadatpter.SetDate(goodsBeans);
                                    chaildadatpter.notifyDataSetChanged();
                                    chaildrecyview.setVisibility(View.GONE);
                                    iv_nodate.setVisibility(View.VISIBLE);
                                } else if (model.getCode() == 402) {
                                    EventBus.getDefault().post(new UnLoginEvent());
                                }
                                // Every non-200 code ends with a toast of the server's message,
                                // after the 401 or 402 handling above.
                                ToastUtil.show(getActivity(), model.getErrmsg());
                            }
                        },
                        throwable -> {
                            Log.d("TAG", "", throwable);
                        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the profile on each resume means the gold count updates after the user
        // returns from another activity, such as the recharge screen.
        getDate();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with hide and show do not get onResume, so the gold count is also
        // refreshed each time this one becomes visible again.
        if (!hidden) {
            getDate();
        }
    }

    private void getDate() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        Api.getInstanceGson()
                .indexpersonal(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                            if (model.getCode() == 200) {
                                MineModel.UserBean user = model.getUser();
                                // The gold label sits inside the title bar's right custom view, so
                                // it is looked up from there on every update.
                                TextView tv = titlebar.getRightCustomView().findViewById(R.id.tvgoldnum);
                                tv.setText("" + user.getGold());
                            } else {
                                ToastUtil.show(getActivity(), model.getErrmsg());
                            }
                        },
                        throwable -> {
                            Log.d("TAG", "", throwable);
                        });
    }


    @Override
    public void configViews() {
        chaildadatpter.setOnItemClickListener(new Lipstick_Goods_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (FastData.getSoundflag()) {
                    SoundUtils.PlayMusic(getActivity());
                }
                // Items are read from the adapter's current list, so the position matches
                // whichever category was loaded most recently.
                List<Index_GoodsKh_Model.GoodsBean> goodslist = chaildadatpter.getList();
                Bundle bundle = new Bundle();
                bundle.putString("goodsid", goodslist.get(position).getId());
                // StartPlayActivity receives the goods id and its game price, both as strings.
                bundle.putString("needmoney", goodslist.get(position).getGameprice());
                ActivityUtils.startActivityForBundleData(getActivity(), StartPlayActivity.class, bundle);
                getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);

            }
        });

        // The right side of the title bar, which holds the gold count, opens the recharge screen.
        titlebar.getRightCustomView().setOnClickListener(v -> {
            SoundUtils.PlayMusic(getActivity());
            ActivityUtils.startActivity(getActivity(), RechargeActivity.class);
            getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
        });

        // The left icon opens IndentActivity.
        titlebar.getLeftCustomView().findViewById(R.id.ivleftbox).setOnClickListener(v -> {
            SoundUtils.PlayMusic(getActivity());
            ActivityUtils.startActivity(getActivity(), IndentActivity.class);
            getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
        });

        title_adapter.setOnItemClickListener(new Lipstick_Titile_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<IndexTitleModel.TypesBean> list = title_adapter.getList();
                if (FastData.getSoundflag()) {
                    SoundUtils.PlayMusic(getActivity());
                }
                // Only the tapped tab is marked as chosen and all others are cleared. This keeps a
                // single selection and requests goods just for that tab.
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(i).setIschoose(true);
                        getGoods_id(list.get(i).getId());
                    } else {
                        list.get(i).setIschoose(false);
                    }
                }
                // The adapter gets its own list back after the flags change, and
                // notifyDataSetChanged redraws the highlight.
                title_adapter.SetDate(list);
                title_adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner closes at once, without waiting for getIndexDate to return.
        refreshLayout.finishRefresh();
        getIndexDate();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more closes immediately and nothing is fetched, because the grid shows only one
        // unpaged list per category.
        refreshLayout.finishLoadMore();
    }
}
