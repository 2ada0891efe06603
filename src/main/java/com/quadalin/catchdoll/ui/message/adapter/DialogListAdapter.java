/*
 * Shows a list of strings as tappable rows inflated from the dialog item layout. The list is
 * passed to the constructor and held by reference; a null list gives zero rows. A tap anywhere on
 * the row reads the holder's current adapter position and passes it to the listener set by
 * setOnItemClickListener, and getItem returns the string at that position.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;

import java.util.List;

public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.ShopViewHolder> {
    private LayoutInflater mInflater;
    private List<String> mShowItems;
    private OnItemClickListener mOnItemClickListener;

    public DialogListAdapter(Context context, List<String> mShowItems) {
        this.mShowItems = mShowItems;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_dialog, parent, false);
        return new ShopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ShopViewHolder holder, final int position) {
        holder.tv_name.setText(mShowItems.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time instead of being captured at bind time, so it
                // stays correct after items move; NO_POSITION means the holder no longer maps to
                // an item, for example after removal, and the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mShowItems == null ? 0 : mShowItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Returns Object; the caller casts it back to String.
     */
    public Object getItem(int position) {
        return mShowItems.get(position);
    }

    public static class ShopViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;

        public ShopViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * 点击事件监听的接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
