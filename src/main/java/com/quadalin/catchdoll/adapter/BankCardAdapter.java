/*
 * Shows each bank card as a row of the item_bank_card layout. The row has the card number, a bank
 * icon and a bank label. The icon is loaded with Glide when the entry has an icon URL; otherwise a
 * default card picture is used. The label falls back from the bank name to the bank code, and then
 * to a fixed unknown-bank text. Implementing DraggableModule makes the list library's drag support
 * available to this adapter.
 */
package com.quadalin.catchdoll.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.entity.BankCardEntity;

import io.rong.imkit.utils.GlideApp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * <p>描述：银行卡adapter</p>
 */
public class BankCardAdapter extends BaseQuickAdapter<BankCardEntity, BaseViewHolder> implements DraggableModule {
    public BankCardAdapter(@Nullable List<BankCardEntity> data) {
        super(R.layout.item_bank_card, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BankCardEntity item) {
        helper.setText(R.id.tv_bank_card_no,item.getBankCardNumberValue());
        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_bank_card_name = helper.getView(R.id.tv_bank_card_name);
        // A non-empty icon URL is loaded with ARGB_8888 decoding and full disk caching. With an
        // empty URL no Glide request is made, and the default card picture is set as the view's
        // background instead.
        if (!TextUtils.isEmpty(item.bankIcon)){
            GlideApp.with(iv_head).applyDefaultRequestOptions(
                    new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).
                            diskCacheStrategy(DiskCacheStrategy.ALL)).
                    load(item.bankIcon).
                    into(iv_head);
        }else {
            iv_head.setBackgroundResource(R.mipmap.default_bank_card);
        }
        //银行卡名称
        if (!TextUtils.isEmpty(item.bankName)){
            tv_bank_card_name.setText(item.bankName);
        }else {
            // With no bank name the bank code is shown; if that is empty too, the fixed
            // unknown-bank text is used. Every branch calls setText, so a recycled row never keeps
            // the previous card's label.
            if (!TextUtils.isEmpty(item.bankCode)){
                //银行卡名称
                tv_bank_card_name.setText(item.bankCode);
            }else {
                //银行卡名称
                tv_bank_card_name.setText("未知银行");
            }
        }
    }
}
