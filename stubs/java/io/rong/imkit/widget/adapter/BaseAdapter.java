/* Stand-in for the io.rong.imkit library (IM kit, 5.x-style packages), written for this project. A list adapter over a data collection; each row is bound by convert(), clicks go to the OnItemClickListener. */
package io.rong.imkit.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates one layout per row from getLayoutId, and on every bind sets click and long-click
 * handlers that report the holder's current adapter position, not the bound one, to the single
 * listener before bindViewHolder gets the item; a null list given to setDataCollection becomes an
 * empty one.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, ViewHolder holder, int position);

        boolean onItemLongClick(View view, ViewHolder holder, int position);
    }

    protected List<T> mDataList = new ArrayList<>();
    protected int mLayoutId;
    private OnItemClickListener mListener;

    public BaseAdapter() {
    }

    public BaseAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    public void setDataCollection(List<T> data) {
        mDataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataList;
    }

    public T getItem(int position) {
        return mDataList.get(position);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** The row layout; by default the one given to the constructor. */
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(v, holder, holder.getAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v -> mListener != null && mListener.onItemLongClick(v, holder, holder.getAdapterPosition()));
        bindViewHolder(holder, mDataList.get(position), position);
    }

    protected abstract void bindViewHolder(ViewHolder holder, T data, int position);

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
