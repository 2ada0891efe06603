/*
 * Binds each PacketMemberBean to one item_red_info row, preferring the IM's cached UserInfo for
 * name and avatar and falling back to the bean's own fields, with an empty or zero default
 * wherever both are missing so no null reaches a view.
 */
package com.quadalin.catchdoll.RedPack.adapter;

import android.content.Context;
import android.view.View;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.bean.PacketMemberBean;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;
import com.quadalin.catchdoll.utils.ImageLoaderUtils;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.UserInfo;

/**
 * The members who took a red packet: avatar and name (the IM's user info, else the member's own
 * nickname), time, amount, and the best-luck mark.
 */
public class RedPackInfoAdapter extends BaseAdapter<PacketMemberBean> {
    /**
     * Kept only to resolve the money string resource in each bind.
     */
    private final Context mContext;

    public RedPackInfoAdapter(Context context) {
        super(R.layout.item_red_info);
        mContext = context;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, PacketMemberBean bean, int position) {
        // A null result means the IM has no info for this member yet; the name and portrait lines
        // below then use the bean.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(bean.getUserId());
        String name = userInfo != null ? userInfo.getName() : bean.getNickName();
        holder.setText(R.id.tv_title, name == null ? "" : name);
        holder.setText(R.id.tv_time, bean.getCreateTime() == null ? "" : bean.getCreateTime());
        // A missing amount shows as "0.00", formatted into the red_pack_member_money string.
        holder.setText(R.id.tv_money, mContext.getString(R.string.red_pack_member_money, bean.getMoney() == null ? "0.00" : bean.getMoney()));
        // GONE rather than INVISIBLE, so rows without the mark leave no gap.
        holder.getView(R.id.tv_best_luck).setVisibility(bean.isBestLuck() ? View.VISIBLE : View.GONE);
        SelectableRoundedImageView head = holder.getView(R.id.selectableRoundedImageView);
        // Chain: the IM's portrait, else the bean's parsed Uri, else an empty string handed to the
        // loader.
        String portrait = userInfo != null && userInfo.getPortraitUri() != null ? userInfo.getPortraitUri().toString()
                : bean.getPortraitUri() != null ? bean.getPortraitUri().toString() : "";
        ImageLoaderUtils.displayUserPortraitImage(portrait, head);
    }
}
