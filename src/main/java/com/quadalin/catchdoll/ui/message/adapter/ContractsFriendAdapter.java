/*
 * Shows phone contacts in a RecyclerView with a name, a number and a check image on each row,
 * letting the user mark contacts. The check image reflects each contact's type: 1 draws the
 * checked image, any other value the unchecked one. Tapping the image reports the position to the
 * listener from setOnItemClickListener; the adapter never changes the type itself, so the mark
 * only flips when the caller updates the contact and rebinds.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.MyContacts;

import java.util.ArrayList;

public class ContractsFriendAdapter extends RecyclerView.Adapter<ContractsFriendAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<MyContacts> mShowItems;
    private OnItemClickListener mOnItemClickListener;

    public ContractsFriendAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_contract_friend, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name.setText(mShowItems.get(position).getName());
        holder.tv_phone.setText(mShowItems.get(position).getPhone());
        // Both branches set an image, so a recycled row never keeps another contact's check state.
        if (mShowItems.get(position).getType() == 1) {
            holder.check.setImageResource(R.mipmap.check);
        }else {
            holder.check.setImageResource(R.mipmap.check_b);
        }
        // Only the check image is clickable; taps on the name or phone do nothing.
        holder.check.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mShowItems == null ? 0 : mShowItems.size();
    }

    /**
     * The caller's ArrayList is kept by reference, so toggling a contact in that list and then
     * calling setData or notifyDataSetChanged redraws its mark.
     */
    public void setData(ArrayList<MyContacts> mShowItems) {
        this.mShowItems = mShowItems;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public Object getItem(int position) {
        return mShowItems.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView check;
        private final TextView tv_phone;
        private final TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.check);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
    /**
     * 点击事件监听的接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
