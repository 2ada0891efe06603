/*
 * Binds ShopEntity items to the layout chosen by the caller. Each row shows the title, a price
 * plus points line and the cover image loaded through GlideUtils.
 */
package com.quadalin.catchdoll.mall;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.entity.ShopEntity;
import com.quadalin.catchdoll.utils.GlideUtils;

import java.util.List;

public class WeChatMallAdapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {

    public WeChatMallAdapter(int layoutResId, List<ShopEntity> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopEntity item) {
        // A null item leaves the row unchanged, so a recycled row may still show an earlier item.
        if (item == null)
            return;
        helper.setText(R.id.tv_title, item.title);
        // Builds the label as "¥", then the price, "+", the points as a whole number from
        // toBigInteger, then the points word.
        helper.setText(R.id.tv_money, "¥" + item.price + "+" + item.integral.toBigInteger() + "积分");
        ImageView iv_coverImg = helper.getView(R.id.iv_coverImg);
        GlideUtils.getLoad(item.coverImg,iv_coverImg).into(iv_coverImg);
    }
}
