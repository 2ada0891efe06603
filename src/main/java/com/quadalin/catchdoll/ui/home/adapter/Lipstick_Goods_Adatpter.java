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
import com.quadalin.catchdoll.model.Index_GoodsKh_Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods grid of the home tab: picture, name, description and the gold one game costs. A tap on
 * the row or on its "开始" button reports the position.
 */
public class Lipstick_Goods_Adatpter extends RecyclerView.Adapter<Lipstick_Goods_Adatpter.MyHolder> implements View.OnClickListener {

    private final Context context;
    private List<Index_GoodsKh_Model.GoodsBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /** span is the column count of the grid the caller lays the rows out in. */
    public Lipstick_Goods_Adatpter(Context context, int span) {
        this.context = context;
    }

    public void SetDate(List<Index_GoodsKh_Model.GoodsBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<Index_GoodsKh_Model.GoodsBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lipstic_goods_view, parent, false);
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.itemView.setTag(position);
        Index_GoodsKh_Model.GoodsBean goods = list.get(position);
        Glide.with(context).load(Constant.IMAGEURL + goods.getLogo()).placeholder(R.mipmap.err_img)
                .error(R.mipmap.err_img).into(holder.ivgoods);
        holder.title.setText(goods.getName());
        holder.tvstate.setText(goods.getAbstractX());
        holder.tvMoney.setText(goods.getGameprice() + "币/次");
        holder.tvstartPlay.setText("开始");
        holder.tvstartPlay.setOnClickListener(v -> onClick(holder.itemView));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        final ImageView ivgoods;
        final TextView title;
        final TextView tvstate;
        final TextView tvMoney;
        final TextView tvstartPlay;

        MyHolder(View view) {
            super(view);
            ivgoods = view.findViewById(R.id.ivgoods);
            title = view.findViewById(R.id.title);
            tvstate = view.findViewById(R.id.tvstate);
            tvMoney = view.findViewById(R.id.tv_money);
            tvstartPlay = view.findViewById(R.id.tvstart_play);
        }
    }
}
