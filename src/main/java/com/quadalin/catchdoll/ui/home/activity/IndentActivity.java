/*
 * Shows the user's unexchanged prizes in a list and lets them pick rows and specs to ship. Three
 * tabs swap a fragment in frame_layout between the to-ship, shipped and exchanged views. initDatas
 * creates adapter and choosespecadapter, and configViews registers listeners on adapter directly,
 * so initDatas must run first. Selection state lives in the adapter's beans, and the confirm-ship
 * button reads it to build the prizes payload. On success the server's order goes to
 * IndentQuerenActivity. showSpc and onClick share the dialog field: showSpc stores each new spec
 * dialog there, and onClick dismisses it.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.quadalin.catchdoll.model.LuckBoxindentModel;
import com.quadalin.catchdoll.ui.home.adapter.IndentChooseSpc_Adatpter;
import com.quadalin.catchdoll.ui.home.adapter.Indent_Box_Adatpter;
import com.quadalin.catchdoll.ui.home.fragment.LuckBoxydhFragment;
import com.quadalin.catchdoll.ui.home.fragment.LuckBoxyfhFragment;
import com.quadalin.catchdoll.ui.home.fragment.LuckyBoxdfhFragment;
import com.quadalin.catchdoll.ui.mine.activity.IndentQuerenActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.quadalin.catchdoll.utils.SoundUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 这是 订单页面
 * */
