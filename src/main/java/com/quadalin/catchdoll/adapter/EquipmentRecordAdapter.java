/*
 * Lists device login records; each row shows the device name and its last login time after a
 * "最近登录：" label, and DraggableModule makes the library's drag support available.
 */
package com.quadalin.catchdoll.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.DeviceInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class EquipmentRecordAdapter extends BaseQuickAdapter<DeviceInfoBean, BaseViewHolder> implements DraggableModule {

    public EquipmentRecordAdapter(@Nullable List<DeviceInfoBean> data) {
        super(R.layout.item_equipment_record,data);
    }

    /**
     * loginTime is joined to the label without a null check, so a missing time prints as "null"
     * after the label.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, DeviceInfoBean item) {
        //设备名称
       helper.setText(R.id.tv_name,item.deviceName);
       //登陆时间
       helper.setText(R.id.tv_time,"最近登录："+item.loginTime);


    }
}
