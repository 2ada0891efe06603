/*
 * Shows a list of orders in a RecyclerView, one row per MineIndentModel.OrderBean, and each row
 * holds a nested, non-scrolling list of that order's goods. onBindViewHolder first restores a
 * recycled row's button defaults, then applies the per-state button rules, fills in the text,
 * wires a fresh child adapter and routes clicks to four optional listeners that receive the
 * order's position. Taps on the row, on the goods area and on any child goods item all reach the
 * same item listener. SetDate swaps the list without notifying, so callers must trigger the
 * refresh.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.MineIndentModel;

import java.util.ArrayList;
import java.util.List;

public class MineIndent_Adatpter extends RecyclerView.Adapter<MineIndent_Adatpter.MyHolder> implements View.OnClickListener {
    private Context context;
    private int width;
    private List<MineIndentModel.OrderBean> list = new ArrayList();
    private String strsate;
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemSureClickListener mOnItemSureClickListener = null;
    private OnItemLogisticsClickListener mOnItemLogisticsClickListener = null;
    private OnItemYcshClickListener mOnItemYcshClickListener = null;
    public MineIndent_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list object itself rather than a copy and sends no change notification, so
     * the rows change only once the caller notifies the adapter.
     */
    public void SetDate(List<MineIndentModel.OrderBean> list) {
        this.list = list;
    }

    public List<MineIndentModel.OrderBean> getList() {
        return this.list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_view, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the parent's width and
        // takes its content's height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The position stored as the tag is what onClick reads back to report which row was
        // tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        holder.tvordercode.setText("订单号："+list.get(position).getOrdernum());
        List<MineIndentModel.OrderBean.OrderGoodsBean> order_goods = list.get(position).getOrder_goods();
        MineIndentChiald_Adatpter adatpter =new MineIndentChiald_Adatpter(context);

        holder.tvorderstate.setText(list.get(position).getOrder_statedesc());
        // Order state 1 shows btnsure as the payment button, and states 2 and 4 hide it. Only
        // state 3 shows btnlookwl and btnycsh. Other states show btnsure as the layout defines it.
        holder.btnsure.setText(holder.sureText);
        // The three defaults captured in MyHolder are restored first because a recycled holder
        // still carries the changes made for an earlier order. Without this step, a hidden or
        // relabelled btnsure or a gray btnycsh would carry over into the next row.
        holder.btnsure.setVisibility(holder.sureVisibility);
        holder.btnycsh.setBackground(holder.ycshBackground);
        // Example: an order with state 3 and abnormal 1 keeps btnsure as the layout defines it,
        // shows btnlookwl and btnycsh, and gives btnycsh the gray background. State 2 hides
        // btnsure, btnlookwl and btnycsh.
        if(list.get(position).getOrder_state() == 2){
            holder.btnsure.setVisibility(View.GONE);
        }
        if(list.get(position).getOrder_state() == 1){
            holder.btnsure.setText("立即支付");
            holder.btnsure.setVisibility(View.VISIBLE);
        }
        if(list.get(position).getOrder_state() == 3){
            holder.btnlookwl.setVisibility(View.VISIBLE);
            holder.btnycsh.setVisibility(View.VISIBLE);
            if(list.get(position).getAbnormal() == 1){
                holder.btnycsh.setBackgroundResource(R.drawable.clrbtn_gray);
            }
        }else {
            holder.btnlookwl.setVisibility(View.GONE);
            holder.btnycsh.setVisibility(View.GONE);
        }

        if(list.get(position).getOrder_state() == 4){
            holder.btnsure.setVisibility(View.GONE);
        }
        // The count is the number of entries in the order's goods list, turned into text by
        // appending an empty string.
        holder.goodsnum.setText(list.get(position).getOrder_goods().size()+"");

        holder.goodszongprice.setText(list.get(position).getTrueprice());

        // A new child adapter is created on every bind, so each row shows only its own order's
        // goods.
        holder.chailorderrecyview.setAdapter(adatpter);
        // Vertical scrolling is turned off so the nested list does not scroll on its own inside
        // the outer list.
        holder.chailorderrecyview.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each lambda captures the position of this bind and does nothing while its listener field
        // is null.
        holder.btnsure.setOnClickListener((view)->{
            if (mOnItemSureClickListener != null) {
                mOnItemSureClickListener.onItemClick(position);
            }
        });
        holder.llgoods.setOnClickListener((view)->{
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });

        holder.btnlookwl.setOnClickListener((view)->{
            if (mOnItemLogisticsClickListener != null) {
                mOnItemLogisticsClickListener.onItemClick(position);
            }
        });

        holder.btnycsh.setOnClickListener((view)->{
            if (mOnItemYcshClickListener != null) {
                mOnItemYcshClickListener.onItemClick(position);
            }
        });
        // SetDate alone does not refresh the child adapter, so the notify call follows it.
        adatpter.SetDate(order_goods);
        adatpter.notifyDataSetChanged();
        // a click on a child goods item reports the position of the whole order
        adatpter.setOnItemClickListener(new MineIndentChiald_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer set in onBindViewHolder, and the cast unboxes it to the row
        // position.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick((int) v.getTag());
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemSureClickListener(OnItemSureClickListener listener) {
        mOnItemSureClickListener = listener;
    }
    public interface OnItemSureClickListener {
        void onItemClick(int position);
    }

    public void setOnItemLogisticsClickListener(OnItemLogisticsClickListener listener) {
        mOnItemLogisticsClickListener = listener;
    }
    public interface OnItemLogisticsClickListener {
        void onItemClick(int position);
    }

    public void setOnItemYcshClickListener(OnItemYcshClickListener listener) {
        mOnItemYcshClickListener = listener;
    }
    public interface OnItemYcshClickListener {
        void onItemClick(int position);
    }

    /**
     * Besides the bound views, the holder records btnsure's text and visibility and btnycsh's
     * background as inflated. These are the defaults that onBindViewHolder restores before each
     * bind.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvordercode)
        TextView tvordercode;
        @BindView(R.id.tvorderstate)
        TextView tvorderstate;
        @BindView(R.id.llgoods)
        LinearLayout llgoods;
        @BindView(R.id.btnsure)
        Button btnsure;
        @BindView(R.id.btnlookwl)
        Button btnlookwl;
        @BindView(R.id.btnycsh)
        Button btnycsh;
        @BindView(R.id.chailorderrecyview)
        RecyclerView chailorderrecyview;
        @BindView(R.id.goodszongprice)
        TextView goodszongprice;
        @BindView(R.id.goodsnum)
        TextView goodsnum;
        CharSequence sureText;
        int sureVisibility;
        Drawable ycshBackground;

        public MyHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind must run before the defaults are read, since it is what fills
            // btnsure and btnycsh.
            ButterKnife.bind(this, itemView);
            sureText = btnsure.getText();
            sureVisibility = btnsure.getVisibility();
            ycshBackground = btnycsh.getBackground();
        }
    }
}
