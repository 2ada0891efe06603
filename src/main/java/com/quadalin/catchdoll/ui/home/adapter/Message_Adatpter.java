/*
 * Shows a list of messages in a RecyclerView, each row filled with the entry's title, content and
 * add time. The adapter itself is the click listener for every row view; onBindViewHolder stores
 * the row's position in its tag, and onClick reads that tag back and passes it with the view to
 * the listener, if one is set.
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
import com.quadalin.catchdoll.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

public class Message_Adatpter extends RecyclerView.Adapter<Message_Adatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    private List<MessageModel.NewsBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private int width;

    public Message_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list object itself; the caller must notify the adapter afterwards for the
     * rows to redraw.
     */
    public void SetDate(List<MessageModel.NewsBean> list) {
        this.list = list;
    }

    public List<MessageModel.NewsBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_view, parent, false);
        // Forces full-width rows whose height follows their content, whatever params the inflation
        // produced.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        v.setOnClickListener(this);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Set on each bind so a recycled row reports its new position when clicked.
        holder.itemView.setTag(position);
        holder.title.setText(list.get(position).getTitle());
        holder.tvdesc.setText(list.get(position).getContent());
        holder.time.setText(list.get(position).getAddtime());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is set.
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

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.tvdesc)
        TextView tvdesc;
        @BindView(R.id.title)
        TextView title;

        public MyHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
