/*
 * Runs the home screen of the app. initDatas wires the refresh layout and a two-column goods grid,
 * then asks the presenter for banners, barrage entries, the goods list and the latest version;
 * each result comes back through one of the Suucess* callbacks. The version check decides when
 * user settings are fetched, and those settings open the new-goods and daily-share dialogs; the
 * daily-share dialog can open a profile form with SMS verification. Several fields carry state
 * between callbacks and dialogs: bannerpicture for banner clicks, barrage for the timed replay,
 * dialogheight for dialog sizing, and btnwans, tvgetcode and smsId between the two nested dialogs.
 * Pull-to-refresh reloads only the banner, barrage and goods.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.anbetter.danmuku.DanMuView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chiclam.android.updater.Updater;
import com.chiclam.android.updater.UpdaterConfig;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BackgroundMusic;
import com.quadalin.catchdoll.base.BaseFragments;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.danmu.DanMuHelper;
import com.quadalin.catchdoll.danmu.DanmakuEntity;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.imlview.IHomepageView;
import com.quadalin.catchdoll.model.HomeBannerModel;
import com.quadalin.catchdoll.model.IndexBarrageModel;
import com.quadalin.catchdoll.model.Index_GoodsKh_Model;
import com.quadalin.catchdoll.model.User_SetModel;
import com.quadalin.catchdoll.model.VersonModel;
import com.quadalin.catchdoll.prensent.HomePresent;
import com.quadalin.catchdoll.successview.SuccessHomeView;
import com.quadalin.catchdoll.ui.cuostomview.CornerTransform;
import com.quadalin.catchdoll.ui.home.activity.AboutActivity2;
import com.quadalin.catchdoll.ui.home.activity.BuyVipActivity;
import com.quadalin.catchdoll.ui.home.activity.IndentActivity;
import com.quadalin.catchdoll.ui.home.activity.LipstickActivity;
import com.quadalin.catchdoll.ui.home.activity.RechargeActivity;
import com.quadalin.catchdoll.ui.home.activity.RechargeBalanceActivity;
import com.quadalin.catchdoll.ui.home.activity.RechargeLotteryActivity;
import com.quadalin.catchdoll.ui.home.activity.StartPlayActivity;
import com.quadalin.catchdoll.ui.home.activity.TestWebActivity;
import com.quadalin.catchdoll.ui.home.adapter.Lipstick_Goods_Adatpter;
import com.quadalin.catchdoll.ui.mine.activity.ShareFriendActivity;
import com.quadalin.catchdoll.utils.APKVersionCodeUtils;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.quadalin.catchdoll.utils.SoundUtils;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.quadalin.catchdoll.utils.initfreshUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for HomePresent: the presenter's results arrive through the SuccessHomeView
 * callbacks. The class is also its own refresh listener. Dialogs are built with TDialog on the
 * activity's fragment manager, so every method that opens one needs getActivity() to be non-null.
 */
public class HomeFragment extends BaseFragments implements SuccessHomeView, OnRefreshLoadMoreListener {
    /**
     * Starts as true and is not reassigned in this class, so the new-goods dialogs open whenever
     * the settings response has pictures.
     */
    private boolean isshownewgoods = true;
    /**
     * Holds the latest version info from SuucessUpdate. Both the compare step and the update
     * dialog read it.
     */
    private VersonModel.VersionBean version;
    private View inflate;

