// Stand-in for the grouped RecyclerView adapter library (com.donkingliang.groupedadapter), written for this
// project: only the members the app calls.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * A list made of groups, each an optional header, its children and an optional footer, laid out
 * one after another. With no rows and showEmptyView(true), it shows getEmptyView instead.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = 1, TYPE_FOOTER = 2, TYPE_CHILD = 3, TYPE_EMPTY = 4;
    protected Context mContext;
    private boolean mShowEmptyView;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** The view shown when the list is empty; none by default. */
    public View getEmptyView(ViewGroup parent) {
        // The stub returns a blank view. The library inflates its own default empty layout here.
        return new View(parent.getContext());
    }

    public void showEmptyView(boolean show) {
        mShowEmptyView = show;
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    private int rowCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            count += groupSize(g);
        }
        return count;
    }

    private boolean isEmpty() {
        return mShowEmptyView && rowCount() == 0;
    }

    /** {type, group, child} of a position. */
    private int[] locate(int position) {
        for (int g = 0; g < getGroupCount(); g++) {
            int size = groupSize(g);
            if (position < size) {
                if (hasHeader(g)) {
                    if (position == 0) {
                        return new int[]{TYPE_HEADER, g, -1};
                    }
                    position--;
                }
                if (position < getChildrenCount(g)) {
                    return new int[]{TYPE_CHILD, g, position};
                }
                return new int[]{TYPE_FOOTER, g, -1};
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("no row at " + position);
    }

    @Override
    public int getItemCount() {
        return isEmpty() ? 1 : rowCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmpty() ? TYPE_EMPTY : locate(position)[0];
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new BaseViewHolder(getEmptyView(parent));
        }
        // The viewType passed to the layout getters is always one of the fixed header, footer or
        // child codes. The library gets it from per-group view type methods that an adapter can
        // override.
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (isEmpty()) {
            return;
        }
        int[] at = locate(position);
        if (at[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, at[1]);
        } else if (at[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, at[1]);
        } else {
            onBindChildViewHolder(holder, at[1], at[2]);
        }
    }
}
