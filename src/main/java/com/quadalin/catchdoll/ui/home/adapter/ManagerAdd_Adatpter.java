/*
 * Shows a list of shipping addresses in a RecyclerView, one row per entry, with receiver, phone, a
 * joined address line, a default-address mark and delete and edit controls. onBindViewHolder fills
 * a row from the entry at its position and hangs lambdas on the mark, delete and edit views, each
 * passing that position to its own callback when that callback is set. Taps on the row itself go
 * through the adapter's own onClick, which reads the position back from the row's tag.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.AddListModel;

import java.util.ArrayList;
import java.util.List;

public class ManagerAdd_Adatpter extends RecyclerView.Adapter<ManagerAdd_Adatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before any data is set.
     */
    private List<AddListModel.AddrlistBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemDelClickListener mOnItemDelClickListener = null;
    private OnItemSetDeataultClickListener mOnItemSetDeataultClickListener = null;
    private OnItemEditDeataultClickListener mOnItemEditDeataultClickListener = null;
    private String strsplit = "";

    public ManagerAdd_Adatpter(Context context) {
        this.context = context;
    }


    /**
     * Keeps the caller's list object itself rather than a copy; the caller must still tell the
     * adapter the data changed before the rows redraw.
     */
    public void SetDate(List<AddListModel.AddrlistBean> list) {
        this.list = list;
    }

    public List<AddListModel.AddrlistBean> getList() {
        return list;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_view, parent, false);
        // Replaces the inflated layout params so each row fills the width and takes only the
        // height its content needs.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // One adapter-wide listener serves every row; it tells rows apart by the tag set when
        // binding.
        v.setOnClickListener(this);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The tag is overwritten on every bind, so a recycled row reports its current position in
        // onClick.
        holder.itemView.setTag(position);
        // For example province A, city B, area C and address D give the line "A B C D", each part
        // separated by one space.
        String address = list.get(position).getProvince() + " " + list.get(position).getCity() + " " + list.get(position).getArea() + " " + list.get(position).getAddress();
        holder.name.setText(list.get(position).getReceiver());
        holder.telphone.setText(list.get(position).getTelphone());
        holder.adddetails.setText(address);
        if (list.get(position).getDefaultAddress().equals("1")) {//1 是默认地址
            holder.ivchoosefalg.setImageResource(R.mipmap.choosetrue);
        } else {
            holder.ivchoosefalg.setImageResource(R.mipmap.choosefalse);
        }
        // ishow decides whether view1 and line1 appear; both branches set visibility so a recycled
        // row does not keep the state of its last entry.
        if (list.get(position).ishow()) {
            holder.view1.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.VISIBLE);
        } else {
            holder.view1.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);

        }
        // Each lambda captures the position from this bind and checks its listener only when
        // tapped, so a listener set after binding still gets the call.
        holder.ivchoosefalg.setOnClickListener(v -> {
            if (mOnItemSetDeataultClickListener != null) {
                mOnItemSetDeataultClickListener.onItemClick(position);
            }
        });
        holder.tv_del.setOnClickListener(v -> {
            if (mOnItemDelClickListener != null) {
                mOnItemDelClickListener.onItemClick(position);
            }
        });
        holder.tveditadd.setOnClickListener(v -> {
            if (mOnItemEditDeataultClickListener != null) {
                mOnItemEditDeataultClickListener.onItemClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, row taps are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public static interface OnItemDelClickListener {
        void onItemClick(int position);
    }

    public void setOnItemDelClickListener(OnItemDelClickListener listener) {
        this.mOnItemDelClickListener = listener;
    }

    public static interface OnItemSetDeataultClickListener {
        void onItemClick(int position);
    }

    public void setOnItemSetDefaultClickListener(OnItemSetDeataultClickListener listener) {
        this.mOnItemSetDeataultClickListener = listener;
    }

    public static interface OnItemEditDeataultClickListener {
        void onItemClick(int position);
    }

    public void setOnItemSetEditClickListener(OnItemEditDeataultClickListener listener) {
        this.mOnItemEditDeataultClickListener = listener;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.line1)
        LinearLayout line1;
        @BindView(R.id.ivchoosefalg)
        ImageView ivchoosefalg;
        @BindView(R.id.tv_del)
        TextView tv_del;
        @BindView(R.id.adddetails)
        TextView adddetails;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tveditadd)
        TextView tveditadd;
        @BindView(R.id.telphone)
        TextView telphone;

        public MyHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
