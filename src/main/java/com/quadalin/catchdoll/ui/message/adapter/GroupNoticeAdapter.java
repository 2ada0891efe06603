/*
 * Binds a list of join requests to rows showing the applicant's name and the referrer's name, each
 * row with an agree button and a refuse button. Both buttons call the same listener with the row's
 * position and the clicked view, so the listener has to tell them apart by the view, for example
 * by its id. setData swaps in the caller's list and redraws every row. The adapter holds that same
 * list, so later changes to it show at the next bind.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.ListCheckIn;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending requests to join a group: who asks, who invited them, and agree / refuse buttons that
 * report (position, clicked view) to the listener.
 */
public class GroupNoticeAdapter extends RecyclerView.Adapter<GroupNoticeAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    /**
     * Starts empty, so getItemCount is 0 before setData is called.
     */
    private List<ListCheckIn.DataBean.ListBean> mShowItems = new ArrayList<>();
    /**
     * Optional; while none is set, taps on either button do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public GroupNoticeAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_group_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListCheckIn.DataBean.ListBean item = mShowItems.get(position);
        holder.tv_name.setText(item.getWechat_name() + " 申请加入群聊");
        holder.tv_content.setText("邀请人：" + item.getReferee_name());
        holder.tv_add.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so it follows rows
            // that have moved since.
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
        });
        holder.tv_refuse.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
        });
    }

    @Override
    public int getItemCount() {
        return mShowItems.size();
    }

    public void setData(List<ListCheckIn.DataBean.ListBean> showItems) {
        // Replaces the list instead of merging into it, and every row is rebound.
        this.mShowItems = showItems;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_content, tv_add, tv_refuse;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_content = view.findViewById(R.id.tv_content);
            tv_add = view.findViewById(R.id.tv_add);
            tv_refuse = view.findViewById(R.id.tv_refuse);
        }
    }
}
