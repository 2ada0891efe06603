/*
 * Shows the spec entries of a GoodsDetailsModel item as a list of TextViews, styling each as
 * selected or unselected from its ischoose flag. It uses the same row layout and drawables as
 * ChooseIntegralSpc_Adatpter but takes GoodsDetailsModel specs. The list comes in through SetDate.
 * Rows report clicks through the adapter's own onClick, which passes the row's tagged position to
 * the registered OnItemClickListener.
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
import com.quadalin.catchdoll.model.GoodsDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseSpc_Adatpter extends RecyclerView.Adapter<ChooseSpc_Adatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    private List<GoodsDetailsModel.GoodsBean.GoodspecBean> list = new ArrayList<>();
    private int width;


    public ChooseSpc_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and leaves refreshing the RecyclerView to the caller.
     */
    public void SetDate(List<GoodsDetailsModel.GoodsBean.GoodspecBean> list) {
        this.list = list;

    }

    public List<GoodsDetailsModel.GoodsBean.GoodspecBean> getList(){
        return list;
    }
    //创建ViewHolder

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choosespc_view,parent,false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The same listener instance is set on every row; it tells rows apart by their position
        // tag.
        view.setOnClickListener(this);
        //创建一个ViewHolder
        return new MyHolder(view);
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(ChooseSpc_Adatpter.MyHolder holder, final int position) {
        //在View中设置数据

        holder.itemView.setTag(position);
        // Each branch sets all three properties, so recycled rows show only the current entry's
        // state. Selected rows get shape_choosespc_true and white text; others get shape_choosespc
        // and #262626 text.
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
        // Nothing happens until a listener is registered; the int cast expects the tag set in
        // onBindViewHolder.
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

    public void setOnItemClickListener(ChooseSpc_Adatpter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Holds the row's TextView, looked up by ButterKnife from the id tvtext.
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
