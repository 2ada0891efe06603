/*
 * Binds each OrderEntity to an item_order_list row with the order time, cover image, title, unit
 * price, count and a computed total. The total is the product of the count and price strings,
 * which strSum formats to two decimals.
 */
package com.quadalin.catchdoll.mall;

import android.icu.text.DecimalFormat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.entity.OrderEntity;
import com.quadalin.catchdoll.utils.GlideUtils;

import java.util.List;

public class OrderRVAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {

    public OrderRVAdapter(List<OrderEntity> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity item) {
        helper.setText(R.id.tv_order_time, item.createTime);
        ImageView view = helper.getView(R.id.iv_order_log);
        GlideUtils.getLoad(item.shopCoverImg, view).into(view);
        helper.setText(R.id.tv_title_older, item.shopTitle);
        // The unit price is shown as the raw string, while the total below is reformatted by
        // strSum.
        helper.setText(R.id.tv_money_order, "¥" + item.price);
        helper.setText(R.id.tv_num_order, item.number);
        helper.setText(R.id.tv_order_time, item.createTime);
        helper.setText(R.id.tv_total, String.format("共%s件 合计：", item.number));
        helper.setText(R.id.tv_total_money, "¥" + strSum(item.number, item.price));
    }

    // number * price with two decimals, "0" if either is not a number
    private String strSum(String number, String price) {
        try {
            double n1 = Double.parseDouble(number);
            double p1 = Double.parseDouble(price);
            // The pattern gives at least one integer digit and exactly two decimals: count "2" at
            // price "9.5" shows "19.00", and "1" at "0.5" shows "0.50".
            DecimalFormat df = new DecimalFormat("######0.00");
            String format = df.format(n1 * p1);
            return String.valueOf(format);
        } catch (Exception e) {
            return "0";
        }

    }
}
