/*
 * Shows shop goods in a RecyclerView. Each row has a logo with some corners rounded, a name, a
 * summary, a price and a buy button. One click handler is shared by every row, and
 * onBindViewHolder stores the position in each row's tag so onClick can pass it to the optional
 * OnItemClickListener. SetDate swaps the list object held and getList returns it. The buy button's
 * background depends on the item's canbuy value.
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
import com.quadalin.catchdoll.model.ShopListModel;
import com.quadalin.catchdoll.ui.cuostomview.CornerTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 * */
public class ShopGoodsList_Adatpter extends RecyclerView.Adapter<ShopGoodsList_Adatpter.MyHolder> implements View.OnClickListener {
    /**
     * Starts as an empty list, so getItemCount returns 0 before SetDate is called.
     */
    private List<ShopListModel.GoodsBean> list = new ArrayList<>();

    public void SetDate(List<ShopListModel.GoodsBean> list) {
        this.list = list;
    }

    public List<ShopListModel.GoodsBean> getList() {
        return list;
    }

    private Context context;

    public ShopGoodsList_Adatpter(Context context) {
        this.context = context;
    }

    //声明一个监听接口
    private OnItemClickListener mOnItemClickListener = null;

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, which can differ from the context given to the
        // constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lipstic_goods_view, parent, false);
        // Each row fills the parent's width and wraps its content height, whatever params
        // inflation produced.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopGoodsList_Adatpter.MyHolder holder, int position) {
        // The tag carries the position to the shared onClick handler.
        holder.itemView.setTag(position);
        //设置圆角
        CornerTransform cornerTransform = new CornerTransform(context, 10.0F);
        //设置哪些角不绘制圆角
        cornerTransform.setExceptCorner(false, false, true, true);
        // The url is Constant.IMAGEURL with the logo path joined directly after it. err_img is
        // shown while loading and again if loading fails. The corner transform set up above is
        // applied to the bitmap.
        Glide.with(context).load(
                Constant.IMAGEURL+list.get(position).getLogo())
                .placeholder(R.mipmap.err_img)
                .error(R.mipmap.err_img)
                .apply(RequestOptions.bitmapTransform(cornerTransform))
                .into(holder.ivgoods);
        holder.title.setText(list.get(position).getName());
        holder.tvstate.setText(list.get(position).getAbstractX());
        // A canbuy of "0" gives the gray background and any other value gives start_play_shape.
        // The same text is set in both cases, and taps are not blocked here.
        if (list.get(position).getCanbuy().equals("0")) {
            holder.tvstartPlay.setBackgroundResource(R.drawable.clrbtn_gray);

        } else {
            holder.tvstartPlay.setBackgroundResource(R.drawable.start_play_shape);

        }
        holder.tvstartPlay.setText("购买");
        // The one-argument setTextSize uses sp units, so this is 12sp.
        holder.tvstartPlay.setTextSize(12);
        holder.tvMoney.setText(list.get(position).getPrice() + "元");

    }

    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before the int
     * cast truncates, which rounds to the nearest pixel; 10dp at density 2.75 gives 27.5 + 0.5 =
     * 28.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return  (int) (dpValue * scale + 0.5f);
    }


    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivgoods)
        ImageView ivgoods;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tvstate)
        TextView tvstate;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tvstart_play)
        TextView tvstartPlay;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the five annotated fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list given by SetDate, or the initial empty list.
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // Row taps made before setOnItemClickListener is called are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Passing null turns off row click reporting.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
