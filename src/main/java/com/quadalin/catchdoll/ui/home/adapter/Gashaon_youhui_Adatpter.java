package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.GoldListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Gashapon ticket offers: each row shows how many tickets a package gives and its price; a tap
 * reports the row's position to the listener.
 */
public class Gashaon_youhui_Adatpter extends RecyclerView.Adapter<Gashaon_youhui_Adatpter.MyHolder> {
    private List<GoldListModel.RuleBean> list = new ArrayList<>();
    private final Context context;
    private OnItemClickListener mOnItemClickListener;

    public Gashaon_youhui_Adatpter(Context context) {
        this.context = context;
    }

    public void SetDate(List<GoldListModel.RuleBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_view, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        GoldListModel.RuleBean rule = list.get(position);
        holder.tvgoldnum.setText(rule.getNum() + "张扭蛋券");
        holder.tvmoney.setText("￥" + rule.getCash());
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        final TextView tvgoldnum;
        final TextView tvmoney;

        MyHolder(View itemView) {
            super(itemView);
            tvgoldnum = itemView.findViewById(R.id.tvgoldnum);
            tvmoney = itemView.findViewById(R.id.tvmoney);
        }
    }
}
