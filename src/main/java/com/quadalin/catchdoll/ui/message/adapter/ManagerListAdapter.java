/*
 * Shows a group's managers as rows with a name and an avatar, and reports taps by row position to
 * an optional listener. setData keeps the caller's list and rebinds every row. Glide loads each
 * avatar from headimgurl into the row's image view.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.manageList;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's managers; tapping a row reports its position.
 */
public class ManagerListAdapter extends RecyclerView.Adapter<ManagerListAdapter.ViewHolder> {
    /**
     * Used to inflate the rows and passed to Glide.with for avatar loads.
     */
    private final Context context;
    private List<manageList.DataBean> mShowItems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ManagerListAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setData(List<manageList.DataBean> showItems) {
        this.mShowItems = showItems;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_name.setText(mShowItems.get(position).getWechat_name());
        // Loads into the recycled ImageView; Glide replaces any load still pending for that view,
        // so a fast scroll does not leave an earlier row's picture.
        Glide.with(context).load(mShowItems.get(position).getHeadimgurl()).into(holder.avatar);
        holder.itemView.setOnClickListener(v -> {
            // The position is looked up at click time; with no listener set, a tap does nothing.
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mShowItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
}
