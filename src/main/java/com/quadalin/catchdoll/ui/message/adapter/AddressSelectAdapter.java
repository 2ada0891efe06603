/*
 * Lists address suggestion tips in a RecyclerView, one text row per Tip, showing its name followed
 * by its district in parentheses. The list arrives through setData, which swaps the reference and
 * redraws every row; getItemCount reports zero until then. A tap on a row's text is forwarded by
 * position to the listener registered with setOnItemClickListener, and getItem returns the Tip at
 * that position so the caller can read it.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.help.Tip;
import com.quadalin.catchdoll.R;

import java.util.List;

public class AddressSelectAdapter extends RecyclerView.Adapter<AddressSelectAdapter.ShopViewHolder> {
    private LayoutInflater mInflater;
    private List<Tip> mShowItems;
    private OnItemClickListener mOnItemClickListener;


    public AddressSelectAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_address, parent, false);
        return new ShopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ShopViewHolder holder, final int position) {

        // Example: a tip named "Park" in district "East" renders as "Park(East)".
        holder.tv_address.setText(mShowItems.get(position).getName()
                + "(" + mShowItems.get(position).getDistrict() + ")");
        holder.tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come before setOnItemClickListener is called are dropped by this
                // check.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mShowItems == null ? 0 : mShowItems.size();
    }

    /**
     * The list is kept by reference, not copied, so later edits by the caller appear on the next
     * bind.
     */
    public void setData(List<Tip> mShowItems) {
        this.mShowItems = mShowItems;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public Object getItem(int position) {
        return mShowItems.get(position);
    }

    public static class ShopViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_address;
        public ShopViewHolder(View itemView) {
            super(itemView);
            tv_address = itemView.findViewById(R.id.tv_address);
        }
    }
    /**
     * 点击事件监听的接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
