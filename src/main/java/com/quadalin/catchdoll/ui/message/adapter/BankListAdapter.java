/*
 * Renders a user's bank cards in a RecyclerView, each row reading as the bank name with the card
 * number's last four characters in parentheses. The list comes in through setData, which replaces
 * it and redraws all rows; until then getItemCount returns zero. Taps land on the row's whole
 * linear layout rather than just the text, and pass the row position to the listener set by
 * setOnItemClickListener; getItem returns the card at that position.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.ListBankcard;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.ShopViewHolder> {
    private LayoutInflater mInflater;
    private List<ListBankcard.DataBean> mShowItems;
    private OnItemClickListener mOnItemClickListener;

    public BankListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_bank_list, parent, false);
        return new ShopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ShopViewHolder holder, final int position) {
        // Bank and digits are shown only when the card number has at least four characters, so
        // substring never gets a negative start; otherwise the text is cleared.
        if (!TextUtils.isEmpty(mShowItems.get(position).getCardnum()) && mShowItems.get(position).getCardnum().length() >= 4) {
            // Example: bank "Bank" with card number "6222001234567890", length 16, takes
            // substring(12, 16) and shows "Bank(7890)".
            holder.tv_name.setText(mShowItems.get(position).getBankname() + "(" + mShowItems.get(position).
                    getCardnum().substring(mShowItems.get(position).getCardnum().length() - 4,
                    mShowItems.get(position).getCardnum().length()) + ")");
        } else {
            // Clearing is needed because rows are recycled; without it a short-number card could
            // keep the previous card's text.
            holder.tv_name.setText("");
        }
        // The listener sits on ll_bank, so the whole row, not only the label, takes the tap.
        holder.ll_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * The list is held by reference; after changing it the caller must notify the adapter for rows
     * to refresh.
     */
    public void setData(List<ListBankcard.DataBean> mShowItems) {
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
        private final TextView tv_name;
        private final LinearLayout ll_bank;

        public ShopViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            ll_bank = itemView.findViewById(R.id.ll_bank);
        }
    }

    /**
     * 点击事件监听的接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
