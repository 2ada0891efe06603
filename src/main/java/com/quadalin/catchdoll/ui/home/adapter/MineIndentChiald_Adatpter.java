/*
 * Shows the goods of one order in a RecyclerView, each row with a picture, name, price or points,
 * quantity and optional spec. onBindViewHolder loads the picture with Glide from the image URL
 * prefix plus the entry's picture path and fills the texts; the row's tag carries its position,
 * which the adapter's own onClick hands to the listener when one is set.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.model.MineIndentModel;
import com.quadalin.catchdoll.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class MineIndentChiald_Adatpter extends RecyclerView.Adapter<MineIndentChiald_Adatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    private List<MineIndentModel.OrderBean.OrderGoodsBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private int width;

    public MineIndentChiald_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list object itself; notify the adapter afterwards so rows redraw.
     */
    public void SetDate(List<MineIndentModel.OrderBean.OrderGoodsBean> list) {
        this.list = list;
    }

    public List<MineIndentModel.OrderBean.OrderGoodsBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chaildindent_view, parent, false);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        v.setOnClickListener(this);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.itemView.setTag(position);
        // The full URL is Constant.IMAGEURL followed by getGoodspic(); the loaded image passes
        // through GlideRoundTransform before it is shown.
        Glide.with(context)
                .load(Constant.IMAGEURL + list.get(position).getGoodspic())
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context)))
                .into(holder.goodsiv);

        holder.title.setText(list.get(position).getGoodsname());
        // Price color and text are set first; a non-empty points value below replaces the text, so
        // a price of "25" gives "￥25", but points of "300" turn it into "300积分".
        holder.goodsnum.setTextColor(Color.parseColor("#FF6633"));
        holder.goodsnum.setText("￥" + list.get(position).getGoodsprice());
        // Quantity is shown with an x before it, so 2 reads "x2".
        holder.tvdes.setText("x" + list.get(position).getGoodsnum());
        holder.tvdes.setTextColor(Color.parseColor("#333333"));


        if (!TextUtils.isEmpty(list.get(position).getJifennum())) {
            holder.goodsnum.setText(list.get(position).getJifennum() + "积分");
        }

        // A spec line appears only for a non-empty spec; setting GONE in the other branch keeps a
        // recycled row from showing an old spec.
        if (!TextUtils.isEmpty(list.get(position).getGoodspec())) {
            holder.tvspec.setVisibility(View.VISIBLE);
            holder.tvspec.setText(list.get(position).getGoodspec());
        } else {
            holder.tvspec.setVisibility(View.GONE);
        }

        // These two are set on every bind: the quantity view is always shown and the time view
        // always hidden in this list.
        holder.tvdes.setVisibility(View.VISIBLE);
        holder.tvtime.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // No listener means row taps do nothing.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rel)
        RelativeLayout rel;
        @BindView(R.id.goodsiv)
        ImageView goodsiv;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.titlestate)
        TextView titlestate;
        @BindView(R.id.tvspec)
        TextView tvspec;
        @BindView(R.id.tvtime)
        TextView tvtime;
        @BindView(R.id.goodsdesc)
        TextView tvdes;
        @BindView(R.id.goodsnum)
        TextView goodsnum;

        public MyHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
