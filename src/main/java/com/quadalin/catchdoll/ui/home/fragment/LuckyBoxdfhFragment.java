/*
 * Shows the signed-in user's lucky-box prizes that are waiting to ship, and lets the user tick
 * prizes and then sell them to the second-hand market, exchange them for points, or send them to
 * order confirmation. getDate loads the list into the shared Indent_Box_Adatpter. Each action
 * button reads the ischoose flags on that adapter's list, and the spec dialog writes those flags.
 * The three actions each ask for confirmation in a TDialog and then post to the server; sell and
 * exchange reload the list on success. EventBus registration runs from onActivityCreated to
 * onDestroy, and a String event selects or clears every row.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseFragments;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.LuckBoxindentModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.adapter.IndentChooseSpc_Adatpter;
import com.quadalin.catchdoll.ui.home.adapter.Indent_Box_Adatpter;
import com.quadalin.catchdoll.ui.mine.activity.IndentQuerenActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.timmy.tdialog.TDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 幸运盒子待发货
 */

public class LuckyBoxdfhFragment extends BaseFragments implements View.OnClickListener {

    /**
     * Button for the shipping action: it collects each ticked prize with its spec id and asks the
     * server to build a prize order.
     */
    @BindView(R.id.ivbtnsure_fahuo)
    ImageView ivbtnsureFahuo;
    Unbinder unbinder;
    @BindView(R.id.ivduihuanjifen)
    ImageView ivduihuanjifen;
    @BindView(R.id.ivputsencond)
    ImageView ivputsencond;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    /**
     * Spec-picker dialog built by showSpc and held here so that onClick can dismiss it from the
     * close icon.
     */
    private Dialog dialog;
    private Indent_Box_Adatpter adapter;
    /**
     * One spec adapter, created in initDatas and reused by every spec dialog, so its list and
     * click listener are replaced on each showSpc call.
     */
    private IndentChooseSpc_Adatpter choosespecadapter;
    /**
     * Holds the list-loading subscription so that onDestroyView can clear it when the views go
     * away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.relno_date)
    RelativeLayout relno_date;

    /**
     * Both parameters are ignored; each call returns a fresh fragment with no arguments.
     */
    public static LuckyBoxdfhFragment newInstance(String param1, String param2) {
        return new LuckyBoxdfhFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The guard stops a second register call when the activity is re-created while this same
        // instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Receives every String posted on the default EventBus. The text "全选" ticks every prize and
     * any other text clears every tick, so any unrelated String event also clears the selection.
     */
    @Subscribe
    public void allChoosetrue(String text) {
        List<LuckBoxindentModel.GameprizeBean> list = adapter.getList();
        for (int i = 0; i < list.size(); i++) {
            if (text.equals("全选")) {
                list.get(i).setIschoose(true);
            } else {
                list.get(i).setIschoose(false);
            }
            adapter.SetDate(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initDatas() {
        // The adapter must exist before getDate runs, because the response callback writes into
        // it. configViews also attaches listeners to it.
        adapter = new Indent_Box_Adatpter(getActivity());
        recyview.setAdapter(adapter);
        recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        choosespecadapter = new IndentChooseSpc_Adatpter(getActivity());
        getDate();
    }

    final void getDate() {
        // The request body is only the user id, turned into JSON by ToparamJson.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        // The network call runs on the io scheduler and the result is handled on the main thread,
        // so the views can be touched directly inside the callback.
        disposables.add(Api.getInstanceGson().luckytbox_unexchange(ToparamJson.ToMaptJson(map)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(model -> {
            if (model.getCode() == 200) {
                relno_date.setVisibility(View.GONE);
                recyview.setVisibility(View.VISIBLE);
                List<LuckBoxindentModel.GameprizeBean> list = model.getGameprize();
                adapter.SetDate(list);
                adapter.notifyDataSetChanged();
            } else if (model.getCode() == 401) {
                relno_date.setVisibility(View.VISIBLE);
                recyview.setVisibility(View.GONE);
                ToastUtil.show(getActivity(), model.getErrmsg());
            } else {
                // Code 402 also broadcasts an UnLoginEvent so other listeners can react to the
                // lost login; for any other non-200 code the toast alone is shown.
                if (model.getCode() == 402) {
                    EventBus.getDefault().post(new UnLoginEvent());
                }
                ToastUtil.show(getActivity(), model.getErrmsg());
            }
        }, throwable -> {
            // Network or parse failures are only logged, so the screen keeps whatever it showed
            // before.
            Log.d("TAG", "", throwable);
        }));
    }

    @Override
    public void configViews() {
        //放入二手商城
        ivputsencond.setOnClickListener(v -> {
            List<LuckBoxindentModel.GameprizeBean> list = adapter.getList();
            // Ids are joined with a trailing comma; for example, ticked ids 5 and 9 give "5,9,",
            // and that string is sent as goods_id.
            String goodids = "";
            boolean ischoose = false;
            float allprice = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).ischoose() == true) {
                    goodids += list.get(i).getId() + ",";
                    ischoose = true;
                    // Adds up the second-hand price of each ticked prize; for example, "12.5" and
                    // "3" give 15.5, which the dialog shows in red. A price string that is not a
                    // number throws here.
                    allprice +=  Float.parseFloat(list.get(i).getSecond_price());
                }
            }
            final View view = View.inflate(getActivity(), R.layout.dialog_del_view, null);
            TextView tvthree = view.findViewById(R.id.tvmesg);
            tvthree.setText((Html.fromHtml("您可获得余额 <font color='#FF0000'><big>" + allprice + "</big></font>" + " 确定放入二手商城?")));
            // With nothing ticked, no dialog is built and a toast asks the user to pick goods
            // first.
            if (ischoose) {
                String finalGoodids = goodids;
                TDialog tDialog = new TDialog.Builder(getActivity().getSupportFragmentManager())
                        .setScreenWidthAspect(getActivity(), 0.7f)
                        .setCancelableOutside(true)
                        .setDialogView(view)
                        .setDimAmount(0.6f)
                        .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                        .setOnViewClickListener((viewHolder, view1, tDialog12) -> {
                            switch (view1.getId()) {
                                case R.id.tv_sure:
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("uid", FastData.getUserId());
                                    map.put("goods_id", finalGoodids);
                                    Api.getInstanceGson().put_second(ToparamJson.ToMaptJson(map)).observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io()).subscribe(model -> {
                                        if (model.getCode() == 200) {
                                            ToastUtil.show(getActivity(), "已放入二手商城");
                                            // On success the list is reloaded from the server, so
                                            // the prizes just moved drop off this screen.
                                            getDate();
                                        } else {
                                            ToastUtil.show(getActivity(), model.getErrmsg());

                                        }
                                    }, throwable -> {
                                        Log.d("TAG", "", throwable);
                                        ToastUtil.show(getActivity(), "网络异常，请稍后重试");
                                    });
                                    // The dialog closes as soon as the request is sent, without
                                    // waiting for the reply.
                                    tDialog12.dismiss();
                                    break;
                                case R.id.tvcancle:
                                    tDialog12.dismiss();
                                    break;
                            }
                        }).create();
                tDialog.show();
            } else {
                ToastUtil.show(getActivity(), "请选择要放入二手商城的商品");

            }
        });
        //兑换为积分
        ivduihuanjifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LuckBoxindentModel.GameprizeBean> list = adapter.getList();
                String goodids = "";
                boolean ischoose = false;
                float allprice = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).ischoose() == true) {
                        goodids += list.get(i).getId() + ",";
                        ischoose = true;
                        // Works like the second-hand total, but sums each ticked prize's points
                        // value; the exchange request sends the same comma-joined id string.
                        allprice +=  Float.parseFloat(list.get(i).getJifen_num());
                    }
                }
                final View view = View.inflate(getActivity(), R.layout.dialog_del_view, null);
                TextView tvthree = view.findViewById(R.id.tvmesg);
                tvthree.setText((Html.fromHtml("您可获得积分 <font color='#FF0000'><big>" + allprice + "</big></font>" + " 确定兑换?")));
                if (ischoose) {
                    String finalGoodids = goodids;
                    TDialog tDialog = new TDialog.Builder(getActivity().getSupportFragmentManager())
                            .setScreenWidthAspect(getActivity(), 0.7f)
                            .setCancelableOutside(true)
                            .setDialogView(view)
                            .setDimAmount(0.6f)
                            .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                            .setOnViewClickListener((viewHolder, view1, tDialog12) -> {
                                switch (view1.getId()) {
                                    case R.id.tv_sure:
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("uid", FastData.getUserId());
                                        map.put("goods_id", finalGoodids);
                                        Api.getInstanceGson().exchange_fen(ToparamJson.ToMaptJson(map)).observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io()).subscribe(model -> {
                                            if (model.getCode() == 200) {
                                                ToastUtil.show(getActivity(), "兑换成功");
                                                // A successful exchange reloads the list, the same
                                                // way the second-hand action does.
                                                getDate();
                                            } else {
                                                ToastUtil.show(getActivity(), model.getErrmsg());

                                            }
                                        }, throwable -> {
                                            Log.d("TAG", "", throwable);
                                            ToastUtil.show(getActivity(), "网络异常，请稍后重试");
                                        });
                                        tDialog12.dismiss();
                                        break;
                                    case R.id.tvcancle:
                                        tDialog12.dismiss();
                                        break;
                                }
                            }).create();
                    tDialog.show();
                } else {
                    ToastUtil.show(getActivity(), "请选择要兑换的奖品");

                }
            }
        });
        //发货
        ivbtnsureFahuo.setOnClickListener(v -> {
            List<LuckBoxindentModel.GameprizeBean> list = adapter.getList();
            List<Map> prizelist = new ArrayList<>();
            List<Map> strings = new ArrayList<>();
            boolean ischoose1 = false;

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).ischoose() == true) {
                    LuckBoxindentModel.GameprizeBean gameprizeBean = list.get(i);
                    Map<String, Object> indentpost = new HashMap<>();
                    // The default spec's id is the fallback spec; if that id is empty the fallback
                    // is an empty string.
                    LuckBoxindentModel.GoodSpecBean defaultspec = list.get(i).getDefaultspec();
                    String spec = "";
                    if (!TextUtils.isEmpty(defaultspec.getId())) {
                        spec = defaultspec.getId();
                    }
                    indentpost.put("goods_id", gameprizeBean.getId());
                    // Only a prize flagged "1" for havespec looks through its spec list. The last
                    // spec marked as chosen overrides the default id.
                    if (list.get(i).getHavespec().equals("1")) {
                        List<LuckBoxindentModel.GoodSpecBean> goodspec = list.get(i).getGoodspec();
                        for (int m = 0; m < goodspec.size(); m++) {
                            if (goodspec.get(m).ischoose()) {
                                spec = goodspec.get(m).getId();
                            }
                        }
                    }
                    indentpost.put("spec_id", spec);
                    strings.add(indentpost);
                    // Each ticked prize adds one {goods_id, spec_id} map, and the whole list is
                    // sent as "prizes" with the uid.
                    prizelist.add(indentpost);
                    ischoose1 = true;
                }
            }
            final View view = View.inflate(getActivity(), R.layout.dialog_del_view, null);
            TextView tvthree = view.findViewById(R.id.tvmesg);
            tvthree.setText("确定要领取奖品 ?");
            if (ischoose1) {
                TDialog tDialog = new TDialog.Builder(getActivity().getSupportFragmentManager())
                        .setScreenWidthAspect(getActivity(), 0.7f)
                        .setCancelableOutside(true)
                        .setDialogView(view)
                        .setDimAmount(0.6f)
                        .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                        .setOnViewClickListener((viewHolder, view1, tDialog1) -> {
                            switch (view1.getId()) {
                                case R.id.tv_sure:
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("uid", FastData.getUserId());
                                    map.put("prizes", prizelist);
                                    Api.getInstanceGson().sure_prizeorder(ToparamJson.ToMapJsonObj(map)).observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io()).subscribe(model -> {
                                        if (model.getCode() == 200) {
                                            Bundle bundle = new Bundle();
                                            // On success the order returned by the server and the
                                            // exact request JSON are both handed to
                                            // IndentQuerenActivity, so the confirmation screen can
                                            // repeat the same request.
                                            bundle.putSerializable("dateindent", model.getSureorder());
                                            bundle.putString("gson", ToparamJson.ToMapJsonObj(map));
                                            ActivityUtils.startActivityForBundleData(getActivity(), IndentQuerenActivity.class, bundle);
                                        } else {
                                            ToastUtil.show(getActivity(), model.getErrmsg());

                                        }
                                    }, throwable -> {
                                        Log.d("TAG", "", throwable);
                                        ToastUtil.show(getActivity(), "网络异常，请稍后重试");
                                    });
                                    tDialog1.dismiss();
                                    break;
                                case R.id.tvcancle:
                                    tDialog1.dismiss();
                                    break;
                            }
                        }).create();
                tDialog.show();
            } else {
                ToastUtil.show(getActivity(), "请选择要领取的奖品");

            }
        });

        //每个goods 告诉adapter 商品的点击事件（是否选中）用于确定哪一个商品选中 id等   规格是用于确认该商品的规格id
        adapter.setOnItemChooseGoodsClickListener(new Indent_Box_Adatpter.OnItemChooseGoodsClickListener() {
            @Override
            public void onItemClick(int postion) {
                List<LuckBoxindentModel.GameprizeBean> list = adapter.getList();
                if (list.get(postion).ischoose()) {
                    list.get(postion).setIschoose(false);
                } else {
                    list.get(postion).setIschoose(true);
                }
                adapter.SetDate(list);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemChooseSpecClickListener(new Indent_Box_Adatpter.OnItemChooseSpecClickListener() {
            @Override
            public void onItemClick(int postion) {//每个商品的点击事件 （打开规格对话框）
                List<LuckBoxindentModel.GameprizeBean> list = adapter.getList();
                String havespec = list.get(postion).getHavespec();
                //当前商品有规格才显示对话框
                if (havespec.equals("1")) {
                    List<LuckBoxindentModel.GoodSpecBean> goodspec = list.get(postion).getGoodspec();
                    showSpc(goodspec, postion);
                } else {
                    ToastUtil.show(getActivity(), "此款没有其他规格哦 !");

                }
            }
        });
        adapter.setOnItemClickListener(new Indent_Box_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

        });
    }


    private void showSpc(List<LuckBoxindentModel.GoodSpecBean> list, int positons) {
        dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choosespec_view, null);
        View iv_close = inflate.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        TextView tvname = inflate.findViewById(R.id.goodsname);

        ImageView ivgoods = inflate.findViewById(R.id.iv_goods);
        // The header image and name come from the first spec in the list, not from the prize row.
        // An empty spec list would throw here.
        Glide.with(getActivity()).load(Constant.IMAGEURL + list.get(0).getPicurl()).
                apply(RequestOptions.bitmapTransform(new GlideRoundTransform(getActivity()))).into(ivgoods);
        tvname.setText(list.get(0).getName());
        RecyclerView recyclerview = inflate.findViewById(R.id.recyview);
        recyclerview.setAdapter(choosespecadapter);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Every time the dialog opens, the choice is reset to the first spec, and the row's
        // default spec takes that spec's name. Because of this, reopening the dialog discards an
        // earlier pick.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                list.get(i).setIschoose(true);
                adapter.getList().get(positons).getDefaultspec().setName(list.get(i).getName());
            } else {
                list.get(i).setIschoose(false);
            }
        }
        // Redraws only the affected prize row, so it shows the reset spec name.
        adapter.notifyItemChanged(positons);
        choosespecadapter.SetDate(list);
        choosespecadapter.notifyDataSetChanged();
        choosespecadapter.setOnItemClickListener(new IndentChooseSpc_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Marks only the tapped spec as chosen. It copies that spec's name onto the row's
                // default spec, which the ship action's spec loop reads through the chosen flag.
                List<LuckBoxindentModel.GoodSpecBean> specs = choosespecadapter.getList();
                for (int i = 0; i < specs.size(); i++) {
                    if (pos == i) {
                        specs.get(pos).setIschoose(true);
                        adapter.getList().get(positons).getDefaultspec().setName(specs.get(pos).getName());
                    } else {
                        specs.get(i).setIschoose(false);
                    }
                }
                choosespecadapter.SetDate(specs);
                choosespecadapter.notifyDataSetChanged();
                // The dialog header follows the tapped spec, changing both its name and its image.
                tvname.setText(specs.get(pos).getName());
                Glide.with(getActivity()).load(Constant.IMAGEURL + specs.get(pos).getPicurl()).
                        apply(RequestOptions.bitmapTransform(new GlideRoundTransform(getActivity()))).into(ivgoods);
            }
        });
        View bygoumai = inflate.findViewById(R.id.bygoumai);
        bygoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button redraws the prize row with the chosen spec name and then
                // closes the dialog. It does not send any request.
                adapter.notifyItemChanged(positons);
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        if (dialog.getWindow() == null) {
            return;
        }
        // show() must run before the window attributes are changed so that the width setting
        // applies to the dialog that is showing.
        dialog.show();
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The factor of 1 makes the dialog exactly as wide as the default display.
        p.width = (int) (d.getWidth() * 1);    //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, parent, savedInstanceState);
        // Binds the @BindView fields to the view produced by the base class from getLayoutResId.
        // Those fields are null until this runs.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_lucky_boxdfh;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the bound views. Clearing the disposables stops a pending list load
        // from touching views that no longer exist.
        unbinder.unbind();
        disposables.clear();
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is wired to this listener inside showSpc; the confirm button has its
        // own listener. Both cases just close the spec dialog.
        switch (view.getId()) {
            case R.id.bygoumai:
                dialog.dismiss();
                break;
            case R.id.iv_close:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onActivityCreated, so the String subscriber stops
        // receiving events once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
