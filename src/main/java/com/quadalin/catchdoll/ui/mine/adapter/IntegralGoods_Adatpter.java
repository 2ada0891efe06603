/*
 * Shows point-shop goods as RecyclerView rows. Each row has a logo loaded through Glide with a
 * CornerTransform and a placeholder, the name, the point cost, and a tvstate label whose
 * background depends on the item's isenough value. A single OnItemClickListener receives row taps
 * through onClick, which reads the position from the tag that each bind stores on the row view.
 * SetDate supplies the list, and getList returns the same object.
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
import com.quadalin.catchdoll.model.ChageGoodsModel;
import com.quadalin.catchdoll.ui.cuostomview.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class IntegralGoods_Adatpter extends RecyclerView.Adapter<IntegralGoods_Adatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Empty until SetDate, so the adapter shows no rows at first. After SetDate it is the caller's
     * list itself.
     */
    private List<ChageGoodsModel.GoodsBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;


    public IntegralGoods_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Only replaces the reference, so the caller notifies the RecyclerView afterwards. The list
     * must not be null, because getItemCount calls size().
     */
    public void SetDate(List<ChageGoodsModel.GoodsBean> list) {
        this.list = list;
    }

    public List<ChageGoodsModel.GoodsBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_integralshop_view, parent, false);
        // Full width and content height replace the params from inflate. attachToRoot is false
        // because RecyclerView adds the row itself.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The adapter is the one listener for every row view.
        v.setOnClickListener(this);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Boxed position read back by onClick. Each rebind of a recycled view overwrites it.
        holder.itemView.setTag(position);

        CornerTransform transformation = new CornerTransform(context, 10.0F);
        transformation.setExceptCorner(false, false, true, true);
        // The logo path is appended to the IMAGEURL prefix. err_img is shown while the image loads
        // and again if the load fails.
        Glide.with(context).load(Constant.IMAGEURL + list.get(position).getLogo()).apply(RequestOptions.bitmapTransform(transformation))
                .placeholder(R.mipmap.err_img)
                .error(R.mipmap.err_img).into(holder.ivgoods);

        holder.jifen.setText(list.get(position).getJifennum());
        holder.title.setText(list.get(position).getName());
        // An isenough value of exactly 1 selects the integralzugou background. Any other value
        // selects integerbuzu. The text is 兑换 either way.
        if (list.get(position).getIsenough() == 1) {
            holder.tvstate.setBackgroundResource(R.mipmap.integralzugou);
            holder.tvstate.setText("兑换");
        } else {
            holder.tvstate.setBackgroundResource(R.mipmap.integerbuzu);
            holder.tvstate.setText("兑换");
        }


    }


    /**
     * Rounds dp to the nearest pixel. At density 2.0, 10dp gives 20.5, which the cast truncates to
     * 20. At density 1.5, 15dp gives 23.0, which becomes 23.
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
        // Ignored until setOnItemClickListener supplies a listener.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class MyHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ivgoods)
        ImageView ivgoods;
        @BindView(R.id.jifen)
        TextView jifen;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tvstate)
        TextView tvstate;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }
}
