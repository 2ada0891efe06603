/*
 * Lists sign-in point records; each row shows a fixed 签到积分 title, the record's creation time, and
 * the points earned with a plus sign in front.
 */
package com.quadalin.catchdoll.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.IntegralInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class IntegralInfoAdapter extends BaseQuickAdapter<IntegralInfo, BaseViewHolder> {
    public IntegralInfoAdapter(@Nullable List<IntegralInfo> data) {
        super(R.layout.item_integral_info,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, IntegralInfo item) {
        // The title is the same for every record and is not read from the item.
        viewHolder.setText(R.id.tv_integral_title,"签到积分");
        viewHolder.setText(R.id.tv_integral_time,item.createTime);
        // toBigInteger drops any fraction, so 5.8 points would show as +5.
        viewHolder.setText(R.id.tv_integral_money,"+" +item.integral.toBigInteger());
    }
}
