/*
 * Lists friend search results with an avatar, a nickname and an add state on each row. The state
 * comes from getStatus_apply: -1 or 2 shows the tv_add button, 0 shows a pending label and 1 shows
 * an added label in tv_status. Only tv_add reports taps, and it passes the row position to the
 * listener. setData replaces the list and redraws every row, and an unset list counts as empty.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.SearchFriend;
import com.quadalin.catchdoll.utils.GlideRoundTransform;

import java.util.List;

public class SearchFriendAdapter extends RecyclerView.Adapter<SearchFriendAdapter.ViewHolder> {
    private List<SearchFriend.DataBean.ListBean> mShowItems;
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public SearchFriendAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatar;
        private final TextView tv_name;
        private final TextView tv_add;
        private final TextView tv_status;

        public ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            tv_add = view.findViewById(R.id.tv_add);
            tv_name = view.findViewById(R.id.tv_name);
            tv_status = view.findViewById(R.id.tv_status);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_search_friend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(context).load(mShowItems.get(position).getAvatar()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context))).into(holder.avatar);
        holder.tv_name.setText(mShowItems.get(position).getNickname());
        // A status value outside -1, 0, 1 and 2 changes neither view, so the row keeps the
        // visibility and text left by its previous binding.
        if (mShowItems.get(position).getStatus_apply() == -1||mShowItems.get(position).getStatus_apply() == 2) {
            //未申请
            holder.tv_add.setVisibility(View.VISIBLE);
            holder.tv_status.setVisibility(View.GONE);
        }else if(mShowItems.get(position).getStatus_apply() == 0){
            //申请中
            holder.tv_add.setVisibility(View.GONE);
            holder.tv_status.setVisibility(View.VISIBLE);
            // States 0 and 1 use the same tv_status view and differ only in its text.
            holder.tv_status.setText("申请中");

        }else if(mShowItems.get(position).getStatus_apply() == 1){
            //已添加
            holder.tv_add.setVisibility(View.GONE);
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.tv_status.setText("已添加");
        }

        //处理事件
        holder.tv_add.setOnClickListener(v -> {
            // A view set to GONE receives no taps, so clicks come only from rows that show the add
            // button.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData supplies a list.
        return mShowItems == null ? 0 : mShowItems.size();
    }


    public void setData(List<SearchFriend.DataBean.ListBean> showItems) {
        this.mShowItems = showItems;
        // Redraws all rows at once, since the new list may differ entirely from the old one.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public Object getItem(int position) {
        // Needs a list from setData and a position below getItemCount.
        return mShowItems.get(position);
    }


}
