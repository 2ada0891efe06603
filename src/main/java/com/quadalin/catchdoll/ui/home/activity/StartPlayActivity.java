/*
 * Pre-game screen for one item, whose id arrives in the intent extra "goodsid". Each time the
 * screen resumes it reloads the user's gold balance. Its buttons open the item details, a trial
 * game page or a paid game, and each plays a click sound first. Trial and paid play pause
 * background music if it is playing and open TestWebActivity with a game URL built on
 * Constant.IMAGEURL. Paid play first calls a consume endpoint with the user id, item id, device id
 * and model, and a 401 reply sends the user to RechargeActivity.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BackgroundMusic;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.MineModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.successview.IPersonalView;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GetDeviceUtil;
import com.quadalin.catchdoll.utils.SoundUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StartPlayActivity extends BaseActivity2 implements IPersonalView {

    @BindView(R.id.ivcancel)
    ImageView ivcancel;
    @BindView(R.id.tvneedmoney)
    TextView tvneedmoney;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.ivby)
    ImageView ivby;
    @BindView(R.id.ivshiwan)
    ImageView ivshiwan;
    @BindView(R.id.ivlist)
    ImageView ivlist;
    @BindView(R.id.ivplay)
    ImageView ivplay;
    RxPermissions rxPermissions;

    @Override
    public void initToolBar() {

    }

    @Override
    public int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_start_play;
    }


    @Override
    public void initDatas() {
        // RxPermissions is created here, bound to this activity.
        rxPermissions = new RxPermissions(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from a game or from recharging shows the
        // updated gold.
        getDate();
    }

    private void getDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        Api.getInstanceGson().indexpersonal(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        MineModel.UserBean bean = model.getUser();
                        // Prefixing "" passes a String to setText, so a numeric gold value shows
                        // as text instead of being taken as a resource id.
                        tvneedmoney.setText("" + bean.getGold());
                    } else {
                        // Non-200 replies show the server message, and 402 also posts
                        // UnLoginEvent.
                        ToastUtils.showToast(model.getErrmsg());

                        if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }

                }, throwable -> Log.d("TAG", "", throwable));
    }


    @Override
    public void configViews() {
        // The list icon and ivby both open the same detail screen and forward the intent's goodsid
        // unchanged.
        ivlist.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            //娃娃详情
            Bundle bundle = new Bundle();
            bundle.putString("goodsid", getIntent().getStringExtra("goodsid"));
            ActivityUtils.startActivityForBundleData(this, GoodsDetailsActivity.class, bundle);
        });
        ivcancel.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            finish();
            overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
            // Logs the same device id and model that the paid-play request sends.
            Log.i("TAG", "deviceid==" + GetDeviceUtil.getUniquePsuedoID(this) + "devicemodel===" + GetDeviceUtil.getDeviceModel(this));
        });

        ivby.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            //娃娃详情
            Bundle bundle = new Bundle();
            bundle.putString("goodsid", getIntent().getStringExtra("goodsid"));
            ActivityUtils.startActivityForBundleData(this, GoodsDetailsActivity.class, bundle);
        });

        ivshiwan.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);

            // Background music is paused before leaving for the web game, so it does not play over
            // the game page.
            if (BackgroundMusic.getInstance(this).isBackgroundMusicPlaying()) {
                BackgroundMusic.getInstance(this).pauseBackgroundMusic();
            }
            Bundle bundle = new Bundle();
            // The trial URL always uses goods_id 1 and h5=1 rather than the goodsid extra.
            bundle.putString("url", Constant.IMAGEURL + "wap/games/exper.html?uid=" + FastData.getUserId() + "&goods_id=" + 1 + "&h5=" + "1");
            bundle.putString("type", "lsgame");
            ActivityUtils.startActivityForBundleData(this, TestWebActivity.class, bundle);

        });

        ivplay.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            Map<String, Object> map = new HashMap<>();
            map.put("uid", FastData.getUserId());
            // goods_id comes from the intent, so it is null when the caller gave no "goodsid"
            // extra.
            map.put("goods_id", getIntent().getStringExtra("goodsid"));
            map.put("device_no", GetDeviceUtil.getUniquePsuedoID(this));
            map.put("phone_model", GetDeviceUtil.getDeviceModel(this));
            Api.getInstanceGson().indexconsume(ToparamJson.ToMaptJson(map))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(model -> {
                        if (model.getCode() == 200) {
                            if (BackgroundMusic.getInstance(this).isBackgroundMusicPlaying()) {
                                BackgroundMusic.getInstance(this).pauseBackgroundMusic();
                            }
                            Bundle bundle = new Bundle();
                            // game_id comes from the consume response and is put in the game page
                            // URL along with the user id.
                            bundle.putString("url", Constant.IMAGEURL + "wap/games/index.html?game_id=" + model.getData().getGame_id() + "&uid=" + FastData.getUserId() + "&h5=" + "1");
                            bundle.putString("type", "lsgame");
                            ActivityUtils.startActivityForBundleData(this, TestWebActivity.class, bundle);
                        } else {
                            ToastUtils.showToast(model.getErrmsg());

                            // 401 opens RechargeActivity after the toast; other error codes only
                            // show the message.
                            if (model.getCode() == 401) {
                                ActivityUtils.startActivity(this, RechargeActivity.class);
                                map.put("recharge_num", model.getNeedgold());
                                map.put("source", "1");

                            }
                        }
                    }, throwable -> Log.d("TAG", "", throwable));

        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void ResultSuccess(MineModel.UserBean userBean) {
        tvneedmoney.setText(userBean.getGold());
    }

    @Subscribe
    public void getPersonal(MineModel model) {

    }
}
