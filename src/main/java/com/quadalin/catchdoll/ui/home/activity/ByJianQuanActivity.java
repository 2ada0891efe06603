/*
 * Lets the user buy tickets with a typed quantity. initDatas sets up a two-column grid with its
 * adapter and requests the user's ticket index, reporting any reply that is not code 200.
 * configViews opens the ticket ledger from the title bar's right text. On submit it sends the
 * typed amount to rechangegshapon2, and a 200 reply opens PayActivity with the same bundle keys
 * and type 10001 that the VIP purchase screen uses.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.mine.adapter.IntegerChangejinbquan_Adatpter;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ByJianQuanActivity extends BaseActivity2 {


    /**
     * These fields are filled by ByJianQuanActivity_ViewBinding from activity_by_jian_quan.
     */
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.ivsubmit)
    ImageView ivsubmit;
    /**
     * The field name differs from its id edquannum; the binding class maps the two explicitly.
     */
    @BindView(R.id.edquannum)
    EditText edquan;
    @Override
    public int getLayoutId() {
        // 禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_by_jian_quan;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        IntegerChangejinbquan_Adatpter jinbiadatpter = new IntegerChangejinbquan_Adatpter(this);
        recyview.setAdapter(jinbiadatpter);
        // Two items per row.
        recyview.setLayoutManager(new GridLayoutManager(this, 2));
        //初始化加载的数据
        Map<String, Object> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        // A code 200 reply changes nothing on screen. Any other code shows errmsg in a toast, and
        // 402 also posts UnLoginEvent.
        Api.getInstanceGson().indextickets(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {

                    }else {
                        ToastUtil.show(this,model.getErrmsg());
                        if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
    }

    @Override
    public void configViews() {
        titlebar.getRightTextView().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // source and title go to JinbiStateActivity as strings; source "1" is the ticket ledger.
            bundle.putString("source", "1");
            bundle.putString("title","奖券明细");
            ActivityUtils.startActivityForBundleData(this, JinbiStateActivity.class, bundle);

        });
        ivsubmit.setOnClickListener(view -> {
            // Only emptiness is checked, and the text is sent exactly as typed in recharge_num
            // along with source "2". For example, typing 5 sends the string "5".
            String edquannum = edquan.getText().toString();
            if (!TextUtils.isEmpty(edquannum)){
                Map<String, Object> fmap = new HashMap<>();
                fmap.put("uid", FastData.getUserId());
                fmap.put("recharge_num", edquannum);
                fmap.put("source", "2");
                Api.getInstanceGson().rechangegshapon2(ToparamJson.ToMaptJson(fmap))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(fmodel -> {
                            // On code 200 the order goes to PayActivity, with module and money
                            // turned into strings. Other codes only show errmsg, and this handler
                            // posts no UnLoginEvent on 402.
                            if (fmodel.getCode() == 200) {
                                Bundle bundle = new Bundle();
                                bundle.putString("ordernum", fmodel.getOrdernum());
                                bundle.putString("module", fmodel.getModule() + "");
                                bundle.putString("money", fmodel.getMoney() + "");
                                bundle.putInt("type",10001);
                                ActivityUtils.startActivityForBundleData(this, PayActivity.class, bundle);
                            }else {
                                ToastUtil.show(this, fmodel.getErrmsg());
                            }
                        }, throwable -> {
                            // Failures are only logged, and no payment screen opens.
                            Log.d("TAG", "", throwable);
                        });
            }else {
                // Empty input sends no request and shows a prompt instead.
                ToastUtil.show(this,"请输入要充值券的数量");
            }
        });
    }

}