public class IndentActivity extends BaseActivity2 implements View.OnClickListener {
    @BindView(R.id.recyview)
    RecyclerView recyview;
    /**
     * Owns the GameprizeBean list and each row's chosen flag. The confirm button and the row
     * listeners read and change those beans through getList.
     */
    private Indent_Box_Adatpter adapter;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.ivbtnsure_fahuo)
    ImageView ivbtnsure_fahuo;
    @BindView(R.id.tobeshipped)
    TextView tobeshipped;          //待发货
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    @BindView(R.id.tvexshipped)
    TextView tvexshipped;           //已发货
    @BindView(R.id.tvyiduihuan)
    TextView tvyiduihuan;           //已兑换
    /**
     * Transaction that adds the first fragment; it is committed once in initDatas.
     */
    private FragmentTransaction addframent;
    /**
     * Adapter for the spec grid inside the showSpc dialog. One instance is reused each time a
     * dialog opens, so its list and click listener are replaced on every open.
     */
    private IndentChooseSpc_Adatpter choosespecadapter;
    /**
     * Most recent spec dialog; onClick dismisses whichever dialog this points to.
     */
    private Dialog dialog;

    @Override
    public void initToolBar() {

    }

    @Override
    public int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//防止截屏
        return R.layout.activity_indent;
    }

    @Override
    public void initDatas() {
        // The to-ship fragment is added first. The tab handlers later use replace, so this
        // fragment is swapped out rather than stacked under the next one.
        addframent = getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, new LuckyBoxdfhFragment());
        addframent.commit();
        adapter = new Indent_Box_Adatpter(this);
        recyview.setAdapter(adapter);
        recyview.setLayoutManager(new LinearLayoutManager(this));
        choosespecadapter = new IndentChooseSpc_Adatpter(this);
        // The request body is the JSON form of one uid entry.
        Map<String, String> map = new HashMap();
        map.put("uid", FastData.getUserId());
        // The request runs on the io scheduler and results come back on the main thread, so the
        // adapter can be updated inside the callback. A failed request is only logged, and the
        // list stays as it was.
        Api.getInstanceGson().luckytbox_unexchange(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                            // Only code 200 replaces the adapter data; any other code shows the
                            // server's errmsg as a toast.
                            if (model.getCode() == 200) {
                                List<LuckBoxindentModel.GameprizeBean> gameprize = model.getGameprize();
                                adapter.SetDate(gameprize);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(model.getErrmsg());
                                int code = model.getCode();
                            }
                        }, e -> {
                            Log.d("TAG", "", e);
                        }
                );
    }

    @Override
    public void configViews() {

        // The right title text switches between the select-all and cancel labels. The current
        // label is posted on EventBus before it flips, so subscribers get the action that was
        // tapped, not the new label.
        titlebar.getRightTextView().setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            EventBus.getDefault().post(titlebar.getRightTextView().getText().toString());
            if (titlebar.getRightTextView().getText().toString().equals("全选")) {
                titlebar.getRightTextView().setText("取消");
            } else {
                titlebar.getRightTextView().setText("全选");
            }
        });
        //点击确认发货按钮，去确认订单页面
        ivbtnsure_fahuo.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            // Builds one map per chosen row holding goods_id and spec_id. Rows without specs send
            // an empty spec_id.
            List<LuckBoxindentModel.GameprizeBean> list = adapter.getList();
            List<Map<String, String>> prizelist = new ArrayList<>();
            List<Map<String, String>> maparrlist = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).ischoose()) {
                    LuckBoxindentModel.GameprizeBean goodSpecBeans = list.get(i);
                    Map<String, String> map = new HashMap();          //存放 我选择发货的商品信息
                    LuckBoxindentModel.GoodSpecBean defaultspec = list.get(i).getDefaultspec();
                    String defaultid = "";
                    // TextUtils.isEmpty treats null and empty the same, so defaultid stays empty
                    // unless the default spec has a real id.
                    if (!TextUtils.isEmpty(defaultspec.getId())) {
                        defaultid = defaultspec.getId();
                    }
                    String specId = "";
                    map.put("goods_id", goodSpecBeans.getId());
                    // For a row whose havespec is "1", the last chosen spec in goodspec wins, and
                    // the default spec id is used when none is chosen. Example: specs A chosen, B,
                    // C chosen give C's id; with nothing chosen the result is defaultid.
                    if (list.get(i).getHavespec().equals("1")) {
                        List<LuckBoxindentModel.GoodSpecBean> goodspec = list.get(i).getGoodspec();
                        specId = defaultid;
                        for (int j = 0; j < goodspec.size(); j++) {
                            if (goodspec.get(j).ischoose()) {
                                specId = goodspec.get(j).getId();
                            }
                        }

                    }
                    map.put("spec_id", specId);
                    maparrlist.add(map);
                    prizelist.add(map);
                }
            }
            // The request carries uid and the prizes list. With no chosen rows, prizes is an empty
            // list and the request is still sent.
            Map<String, Object> map = new HashMap();
            map.put("uid", FastData.getUserId());
            map.put("prizes", prizelist);
            //创建发货订单
            Api.getInstanceGson().sure_prizeorder(ToparamJson.ToMapJsonObj(map))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(model -> {
                                // On code 200 the server's sureorder is passed as dateindent,
                                // along with the request JSON under gson, to IndentQuerenActivity.
                                if (model.getCode() == 200) {
                                    Object sureorder = model.getSureorder();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("dateindent", model.getSureorder());
                                    // map here is the outer request map, so the confirm page
                                    // receives the exact uid and prizes payload that created the
                                    // order.
                                    bundle.putString("gson", ToparamJson.ToMapJsonObj(map));
                                    ActivityUtils.startActivityForBundleData(this, IndentQuerenActivity.class, bundle);
                                } else {
                                    ToastUtils.showToast(model.getErrmsg());
                                    int code = model.getCode();
                                }
                            }, e -> {
                                // Unlike the list load, a failed order request is also shown to
                                // the user as a toast.
                                Log.d("TAG", "", e);
                                ToastUtils.showToast("网络异常，订单创建失败");
                            }
                    );
        });
        //待发货切换
        tobeshipped.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            // Each tab handler gives its own text the shape_indent_bg background and dark text,
            // and resets the other two to shape_none2 with white text. After any tab tap, exactly
            // one tab looks selected.
            tobeshipped.setBackgroundResource(R.drawable.shape_indent_bg);
            tobeshipped.setTextColor(Color.parseColor("#0E1E33"));
            tvexshipped.setBackgroundResource(R.drawable.shape_none2);
            tvyiduihuan.setBackgroundResource(R.drawable.shape_none2);
            tvexshipped.setTextColor(Color.parseColor("#FFFFFF"));
            tvyiduihuan.setTextColor(Color.parseColor("#FFFFFF"));
            // Select-all only applies to the to-ship list, so the title's right text is shown here
            // and hidden by the other two tabs.
            titlebar.getRightTextView().setVisibility(View.VISIBLE);
            // replace removes the fragment currently in frame_layout, so each tap creates a fresh
            // fragment instead of stacking them.
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new LuckyBoxdfhFragment()).commit();
        });
        //已发货切换
        tvexshipped.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            tvexshipped.setBackgroundResource(R.drawable.shape_indent_bg);
            tobeshipped.setBackgroundResource(R.drawable.shape_none2);
            tvyiduihuan.setBackgroundResource(R.drawable.shape_none2);
            tvexshipped.setTextColor(Color.parseColor("#0E1E33"));
            tobeshipped.setTextColor(Color.parseColor("#FFFFFF"));
            tvyiduihuan.setTextColor(Color.parseColor("#FFFFFF"));
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new LuckBoxyfhFragment()).commit();
            titlebar.getRightTextView().setVisibility(View.GONE);

        });
        //已兑换切换
        tvyiduihuan.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            tvyiduihuan.setBackgroundResource(R.drawable.shape_indent_bg);
            tvexshipped.setBackgroundResource(R.drawable.shape_none2);
            tobeshipped.setBackgroundResource(R.drawable.shape_none2);
            tvyiduihuan.setTextColor(Color.parseColor("#0E1E33"));
            tvexshipped.setTextColor(Color.parseColor("#FFFFFF"));
            tobeshipped.setTextColor(Color.parseColor("#FFFFFF"));
            titlebar.getRightTextView().setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new LuckBoxydhFragment()).commit();
        });
        //点击单个选择
        adapter.setOnItemChooseGoodsClickListener(new Indent_Box_Adatpter.OnItemChooseGoodsClickListener() {
            // Tapping a row's choose control flips that bean's ischoose flag and redraws the whole
            // list. That flag is what the confirm button reads later.
            @Override
            public void onItemClick(int position) {
                SoundUtils.PlayMusic(IndentActivity.this);
                List<LuckBoxindentModel.GameprizeBean> list1 = IndentActivity.this.adapter.getList();
                if (list1.get(position).ischoose()) {
                    list1.get(position).setIschoose(false);
                } else {
                    list1.get(position).setIschoose(true);
                }
                IndentActivity.this.adapter.SetDate(list1);
                IndentActivity.this.adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemChooseSpecClickListener(new Indent_Box_Adatpter.OnItemChooseSpecClickListener() {
            @Override
            public void onItemClick(int position) {
                SoundUtils.PlayMusic(IndentActivity.this);
                List<LuckBoxindentModel.GameprizeBean> list1 = IndentActivity.this.adapter.getList();
                // The spec picker opens only for rows whose havespec is "1"; taps on other rows do
                // nothing. The row's own goodspec beans are handed over, so a spec chosen in the
                // dialog is what the confirm button later sends as spec_id.
                if (list1.get(position).getHavespec().equals("1")) {
                    List<LuckBoxindentModel.GoodSpecBean> goodspec = list1.get(position).getGoodspec();
                    showSpc(goodspec);
                }
                //点击选择弹出弹框信息填充内部
            }
        });
        //点击item 去详情页面
        adapter.setOnItemClickListener(new Indent_Box_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SoundUtils.PlayMusic(IndentActivity.this);
                // Every row opens the same IndentDetailsActivity; no row data is passed with it.
                ActivityUtils.startActivity(IndentActivity.this, IndentDetailsActivity.class);
            }
        });
        titlebar.getLeftImageButton().setOnClickListener(view -> {
            // overridePendingTransition is called right after finish so the custom animation
            // applies to this closing transition.
            finish();
            overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
        });
    }

    /**
     * Builds and shows a new dialog on each call. list must hold at least one spec, because the
     * header image and name come from its first element. Opening the dialog resets the choice to
     * the first spec, which overwrites any earlier choice on the same beans.
     */
    private void showSpc(List<LuckBoxindentModel.GoodSpecBean> list) {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_choosespec_view, null);
        // The close and buy buttons both go to this activity's onClick, which acts on the dialog
        // field.
        inflate.findViewById(R.id.iv_close).setOnClickListener(this);
        TextView goodsname = inflate.findViewById(R.id.goodsname);
        ImageView ivgoods = inflate.findViewById(R.id.iv_goods);
        TextView tvspc = inflate.findViewById(R.id.tvspc);
        // Image URLs are Constant.IMAGEURL plus the spec's picurl, drawn with GlideRoundTransform.
        Glide.with(this).load(Constant.IMAGEURL + list.get(0).getPicurl())
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(this))).into(ivgoods);
        goodsname.setText(list.get(0).getName());
        RecyclerView recyclerView = inflate.findViewById(R.id.recyview);
        recyclerView.setAdapter(choosespecadapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                list.get(i).setIschoose(true);
            } else {
                list.get(i).setIschoose(false);
            }
        }
        choosespecadapter.SetDate(list);
        choosespecadapter.notifyDataSetChanged();
        // Picking a spec marks only that position as chosen, refreshes the grid, and switches the
        // header name and image to that spec. Example: with three specs and position 2 tapped, the
        // flags become false, false, true.
        choosespecadapter.setOnItemClickListener(new IndentChooseSpc_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<LuckBoxindentModel.GoodSpecBean> list1 = choosespecadapter.getList();
                for (int i = 0; i < list1.size(); i++) {
                    if (position == i)
                        list1.get(position).setIschoose(true);
                    else
                        list1.get(i).setIschoose(false);
                }
                String id = list1.get(position).getId();
                choosespecadapter.SetDate(list1);
                choosespecadapter.notifyDataSetChanged();
                goodsname.setText(list1.get(position).getName());
                Glide.with(IndentActivity.this).load(Constant.IMAGEURL + list1.get(position).getPicurl())
                        .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(IndentActivity.this))).into(ivgoods);

            }
        });
        inflate.findViewById(R.id.bygoumai).setOnClickListener(this);
        dialog.setContentView(inflate);
        // Without a window the dialog is neither shown nor resized.
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.show();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams params =
                dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Sets the dialog window's width to the display width in pixels. It is applied after show
        // so it acts on the window as displayed.
        params.width = (int) (d.getWidth() * 1);
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        // Handles the dialog's two buttons; both end by dismissing the current dialog.
        switch (view.getId()) {
            case R.id.bygoumai:
                Map<String, Object> map = new HashMap();
                map.put("uid", FastData.getUserId());
                map.put("goods_id", getIntent().getStringExtra("goodsid"));
                map.put("source", "3");
                dialog.dismiss();
                break;
            case R.id.iv_close:
                dialog.dismiss();
                break;
        }
    }
}
