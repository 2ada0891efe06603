/*
 * Lists group search results using the same item_search row layout as the friend list, showing a
 * rounded avatar and the group name. setData replaces the list and redraws every row, and a null
 * list counts as empty. Tapping a row's ll_search layout passes its position to the listener's
 * onItemClick1.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.FindBywords;
import com.quadalin.catchdoll.utils.GlideRoundTransform;

import java.util.List;

public class SearchGroupAdapter extends RecyclerView.Adapter<SearchGroupAdapter.ViewHolder> {
    private List<FindBywords.DataBean.GroupsBean> mShowItems;
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public SearchGroupAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatar;
        private final TextView tv_id;
        private final TextView tv_name;
        private final LinearLayout ll_search;

        public ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            tv_name = view.findViewById(R.id.tv_name);
            tv_id = view.findViewById(R.id.tv_id);
            ll_search = view.findViewById(R.id.ll_search);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so RecyclerView itself adds the row to the parent.
        View view = mInflater.inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The group avatar goes through GlideRoundTransform before it is placed into the avatar
        // view.
        Glide.with(context).load(mShowItems.get(position).getAvatar()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context))).into(holder.avatar);
        holder.tv_name.setText(mShowItems.get(position).getName());

        //处理事件
        holder.ll_search.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is captured at bind time and passed straight to onItemClick1.
                mOnItemClickListener.onItemClick1(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can lay out before setData.
        return mShowItems == null ? 0 : mShowItems.size();
    }


    public void setData(List<FindBywords.DataBean.GroupsBean> showItems) {
        this.mShowItems = showItems;
        // Redraws all rows, because no diff of the old and new lists is computed.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick1(int position);
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public Object getItem(int position) {
        // Needs a list from setData and a position below getItemCount.
        return mShowItems.get(position);
    }


}
