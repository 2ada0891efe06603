package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.IndexTitleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal row of category names above a goods grid. Four names fit the width given to the
 * constructor; the one whose ischoose flag is set is highlighted. A tap reports the position.
 */
public class Lipstick_Titile_Adatpter extends RecyclerView.Adapter<Lipstick_Titile_Adatpter.MyHolder> implements View.OnClickListener {

    private final Context context;
    private final int width;
    private List<IndexTitleModel.TypesBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public Lipstick_Titile_Adatpter(Context context, int width) {
        this.context = context;
        this.width = width;
    }

    /** Holds the given list by reference; callers notify the adapter after changing it. */
    public void SetDate(List<IndexTitleModel.TypesBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<IndexTitleModel.TypesBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lipstick_title_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(width / 4, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.itemView.setTag(position);
        IndexTitleModel.TypesBean type = list.get(position);
        holder.title.setText(type.getName());
        // Both states are set on every bind so a recycled row does not keep the old highlight.
        if (type.ischoose()) {
            holder.title.setBackgroundResource(R.drawable.shape_choosespc_true);
            holder.title.setTextColor(Color.WHITE);
        } else {
            holder.title.setBackgroundResource(R.drawable.shape_choosespc);
            holder.title.setTextColor(Color.parseColor("#262626"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        final TextView title;

        MyHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvtitle);
        }
    }
}
