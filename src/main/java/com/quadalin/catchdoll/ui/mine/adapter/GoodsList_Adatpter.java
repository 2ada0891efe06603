/*
 * Shows prize items as RecyclerView rows. Each row has a picture loaded through Glide with a
 * CornerTransform applied, a title, and a description whose ivbg image is shown only when the
 * description has text. The caller hands over the list with SetDate and can read it back with
 * getList. Every row shares the adapter as its click listener. onClick turns the tapped view back
 * into a position through the tag that onBindViewHolder stores on it, then passes it to the
 * OnItemClickListener.
 */
package com.quadalin.catchdoll.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.quadalin.catchdoll.model.GoodsListModel;
import com.quadalin.catchdoll.ui.cuostomview.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class GoodsList_Adatpter extends RecyclerView.Adapter<GoodsList_Adatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before SetDate is called. After SetDate this is the
     * caller's list object itself, not a copy.
     */
    private List<GoodsListModel.PrizeBean> list = new ArrayList<>();
    private GoodsList_Adatpter.OnItemClickListener mOnItemClickListener = null;
    private GoodsList_Adatpter.OnItemByClickListener mOnItemByClickListener = null;


    public GoodsList_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Only swaps the reference and does not tell the RecyclerView, so the caller has to notify it
     * (for example with notifyDataSetChanged) before new rows appear. A null list makes
     * getItemCount throw.
     */
    public void SetDate(List<GoodsListModel.PrizeBean> list) {
        this.list = list;
    }

    public List<GoodsListModel.PrizeBean> getList() {
        return list;
    }

    @Override
    public GoodsList_Adatpter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goodslist_view, parent, false);
        // Replaces the params set by inflate with full width and content height. The row is
        // inflated against parent with attachToRoot false because the RecyclerView attaches it
        // itself.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The same adapter instance is the click listener for every row, so the position has to
        // come from the view's tag.
        v.setOnClickListener(this);
        return new GoodsList_Adatpter.MyHolder(v);
    }

    @Override
    public void onBindViewHolder(GoodsList_Adatpter.MyHolder holder, int position) {
        // Stored as a boxed Integer so onClick can cast it back to int. Rebinding a recycled row
        // overwrites the previous position.
        holder.itemView.setTag(position);

        CornerTransform transformation = new CornerTransform(context, 10.0F);
        transformation.setExceptCorner(false, false, true, true);
        // The request URL is the IMAGEURL prefix followed by the prize picture path from the
        // model.
        Glide.with(context).load(Constant.IMAGEURL + list.get(position).getPrizepic()).apply(RequestOptions.bitmapTransform(transformation)).into(holder.ivgoods);
        holder.title.setText(list.get(position).getTitle());
        holder.tvdes.setText(list.get(position).getPrizeDec());
        // TextUtils.isEmpty treats both null and "" as empty, so ivbg is GONE for either. With
        // GONE the image takes no space in the row.
        if (!TextUtils.isEmpty(list.get(position).getPrizeDec())) {
            holder.ivbg.setVisibility(View.VISIBLE);
        } else {
            holder.ivbg.setVisibility(View.GONE);
        }

    }


    /**
     * Converts dp to pixels by rounding to the nearest pixel. At density 1.5, 15dp gives 22.5 +
     * 0.5 = 23.0, which the cast makes 23. At density 2.0, 10dp gives 20.5, which is truncated to
     * 20.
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
        if (mOnItemClickListener != null) {
            // Does nothing until setOnItemClickListener supplies a listener.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(GoodsList_Adatpter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemByClickListener(GoodsList_Adatpter.OnItemByClickListener mOnItemByClickListener) {
        this.mOnItemByClickListener = mOnItemByClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemByClickListener {
        void onItemClick(int position);
    }

    class MyHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.ivgoods)
        ImageView ivgoods;
        @BindView(R.id.ivbg)
        ImageView ivbg;
        @BindView(R.id.tvdes)
        TextView tvdes;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }


    }
}
