/*
 * Shows the lucky boxes in a RecyclerView. onCreateViewHolder inflates item_luckybox_view, and
 * MyHolder caches its three views. onBindViewHolder fills those views from the row at that
 * position, and getItemCount sizes the list from the same field. Rows arrive through SetDate and
 * are shared by reference with the caller and with getList. Taps go to whatever listener
 * setOnItemClickListener stored.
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
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.model.Luckry_BoxModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The lucky boxes: picture, name and price per draw; a tap reports the row to the listener.
 */
public class LuckyBox_Adatpter extends RecyclerView.Adapter<LuckyBox_Adatpter.MyHolder> {
    private final Context context;
    /**
     * Starts empty, so the adapter reports zero rows before SetDate. SetDate stores the caller's
     * list itself, which must not be null because getItemCount calls size on it.
     */
    private List<Luckry_BoxModel.GoodsBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public LuckyBox_Adatpter(Context context) {
        this.context = context;
    }

    /** Replaces the rows; the caller notifies the list. */
    public void SetDate(List<Luckry_BoxModel.GoodsBean> list) {
        this.list = list;
    }

    public List<Luckry_BoxModel.GoodsBean> getList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_luckybox_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        Luckry_BoxModel.GoodsBean box = list.get(position);
        // The image URL is Constant.IMAGEURL with the box's pic appended. err_img shows both while
        // the image loads and when the load fails.
        Glide.with(context).load(Constant.IMAGEURL + box.getPic()).placeholder(R.mipmap.err_img)
                .error(R.mipmap.err_img).into(holder.ivgoods);
        holder.title.setText(box.getName());
        // For a box whose getMoney gives 5, this reads ￥5/次.
        holder.tvMoney.setText("￥" + box.getMoney() + "/次");
        // The listener and the position are read when the tap happens, not at bind time. A
        // listener set later is therefore used, and a moved row reports its current index. The
        // position can be RecyclerView.NO_POSITION (-1) once the row is gone.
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
        final ImageView ivgoods;
        final TextView title;
        final TextView tvMoney;

        MyHolder(View itemView) {
            super(itemView);
            ivgoods = itemView.findViewById(R.id.ivgoods);
            title = itemView.findViewById(R.id.title);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}
