/*
 * Lists friend search results, with a rounded avatar, a display name and an account id on each
 * row. setData swaps in a new list and refreshes the whole RecyclerView. While no list has been
 * set, the item count is zero. Tapping a row's ll_search layout passes that row's position to the
 * listener, and the caller can then use getItem to fetch the bean at that position.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private List<FindBywords.DataBean.FriendsBean> mShowItems;
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public SearchAdapter(Context context) {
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
        View view = mInflater.inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Loads the head image url through GlideRoundTransform, applied as a bitmap transform,
        // into the avatar view.
        Glide.with(context).load(mShowItems.get(position).getHeadimgurl()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context))).into(holder.avatar);
        // TextUtils.isEmpty covers both null and empty, so either one falls back to the wechat
        // name.
        if (TextUtils.isEmpty(mShowItems.get(position).getSubname())) {
            holder.tv_name.setText(mShowItems.get(position).getWechat_name());
        } else {
            holder.tv_name.setText(mShowItems.get(position).getSubname());
        }
        // The label is prefixed to the id, so an id of 123 shows as 账号：123.
        holder.tv_id.setText("账号："+mShowItems.get(position).getId());

        //处理事件
        holder.ll_search.setOnClickListener(v -> {
            // The position is the one captured when this row was bound.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can lay out before setData is first
        // called.
        return mShowItems == null ? 0 : mShowItems.size();
    }


    public void setData(List<FindBywords.DataBean.FriendsBean> showItems) {
        this.mShowItems = showItems;
        // Every row is redrawn, because no finer change information is kept.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public Object getItem(int position) {
        // Needs a list from setData and a position below getItemCount; otherwise get throws.
        return mShowItems.get(position);
    }


}
