/*
 * Lists the goods inside one exchange order. Each row shows a picture built from Constant.IMAGEURL
 * plus the goods picture path, the goods name, an optional spec, a description and a time text.
 * Indentfh_Adatpter creates one instance per order row, passes that order's goods through SetDate,
 * calls notifyDataSetChanged and sets an item click listener. Each row stores its position in the
 * item view's tag, and the adapter's single onClick reads it back to call the registered listener.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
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
import com.quadalin.catchdoll.model.FaHuoDuiHuanModel;
import com.quadalin.catchdoll.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换订单
 */

public class IndentfhChiald_Adatpter extends RecyclerView.Adapter<IndentfhChiald_Adatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    private int width;

    public IndentfhChiald_Adatpter(Context context) {
        this.context = context;
    }

    private List<FaHuoDuiHuanModel.OrderBean.OrderGoodsBean> list = new ArrayList<>();

    /**
     * Keeps the given list reference and does not notify the RecyclerView, so callers must notify
     * afterwards. A null list would make getItemCount throw.
     */
    public void SetDate(List<FaHuoDuiHuanModel.OrderBean.OrderGoodsBean> list) {
        this.list = list;
    }
    public List<FaHuoDuiHuanModel.OrderBean.OrderGoodsBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chaildindent_view, parent, false);
        view.setLayoutParams(new
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));        //将创建的View注册点击事件
        // The adapter itself is the click listener for every row it creates.
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The tag holds the bind-time position, which onClick casts back to int.
        holder.itemView.setTag(position);//这里只需要将位置传出去就好
        // Glide.with(context) ties the image request to the given context, and the bitmap
        // transform is applied before the image is set into goodsiv.
        Glide.with(context).load(Constant.IMAGEURL + list.get(position).getGoodspic())
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context)))
                .into(holder.goodsiv);
        holder.title.setText(list.get(position).getGoodsname());

        // Both branches set visibility because holders are reused. A row hidden for an empty or
        // null spec would otherwise stay hidden when rebound to goods that have a spec.
        if (!TextUtils.isEmpty(list.get(position).getGoodspec())) {
            holder.tvspec.setVisibility(View.VISIBLE);
            holder.tvspec.setText(list.get(position).getGoodspec());
        } else {
            holder.tvspec.setVisibility(View.GONE);
        }
        holder.tvdes.setText(list.get(position).getDesc());
        holder.tvtime.setText(list.get(position).getAddtime());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onClick(View view) {
        // With no listener registered, taps on a row are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int)view.getTag());
        }
    }
    //创建一个回调接口
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    //在Activity里面增加一个监听的方法
    private OnItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goodsiv)
        ImageView goodsiv;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.titlestate)
        TextView titlestate;
        @BindView(R.id.goodsnum)
        TextView goodsnum;
        @BindView(R.id.tvspec)
        TextView tvspec;
        @BindView(R.id.tvtime)
        TextView tvtime;
        @BindView(R.id.goodsdesc)
        TextView tvdes;
        @BindView(R.id.rel)
        RelativeLayout rel;

        public MyHolder(View itemView) {
            super(itemView);
            // The annotated fields stay null until this bind call returns.
            ButterKnife.bind(this, itemView);
        }
    }

}
