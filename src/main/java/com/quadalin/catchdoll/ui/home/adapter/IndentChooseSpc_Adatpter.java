package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.LuckBoxindentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Spec chips of a won prize (the prize box's spec sheet). A chip is highlighted when its ischoose
 * flag is set; a tap reports the position.
 */
public class IndentChooseSpc_Adatpter extends RecyclerView.Adapter<IndentChooseSpc_Adatpter.MyHolder> implements View.OnClickListener {

    private final Context context;
    private List<LuckBoxindentModel.GoodSpecBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public IndentChooseSpc_Adatpter(Context context) {
        this.context = context;
    }

    /** Holds the given list by reference; callers notify the adapter after changing it. */
    public void SetDate(List<LuckBoxindentModel.GoodSpecBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LuckBoxindentModel.GoodSpecBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choosespc_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.title.setText(list.get(position).getName());
        if (list.get(position).ischoose()) {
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
            title = view.findViewById(R.id.tvtext);
        }
    }
}
