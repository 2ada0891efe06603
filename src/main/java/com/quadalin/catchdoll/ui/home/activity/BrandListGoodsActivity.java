/*
 * Shows one brand's page: its logo, name and introduction above a two-column grid of its goods.
 * initDatas creates the adapter, shows a progress dialog, and requests the brand and its goods by
 * the "goodsid" intent extra. Every outcome, whether success, error code or network failure, hides
 * the dialog. configViews registers the back button and the item click, which opens
 * StartPlayActivity for the tapped item. configViews uses the adapter created in initDatas, so
 * initDatas has to run first.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.BrandListModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.adapter.BrandList_Adatpter;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.quadalin.catchdoll.utils.SoundUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BrandListGoodsActivity extends BaseActivity2 {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ivlogo)
    ImageView ivlogo;
    @BindView(R.id.tvstate)
    TextView tvstate;
    @BindView(R.id.relno_date)
    RelativeLayout relno_date;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    /**
     * Created in initDatas and used by configViews; both the response handler and the item click
     * read its list.
     */
    private BrandList_Adatpter adatpter;

    @Override
    public int getLayoutId() {
        // FLAG_SECURE blocks screenshots and non-secure displays of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_brand_list_goods;

    }


    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        // The progress dialog stays up until one of the three result paths calls hideDialog.
        showDialog();
        // The title bar's right-hand custom view is hidden on this screen.
        titlebar.getRightCustomView().setVisibility(View.GONE);
        adatpter = new BrandList_Adatpter(BrandListGoodsActivity.this);
        recyview.setAdapter(adatpter);
        // Two columns, so each row holds two goods.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        recyview.setLayoutManager(linearLayoutManager);
        Map<String, Object> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        // The intent's "goodsid" extra is sent as the brand_id.
        map.put("brand_id", getIntent().getStringExtra("goodsid"));


        // The network call runs on the IO scheduler and the result is delivered on the main thread
        // for the view updates.
        Api.getInstanceGson().indexgoods_brandkh(ToparamJson.ToMaptJson(map)).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(model -> {
                    if (model.getCode() == 200) {

                        // The logo path from the response is appended to Constant.IMAGEURL and
                        // drawn with a rounded-corner transform.
                        Glide.with(this).
                                load(Constant.IMAGEURL + model.getBrand().getLogo())
                                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(this)))
                                .into(ivlogo);

                        title.setText(model.getBrand().getBrandname());
                        tvstate.setText(model.getBrand().getIntroduce());
                        List<BrandListModel.GoodsBean> list = model.getGoods();
                        // The new list replaces the adapter's data before the refresh
                        // notification.
                        adatpter.SetDate(list);
                        adatpter.notifyDataSetChanged();
                        // An empty goods list shows the relno_date view in place of the grid, and
                        // vice versa.
                        if (list.size() == 0) {
                            relno_date.setVisibility(View.VISIBLE);
                            recyview.setVisibility(View.GONE);
                        } else {
                            relno_date.setVisibility(View.GONE);
                            recyview.setVisibility(View.VISIBLE);
                        }
                        hideDialog();

                    } else {
                        // Codes other than 200 show the server message, and 402 also posts
                        // UnLoginEvent.
                        hideDialog();
                        ToastUtils.showToast(model.getErrmsg());
                        if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }


                }, throwable -> {
                    Log.d("TAG", "", throwable);
                    hideDialog();
                    ToastUtils.showToast("网络异常，请稍后重试");
                });


    }

    @Override
    public void configViews() {

        // Closes with a reverse of the open animation used when items are launched.
        titlebar.getLeftImageButton().setOnClickListener(view -> {

            finish();
            overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
        });

        // Uses the adapter's current list at click time, so the position matches what was last set
        // by SetDate.
        adatpter.setOnItemClickListener(new BrandList_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click sound plays only when the stored sound flag is on.
                if (FastData.getSoundflag()) {
                    SoundUtils.PlayMusic(BrandListGoodsActivity.this);
                }
                List<BrandListModel.GoodsBean> list = adatpter.getList();

                Bundle bundle = new Bundle();
                // The item's id and game price are passed as goodsid and needmoney to
                // StartPlayActivity.
                bundle.putString("goodsid", list.get(position).getId());
                bundle.putString("needmoney", list.get(position).getGameprice());
                ActivityUtils.startActivityForBundleData(BrandListGoodsActivity.this, StartPlayActivity.class, bundle);
                overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);

            }
        });

    }
}
