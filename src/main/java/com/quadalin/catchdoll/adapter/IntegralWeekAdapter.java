/*
 * Shows a week of sign-in days. Each cell has a day label and a points badge whose background,
 * text and colours come from the entry's type code. Type 1 is signed, type 2 is not yet signed,
 * type 3 is today, and any other value falls back to a not-signed badge.
 */
package com.quadalin.catchdoll.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.SealApp;
import com.quadalin.catchdoll.model.entity.IntegralWeekEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class IntegralWeekAdapter extends BaseQuickAdapter<IntegralWeekEntity, BaseViewHolder> {
    public IntegralWeekAdapter(@Nullable List<IntegralWeekEntity> data) {
        super(R.layout.item_integral_week,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, IntegralWeekEntity item) {
        TextView tv_integral = viewHolder.getView(R.id.tv_integral);
        TextView tv_integral_week = viewHolder.getView(R.id.tv_integral_week);
        tv_integral_week.setText(item.week);

        // Every branch sets the background, the badge text and both text colours, so a recycled
        // cell never keeps the previous day's state. Context.getColor(int) needs API level 23 or
        // higher.
        switch (item.type){
            //未签
            case 2:
                tv_integral.setBackgroundResource(R.mipmap.ic_integral_un);
                // Unsigned days show the points that can still be earned in the badge, in grey.
                tv_integral.setText(item.integral);
                tv_integral.setTextColor(SealApp.getApplication().getColor(R.color.color_ff999999));
                tv_integral_week.setTextColor(SealApp.getApplication().getColor(R.color.color_ff999999));
                break;
               //已签
            case 1:
                tv_integral.setBackgroundResource(R.mipmap.ic_integral_off);
                // Signed days clear the badge text, so only the signed image shows. The day label
                // turns color_e5b22e.
                tv_integral.setText("");
                tv_integral.setTextColor(SealApp.getApplication().getColor(R.color.color_e5b22e));
                tv_integral_week.setTextColor(SealApp.getApplication().getColor(R.color.color_e5b22e));
                break;
               //今天
            case 3:
                tv_integral.setBackgroundResource(R.mipmap.ic_integral_today);
                // Today's badge shows the points in white, and the day label is coloured
                // color_418efb.
                tv_integral.setText(item.integral);
                tv_integral.setTextColor(SealApp.getApplication().getColor(R.color.white));
                tv_integral_week.setTextColor(SealApp.getApplication().getColor(R.color.color_418efb));
                break;
                // Any unlisted type shows the unsigned badge with the literal 未签到 text instead of
                // the points.
                default:
                    tv_integral.setBackgroundResource(R.mipmap.ic_integral_un);
                    tv_integral.setText("未签到");
                    tv_integral.setTextColor(SealApp.getApplication().getColor(R.color.color_ff999999));
                    tv_integral_week.setTextColor(SealApp.getApplication().getColor(R.color.color_ff999999));
                    break;
        }

    }
}
