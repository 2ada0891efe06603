/*
 * Shows friend requests in a RecyclerView, one row per NewFriend.DataBean.ListBean, each with a
 * circular avatar, a name, an id, and either action buttons or a status text. setData stores the
 * list and refreshes at once, and getItemCount reports zero until setData has been called. The add
 * and refuse buttons both go to one listener, which tells them apart by the view it receives.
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
import com.quadalin.catchdoll.model.NewFriend;
import com.quadalin.catchdoll.utils.GlideCircleTransform;

import java.util.List;

public class NewFriendAdapter extends RecyclerView.Adapter<NewFriendAdapter.ViewHolder> {
    private List<NewFriend.DataBean.ListBean> mShowItems;
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    
    
    public NewFriendAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        
    }
    
    @Override
    public NewFriendAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, because RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_new_friend, viewGroup, false);
        return new NewFriendAdapter.ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(final NewFriendAdapter.ViewHolder holder, final int i) {
        Glide.with(context)
                .load( mShowItems.get(i).getHeadimgurl())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(context)))
                .into(holder.avatar);
        holder.tv_name.setText(mShowItems.get(i).getWechat_name());
        holder.tv_phone.setText(mShowItems.get(i).getId());
        // Status "0" shows the button area and hides the status text. Statuses "2" and "1" hide
        // the buttons and show a refused or an added text instead.
        if(mShowItems.get(i).getStatus().equals("2")){
            holder.ll_status.setVisibility(View.GONE);
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.tv_status.setText("已拒绝");
        }else if(mShowItems.get(i).getStatus().equals("0")){
            holder.ll_status.setVisibility(View.VISIBLE);
            holder.tv_status.setVisibility(View.GONE);
        }else if(mShowItems.get(i).getStatus().equals("1")){
            holder.ll_status.setVisibility(View.GONE);
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.tv_status.setText("已添加");
        }
        // The listener receives the bound position and the tapped view, so a handler can tell add
        // from refuse by the view's id.
        holder.tv_add.setOnClickListener(view -> {
            if (mOnItemClickListener!=null){
                mOnItemClickListener.onItemClick(i,view);
            }
        });
        holder.tv_refuse.setOnClickListener(view -> {
            if (mOnItemClickListener!=null){
                mOnItemClickListener.onItemClick(i,view);
            }
        });
    }
    
    @Override
    public int getItemCount() {
        // Returns zero while no list has been set, so the list shows empty before data arrives.
        return mShowItems == null ? 0 : mShowItems.size();
    }
    
    public void setData(List<NewFriend.DataBean.ListBean> items) {
        mShowItems = items;
        notifyDataSetChanged();
    }
    
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
    
    /**
     * Returns the stored entry typed as Object, so it must be cast to NewFriend.DataBean.ListBean
     * before use.
     */
    public Object getItem(int position) {
        return mShowItems.get(position);
    }
    
    /**
     * Looks up each row view once by id when the holder is created, so binding only has to set
     * content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatar;
        private final TextView tv_phone;
        private final TextView tv_name;
        private final TextView tv_add;
        private LinearLayout ll_status;
        private final TextView tv_refuse;
        private final TextView tv_status;
        public ViewHolder(View view) {
            super(view);
            ll_status=view.findViewById(R.id.ll_status);
            avatar=view.findViewById(R.id.avatar);
            tv_phone=view.findViewById(R.id.tv_phone);
            tv_add=view.findViewById(R.id.tv_add);
            tv_name=view.findViewById(R.id.tv_name);
            tv_status=view.findViewById(R.id.tv_status);
            tv_refuse=view.findViewById(R.id.tv_refuse);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
