/*
 * Lists goods as RecyclerView rows showing a picture loaded through Glide with a CornerTransform,
 * the goods name, and a price prefixed with ￥. Row taps go through the shared onClick to the
 * OnItemClickListener, using the position each bind stores as the row's tag. The tvstate view
 * forwards its own taps to the OnItemByClickListener, but every bind sets it to GONE. SetDate
 * provides the list and getList returns it.
 */
package com.quadalin.catchdoll.ui.mine.adapter;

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
import com.quadalin.catchdoll.model.SecondShopModel;
import com.quadalin.catchdoll.ui.cuostomview.CornerTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手商城
 */
public class SecondhandShop_Adatpter extends RecyclerView.Adapter<SecondhandShop_Adatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Starts empty, so there are no rows before SetDate. After SetDate it holds the caller's list
     * by reference.
     */
    private List<SecondShopModel.GoodsBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemByClickListener mOnItemByClickListener = null;


    public SecondhandShop_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Swaps the reference without notifying the RecyclerView; the caller triggers the refresh.
     * Null would make getItemCount throw.
     */
    public void SetDate(List<SecondShopModel.GoodsBean> list) {
        this.list = list;
    }

    public List<SecondShopModel.GoodsBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sencondhandshop_view, parent, false);
        // Forces full width and content height over the inflated params. The row is inflated
        // unattached because RecyclerView attaches it.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // All rows share the adapter as their click listener, so positions come from the tag.
        v.setOnClickListener(this);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Boxed position that onClick casts back. A recycled row gets the new position on rebind.
        holder.itemView.setTag(position);

        CornerTransform transformation = new CornerTransform(context, 10.0F);
        transformation.setExceptCorner(false, false, true, true);
        // The picture URL is the IMAGEURL prefix followed by the model's picture path.
        Glide.with(context).load(Constant.IMAGEURL + list.get(position).getGoodspic())
                .apply(RequestOptions.bitmapTransform(transformation)).into(holder.ivgoods);
        holder.tvstate.setBackgroundResource(R.mipmap.integralzugou);
        // GONE removes tvstate from the layout, so it takes no space and cannot be tapped, even
        // though a background and listener are set on it.
        holder.tvstate.setVisibility(View.GONE);
        holder.title.setText(list.get(position).getGoodsname());
        // For a price value of 25 the text reads ￥25.
        holder.tvprice.setText("￥" + list.get(position).getGoodsprice());
        // Set on every bind, and captures that bind's position for the OnItemByClickListener.
        holder.tvstate.setOnClickListener(view -> {
            if (mOnItemByClickListener != null) {
                mOnItemByClickListener.onItemClick(position);
            }
        });

    }


    /**
     * The 0.5 makes the int cast round to nearest. At density 3.0, 12dp gives 36.5, which becomes
     * 36; at density 2.0, 10.3dp gives 21.1, which becomes 21.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onClick(View v) {
        // Does nothing until setOnItemClickListener has been called.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemByClickListener(OnItemByClickListener mOnItemByClickListener) {
        this.mOnItemByClickListener = mOnItemByClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemByClickListener {
        void onItemClick(int position);
    }

    class MyHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ivgoods)
        ImageView ivgoods;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tvstate)
        TextView tvstate;
        @BindView(R.id.tvprice)
        TextView tvprice;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }
}
