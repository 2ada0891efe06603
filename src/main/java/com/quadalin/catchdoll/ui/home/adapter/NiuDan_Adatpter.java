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
import com.quadalin.catchdoll.ui.home.model.HomeTitleModle;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a fixed set of three option labels in a RecyclerView, each row inflated from
 * item_choosespc_view. Only the row at position 1 gets the highlighted background and white text.
 * A tap on any row reports the row view and its position to one optional listener.
 */
public class NiuDan_Adatpter extends RecyclerView.Adapter<NiuDan_Adatpter.MyHolder> implements View.OnClickListener {
    private Context context;
    private int width;
    private List<HomeTitleModle> list = new ArrayList();
    private OnItemClickListener mOnItemClickListener = null;

    public NiuDan_Adatpter(Context context) {
        this.context = context;
    }

    public void SetDate(List<HomeTitleModle> list) {
        this.list = list;
    }

    public List<HomeTitleModle> getList() {
        return this.list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choosespc_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The tag holds the position that onClick reads back.
        holder.itemView.setTag(position);
        if(position == 1){
            holder.title.setBackgroundResource(R.drawable.shape_choosespc_true);
            holder.title.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at three, regardless of the list held in the adapter.
        return 3;

    }

    @Override
    public void onClick(View v) {
        // The tag set in onBindViewHolder is unboxed to the row position and passed on with the
        // tapped view.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvtext)
        TextView title;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
