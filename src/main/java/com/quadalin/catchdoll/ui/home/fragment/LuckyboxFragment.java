/*
 * Shows a list of box goods fetched from the server for the current user, and opens a web page for
 * the item tapped. initDatas sets up the refresh header, adapter and layout manager, then loads.
 * The same load runs again on resume, when the fragment becomes visible and on pull-to-refresh,
 * and each time it replaces the adapter's data. The response code decides whether the list or the
 * empty-state view shows, and code 402 posts an UnLoginEvent on EventBus. configViews adds the
 * click handlers and uses the adapter that initDatas creates.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gaoneng.library.AutoScrollBackLayout;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BackgroundMusic;
import com.quadalin.catchdoll.base.BaseFragment;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.Luckry_BoxModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.activity.IndentActivity;
import com.quadalin.catchdoll.ui.home.activity.TestWebActivity;
import com.quadalin.catchdoll.ui.home.adapter.LuckyBox_Adatpter;
import com.quadalin.catchdoll.utils.APKVersionCodeUtils;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.DynamicTimeFormat;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.SoundUtils;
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

public class LuckyboxFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.relno_date)
    RelativeLayout relno_date;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout autoScrollBackLayout;

    /**
     * Created in initDatas. It must exist before getInintView's callback or configViews runs,
     * since both go through it.
     */
    private LuckyBox_Adatpter adapter;
    private String mtitle;
    private List<String> list = new ArrayList<String>();

    public static LuckyboxFragment newInstance(String title) {
        LuckyboxFragment fragment = new LuckyboxFragment();
        // The title is kept in the arguments, so each instance reads its own, also after recreation.
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initDatas() {
        // Missing arguments leave mtitle null, which TextUtils treats as empty, so the title bar
        // stays shown. Any non-empty title hides it.
        mtitle = getArguments() != null ? getArguments().getString("title") : null;
        if (!TextUtils.isEmpty(mtitle)) {
            titlebar.setVisibility(View.GONE);
        }
        initfresh();
        adapter = new LuckyBox_Adatpter(getActivity());
        recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        autoScrollBackLayout.bindScrollBack();
        recyview.setAdapter(adapter);
        getInintView();
    }

    private void getInintView() {
        // The request sends only the user id, converted by ToparamJson before the call.
        Map map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        Api.getInstanceGson().indexgoods_box(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(model -> {
                    // On 200 the list shows and the empty view hides. The new goods replace the
                    // adapter's data, and notifyDataSetChanged redraws every row.
                    if (model.getCode() == 200) {
                        relno_date.setVisibility(View.GONE);
                        recyview.setVisibility(View.VISIBLE);
                        List<Luckry_BoxModel.GoodsBean> goods = model.getGoods();
                        adapter.SetDate(goods);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Every non-200 code shows errmsg as a toast. On top of that, 401 switches
                        // to the empty view and 402 posts UnLoginEvent. Other codes leave the
                        // current visibility as it was.
                        if (model.getCode() == 401) {
                            relno_date.setVisibility(View.VISIBLE);
                            recyview.setVisibility(View.GONE);
                        }else if (model.getCode() == 402){
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                        ToastUtils.showToast(model.getErrmsg());
                    }
                }, e -> {
                    Log.d("TAG", "", e);
                    ToastUtils.showToast("网络请求失败，请稍后重试");
                });
    }

    private void initfresh() {
        Random r = new Random();
        // The offset in ms stays below one week: 7*24*60*60*1000 = 604,800,000, which fits in an
        // int. The header's last-update time is therefore a random moment within the past seven
        // days.
        int i = r.nextInt(7 * 24 * 60 * 60 * 1000);

        // The cast requires the layout's refresh header to be a ClassicsHeader; any other header
        // type throws ClassCastException here.
        ClassicsHeader refreshHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        refreshHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - i));
        refreshHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        refreshHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // Registering this fragment sends pull-to-refresh to onRefresh and load-more to the empty
        // onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so changes made in other screens show on return.
        getInintView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible; hiding it needs no request.
        if (!hidden) {
            getInintView();
        }
    }

    @Override
    public void configViews() {
        adapter.setOnItemClickListener(new LuckyBox_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //音效
                if (FastData.getSoundflag()) {
                    SoundUtils.PlayMusic(getActivity());
                }
                if (BackgroundMusic.getInstance(getActivity()).isBackgroundMusicPlaying()) {
                    BackgroundMusic.getInstance(getActivity()).pauseBackgroundMusic();
                }
                // Reads the adapter's list at click time, so position indexes the data last set by
                // getInintView.
                List<Luckry_BoxModel.GoodsBean> list = adapter.getList();
                Bundle bundle = new Bundle();
                // With id 5 and uid 9 the URL ends in
                // wap/Luckybox/lucky?id=5&uid=9&platform=1&version= followed by the app's version
                // name.
                bundle.putString("url", Constant.IMAGEURL + "wap/Luckybox/lucky?id=" + list.get(position).getId() + "&uid=" + FastData.getUserId() + "&platform=1&version=" + APKVersionCodeUtils.getVerName(getActivity()));
                bundle.putInt("type", 10005);
                bundle.putInt("paly_type", 2);
                ActivityUtils.startActivityForBundleData(getActivity(), TestWebActivity.class, bundle);
                // Called right after the start request, so the open animation applies to that
                // launch.
                getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
            }
        });
        // The left title button plays the same optional sound and opens IndentActivity with the
        // same transition as an item tap.
        titlebar.getLeftImageButton().setOnClickListener(view -> {
            if (FastData.getSoundflag()) {
                SoundUtils.PlayMusic(getActivity());
            }
            ActivityUtils.startActivity(getActivity(), IndentActivity.class);
            getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
        });

    }

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_luckybox;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The indicator closes at once instead of waiting for the response; the new data arrives
        // later through getInintView's callback.
        refreshLayout.finishRefresh();
        getInintView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
