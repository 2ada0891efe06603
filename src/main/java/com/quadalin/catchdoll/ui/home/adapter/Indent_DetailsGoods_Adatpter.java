package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.model.IndentDetailsModel;

import java.util.ArrayList;
import java.util.List;

/** The goods of one order on its detail screen: picture, name, spec, unit price and quantity. */
public class Indent_DetailsGoods_Adatpter extends RecyclerView.Adapter<Indent_DetailsGoods_Adatpter.MyHolder> {

    private final Context context;
    private List<IndentDetailsModel.OrderBean.OrderGoodsBean> list = new ArrayList<>();

    public Indent_DetailsGoods_Adatpter(Context context) {
        this.context = context;
    }

    public void SetDate(List<IndentDetailsModel.OrderBean.OrderGoodsBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<IndentDetailsModel.OrderBean.OrderGoodsBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indentqueren_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        IndentDetailsModel.OrderBean.OrderGoodsBean goods = list.get(position);
        Glide.with(context).load(Constant.IMAGEURL + goods.getGoodspic()).placeholder(R.mipmap.err_img)
                .error(R.mipmap.err_img).into(holder.ivgoods);
        holder.tvname.setText(goods.getGoodsname());
        holder.tvspec.setText(TextUtils.isEmpty(goods.getGoodspec()) ? "" : goods.getGoodspec());
        holder.price.setText("￥" + goods.getGoodsprice() + "  x" + goods.getGoodsnum());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        final ImageView ivgoods;
        final TextView tvname;
        final TextView tvspec;
        final TextView price;

        MyHolder(View view) {
            super(view);
            ivgoods = view.findViewById(R.id.ivgoods);
            tvname = view.findViewById(R.id.tvname);
            tvspec = view.findViewById(R.id.tvspec);
            price = view.findViewById(R.id.price);
        }
    }
}
