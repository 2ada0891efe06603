/*
 * Lists the current user's own goods in a two-column grid and lets the user take one down after
 * confirming in a dialog. initDatas creates the adapter and requests goods_mysecond for the user
 * id. configViews attaches the adapter's delete callback, so it relies on initDatas having already
 * created the adapter. Confirming calls recover_second for the chosen item, and on code 200
 * removes it from the shown list. A 402 reply to the initial load posts UnLoginEvent.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseFragments;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.SecondShopModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.adapter.MineUpdateGoods_Adatpter;
import com.quadalin.catchdoll.utils.FastData;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineUpdateGoodsFragment extends BaseFragments {


    /**
     * Filled by the generated ButterKnife binding from the recyview id in
     * fragment_mine_update_goods.
     */
    @BindView(R.id.recyview)
    RecyclerView recyclerView;
    /**
     * Created in initDatas and still null before it runs; configViews and both network callbacks
     * use it.
     */
    private MineUpdateGoods_Adatpter adatpter;


    /**
     * Android recreates fragments through this no-argument constructor, so it must stay public and
     * empty.
     */
    public MineUpdateGoodsFragment() {
    }


    /**
     * Returns a fragment with an empty arguments Bundle attached.
     */
    public static MineUpdateGoodsFragment newInstance(String param1, String param2) {
        MineUpdateGoodsFragment fragment = new MineUpdateGoodsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }



    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine_update_goods;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        // The adapter has to exist before configViews registers its delete listener on it.
        adatpter = new MineUpdateGoods_Adatpter(getActivity());
        recyclerView.setAdapter(adatpter);
        // Two columns per row, so item 0 is top-left and item 1 is top-right.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));


        // The only request field is uid; ToparamJson turns the map into the request body that the
        // API expects.
        Map<String, String> mapt = new HashMap<>();
        mapt.put("uid",FastData.getUserId());
        // subscribeOn(io) runs the call off the main thread, and observeOn(mainThread) delivers
        // the reply where the adapter may be changed.
        Api.getInstanceGson().goods_mysecond(ToparamJson.ToMaptJson(mapt))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    // On 200 the whole list is replaced with the server's goods; nothing is merged
                    // with earlier data.
                    if (model.getCode()==200){
                        List<SecondShopModel.GoodsBean> list = model.getGoods();
                        adatpter.SetDate(list);
                        adatpter.notifyDataSetChanged();
                    }else {

                        // Any non-200 reply shows the server's error text; only 402 additionally
                        // broadcasts UnLoginEvent to whatever subscribes to it.
                        ToastUtils.showToast(model.getErrmsg());

                        if (model.getCode()==402)
                        {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }

                    }
                }, throwable -> {
                    // Network or parsing failures are only logged, so the grid keeps whatever it
                    // showed before.
                    Log.d("TAG", "", throwable);
                });


    }

    @Override
    public void configViews() {
     adatpter.setOnItemDelClickListener(new MineUpdateGoods_Adatpter.OnItemDelClickListener() {
         @Override
         public void onItemClick(int position) {
             // Takes the adapter's list at click time; the same list object is edited after a
             // successful take-down.
             List<SecondShopModel.GoodsBean> list = adatpter.getList();

             // A fresh dialog view is inflated on every click, so text set on tvmesg never carries
             // over between dialogs.
             View inflate = View.inflate(getActivity(), R.layout.dialog_del_view, null);
             TextView tvmesg = inflate.findViewById(R.id.tvmesg);
             tvmesg.setText("下架后此商品可回到礼物盒?");
        // The dialog is 70% of the screen width and can be dismissed by tapping outside it.
        new TDialog.Builder(getActivity().getSupportFragmentManager())
                .setScreenWidthAspect(getActivity(), 0.7f)
                .setCancelableOutside(true)
                .setDialogView(inflate)
                .setDimAmount(0.6f)//弹窗背景透明度
                .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                        // Only tv_sure and tvcancle were registered with addOnClickListener, so
                        // these are the only ids that reach this switch.
                        switch (view.getId()) {
                            case R.id.tv_sure:
                                Map<String,String> mapts = new HashMap<>();
                                mapts.put("uid",FastData.getUserId());
                                // The item's id from the captured list, at the clicked position,
                                // identifies which good the server takes down.
                                mapts.put("goods_id",list.get(position).getId());
                                Api.getInstanceGson().recover_second(ToparamJson.ToMaptJson(mapts))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(model -> {
                                            // The dialog closes only on success; on an error reply
                                            // it stays open with a toast, so the user can confirm
                                            // again or cancel.
                                            if (model.getCode()==200){

                                                tDialog.dismiss();
                                                ToastUtils.showToast("已下架");
                                                // The item is removed locally instead of reloading
                                                // from the server, then the shortened list is handed
                                                // back to the adapter.
                                                list.remove(position);
                                                adatpter.SetDate(list);
                                                adatpter.notifyDataSetChanged();

                                            }else {
                                                ToastUtils.showToast(model.getErrmsg());
                                            }
                                        }, throwable -> {
                                            // A failed request is only logged, and the dialog
                                            // stays open with the list unchanged.
                                            Log.d("TAG", "", throwable);
                                        });
                                break;
                            case R.id.tvcancle:
                                tDialog.dismiss();
                                break;
                        }

                    }
                })
                .create()
                .show();

         }
     });



    }

    @Override
    protected void lazyLoad() {

    }
}
