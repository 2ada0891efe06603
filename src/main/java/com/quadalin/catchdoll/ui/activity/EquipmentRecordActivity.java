/*
 * Shows the account's login-device records in a list and lets the user delete one. The list starts
 * with five blank placeholder rows. initViewModel then asks the view model for the records, and
 * each successful answer replaces the list contents and refreshes the adapter. Tapping a row's
 * delete view opens a confirmation dialog whose positive button asks the view model to delete by
 * id. A successful delete re-runs the query, so the list reloads.
 */
package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.adapter.EquipmentRecordAdapter;
import com.quadalin.catchdoll.model.DeviceInfoBean;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.EquipmentRecordViewModel;

import java.util.ArrayList;
import java.util.List;

//登录设备记录
public class EquipmentRecordActivity extends TitleBaseActivity implements OnItemChildClickListener {
    EquipmentRecordViewModel mViewModel;
    EquipmentRecordAdapter mEquipmentRecordAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Backing list passed to the adapter's constructor; it is changed in place and then followed
     * by notifyDataSetChanged rather than replaced.
     */
    private List<DeviceInfoBean> mList = new ArrayList<>();
    // True once a successful query has replaced the blank placeholder rows.
    private boolean mListLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_record);
        // initView must run first, because the observers registered in initViewModel call
        // notifyDataSetChanged on the adapter that initView creates.
        initView();
        initViewModel();
    }

    private void initViewModel(){
        mViewModel = ViewModelProviders.of(this).get(EquipmentRecordViewModel.class);
        mViewModel.deviceInfoBean.observe(this, s -> {
            //处理查询的返回结果
            if (s.status == Status.SUCCESS){
                // Other statuses, such as loading or error, leave the placeholder or previous rows
                // as they are; on success, a null data list leaves the list empty.
                mList.clear();
                // Set even when data is null, so deletes are allowed from here on.
                mListLoaded = true;
                if (s.data != null){
                    mList.addAll(s.data);
                }
                mEquipmentRecordAdapter.notifyDataSetChanged();
            }
        });
        mViewModel.delDeviceInfoBean.observe(this, s -> {
            //处理解绑的返回结果
            if (s.status == Status.SUCCESS){
                ToastUtils.showToast("删除成功");
                // Reloading after a delete is what removes the deleted row; nothing removes it
                // from mList locally.
                mViewModel.requestDeviceInfoBean();
            }
        });
        // First query, issued after both observers are attached so its result is handled.
        mViewModel.requestDeviceInfoBean();
    }

    private void initView(){
        getTitleBar().setTitle("登录设备管理");
        getTitleBar().getBtnRight().setVisibility(View.GONE);
        // Five blank beans give the list visible rows before the first query returns; mListLoaded
        // stays false, so they cannot be deleted.
        for (int i = 0 ; i < 5 ; i++){
            mList.add(new DeviceInfoBean());
        }
        mEquipmentRecordAdapter = new EquipmentRecordAdapter(mList);
        mRecyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mEquipmentRecordAdapter);
        // Both ids are registered, but onItemChildClick only acts on ll_delete; a tap on ll_item
        // falls through the switch.
        mEquipmentRecordAdapter.addChildClickViewIds(R.id.ll_item,R.id.ll_delete);
        mEquipmentRecordAdapter.setOnItemChildClickListener(this);
    }

    private void showDelConfirmDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage(getString(R.string.seal_describe_more_save_tips));
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View view, Bundle bundle) {

            }

            @Override
            public void onNegativeClick(View view, Bundle bundle) {

            }
        });
        CommonDialog commonDialog = builder.build();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        commonDialog.show(ft, "AddCategoriesDialogFragment");
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()){
            case R.id.ll_delete:{
                // Blocks deletes on placeholder rows, which carry no loaded record, and on null
                // entries, showing the unbind-failed toast instead.
                if (!mListLoaded || mList == null || mList.get(position) == null){
                    ToastUtils.showToast("解绑失败！");
                    return;
                }
                // Captured as final so the dialog callback deletes this row's item even if mList
                // is reloaded before the user confirms.
                final DeviceInfoBean item = mList.get(position);
                CommonDialog.Builder builder = new CommonDialog.Builder();
                builder.setContentMessage("确定要将"+item.deviceName+"从常用设备中删除？");
                // Only the positive button acts, sending item.id to requestDelDeviceInfoBean; the
                // negative callback does nothing here.
                builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClick(View view, Bundle bundle) {
                        //点击确定
                        mViewModel.requestDelDeviceInfoBean(item.id);
                    }

                    @Override
                    public void onNegativeClick(View view, Bundle bundle) {

                    }
                });
                CommonDialog commonDialog = builder.build();
                commonDialog.show(getSupportFragmentManager(), "delete_dialog");
                break;
            }
        }
    }
}
