/*
 * Shows recharge method choices as item_recharge_type cells. A selected cell gets the
 * shape_c417_r5 background with white text, and the others get a white background with black text.
 * clearSelect resets every flag in the constructor's list and redraws right away.
 */
package com.quadalin.catchdoll.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.OrderType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<OrderType,BaseViewHolder> {
    /**
     * Holds the list given to the constructor; clearSelect works on this reference, not on any
     * list set on the adapter later.
     */
    private List<OrderType> data;

    public RechargeAdapter(@Nullable List<OrderType> data) {
        super(R.layout.item_recharge_type, data);
        this.data = data;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderType item) {
        helper.setText(R.id.tv_recharge_type,item.getName());
        // The background and text colour are both set in each branch, so recycled cells never mix
        // the selected and unselected styles.
        if (item.selected){
            helper.setBackgroundResource(R.id.tv_recharge_type,R.drawable.shape_c417_r5);
            helper.setTextColorRes(R.id.tv_recharge_type,R.color.white);
        }else {
            helper.setBackgroundResource(R.id.tv_recharge_type,R.drawable.shape_white_r5);
            helper.setTextColorRes(R.id.tv_recharge_type,R.color.black);
        }
    }
    public void clearSelect(){
        if (data != null){
            for (OrderType orderType : data) {
                orderType.selected = false;
            }
        }
        // Unlike OrderTypeAdapter, this refreshes the list right away, so the cleared state shows
        // without a separate refresh.
        notifyDataSetChanged();
    }
}
