/*
 * Shows order type choices in a caller-supplied layout. Each item's background reflects its
 * selected flag. clearSelect resets the flags in the list given to the constructor and does not
 * redraw.
 */
package com.quadalin.catchdoll.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.OrderType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class OrderTypeAdapter extends BaseQuickAdapter<OrderType, BaseViewHolder> {

    /**
     * Keeps the list from the constructor. If the adapter is later given a different list,
     * clearSelect still works on this original one.
     */
    private List<OrderType> data;

    public OrderTypeAdapter(int layoutResId, @Nullable List<OrderType> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderType item) {
        helper.setText(R.id.tv_order_type,item.getName());
        if (item.selected){
            // Selected items get bg_order_type_selected; all others get bg_order_type_select.
            helper.setBackgroundResource(R.id.tv_order_type,R.mipmap.bg_order_type_selected);
        }else {
            helper.setBackgroundResource(R.id.tv_order_type,R.mipmap.bg_order_type_select);
        }
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the list before the cleared
     * backgrounds appear.
     */
    public void clearSelect(){
        if (data != null){
            for (OrderType orderType : data) {
                orderType.selected = false;
            }
        }
    }
}
