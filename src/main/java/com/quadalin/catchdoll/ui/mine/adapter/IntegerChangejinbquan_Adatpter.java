/*
 * Shows exchange offers as RecyclerView rows, each giving either gold coins or tickets for a
 * number of points. onBindViewHolder picks the icon, count and label from the item's source code
 * and writes the point cost. The row's buy button reports its position to the
 * OnItemByClickListener. A tap elsewhere on the row goes through the shared onClick, which reads
 * the tagged position and passes it to the OnItemClickListener. The list comes from SetDate and is
 * returned unchanged by getList.
 */
package com.quadalin.catchdoll.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.IntegralChangeModel;

import java.util.ArrayList;
import java.util.List;

public class IntegerChangejinbquan_Adatpter extends RecyclerView.Adapter<IntegerChangejinbquan_Adatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Empty until SetDate replaces it with the caller's list, which is held by reference.
     */
    private List<IntegralChangeModel.GoodsBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemByClickListener mOnItemByClickListener = null;


    public IntegerChangejinbquan_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Swaps the reference only, so the caller must notify the RecyclerView for the rows to
     * refresh. A null list would make getItemCount throw.
     */
    public void SetDate(List<IntegralChangeModel.GoodsBean> list) {
        this.list = list;
    }

    public List<IntegralChangeModel.GoodsBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_changejinbquan_view, parent, false);
        // Overrides the inflated params with full width and content height. The row is inflated
        // against parent but not attached, because RecyclerView attaches it itself.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // One adapter instance is the click listener for all rows. onClick relies on the tag set
        // during bind.
        v.setOnClickListener(this);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The boxed position lets onClick recover which row was tapped. Rebinding a recycled row
        // overwrites it.
        holder.itemView.setTag(position);
        // Source "1" selects the jinbibg image, "X" plus the gold count (e.g. X50) and the label
        // 金币. Source "2" selects the quanbg image, "X" plus the ticket count and the label 奖券.
        if (list.get(position).getSource().equals("1")) {
            holder.ivflag.setImageResource(R.mipmap.jinbibg);
            holder.tvquan.setText("X" + list.get(position).getGoldnum());
            holder.tvflag.setText("金币");
        } else if (list.get(position).getSource().equals("2")) {
            holder.ivflag.setImageResource(R.mipmap.quanbg);
            holder.tvquan.setText("X" + list.get(position).getTicketnum());
            holder.tvflag.setText("奖券");
        }

        // Shows the point cost; for a cost of 100 the text reads 消费：100积分.
        holder.tvneedinteger.setText("消费：" + list.get(position).getJifennum() + "积分");
        // A new lambda is set on every bind and captures the position passed to that bind. A tap
        // on the clickable button is handled by the button, not by the row's onClick.
        holder.btnby.setOnClickListener(view -> {
            if (mOnItemByClickListener != null) {
                mOnItemByClickListener.onItemClick(position);
            }
        });

    }


    /**
     * The added 0.5 turns the int cast's truncation into rounding to nearest. At density 3.0, 12dp
     * gives 36.5, which becomes 36; 12.2dp gives 37.1, which becomes 37.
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
        // No-op until setOnItemClickListener is called. The position comes from the tag written in
        // onBindViewHolder.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemByClickListener(OnItemByClickListener mOnItemByClickListener) {
        this.mOnItemByClickListener = mOnItemByClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemByClickListener {
        void onItemClick(int position);
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvquan)
        TextView tvquan;
        @BindView(R.id.tvmoney)
        TextView tvmoney;
        @BindView(R.id.tvneedinteger)
        TextView tvneedinteger;
        @BindView(R.id.tvflag)
        TextView tvflag;
        @BindView(R.id.ivflag)
        ImageView ivflag;
        @BindView(R.id.btnby)
        Button btnby;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }
}
