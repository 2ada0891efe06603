/*
 * Shows GashaonListModel.GoodsBean entries in a RecyclerView. Each row fills up to three images
 * from the entry's picture list through Glide and shows its abstract text, ticket price, top prize
 * and name. The list arrives through SetDate and is kept by reference. Clicks on any row go to the
 * adapter, which forwards the row's tagged position to the caller's OnItemClickListener.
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
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.model.GashaonListModel;

import java.util.ArrayList;
import java.util.List;

public class Gashaon_Goods_Adatpter extends RecyclerView.Adapter<Gashaon_Goods_Adatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    private List<GashaonListModel.GoodsBean> list = new ArrayList<>();
    private int width;


    public Gashaon_Goods_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list reference only; the caller must call a notify method afterwards so the
     * RecyclerView rebinds.
     */
    public void SetDate(List<GashaonListModel.GoodsBean> list) {
        this.list = list;

    }

    public List<GashaonListModel.GoodsBean> getList(){
        return list;
    }
    //创建ViewHolder

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_niiudan_view,parent,false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // All rows share this one listener; the position tag set at bind time identifies the row.
        view.setOnClickListener(this);
        //创建一个ViewHolder
        return new MyHolder(view);
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(Gashaon_Goods_Adatpter.MyHolder holder, final int position) {
        //在View中设置数据
        List<String> goodsPic=list.get(position).getGoodsPic();
        holder.itemView.setTag(position);
         // The size checks are mutually exclusive, so exactly one block runs. One picture fills
         // all three images. Two pictures give images 1 and 2 pictures 0 and 1, with image 3
         // reusing picture 0. Three or more use pictures 0 to 2 and ignore the rest.
         if(goodsPic.size()==0){
             // With no pictures, each of the three images gets err_img as its error drawable.
             Glide.with(context).load("").error(R.mipmap.err_img).into(holder.ivgashapon1);
             Glide.with(context).load("").placeholder(R.mipmap.err_img).error(R.mipmap.err_img).into(holder.ivgashapon2);
             Glide.with(context).load("").placeholder(R.mipmap.err_img).error(R.mipmap.err_img).into(holder.ivgashapon3);
         }if(goodsPic.size()==1){
             // Every URL is Constant.IMAGEURL plus the picture path; err_img is shown while
             // loading and on failure.
             Glide.with(context).load(Constant.IMAGEURL +goodsPic.get(0)).placeholder(R.mipmap.err_img).error(R.mipmap.err_img).into(holder.ivgashapon1);
             Glide.with(context).load(Constant.IMAGEURL +goodsPic.get(0)).placeholder(R.mipmap.err_img).error(R.mipmap.err_img).into(holder.ivgashapon2);
             Glide.with(context).load(Constant.IMAGEURL +goodsPic.get(0)).placeholder(R.mipmap.err_img).error(R.mipmap.err_img).into(holder.ivgashapon3);
         }
        if(goodsPic.size()==2){
            Glide.with(context).load(Constant.IMAGEURL +goodsPic.get(0)).placeholder(R.mipmap.err_img).error(R.mipmap.err_img).into(holder.ivgashapon1);
            Glide.with(context).load(Constant.IMAGEURL +goodsPic.get(1)).placeholder(R.mipmap.err_img).error(R.mipmap.err_img).into(holder.ivgashapon2);
            Glide.with(context).load(Constant.IMAGEURL +goodsPic.get(0)).placeholder(R.mipmap.err_img).error(R.mipmap.err_img).into(holder.ivgashapon3);
        }
        if(goodsPic.size()>=3){
            Glide.with(context).load(Constant.IMAGEURL +goodsPic.get(0)).placeholder(R.mipmap.err_img).error(R.mipmap.err_img).into(holder.ivgashapon1);
            Glide.with(context).load(Constant.IMAGEURL +goodsPic.get(1)).placeholder(R.mipmap.err_img).error(R.mipmap.err_img).into(holder.ivgashapon2);
            Glide.with(context).load(Constant.IMAGEURL +goodsPic.get(2)).placeholder(R.mipmap.err_img).error(R.mipmap.err_img).into(holder.ivgashapon3);
        }

        holder.tvstate.setText(list.get(position).getAbstractX());
        // Amounts are wrapped in fixed text: a gameticket of 2 and a maxprize of 50 give "2券一次"
        // and "奖励高至50元".
        holder.tvmoney.setText(list.get(position).getGameticket()+"券一次");
        holder.tvmaxprice.setText("奖励高至"+list.get(position).getMaxprize()+"元");

        holder.tvstate.setText(list.get(position).getAbstractX());
        holder.tvname.setText(list.get(position).getName());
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
        // Clicks are dropped until a listener is registered; the int cast reads the position
        // tagged in onBindViewHolder.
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

    public void setOnItemClickListener(Gashaon_Goods_Adatpter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivgashapon1)
        ImageView ivgashapon1;
        @BindView(R.id.ivgashapon2)
        ImageView ivgashapon2;
        @BindView(R.id.ivgashapon3)
        ImageView ivgashapon3;
        @BindView(R.id.ivgashapon4)
        ImageView ivgashapon4;
        @BindView(R.id.tvstate)
        TextView tvstate;
        @BindView(R.id.tvmoney)
        TextView tvmoney;
        @BindView(R.id.tvgashapon_name)
        TextView tvname;
        @BindView(R.id.tvmaxprice)
        TextView tvmaxprice;



        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}
