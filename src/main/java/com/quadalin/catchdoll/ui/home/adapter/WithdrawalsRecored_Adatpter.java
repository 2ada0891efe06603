/*
 * Shows withdrawal records in a RecyclerView, one row per record with time, amount, payout channel
 * and status. The caller hands in the list through SetDate. The framework inflates rows in
 * onCreateViewHolder and fills them in onBindViewHolder. Taps reach an optional listener through
 * onClick. Each row's adapter position is stored as its view tag at bind time and read back on
 * click, which is how the listener learns which record was tapped.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.WithdrawalsRecordModel;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalsRecored_Adatpter extends RecyclerView.Adapter<WithdrawalsRecored_Adatpter.MyHolder> implements View.OnClickListener {
    private Context context;
    private List<WithdrawalsRecordModel.ListBean> list = new ArrayList<>();
    private int width;

    public WithdrawalsRecored_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy, and does not notify the RecyclerView, so the caller
     * must trigger a refresh after calling it.
     */
    public void SetDate(List<WithdrawalsRecordModel.ListBean> list) {
        this.list = list;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the view layout params. The
        // next step replaces them so each row spans the full width and wraps its height. Every row
        // shares this adapter as its click listener.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdrawas_record_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
        return new WithdrawalsRecored_Adatpter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.tvtime.setText(list.get(position).getCreate_time());
        holder.tvmoney.setText(list.get(position).getMoney());
        // Type "1" gets the first channel label; every other value, including unknown ones, gets
        // the second.
        if (list.get(position).getType().equals("1")) {
            holder.tvway.setText("微信");
        } else {
            holder.tvway.setText("支付宝");
        }
        // Status values "0" to "3" map to pending, success, rejected and cancelled. For status "2"
        // the rejection reason is shown in the parentheses, e.g. reason "x" appears as the
        // rejected label followed by （x).
        if (list.get(position).getStatus().equals("0")) {
            holder.tvstate.setText("提现中");
        } else if (list.get(position).getStatus().equals("1")) {
            holder.tvstate.setText("成功");
        } else if (list.get(position).getStatus().equals("2")) {
            holder.tvstate.setText("已拒绝（" + list.get(position).getStatusreason() + ")");
        } else if (list.get(position).getStatus().equals("3")) {
            holder.tvstate.setText("已取消");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    private OnItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer set in onBindViewHolder, unboxed here; when no listener is
            // set, clicks are ignored.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Holder whose four TextViews are assigned by the generated binding class during construction.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvtime)
        TextView tvtime;
        @BindView(R.id.tvmoney)
        TextView tvmoney;
        @BindView(R.id.tvway)
        TextView tvway;
        @BindView(R.id.tvstate)
        TextView tvstate;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