    private Lipstick_Goods_Adatpter chaildadatpter;
    Unbinder unbinder;
    @BindView(R.id.rv_banner)
    RecyclerViewBanner rvBanner;
    @BindView(R.id.danmaku_container_broadcast)
    DanMuView danmakuContainerBroadcast;
    @BindView(R.id.danmu)
    DanMuView mDanMuContainerRoom;
    @BindView(R.id.toptype_recyview)
    RecyclerView toptypeRecyview;
    @BindView(R.id.iv_nodate)
    RelativeLayout ivNodate;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.chaild_recyview)
    RecyclerView chaildRecyview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * TDialog instances are created and shown inline in the dialog methods below rather than kept
     * here.
     */
    private TDialog tdshow;
    private HomePresent present;
    private List<String> permissionList = new ArrayList<>();
    /**
     * Rebuilt on every SuucessBarrage call. addRoomDanmaku does nothing until it exists.
     */
    private DanMuHelper mDanMuHelper;

    /**
     * Pixel height of the display, captured in initDatas. SuucessBarrage uses it to pick
     * dialogheight.
     */
    private int screen_height;
    private int filesize;

    //弹幕
    private List<IndexBarrageModel.BarrageBean> barrage;

    /**
     * Height of the dialogs as a fraction of the screen. show2, showEveryDayDailog and
     * showedusermes read it when they open. If they run before SuucessBarrage has set it, they use
     * this initial 0.65.
     */
    private float dialogheight = 0.65f;
    private User_SetModel.UserBean user;
    /**
     * The banner list exactly as the server sent it. Its indexes match the URL list built in
     * SuucessWheel, so a click position maps straight to the bean behind that image.
     */
    private List<HomeBannerModel.PictureBean> bannerpicture;
    /**
     * Background image path for the profile form. It is set in SuucessUserSet and read later when
     * the daily-share dialog opens showedusermes.
     */
    private String picwsurl;
    /**
     * Kept as a field so the share dialog's buttons can be changed after it is built. btnwans is
     * greyed out from the profile form once a submit succeeds.
     */
    private Button btnshare;
    private Button btnwans;
    /**
     * Id returned by a successful sendMessage call. The profile submit sends it alongside the
     * typed code, and it stays null if no code request has succeeded yet.
     */
    private String smsId;
    /**
     * Points at the code button of the most recently opened profile form. downTimer writes its
     * countdown text here, so opening a new form moves the countdown display to that form.
     */
    private TextView tvgetcode;
    private ContentLoadingProgressBar tpogress;
    private TextView tvpro;

    /**
     * Returns a fresh instance each time; the fragment holds no shared static state.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initDatas() {
        // Refresh setup must come before the listener is attached so onRefresh and onLoadMore
        // reach this fragment.
        initfreshUtils.initfresh(refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        screen_height = getResources().getDisplayMetrics().heightPixels;
        // Storage permission is collected into a list and requested with code 1.
        // onRequestPermissionsResult handles that same code. When the permission is already
        // granted the list stays empty and no request is made.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissionList.isEmpty()) {  //如果存在拒绝的权限。申请
            String[] permissions = permissionList.toArray(new String[permissionList.size()]);
            // The fragment's own requestPermissions is used, so the result is delivered to this
            // fragment's onRequestPermissionsResult rather than only to the activity.
            requestPermissions(permissions, 1);
        }
        //商品列表配置
        chaildadatpter = new Lipstick_Goods_Adatpter(getActivity(), 1);
        chaildRecyview.setAdapter(chaildadatpter);
        // Two columns with vertical scrolling turned off, so the grid never scrolls on its own and
        // gives its scrolling to the parent layout.
        chaildRecyview.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The presenter is given this fragment as its view; every request below answers through
        // the matching Suucess* method. The version request is the one that, through
        // SuucessUpdate, leads to user settings and the startup dialogs.
        present = new IHomepageView(this);
        //BANNER轮播图
        present.getWheel(FastData.getUserId());
        //弹幕开启
        present.getBarrage(FastData.getUserId());
        //首页展示宝贝列表
        present.getIndexDate(FastData.getUserId());
        //更新
        present.getUpdateVersion(FastData.getUserId());
        getInitDate();
    }

    /**
     * Attaches the click handlers for the banner, the title bar and the goods grid. The banner and
     * grid handlers read data (bannerpicture, the adapter list) that only exists after the
     * presenter's callbacks have filled it.
     */
    @Override
    public void configViews() {
        //首页轮播条点击事件
        rvBanner.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
            //参数position表示的就是当前点击的那个
            @Override
            public void onClick(int position) {
                //轮播图类型 4自定义链接 5累充活动 6累中活动 7充值余额
                if (!bannerpicture.get(position).getTypes().equals("1")) {
                    // Types 2 and 3 open the same LipstickActivity and pass the type string on as
                    // its "type" extra. Type "1" matches no branch here, so clicking it does
                    // nothing; any other unknown type does nothing as well.
                    if (bannerpicture.get(position).getTypes().equals("2")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "2");
                        ActivityUtils.startActivityForBundleData(getActivity(), LipstickActivity.class, bundle);
                        getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                    } else if (bannerpicture.get(position).getTypes().equals("3")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "3");
                        ActivityUtils.startActivityForBundleData(getActivity(), LipstickActivity.class, bundle);
                        getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);

                    } else if (bannerpicture.get(position).getTypes().equals("4")) {
                        // A type-4 banner without a link is ignored. Otherwise its title and link
                        // go to AboutActivity2 as the "title" and "url" extras.
                        if (bannerpicture.get(position).getPiclink() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", bannerpicture.get(position).getTitle());
                            if (bannerpicture.get(position).getPiclink().contains("taobao")) {
                                bundle.putString("url", bannerpicture.get(position).getPiclink());
                            } else {
                                bundle.putString("url", bannerpicture.get(position).getPiclink());
                            }
                            ActivityUtils.startActivityForBundleData(getActivity(), AboutActivity2.class, bundle);
                            getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                        }

                    } else if (bannerpicture.get(position).getTypes().equals("5")) {
                        // Types 5, 6 and 7 each open a recharge-related screen with no extras.
                        // Every launch in this fragment is followed by the same open and exit
                        // transition pair.
                        ActivityUtils.startActivity(getActivity(), RechargeActivity.class);
                        getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                    } else if (bannerpicture.get(position).getTypes().equals("6")) {
                        ActivityUtils.startActivity(getActivity(), RechargeLotteryActivity.class);
                        getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                    } else if (bannerpicture.get(position).getTypes().equals("7")) {
                        ActivityUtils.startActivity(getActivity(), RechargeBalanceActivity.class);
                        getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                    }
                }

            }
        });
        //跳转钻石充值
        titlebar.getRightImageButton().setOnClickListener(view -> {
            // The title bar's right image button and the left custom view's ivleftbox are fixed
            // shortcuts. They do not depend on any loaded data.
            ActivityUtils.startActivity(getActivity(), RechargeBalanceActivity.class);
            getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
        });

        //跳转订单页面
        titlebar.getLeftCustomView().findViewById(R.id.ivleftbox).setOnClickListener(view -> {
            ActivityUtils.startActivity(getActivity(), IndentActivity.class);
            getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
        });

        //子类点击事件
        chaildadatpter.setOnItemClickListener(new Lipstick_Goods_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's current list is read at click time, so a refresh that replaced the
                // data is taken into account. The item's source string picks one of three flows;
                // any other source does nothing.
                List<Index_GoodsKh_Model.GoodsBean> list = chaildadatpter.getList();
                if (list.get(position).getSource().equals("0")) {
                    //娃娃机
                    Bundle bundle = new Bundle();
                    // Claw-machine items pass the goods id and its game price as strings to
                    // StartPlayActivity.
                    bundle.putString("goodsid", list.get(position).getId());
                    bundle.putString("needmoney", list.get(position).getGameprice());
                    ActivityUtils.startActivityForBundleData(getActivity(), StartPlayActivity.class, bundle);
                    getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);

                } else if (list.get(position).getSource().equals("1")) {
                    //扭蛋
                    Bundle bundle = new Bundle();
                    // The page URL is built as IMAGEURL + path + "?id=<goods id>&uid=<user
                    // id>&platform=1&version=<app version name>". For example, id 12 and version
                    // 1.0.3 end in "?id=12&uid=…&platform=1&version=1.0.3".
                    bundle.putString("url", Constant.IMAGEURL + "wap/Turnegg/main?id=" + list.get(position).getId() + "&uid=" + FastData.getUserId() + "&platform=1&version=" + APKVersionCodeUtils.getVerName(getActivity()));
                    bundle.putInt("paly_type", 1);
                    //扭蛋的10006
                    ActivityUtils.startActivityForBundleDataForResult(getActivity(), TestWebActivity.class, bundle, 10006);
                    getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                } else if (list.get(position).getSource().equals("2")) {
                    //H5盲袋
                    if (FastData.getSoundflag()) {
                        SoundUtils.PlayMusic(getActivity());
                    }
                    if (BackgroundMusic.getInstance(getActivity()).isBackgroundMusicPlaying()) {
                        BackgroundMusic.getInstance(getActivity()).pauseBackgroundMusic();
                    }

                    APKVersionCodeUtils.getVerName(getActivity());
                    Bundle bundle = new Bundle();
                    // Same URL shape as the capsule branch but with the lucky-box path. The extras
                    // are "type" 10005 and paly_type 2.
                    bundle.putString("url", Constant.IMAGEURL + "wap/Luckybox/lucky?id=" + list.get(position).getId() + "&uid=" + FastData.getUserId() + "&platform=1&version=" + APKVersionCodeUtils.getVerName(getActivity()));
                    bundle.putInt("type", 10005);
                    //盲盒10005
                    bundle.putInt("paly_type", 2);
                    ActivityUtils.startActivityForBundleData(getActivity(), TestWebActivity.class, bundle);
                    getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                }

            }
        });


    }


    @Override
    public void SuucessWheel(HomeBannerModel model) {
        // Each picture path becomes a full URL by prefixing Constant.IMAGEURL. The list keeps the
        // server's order so that bannerpicture.get(position) in the click handler is the bean for
        // the image shown at that position.
        List<String> banners = new ArrayList<>();
        bannerpicture = model.getPicture();
        for (int i = 0; i < model.getPicture().size(); i++) {
            banners.add(Constant.IMAGEURL + model.getPicture().get(i).getPicurl());
        }
        rvBanner.setRvBannerData(banners);
            // The banner calls this as it switches slides. The image for that position is loaded
            // with Glide into the view the banner supplies.
            rvBanner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                @Override
                public void switchBanner(int position, AppCompatImageView imageView) {
                    Glide.with(imageView.getContext()).load(banners.get(position)).into(imageView);
                }
            });


    }

    @Override
    public void SuucessBarrage(IndexBarrageModel model) {
        // The list is kept in the field because the handler's replay loop reads it again 50
        // seconds later. A refresh that delivers a new list therefore also changes what is
        // replayed.
        barrage = model.getBarrage();
        FragmentActivity context = getActivity();

        mDanMuHelper = new DanMuHelper(context);
        // Screens 1920 px tall or shorter get taller dialogs. For example, a height of 1920 gives
        // 0.7 and 2340 gives 0.65. The value only affects dialogs opened after this runs.
        if (screen_height <= 1920) {
            dialogheight = 0.7f;
        } else {
            dialogheight = 0.65f;
        }
        //公屏
        mDanMuContainerRoom.prepare();
        mDanMuHelper.add(mDanMuContainerRoom);
        mDanMuHelper.add(mDanMuContainerRoom);

        // Picks barrage.size() entries at random, with repeats allowed. Math.random() is in [0,1),
        // so the product truncated to int is always a valid index. For example, size 5 and 0.93
        // give 4.65, which becomes index 4. Some entries may show twice while others are skipped.
        // An empty list runs no iterations and schedules no replay.
        for (int i = 0; i < barrage.size(); i++) {
            Double number = Double.valueOf(Math.random() * barrage.size());
            int index = number.intValue();
            DanmakuEntity danmakuEntity = new DanmakuEntity();
            //0是聊天 1是跑道弹幕
            danmakuEntity.setType(1);
            danmakuEntity.setName(barrage.get(index).getNickname());
            danmakuEntity.setAvatar(barrage.get(index).getHeadimg());
            danmakuEntity.setText(barrage.get(index).getContent());
            // Only levels 0 to 3 are copied onto the entity. Any other server level leaves the
            // entity's level as DanmakuEntity sets it by default.
            if (barrage.get(index).getLevel() == 0) {
                danmakuEntity.setLevel(0);
            }
            if (barrage.get(index).getLevel() == 1) {
                danmakuEntity.setLevel(1);
            }
            if (barrage.get(index).getLevel() == 2) {
                danmakuEntity.setLevel(2);
            }
            if (barrage.get(index).getLevel() == 3) {
                danmakuEntity.setLevel(3);
            }
            addRoomDanmaku(danmakuEntity);
            // Scheduled once, after the last entity is added: the handler below replays the feed
            // 50 s later. onRefresh calls getBarrage again, and each call that reaches here
            // replaces any pending message with a new one.
            if (i == barrage.size() - 1) {
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 50000);
            }
        }


    }

    /**
     * Handles message 0, the barrage replay scheduled by SuucessBarrage. Each run repeats the same
     * random pick and then schedules itself again 50 seconds later, so the barrage loops until
     * onDestroy clears the queue. It reads the barrage field at run time, not a copy.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            for (int i = 0; i < barrage.size(); i++) {
                Double number = Double.valueOf(Math.random() * barrage.size());
                int index = number.intValue();
                DanmakuEntity danmakuEntity = new DanmakuEntity();
                //0是聊天 1是跑道弹幕
                danmakuEntity.setType(1);
                danmakuEntity.setName(barrage.get(index).getNickname());
                danmakuEntity.setAvatar(barrage.get(index).getHeadimg());
                danmakuEntity.setText(barrage.get(index).getContent());
                if (barrage.get(index).getLevel() == 0) {
                    danmakuEntity.setLevel(0);
                }
                if (barrage.get(index).getLevel() == 1) {
                    danmakuEntity.setLevel(1);
                }
                if (barrage.get(index).getLevel() == 2) {
                    danmakuEntity.setLevel(2);
                }
                if (barrage.get(index).getLevel() == 3) {
                    danmakuEntity.setLevel(3);
                }
                addRoomDanmaku(danmakuEntity);
                // A replay is re-armed only after a non-empty pass. If the list is empty when the
                // message runs, the loop stops.
                if (i == barrage.size() - 1) {
                    handler.sendEmptyMessageDelayed(0, 50000);
                }
            }
        }
    };

    @Override
    public void SuucessIndexDate(Index_GoodsKh_Model model) {
        //第一次获取初始数据列表
        chaildadatpter.SetDate(model.getGoods());
        chaildadatpter.notifyDataSetChanged();
    }

    @Override
    public void SuucessUserSet(User_SetModel model) {
        //用户基本信息获取成功
        user = model.getUser();
        // The effects and music strings map "0" to off and "1" to on in FastData. Any other value
        // leaves the stored flag as it was. Other code here, such as the blind-bag click, reads
        // these flags.
        if (model.getUser().getEffects().equals("0")) {
            FastData.setSoundflag(false);
        } else if (model.getUser().getEffects().equals("1")) {
            FastData.setSoundflag(true);
        }
        if (model.getUser().getMusic().equals("0")) {
            FastData.setMusicbg(false);
        } else if (model.getUser().getMusic().equals("1")) {
            FastData.setMusicbg(true);
        }

        List<User_SetModel.PictureBean> picture = model.getPicture();
        // Each picture opens its own new-goods dialog, so three pictures stack three dialogs, with
        // the last one on top.
        if (picture.size() > 0 && isshownewgoods) {
            for (int i = 0; i < picture.size(); i++) {
                show2(picture.get(i));
            }
        }
        // The picture1 background is saved for the profile form that the share dialog may open
        // later.
        picwsurl = model.getPicture1().getPicurl();
        // The daily-share dialog opens only when home_share is "1". It is built after the
        // new-goods dialogs, so it appears above them.
        if (model.getHome_share().equals("1")) {
            //显示每日分享
            showEveryDayDailog(model.getUser());
        }


    }


    /**
     * Compares dotted version strings part by part as integers: 1 if version1 is newer, -1 if
     * older, 0 if equal. For example, "1.2.10" against "1.2.9" differs at the third part (10 - 9 =
     * 1) and returns 1. A non-numeric part makes Integer.parseInt throw NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        // Identical strings return 0 before any splitting or parsing.
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        Log.d("HomePageActivity", "version1Array==" + version1Array.length);
        Log.d("HomePageActivity", "version2Array==" + version2Array.length);
        int index = 0;
        int minLength = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        Log.d("HomePageActivity", "verTag2=2222=" + version1Array[0]);

        // The loop stops at the first part where the two versions differ, leaving diff non-zero
        // and index on that part. If all shared parts match, it stops at minLength with diff still
        // 0.
        while (index < minLength
                && (diff = Integer.parseInt(version1Array[index]) - Integer
                .parseInt(version2Array[index])) == 0) {
            index++;
        }
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }

            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    @Override
    public void SuucessUpdate(VersonModel model) {
        // The app's own version name is compared with the server's version_num. Only when the app
        // is older does is_show matter; otherwise user settings are fetched at once.
        version = model.getVersion();
        //版本检测更新
        int is_show = model.getIs_show();


        if (compareVersion(APKVersionCodeUtils.getVerName(getActivity()), version.getVersion_num()) == -1) {
            // When is_show is 1, getUserSet is not called here; only the update dialog's skip
            // button can trigger it later. Until then no user settings are loaded and no new-goods
            // or share dialog opens.
            if (is_show == 1) {
                //强制更新
                showUpadateDialog(version);
            } else {
                //非强制更新
                present.getUserSet(FastData.getUserId());
            }
        } else {
            //版本无需更新
            present.getUserSet(FastData.getUserId());
        }

    }

    @Override
    public void attachView() {

    }


    @Override
    protected void lazyLoad() {
    }


    /**
     * 获取初始数据
     */
    private void getInitDate() {
    }


    /**
     * The update prompt cannot be dismissed by tapping outside it and is sized to 70 % × 60 % of
     * the screen. Both of its buttons close it, but only the skip path goes on to load user
     * settings.
     */
    private void showUpadateDialog(VersonModel.VersionBean versionBean) {
        View inflateview = LayoutInflater.from(getActivity()).inflate(R.layout.custom_dialog_update_layout, null);
        TextView tvupdatemsg = inflateview.findViewById(R.id.tv_msg);
        TextView tvupdatetitle = inflateview.findViewById(R.id.tv_title);
        Button btnzanbu = inflateview.findViewById(R.id.btnzabbu);
        tvupdatemsg.setText(versionBean.getContent());
        tvupdatetitle.setText("App v" + versionBean.getTitle() + "版本来袭");
        CornerTransform transformation = new CornerTransform(getActivity(), 15.0f);
        transformation.setExceptCorner(false, false, false, false);
        new TDialog.Builder(getActivity().getSupportFragmentManager())
                .setScreenWidthAspect(getActivity(), 0.7f)
                .setScreenHeightAspect(getActivity(), 0.6f)
                .setCancelableOutside(false)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.6f)
                .setDialogView(inflateview)
                .addOnClickListener(R.id.btnzabbu, R.id.versionchecklib_version_dialog_commit)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tdialog) {
                        switch (view.getId()) {
                            // Hands the download URL to Updater and closes the dialog. getUserSet
                            // is not called on this path.
                            case R.id.versionchecklib_version_dialog_commit:
                                UpdaterConfig config = new UpdaterConfig.Builder(getActivity())
                                        .setTitle("D哒")
                                        .setDescription("版本更新下载")
                                        .setFileUrl(versionBean.getDownload_url())
                                        .setCanMediaScanner(true)
                                        //移动网络和WiFi均可下载
                                        .setAllowedNetworkTypes(3)
                                        .build();
                                Updater.get()
                                        .showLog(true)
                                        .download(config);

                                tdialog.dismiss();
                                break;
                            case R.id.btnzabbu:
                                // Tells the server this version was skipped, sending the user id
                                // and version id. User settings are fetched only on a 200 reply;
                                // on another code or an error nothing more happens, and the dialog
                                // is already closed.
                                Map<String, String> map0 = new HashMap<String, String>();
                                map0.put("uid", FastData.getUserId());
                                map0.put("version_id", versionBean.getId());
                                // subscribeOn moves the request to the io scheduler whatever its
                                // place in the chain, and observeOn delivers the reply on the main
                                // thread so the presenter call and any UI work run there.
                                Api.getInstanceGson().Noversion(ToparamJson.ToMaptJson(map0))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(noVersionModelModel -> {
                                            if (noVersionModelModel.getCode() == 200) {
                                                present.getUserSet(FastData.getUserId());
                                            }
                                        }, throwable -> {
                                            Log.d("TAG", "", throwable);
                                        });
                                tdialog.dismiss();
                                break;
                        }

                    }
                })
                .create()
                .show();
    }


    /**
     * Every barrage entity goes through here. A null helper, meaning SuucessBarrage has not run
     * yet, drops the entity silently. Entities are added with false as the second argument.
     */
    private void addRoomDanmaku(DanmakuEntity entity) {

        if (mDanMuHelper != null) {
            mDanMuHelper.addDanMu(entity, false);
        }
    }


    /**
     * Builds the daily-share dialog from the user bean. It shows the share-code image and greys
     * out the share button when is_dayshare is 1 and the profile button when has_perfect is "1".
     * The two buttons are kept in fields so the profile form can update btnwans after a successful
     * submit.
     */
    private void showEveryDayDailog(User_SetModel.UserBean userBean) {
        View showdialog = LayoutInflater.from(getActivity()).inflate(R.layout.everday_share_dialog, null);
        ImageView ivcode = showdialog.findViewById(R.id.ivcode);
        btnshare = showdialog.findViewById(R.id.btnshare);
        Button btnshareman = showdialog.findViewById(R.id.btnshareman);
        btnwans = showdialog.findViewById(R.id.btnwans);
        // The share-code image falls back to err_img both while loading and on failure.
        Glide.with(getActivity()).load(Constant.IMAGEURL + userBean.getShareCode())
                .placeholder(R.mipmap.err_img)
                .error(R.mipmap.err_img)
                .into(ivcode);
        CornerTransform transformation = new CornerTransform(getActivity(), 15.0f);
        if (userBean.getIs_dayshare() == 1) {
            btnshare.setEnabled(false);
            btnshare.setBackgroundResource(R.drawable.clrbtn_gray);
            btnshare.setTextColor(Color.WHITE);
            btnshare.setText("已分享");
        }
        if (userBean.getHas_perfect().equals("1")) {
            btnwans.setEnabled(false);
            btnwans.setBackgroundResource(R.drawable.clrbtn_gray);
            btnwans.setTextColor(Color.WHITE);
            btnwans.setText("已完善");
        }

        transformation.setExceptCorner(false, false, false, false);
        // 80 % of the screen wide and dialogheight tall, not dismissible by an outside tap. Only
        // ivcancel and ivfensi close it.
        new TDialog.Builder(getActivity().getSupportFragmentManager())
                .setScreenWidthAspect(getActivity(), 0.8f)
                .setScreenHeightAspect(getActivity(), dialogheight)
                .setCancelableOutside(false)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.6f)
                .setDialogView(showdialog)
                .addOnClickListener(R.id.ivcancel, R.id.ivfensi, R.id.btnshare, R.id.btnshareman, R.id.btnwans)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tdialog) {
                        switch (view.getId()) {
                            case R.id.ivcancel:
                                tdialog.dismiss();

                                break;
                            // Both share buttons open ShareFriendActivity and leave this dialog
                            // open underneath.
                            case R.id.btnshare:
                                //去分享
                                ActivityUtils.startActivity(getActivity(), ShareFriendActivity.class);
                                break;
                            case R.id.btnshareman:
                                //去分享
                                ActivityUtils.startActivity(getActivity(), ShareFriendActivity.class);
                                break;
                            case R.id.ivfensi:
                                //关闭
                                tdialog.dismiss();
                                break;

                            // Opens the profile form on top of this dialog, using the background
                            // path saved in SuucessUserSet.
                            case R.id.btnwans:
                                //完善信息
                                showedusermes(picwsurl);
                                break;

                        }
                    }
                })
                .create().show();
    }

    /**
     * 新品上线
     */
    private void show2(User_SetModel.PictureBean picture1) {
        // Builds one new-goods dialog for a single picture. Tapping the image routes by the
        // picture's type and then always closes the dialog, even when the type matches no branch.
        View showdialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_homenewgoods_view, null);
        ImageView ivfensi = showdialog.findViewById(R.id.ivfensi);
        CornerTransform transformation = new CornerTransform(getActivity(), 15.0f);
        transformation.setExceptCorner(false, false, false, false);
        // The picture is drawn with rounded corners through GlideRoundTransform.
        Glide.with(getActivity()).load(Constant.IMAGEURL + picture1.getPicurl())
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(getContext())))
                .into(ivfensi);

        new TDialog.Builder(getActivity().getSupportFragmentManager())
                .setScreenWidthAspect(getActivity(), 0.7f)
                .setScreenHeightAspect(getActivity(), dialogheight)
                .setCancelableOutside(false)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.6f)
                .setDialogView(showdialog)
                .addOnClickListener(R.id.ivcancel, R.id.ivfensi)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tdialog) {
                        switch (view.getId()) {
                            case R.id.ivcancel:
                                tdialog.dismiss();
                                break;
                            case R.id.ivfensi:
                                // Routing differs from the banner: type "1" opens LipstickActivity
                                // with type "1" here, and type "10" opens BuyVipActivity. Types 2
                                // to 7 match the banner's handling.
                                if (picture1.getTypes().equals("1")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "1");
                                    ActivityUtils.startActivityForBundleData(getActivity(), LipstickActivity.class, bundle);
                                    getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                                } else if (picture1.getTypes().equals("2")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "2");
                                    ActivityUtils.startActivityForBundleData(getActivity(), LipstickActivity.class, bundle);
                                    getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);

                                } else if (picture1.getTypes().equals("3")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "3");
                                    ActivityUtils.startActivityForBundleData(getActivity(), LipstickActivity.class, bundle);
                                    getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);

                                } else if (picture1.getTypes().equals("4")) {
                                    Bundle bundle = new Bundle();
                                    // With no link, nothing is launched, but the dialog is still
                                    // dismissed below.
                                    if (picture1.getPiclink() != null) {
                                        if (picture1.getPiclink().contains("taobao")) {
                                            bundle.putString("url", picture1.getPiclink());
                                        } else {
                                            bundle.putString("url", picture1.getPiclink());
                                        }
                                        bundle.putString("title", picture1.getTitle());
                                        ActivityUtils.startActivityForBundleData(getActivity(), AboutActivity2.class, bundle);
                                        getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                                    }

                                } else if (picture1.getTypes().equals("5")) {
                                    ActivityUtils.startActivity(getActivity(), RechargeActivity.class);
                                    getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                                } else if (picture1.getTypes().equals("6")) {
                                    ActivityUtils.startActivity(getActivity(), RechargeLotteryActivity.class);
                                    getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                                } else if (picture1.getTypes().equals("7")) {
                                    ActivityUtils.startActivity(getActivity(), RechargeBalanceActivity.class);
                                    getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                                } else if (picture1.getTypes().equals("10")) {
                                    ActivityUtils.startActivity(getActivity(), BuyVipActivity.class);
                                    getActivity().overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                                }

                                tdialog.dismiss();
                                break;
                        }
                    }
                }).create().show();
    }

    /**
     * Opens the profile form over the share dialog. The get-code button asks the server for an SMS
     * code and starts a 60-second countdown; submit sends the name, phone, code and the last
     * smsId. tvgetcode is replaced with this form's button so downTimer updates the visible form.
     */
    private void showedusermes(String userimag) {
        //完善信息弹窗
        View showdialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_edusermes_view, null);
        CornerTransform transformation = new CornerTransform(getActivity(), 15.0f);
        EditText edusername = showdialog.findViewById(R.id.eduser_name);
        EditText eduser_tel = showdialog.findViewById(R.id.ed_usertel);
        ImageView ivbg = showdialog.findViewById(R.id.ivbg);
        EditText edvertify = showdialog.findViewById(R.id.edvertify);
        tvgetcode = showdialog.findViewById(R.id.tvgetcode);
        Glide.with(getActivity()).load(Constant.IMAGEURL + userimag).into(ivbg);
        transformation.setExceptCorner(false, false, false, false);
        new TDialog.Builder(getActivity().getSupportFragmentManager())
                .setScreenWidthAspect(getActivity(), 0.7f)
                .setScreenHeightAspect(getActivity(), this.dialogheight)
                .setCancelableOutside(false)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.6f)
                .setDialogView(showdialog)
                .addOnClickListener(R.id.ivcancel, R.id.btn_sure, R.id.tvgetcode)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tdialog) {
                        switch (view.getId()) {
                            case R.id.ivcancel:
                                tdialog.dismiss();
                                break;
                            case R.id.btn_sure:
                                //提交
                                String name = edusername.getText().toString().trim();
                                String tel = eduser_tel.getText().toString().trim();
                                String code = edvertify.getText().toString().trim();

                                // The fields are checked in order (name, then phone, then code),
                                // and the first empty one shows its own toast. Values are trimmed,
                                // so input of only spaces counts as empty.
                                if (!TextUtils.isEmpty(name)) {
                                    if (!TextUtils.isEmpty(tel)) {
                                        if (!TextUtils.isEmpty(code)) {
                                            Map<String, String> usermap = new HashMap<>();
                                            usermap.put("uid", FastData.getUserId());
                                            usermap.put("realname", name);
                                            usermap.put("phone", tel);
                                            usermap.put("verify", code);
                                            // smsId comes from the last successful code request in
                                            // this fragment, possibly for another phone number,
                                            // and is null if none has succeeded.
                                            usermap.put("smsId", smsId);
                                            Api.getInstanceGson().change_data(ToparamJson.ToMaptJson(usermap))
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribeOn(Schedulers.io())
                                                    .subscribe(changeDateModel -> {
                                                        // On 200 the form closes and the share dialog's
                                                        // profile button is greyed out to match. Other codes
                                                        // show the server's errmsg and leave the form open.
                                                        if (changeDateModel.getCode() == 200) {
                                                            ToastUtil.show(getActivity(), "提交成功");
                                                            tdialog.dismiss();
                                                            btnwans.setEnabled(false);
                                                            btnwans.setBackgroundResource(R.drawable.clrbtn_gray);
                                                            btnwans.setTextColor(Color.WHITE);
                                                            btnwans.setText("已完善");
                                                        } else {
                                                            ToastUtil.show(changeDateModel.getErrmsg());
                                                        }
                                                    }, throwable -> {
                                                        Log.d("TAG", "", throwable);
                                                    });
                                        } else {
                                            ToastUtil.show(getActivity(), "请输入手机验证码");
                                        }
                                    } else {
                                        ToastUtil.show(getActivity(), "请输入您的手机号");
                                    }
                                } else {
                                    ToastUtil.show(getActivity(), "请输入您的姓名");
                                }
                                break;
                            case R.id.tvgetcode:
                                //获取验证码
                                String tel2 = eduser_tel.getText().toString().trim();
                                if (!TextUtils.isEmpty(tel2)) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("uid", FastData.getUserId());
                                    map.put("phone", tel2);
                                    Api.getInstanceGson().sendMessage(ToparamJson.ToMaptJson(map))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(sendMessgeModel -> {
                                                if (sendMessgeModel.getCode() == 200) {
                                                    // The returned smsId is stored for the next submit
                                                    // from this or a later form.
                                                    smsId = sendMessgeModel.getSmsId();
                                                    ToastUtil.show(getActivity(), "发送成功");
                                                } else {
                                                    ToastUtil.show(sendMessgeModel.getErrmsg());
                                                }
                                            }, throwable -> {
                                                Log.d("TAG", "", throwable);
                                            });
                                    // The request above has already been sent by this point; this
                                    // check only keeps a running countdown from being restarted.
                                    // Without it, start() would reset the 60 seconds on every tap.
                                    if (runningDownTimer) {
                                        return;
                                    }
                                    downTimer.start();
                                    // Placeholder text shown until the timer's first tick replaces
                                    // it with the countdown.
                                    tvgetcode.setText("正在发送");
                                } else {
                                    ToastUtil.show(getActivity(), "请输入您的手机号");
                                }
                                break;
                        }
                    }
                }).create().show();
    }

    /**
     * True while downTimer is counting. It is set on each tick and cleared on finish, and the code
     * button reads it to avoid restarting the countdown.
     */
    private boolean runningDownTimer;
    /**
     * One shared 60-second countdown ticking every second. It is created with the fragment, so the
     * countdown carries over across profile forms. The seconds shown use integer division, for
     * example 59999 ms left shows "59秒后重发".
     */
    private CountDownTimer downTimer = new CountDownTimer(1000 * 60, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            runningDownTimer = true;
            tvgetcode.setText(millisUntilFinished / 1000 + "秒后重发");
            tvgetcode.setTextColor(Color.parseColor("#cccccc"));
        }

        @Override
        public void onFinish() {
            // Clearing the flag lets the next code request start the countdown again; the text and
            // color go back to the resend state.
            runningDownTimer = false;
            tvgetcode.setText("重新发送");
            tvgetcode.setTextColor(Color.parseColor("#ff6653"));
        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, the storage permission asked for in initDatas, is handled. Any
        // denied permission shows one toast and stops. An empty result array, which happens when
        // the request is interrupted, shows a generic error toast instead.
        switch (requestCode) {

            case 1:
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            ToastUtil.show(getActivity(), "拒绝了权限");
                            return;
                        }
                    }
                } else {
                    ToastUtil.show(getActivity(), "发生未知错误");
                }
                break;
            default:
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once rather than when the data arrives. Only the
        // banner, barrage and goods are reloaded; version and user settings are not, so the
        // startup dialogs do not reopen. Each new barrage result replaces the pending replay.
        refreshLayout.finishRefresh();
        present.getWheel(FastData.getUserId());
        present.getBarrage(FastData.getUserId());
        present.getIndexDate(FastData.getUserId());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more just closes its indicator; the goods list is not paged.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        // Clears every pending replay message before the fragment is destroyed, so the 50-second
        // loop stops and no longer calls into this fragment.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
