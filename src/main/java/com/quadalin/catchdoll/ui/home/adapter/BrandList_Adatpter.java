/*
 * Shows a list of BrandListModel.GoodsBean entries in a RecyclerView. Each row loads the entry's
 * logo through Glide with a corner transform and shows its name, abstract text and per-play price.
 * The caller hands in the list with SetDate and can read it back with getList. Every row view
 * shares the adapter as its click listener: each bind tags the row with its position, and onClick
 * forwards that tag to the OnItemClickListener the caller registered.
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
import com.quadalin.catchdoll.model.BrandListModel;
import com.quadalin.catchdoll.ui.cuostomview.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class BrandList_Adatpter extends RecyclerView.Adapter<BrandList_Adatpter.MyHolder> implements View.OnClickListener {
 
    private Context context;
    private List<BrandListModel.GoodsBean> list = new ArrayList<>();
  


    public BrandList_Adatpter(Context context) {
        this.context = context;
    }
 
      /**
       * Keeps the caller's list itself, not a copy, and does not notify the RecyclerView, so the
       * caller must trigger a refresh after calling this.
       */
      public void SetDate(List<BrandListModel.GoodsBean> list){
        this.list=list;

    }
    public List<BrandListModel.GoodsBean> getList(){
        return list;
    }
   
    //创建ViewHolder

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        // Inflated without attaching to the parent; the row is then given full width and content
        // height.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brandlist_view,parent,false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // One listener, the adapter, serves every row; rows are told apart by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        //创建一个ViewHolder
        return new MyHolder(view);
    }
 
    //绑定ViewHolder
    @Override
    public void onBindViewHolder(BrandList_Adatpter.MyHolder holder, final int position) {
        //在View中设置数据

        holder.itemView.setTag(position);

        //圖片圓角處理
        CornerTransform transformation = new CornerTransform(context, 10);
        // The transform is built anew on each bind with the argument 10 and the corner flags
        // (false, false, true, true). bitmapTransform makes Glide apply it to the loaded bitmap.
        transformation.setExceptCorner(false, false, true, true);
        // The image URL is Constant.IMAGEURL followed by the entry's logo path.
        Glide.with(context).load(Constant.IMAGEURL + list.get(position).getLogo())
                .apply(RequestOptions.bitmapTransform(transformation))
                .into(holder.ivgoods);

        holder.title.setText(list.get(position).getName());
        holder.tvstate.setText(list.get(position).getAbstractX());

        // The price is followed by fixed text, so a gameprice of 5 shows as "5币/次".
        holder.tvMoney.setText(list.get(position).getGameprice()+"币/次");

    }

    /**
     * Converts dp to pixels by multiplying by the screen density, adding 0.5 and truncating, which
     * rounds to nearest for non-negative results. For example, 3 dp at density 1.5 gives 4.5 + 0.5
     * = 5 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //返回View的总数
    @Override
    public int getItemCount() {
        return list.size();
    }




    /**
     * 点击事件  setOnItemClickListener（创建一个OnItemClickListener的对象）
     */

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a listener is set. The position passed is the one tagged at the
        // row's latest bind.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view , int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Holds the row's image and its three text views, filled by ButterKnife in the constructor.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title)
         TextView title;
        @BindView(R.id.ivgoods)
        ImageView ivgoods;
        @BindView(R.id.tvstate)
        TextView tvstate;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}
