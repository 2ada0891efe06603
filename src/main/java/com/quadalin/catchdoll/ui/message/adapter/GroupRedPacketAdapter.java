/*
 * Lists who took a group red packet and how much, and shows the best-luck badge on rows whose
 * money equals max. setpt and setMax each redraw all rows, so they work in any order relative to
 * setData.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.GroupRedPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Who took a group red packet and how much; for a lucky packet all taken (setMax) the largest
 * share is marked "手气最佳", never for a plain or exclusive one (setpt(1)).
 */
public class GroupRedPacketAdapter extends RecyclerView.Adapter<GroupRedPacketAdapter.ViewHolder> {
    private final Context context;
    private List<GroupRedPackage.DataBean.ReceivedListBean> mShowItems = new ArrayList<>();
    /**
     * Packet kind. A value of 1 hides every badge; any other value, including the default 0,
     * allows them.
     */
    private int pt;
    /**
     * The top share, as a string. While it is null no row matches, so no badge shows.
     */
    private String max;

    public GroupRedPacketAdapter(Context context) {
        this.context = context;
    }

    public void setpt(int pt) {
        this.pt = pt;
        notifyDataSetChanged();
    }

    public void setMax(String max) {
        this.max = max;
        notifyDataSetChanged();
    }

    public void setData(List<GroupRedPackage.DataBean.ReceivedListBean> items) {
        this.mShowItems = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_red_packet, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GroupRedPackage.DataBean.ReceivedListBean item = mShowItems.get(position);
        // Falls back to the user id when no wechat name came back.
        holder.tv_name.setText(item.getWechat_name() == null ? item.getUser_id() : item.getWechat_name());
        holder.tv_money.setText(item.getMoney() + "元");
        // The amounts are compared as strings, so a max of "2.10" marks a row holding "2.10" but
        // not one holding "2.1". Two rows with the same top amount both get the badge.
        holder.tv_best.setVisibility(pt != 1 && item.getMoney().equals(max) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mShowItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_money, tv_best;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_money = view.findViewById(R.id.tv_money);
            tv_best = view.findViewById(R.id.tv_best);
        }
    }
}
