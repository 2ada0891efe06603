/*
 * Hosts the second-hand shop. The fragment container first gets SecondhandShopFragment, and the
 * two tab texts switch it between that fragment and MineUpdateGoodsFragment. Each tab tap plays
 * the click sound, moves the highlighted background and white text to the tapped tab, and replaces
 * the container's fragment with a new instance. Separate buttons open the trade record screen and
 * close the activity with a slide animation.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.ui.home.fragment.MineUpdateGoodsFragment;
import com.quadalin.catchdoll.ui.mine.fragment.SecondhandShopFragment;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.SoundUtils;

public class SecondhandShopActivity extends BaseActivity2 {


    @BindView(R.id.tvduihuan)
    TextView tvduihuan;

    @BindView(R.id.tvduijinbi)
    TextView tvduijinbi;
    @BindView(R.id.ivcancel)
    ImageView ivcancel;
    @BindView(R.id.tvrecored)
    TextView tvrecored;

    @Override
    public int getLayoutId() {

        /**
         * 禁止截屏
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        return R.layout.activity_secondhand_shop;
    }

    @Override
    public void initDatas() {
        // add is used only here at start; later tab taps use replace, which removes whatever
        // fragment this put in.
        getSupportFragmentManager().beginTransaction().add(R.id.container,new SecondhandShopFragment()).commit();
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void configViews() {

        tvrecored.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            Bundle bundle = new Bundle();
            // Opens the same JinbiStateActivity used elsewhere, told apart by the "secondcored"
            // extra instead of a "source" extra.
            bundle.putString("secondcored","true");
            bundle.putString("title","交易记录");
            ActivityUtils.startActivityForBundleData(this,JinbiStateActivity.class,bundle);
        });

        // Tapping this tab again still builds a fresh SecondhandShopFragment, so its state is not
        // kept between taps.
        tvduihuan.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            tvduijinbi.setBackgroundResource(R.drawable.shape_none);
            tvduihuan.setBackgroundResource(R.mipmap.huangou_bg);
            tvduihuan.setTextColor(Color.parseColor("#ffffff"));
            tvduijinbi.setTextColor(Color.parseColor("#7149D1"));
            getSupportFragmentManager().beginTransaction().replace(R.id.container,new SecondhandShopFragment()).commit();
        });
        // Mirror of the other tab: the styles swap and MineUpdateGoodsFragment takes the
        // container.
        tvduijinbi.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            tvduijinbi.setBackgroundResource(R.mipmap.huangou_bg);
            tvduihuan.setBackgroundResource(R.drawable.shape_none);
            tvduijinbi.setTextColor(Color.parseColor("#ffffff"));
            tvduihuan.setTextColor(Color.parseColor("#7149D1"));
            getSupportFragmentManager().beginTransaction().replace(R.id.container,new MineUpdateGoodsFragment()).commit();
        });

        // Uses the same exit animation as the back key.
        ivcancel.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
    }
}
