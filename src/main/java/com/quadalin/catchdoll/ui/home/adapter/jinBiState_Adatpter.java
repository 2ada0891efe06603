/*
 * Displays coin or recharge records in a RecyclerView, each row with a signed amount, a source
 * description and a two-line time. SetDate installs the list and getList hands the same list back.
 * onCreateViewHolder inflates rows and makes the adapter their click handler. onBindViewHolder
 * fills each row and tags it with its position, and onClick forwards that position to an optional
 * listener.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.RechargeRecordModel;

import java.util.ArrayList;
import java.util.List;

public class jinBiState_Adatpter extends RecyclerView.Adapter<jinBiState_Adatpter.MyHolder> implements View.OnClickListener {
    private Context context;
    private int width;
    private List<RechargeRecordModel.RecordBean> list =new ArrayList<>();
    public jinBiState_Adatpter(Context context){
        this.context=context;
    }
    /**
     * Keeps the caller's list itself and sends no change notification; callers must refresh the
     * RecyclerView after calling it.
     */
    public   void SetDate(List<RechargeRecordModel.RecordBean> list){
        this.list=list;
    }

    /**
     * Returns the live backing list, so changes made through it alter what the adapter shows once
     * the view is notified.
     */
    public List<RechargeRecordModel.RecordBean> getList(){
        return this.list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jinbistate_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder,int position) {
        holder.itemView.setTag(position);
        // Markstatus "0" gives a green plus and anything else a red minus. A non-empty price
        // replaces num: num "5" with an empty price shows +5, and with price "9.9" shows +9.9.
        if (list.get(position).getMarkstatus().equals("0")){
            String html="<font color=\"#33FF00\">+" + list.get(position).getNum() +"</font>";
            if (!TextUtils.isEmpty(list.get(position).getPrice())) {
                html = "<font color=\"#33FF00\">+" + list.get(position).getPrice() + "</font>";
            }
            holder.tvnum.setText(Html.fromHtml(html));
        }else {
            String html="<font color=\"#FF0033\">-" + list.get(position).getNum() +"</font>";
            if (!TextUtils.isEmpty(list.get(position).getPrice())) {
                html = "<font color=\"#FF0033\">-" + list.get(position).getPrice() + "</font>";
            }
            holder.tvnum.setText(Html.fromHtml(html));
        }

        holder.tvsource.setText(list.get(position).getDesc());
        // Addtime needs at least one space, since tim[1] is read; the part before the first space
        // and the part after it land on separate lines.
        String[] tim = list.get(position).getAddtime().split(" ");
        holder.tvtime.setText(tim[0] + "\n" + tim[1]);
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
            // Unboxes the position tag written in onBindViewHolder; without a listener the click
            // is dropped.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
    public void  setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        /**
         * The view with id tvtext is held in the field named tvnum and shows the signed amount.
         */
        @BindView(R.id.tvtext)
        TextView tvnum;
        @BindView(R.id.tvtime)
        TextView tvtime;
        @BindView(R.id.tvsource)
        TextView tvsource;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
