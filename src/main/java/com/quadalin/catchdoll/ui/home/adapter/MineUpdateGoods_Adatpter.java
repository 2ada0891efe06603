/*
 * Lists goods in a RecyclerView, one row per SecondShopModel.GoodsBean, each with a rounded image,
 * a price and a state label. onBindViewHolder picks the label from two status flags and decides
 * whether tapping it calls the delete listener. A tap anywhere else on the row calls the item
 * listener with the row's view and position. SetDate stores the list without notifying, so callers
 * must refresh the adapter themselves.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.model.SecondShopModel;
import com.quadalin.catchdoll.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class MineUpdateGoods_Adatpter extends RecyclerView.Adapter<MineUpdateGoods_Adatpter.MyHolder> implements View.OnClickListener {
    private Context context;
    private int width;
    private List<SecondShopModel.GoodsBean> list = new ArrayList();
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemDelClickListener mOnItemDelClickListener = null;

    public MineUpdateGoods_Adatpter(Context context) {
        this.context = context;
    }

    public void SetDate(List<SecondShopModel.GoodsBean> list) {
        this.list = list;
    }

    public List<SecondShopModel.GoodsBean> getList() {
        return this.list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mineupdate_view, parent, false);
        // The row spans the parent's full width and takes the height of its content.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.itemView.setTag(position);
        // The image address is Constant.IMAGEURL followed by the goods' picture path, and the
        // picture is drawn through GlideRoundTransform.
        Glide.with(context)
                .load(Constant.IMAGEURL + list.get(position).getGoodspic())
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context)))
                .into(holder.ivgoods);

        holder.tvprice.setText("￥" + list.get(position).getGoodsprice());
        // A status2 of 1 gives the sold label and removes its listener, so a recycled row cannot
        // fire the delete listener. Any other value gives the take-down label, and tapping it
        // reports this position to the delete listener.
        if (list.get(position).getStatus2() == 1) {
            holder.tvstate.setText("已售");
            holder.tvstate.setBackgroundResource(R.mipmap.integerbuzu);
            holder.tvstate.setOnClickListener(null);
        } else {
            holder.tvstate.setText("下架");
            holder.tvstate.setBackgroundResource(R.drawable.shape_choosespc_true);
            holder.tvstate.setOnClickListener((view) -> {
                if (mOnItemDelClickListener != null) {
                    mOnItemDelClickListener.onItemClick(position);
                }
            });
        }
        // A status1 of 1 replaces only the text and background chosen above, and the label's click
        // listener stays as set there. Example: with status2 0 and status1 1, the buyback text
        // shows and a tap still reaches the delete listener.
        if (list.get(position).getStatus1() == 1) {
            holder.tvstate.setText("平台回购");
            holder.tvstate.setBackgroundResource(R.mipmap.integerbuzu);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    @Override
    public void onClick(View v) {
        // The tag set in onBindViewHolder gives the position, and the listener also receives the
        // tapped row view.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemDelClickListener(OnItemDelClickListener listener) {
        mOnItemDelClickListener = listener;
    }
    public interface OnItemDelClickListener {
        void onItemClick( int position);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivgoods)
        ImageView ivgoods;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.jifen)
        TextView jifen;
        @BindView(R.id.tvprice)
        TextView tvprice;
        @BindView(R.id.tvstate)
        TextView tvstate;
        @BindView(R.id.line1)
        LinearLayout line1;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
