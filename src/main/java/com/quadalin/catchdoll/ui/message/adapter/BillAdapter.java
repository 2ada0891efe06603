/*
 * Lists account bill records in a RecyclerView, each row showing a description, a time, a signed
 * prize amount and the available balance. Records come in through setData, which replaces the list
 * and redraws all rows; getItemCount is zero before that. A tap anywhere on the row's relative
 * layout forwards the position to the listener set by setOnItemClickListener, and getItem returns
 * the record there.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.ListRecord;

import java.util.List;

/**
 * 账单
 */
public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ShopViewHolder> {
    private LayoutInflater mInflater;
    private List<ListRecord.DataBean.ListBean> mShowItems;
    private OnItemClickListener mOnItemClickListener;

    public BillAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_bill, parent, false);
        return new ShopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ShopViewHolder holder, final int position) {
        // Description and time strings are shown exactly as given, with no formatting.
        holder.tv_name.setText(mShowItems.get(position).getDesc());
        holder.tv_time.setText(mShowItems.get(position).getAddtime());
        // Markstatus "0" shows the prize with a plus sign and "1" with a minus. Any other value
        // clears the amount text. Example: prize "25" with markstatus "1" shows "-25元".
        if (mShowItems.get(position).getMarkstatus().equals("0")) {
            holder.tv_money.setText("+" + mShowItems.get(position).getPrize() + "元");
        }else if (mShowItems.get(position).getMarkstatus().equals("1")) {
            holder.tv_money.setText("-" + mShowItems.get(position).getPrize() + "元");
        } else {
            // Clearing matters on recycled rows; otherwise an old amount would stay visible.
            holder.tv_money.setText("");
        }
        // Example: umoney "88.50" shows "可用余额:￥88.50"; the value is appended as is.
        holder.tv_umoney.setText("可用余额:￥"+mShowItems.get(position).getUmoney());
        // The whole row layout takes the tap; with no listener set the tap is dropped.
        holder.rl_bill.setOnClickListener(new View.OnClickListener() {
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

    public void setData(List<ListRecord.DataBean.ListBean> mShowItems) {
        this.mShowItems = mShowItems;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Returns Object; callers cast it back to the record type.
     */
    public Object getItem(int position) {
        return mShowItems.get(position);
    }

    public static class ShopViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView tv_time;
        private final TextView tv_money;
        private final TextView tv_umoney;
        private RelativeLayout rl_bill;

        public ShopViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_umoney = itemView.findViewById(R.id.tv_umoney);
            rl_bill = itemView.findViewById(R.id.rl_bill);
        }
    }

    /**
     * 点击事件监听的接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
