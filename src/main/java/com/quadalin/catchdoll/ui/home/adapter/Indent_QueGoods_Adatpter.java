/*
 * Shows the goods of an order being confirmed as a list of rows, each with a name, a spec text and
 * a logo image loaded from Constant.IMAGEURL plus the item's logo path. The owner passes the goods
 * through SetDate and registers an item callback with setOnItemClickListener. RecyclerView then
 * drives onCreateViewHolder, onBindViewHolder and getItemCount. onBindViewHolder stores each row's
 * position in the row view's tag, and the shared onClick reads it back to report which row was
 * tapped.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.model.SendGoodsModel;
import com.quadalin.catchdoll.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单商品
 */

public class Indent_QueGoods_Adatpter extends RecyclerView.Adapter<Indent_QueGoods_Adatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    private int width;

    public Indent_QueGoods_Adatpter(Context context, int width) {
        this.context = context;
        this.width = width;
    }

    private List<SendGoodsModel.SureorderBean.GoodsBean> list = new ArrayList<>();

    /**
     * Replaces the list reference without telling the RecyclerView, so the caller must call
     * notifyDataSetChanged afterwards. The list must not be null, because getItemCount calls size
     * on it.
     */
    public void SetDate(List<SendGoodsModel.SureorderBean.GoodsBean> list) {
        this.list = list;
    }
    public List<SendGoodsModel.SureorderBean.GoodsBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indentqueren_view, parent, false);
        // Replaces the layout params inflated from the row layout with full parent width and
        // content height.
        view.setLayoutParams(new
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));        //将创建的View注册点击事件
        // One listener, the adapter itself, serves every row; rows are told apart by their tag.
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // onClick casts this tag back to int, so the tag must stay an Integer position.
        holder.itemView.setTag(position);//这里只需要将位置传出去就好
        holder.tvname.setText(list.get(position).getName());
        holder.tvspec.setText(list.get(position).getSpec());
        // Glide.with(context) ties the image request to the given context, and the bitmap
        // transform is applied before the image goes into ivgoods.
        Glide.with(context).load(Constant.IMAGEURL + list.get(position).getLogo())
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context)))
                .into(holder.ivgoods);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onClick(View view) {
        // With no listener set, row taps are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }
    //创建一个回调接口
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }

    //在Activity里面增加一个监听的方法
    private OnItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivgoods)
        ImageView ivgoods;
        @BindView(R.id.tvname)
        TextView tvname;
        @BindView(R.id.tvspec)
        TextView tvspec;
        @BindView(R.id.price)
        TextView price;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
