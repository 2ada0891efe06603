/*
 * Address-management screen: each onResume reloads the user's addresses from indexaddressList into
 * ManagerAdd_Adatpter, whose row callbacks drive the rest. Tapping a row finishes with result code
 * 10004 and that address as extras. Its delete button asks for confirmation in a TDialog before
 * calling Deladdress, its edit button opens Add_adressActivity with the address in a Bundle, and
 * set-default calls setDefault and then reloads. The title bar's right text toggles a management
 * flag on every item, and back (title bar or key) finishes with result code 10008.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.AddListModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.adapter.ManagerAdd_Adatpter;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/***
 *
 * 地址管理
 *
 */

public class ManagerActivity extends BaseActivity2 {


    @BindView(R.id.btnaddress)
    Button btnaddress;
    @BindView(R.id.recyview)
    RecyclerView recyclerView;
    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;

    private ManagerAdd_Adatpter adapter;

    @Override
    public int getLayoutId() {
        // FLAG_SECURE keeps the address list out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_manager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after coming back from
        // Add_adressActivity, whether an address was added or edited.
        getInintDate();
    }

    /**
     * Posts the user id to indexaddressList; the request runs on an io thread and the reply on the
     * main thread. The reply writes into adapter, so this relies on initDatas having created it. A
     * 200 replaces the adapter's data, while any other code only dismisses the dialog, and 402
     * also posts an UnLoginEvent on the default EventBus.
     */
    private void getInintDate() {
        Map params = new HashMap<>();
        params.put("uid", FastData.getUserId());
        Api.getInstanceGson().indexaddressList(ToparamJson.ToMaptJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        List<AddListModel.AddrlistBean> data = model.getAddrlist();
                        adapter.SetDate(data);
                        adapter.notifyDataSetChanged();
                        hideDialog();
                    } else {
                        hideDialog();
                        if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }
                }, throwable -> {
                    // Failures are only logged, and the list keeps its previous contents.
                    Log.d("TAG", "", throwable);
                    hideDialog();
                });
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        // The loading dialog opened here is dismissed by the first reply or failure of
        // getInintDate.
        showDialog();
        adapter = new ManagerAdd_Adatpter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void configViews() {
        adapter.setOnItemClickListener(new ManagerAdd_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the list the adapter currently holds, so the extras describe
                // the tapped row.
                List<AddListModel.AddrlistBean> beanList = adapter.getList();
                Intent intent = new Intent();
                intent.putExtra("addid",beanList.get(position).getId());
                intent.putExtra("city",beanList.get(position).getCity());
                intent.putExtra("sheng",beanList.get(position).getProvince());
                intent.putExtra("shi",beanList.get(position).getArea());
                intent.putExtra("address",beanList.get(position).getAddress());
                intent.putExtra("name",beanList.get(position).getReceiver());
                intent.putExtra("telphone",beanList.get(position).getTelphone());
                // 10004 with these extras marks a chosen address; the back paths below use 10008
                // with no data.
                setResult(10004,intent);
                ManagerActivity.this.finish();
            }
        });

        adapter.setOnItemDelClickListener(new ManagerAdd_Adatpter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position) {
                TDialog.Builder builder = new TDialog.Builder(getSupportFragmentManager());
                builder.setScreenWidthAspect(ManagerActivity.this, 0.7f)
                        .setCancelableOutside(true)
                        .setDimAmount(0.6f)
                        .setLayoutRes(R.layout.dialog_del_view)
                        .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                // Only tv_sure and tvcancle have click listeners registered above,
                                // so these are the only ids that reach this switch.
                                switch (view.getId()) {
                                    case R.id.tv_sure:
                                        Map params = new HashMap<>();
                                        List<AddListModel.AddrlistBean> beanList = adapter.getList();
                                        params.put("uid", FastData.getUserId());
                                        // The row id is read when the user confirms, using the
                                        // position captured at the tap.
                                        params.put("id", beanList.get(position).getId());
                                        Api.getInstanceGson().Deladdress(ToparamJson.ToMaptJson(params)).
                                                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                                                model -> {
                                                    if (model.getCode() == 200) {
                                                        ToastUtil.show(ManagerActivity.this, "删除成功");
                                                        // The row is removed only after the server answers
                                                        // 200, from the list returned by getList, and then
                                                        // the whole adapter is redrawn. Any other code
                                                        // toasts errmsg and leaves the list unchanged.
                                                        beanList.remove(position);
                                                        adapter.notifyDataSetChanged();
                                                    } else {
                                                        ToastUtil.show(ManagerActivity.this, model.getErrmsg());
                                                    }
                                                }, throwable -> {
                                                    Log.d("TAG", "", throwable);
                                                });
                                        // The dialog closes as soon as the request is started,
                                        // without waiting for its reply.
                                        tDialog.dismiss();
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

        adapter.setOnItemSetEditClickListener(new ManagerAdd_Adatpter.OnItemEditDeataultClickListener() {
            @Override
            public void onItemClick(int position) {
                List<AddListModel.AddrlistBean> beanList = adapter.getList();
                Bundle bundle = new Bundle();
                bundle.putString("username", beanList.get(position).getReceiver());
                bundle.putString("usertel", beanList.get(position).getTelphone());
                // Province, city and area are joined with single spaces; for example province P,
                // city C and area D give "P C D".
                bundle.putString("city", beanList.get(position).getProvince() + " " + beanList.get(position).getCity() + " " + beanList.get(position).getArea());
                bundle.putString("area", beanList.get(position).getAddress());
                bundle.putString("id", beanList.get(position).getId());
                // The eddaddress extra carries its own name as value. Unlike the plain add button
                // below, this launch includes it along with the existing address id.
                bundle.putString("eddaddress", "eddaddress");
                ActivityUtils.startActivityForBundleData(ManagerActivity.this, Add_adressActivity.class, bundle);
            }
        });


        // Set-default sends uid and the row id; a non-200 reply toasts errmsg and changes nothing.
        adapter.setOnItemSetDefaultClickListener(new ManagerAdd_Adatpter.OnItemSetDeataultClickListener() {
            @Override
            public void onItemClick(int position) {
                List<AddListModel.AddrlistBean> beanList = adapter.getList();
                Map params = new HashMap<>();
                params.put("uid", FastData.getUserId());
                params.put("id", beanList.get(position).getId());
                Api.getInstanceGson().setDefault(ToparamJson.ToMaptJson(params))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(model -> {
                            if (model.getCode() == 200) {
                                ToastUtil.show(ManagerActivity.this, "设置成功");
                                // After a successful setDefault, the whole list is fetched again
                                // instead of being updated locally, so it reflects the server's
                                // state.
                                getInintDate();
                            } else {
                                ToastUtil.show(ManagerActivity.this, model.getErrmsg());
                            }
                        }, throwable -> {
                            Log.d("TAG", "", throwable);
                        });
            }
        });
        titleBar.getLeftImageButton().setOnClickListener(view -> {
            // Back from the title bar finishes with 10008 and no data, the same as the hardware
            // back key in onKeyDown.
            setResult(10008);
            finish();
        });
        btnaddress.setOnClickListener(view -> {
            ActivityUtils.startActivity(ManagerActivity.this, Add_adressActivity.class);
        });
        titleBar.getRightTextView().setOnClickListener(view -> {
            List<AddListModel.AddrlistBean> beanList = adapter.getList();
            // The right text doubles as mode state. Tapping "管理" switches it to "完成" and sets
            // ishow true on each item, and tapping "完成" reverses both. Any other text leaves the
            // flags alone, but the adapter is still reset and redrawn.
            if (titleBar.getRightTextView().getText().toString().equals("管理")) {
                titleBar.getRightTextView().setText("完成");
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setIshow(true);
                }
            } else if (titleBar.getRightTextView().getText().toString().equals("完成")) {
                titleBar.getRightTextView().setText("管理");
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setIshow(false);
                }
            }
            adapter.SetDate(beanList);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the screen finishes with 10008 instead of the
        // default cancel result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(10008);
            finish();
            return true;
        }
        // Other keys go on to the default handling.
        return super.onKeyDown(keyCode, event);
    }


}
