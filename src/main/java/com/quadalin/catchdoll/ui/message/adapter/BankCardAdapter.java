/*
 * Shows bank entries from a card-binding response as a RecyclerView of names, one row per bank.
 * Data arrives through setData, which swaps the list and redraws all rows; before that the list is
 * null and getItemCount gives zero. Tapping a name reports that row's position to the listener
 * from setOnItemClickListener, and getItem hands back the bank entry at that position for the
 * caller to use.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.BindCard;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.ShopViewHolder> {
    private LayoutInflater mInflater;
    private List<BindCard.DataBean.ListBankBean> mShowItems;
    private OnItemClickListener mOnItemClickListener;
    private int pos;

    public BankCardAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_bank_card, parent, false);
        return new ShopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ShopViewHolder holder, final int position) {
        // Each row shows only the bank name; the caller reads the full entry through getItem after
        // a tap.
        holder.tv_name.setText(mShowItems.get(position).getName());

        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set are dropped by this check.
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

    public void setData(List<BindCard.DataBean.ListBankBean> mShowItems) {
        this.mShowItems = mShowItems;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Returns Object, so the caller casts it back to the bank entry type; an out-of-range position
     * throws from the list.
     */
    public Object getItem(int position) {
        return mShowItems.get(position);
    }

    public static class ShopViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;

        public ShopViewHolder(View itemView) {
            super(itemView);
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
