/*
 * Shows each blind combo entry in the item_blind layout as a cover image, a title and a price with
 * a yuan sign in front.
 */
package com.quadalin.catchdoll.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.BlindComboInfo;
import com.quadalin.catchdoll.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class BlindRVAdapter extends BaseQuickAdapter<BlindComboInfo, BaseViewHolder> {
    public BlindRVAdapter(@Nullable List<BlindComboInfo> data) {
        super(R.layout.item_blind,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, BlindComboInfo item) {

        //头像
        ImageView iv_head = viewHolder.findView(R.id.iv_head);
        // GlideUtils.getLoad builds the request for the cover URL, and into() points that request
        // at the same image view.
        GlideUtils.getLoad(
                item.getCoverImg(), iv_head).into(iv_head);
        viewHolder.setText(R.id.tv_title,item.getTitle());
        // getPrice() must not be null, because toString is called on it directly. A price that
        // prints as 9.9 is shown as ¥9.9.
        viewHolder.setText(R.id.tv_price,"¥"+item.getPrice().toString());
    }
}
