/*
 * Shows a list of orders. Each row has its order number, the state text passed to the constructor,
 * the goods count, the true price and a nested goods list driven by a fresh
 * IndentfhChiald_Adatpter. The owner fills it through SetDate and registers up to four callbacks:
 * a general item callback with the view, and position-only callbacks for the btnsure, btnlookwl
 * and btnycsh buttons. A tap on the row itself or on any goods row in its nested list reaches the
 * general callback with the order's position.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.FaHuoDuiHuanModel;

import java.util.ArrayList;
import java.util.List;

public class Indentfh_Adatpter extends RecyclerView.Adapter<Indentfh_Adatpter.MyHolder> implements View.OnClickListener {


    private Context context;
    private int width;
    /**
     * State text shown on every row and compared with "已兑换" in onBindViewHolder. It must not be
     * null, since equals is called on it.
     */
    private String strsate;

    public Indentfh_Adatpter(Context context, String str) {
        this.context = context;
        this.strsate = str;
    }

    private List<FaHuoDuiHuanModel.OrderBean> list = new ArrayList<>();

    /**
     * Keeps the list reference without notifying the RecyclerView. Each order's getOrder_goods
     * must be non-null, because its size is shown when the row is bound.
     */
    public void SetDate(List<FaHuoDuiHuanModel.OrderBean> list) {
        this.list = list;
    }
    public List<FaHuoDuiHuanModel.OrderBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_view, parent, false);
        view.setLayoutParams(new
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.itemView.setTag(position);//这里只需要将位置传出去就好
        holder.tvordercode.setText("订单号："+list.get(position).getOrdernum());
        List<FaHuoDuiHuanModel.OrderBean.OrderGoodsBean> listchaild = list.get(position).getOrder_goods();
        // A new child adapter is made on every bind, so a recycled row drops the previous order's
        // goods instead of showing them.
        IndentfhChiald_Adatpter adatpter = new IndentfhChiald_Adatpter(context);
        holder.tvorderstate.setText(strsate);
        // Shows the goods count as text; for example, an order with 3 goods displays "3".
        holder.goodsnum.setText(""+list.get(position).getOrder_goods().size());
        holder.goodszongprice.setText(list.get(position).getTrueprice());
        holder.chailorderrecyview.setAdapter(adatpter);
        // A getAbnormal value of 1 grays the btnycsh button. Any other value puts back the
        // background captured in the holder, which a reused holder needs after it has shown a gray
        // one.
        if (list.get(position).getAbnormal() == 1) {
            holder.btnycsh.setBackgroundResource(R.drawable.clrbtn_gray);
        } else {
            ViewCompat.setBackground(holder.btnycsh, holder.btnycshBg);
        }
        // Vertical scrolling is turned off on the nested list, so it does not scroll on its own
        // inside the outer list.
        holder.chailorderrecyview.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each button listener captures the bind-time position and is replaced on every bind, so a
        // reused holder reports its current order.
        holder.btnsure.setOnClickListener(view -> {
            if (mOnItemSureClickListener != null) {
                mOnItemSureClickListener.onItemClick(position);//这里只需要将位置传出去就好
            }
        });
        holder.btnlookwl.setOnClickListener(view -> {
            if (mOnItemWlClickListener != null) {
                mOnItemWlClickListener.onItemClick(position);//这里只需要将位置传出去就好
            }
        });
        holder.btnycsh.setOnClickListener(view -> {
            if (mOnItemYcshClickListener != null) {
                mOnItemYcshClickListener.onItemClick(position);//这里只需要将位置传出去就好
            }
        });
        // Since strsate is fixed for the adapter, this hides all three buttons either on every row
        // or on none.
        if (strsate.equals("已兑换")) {
            holder.btnsure.setVisibility(View.GONE);
            holder.btnlookwl.setVisibility(View.GONE);
            holder.btnycsh.setVisibility(View.GONE);
        }
        // The child adapter was attached before its data was set, so notifyDataSetChanged is
        // needed for it to show the goods.
        adatpter.SetDate(listchaild);
        adatpter.notifyDataSetChanged();
        adatpter.setOnItemClickListener(new IndentfhChiald_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int cc) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);//这里只需要将位置传出去就好
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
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

    public interface OnItemSureClickListener{
        void onItemClick(int position);
    }
    //在Activity里面增加一个监听的方法
    private OnItemSureClickListener mOnItemSureClickListener = null;
    public void setOnItemSureClickListener(OnItemSureClickListener listener){
        this.mOnItemSureClickListener = listener;
    }

    public interface OnItemWlClickListener{
        void onItemClick(int position);
    }
    //在Activity里面增加一个监听的方法
    private OnItemWlClickListener mOnItemWlClickListener = null;
    public void setOnItemWlClickListener(OnItemWlClickListener listener){
        this.mOnItemWlClickListener = listener;
    }


    public interface OnItemYcshClickListener{
        void onItemClick(int position);
    }
    //在Activity里面增加一个监听的方法
    private OnItemYcshClickListener mOnItemYcshClickListener = null;
    public void setOnItemYcshClickListener(OnItemYcshClickListener listener){
        this.mOnItemYcshClickListener = listener;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvordercode)
        TextView tvordercode;
        @BindView(R.id.tvorderstate)
        TextView tvorderstate;
        @BindView(R.id.btnsure)
        Button btnsure;
        @BindView(R.id.btnycsh)
        Button btnycsh;
        @BindView(R.id.btnlookwl)
        Button btnlookwl;
        @BindView(R.id.chailorderrecyview)
        RecyclerView chailorderrecyview;
        @BindView(R.id.goodsnum)
        TextView goodsnum;
        @BindView(R.id.goodszongprice)
        TextView goodszongprice;
        @BindView(R.id.llgoods)
        LinearLayout llgoods;
        Drawable btnycshBg;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The background is read once, after binding and before any bind can gray the button.
            // It is the default restored for orders whose getAbnormal is not 1.
            btnycshBg = btnycsh.getBackground();
        }
    }

}
