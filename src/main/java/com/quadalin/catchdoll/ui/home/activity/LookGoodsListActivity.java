/*
 * Lists the prizes of one lottery, given by the "goodsid" intent extra, in a two-column grid, and
 * shows the lottery's rule text. initDatas attaches an empty adapter first and then sends the user
 * id and lottery id to prizeList. A 200 reply fills the adapter and the rule text. Other codes
 * show the server message as a toast, and 402 also posts UnLoginEvent. Network errors show a
 * generic retry toast. The title bar's back button closes the screen.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.mine.adapter.GoodsList_Adatpter;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LookGoodsListActivity extends BaseActivity2 {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    private GoodsList_Adatpter adatpter;
    @BindView(R.id.tvrule)
    TextView tvrule;


    @Override
    public int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_look_goods_list;
    }

    @Override
    public void initDatas() {
        //请求数据
        Map<String, Object> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        map.put("lottery_id", getIntent().getStringExtra("goodsid"));

        // The adapter is attached before the request, so the grid exists but stays empty until the
        // reply arrives.
        adatpter = new GoodsList_Adatpter(this);
        recyview.setAdapter(adatpter);
        recyview.setLayoutManager(new GridLayoutManager(this, 2) {
            // Overriding canScrollVertically to return false means the grid's own layout manager
            // never scrolls vertically.
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滚动
                return false;
            }
        });
        Api.getInstanceGson().prizeList(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        // Calling notifyDataSetChanged after SetDate makes the grid redraw with
                        // the new prizes.
                        adatpter.SetDate(model.getPrize());
                        adatpter.notifyDataSetChanged();
                        tvrule.setText(model.getRule());

                    } else {
                        ToastUtil.show(this, model.getErrmsg());

                        if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }

                }, e -> {
                    Log.d("TAG", "", e);
                    ToastUtil.show(this, "网络异常，请稍后重试");
                });
    }

    @Override
    public void configViews() {
        titlebar.getLeftImageButton().setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initToolBar() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through LookGoodsListActivity_ViewBinding, which searches
        // from the decor view.
        ButterKnife.bind(this);
    }
}
