/*
 * Lists IntegralGoodsDetailModle spec entries with one TextView per entry, drawing each as
 * selected or not from its ischoose flag. The caller supplies the list with SetDate, can read it
 * back with getList, and refreshes the RecyclerView itself. Clicks on any row reach the adapter,
 * which forwards the tagged position to the caller's OnItemClickListener.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.IntegralGoodsDetailModle;

import java.util.ArrayList;
import java.util.List;

public class ChooseIntegralSpc_Adatpter extends RecyclerView.Adapter<ChooseIntegralSpc_Adatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    private List<IntegralGoodsDetailModle.GoodsBean.GoodspecBean> list = new ArrayList<>();
    private int width;


    public ChooseIntegralSpc_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list by reference and does not notify the RecyclerView.
     */
    public void SetDate(List<IntegralGoodsDetailModle.GoodsBean.GoodspecBean> list) {
        this.list = list;

    }

    public List<IntegralGoodsDetailModle.GoodsBean.GoodspecBean> getList(){
        return list;
    }
    //创建ViewHolder

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choosespc_view,parent,false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Every row shares the adapter as its click listener; the row's position tag tells onClick
        // which entry was tapped.
        view.setOnClickListener(this);
        //创建一个ViewHolder
        return new MyHolder(view);
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(ChooseIntegralSpc_Adatpter.MyHolder holder, final int position) {
        //在View中设置数据

        holder.itemView.setTag(position);
        // Both branches set the background, text colour and text, so a recycled row never keeps
        // the look of the entry it showed before. Selected rows get shape_choosespc_true with
        // white text; all others get shape_choosespc with #262626 text.
        if(list.get(position).ischoose()){
            holder.title.setBackgroundResource(R.drawable.shape_choosespc_true);
            holder.title.setTextColor(Color.parseColor("#FFFFFF"));
            holder.title.setText(list.get(position).getName());
        }else {
            holder.title.setText(list.get(position).getName());
            holder.title.setBackgroundResource(R.drawable.shape_choosespc);
            holder.title.setTextColor(Color.parseColor("#262626"));
        }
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
        // Clicks before a listener is set are dropped. The position comes from the tag of the
        // latest bind, so it matches list indexes as long as the adapter is refreshed after the
        // list changes.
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

    public void setOnItemClickListener(ChooseIntegralSpc_Adatpter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Holds one TextView, bound by ButterKnife from the id tvtext.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvtext)
         TextView title;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}
