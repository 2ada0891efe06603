/*
 * Builds equal-width text tabs from a list of titles and tracks one selected index. setTabs
 * rebuilds the views and resets the selection to -1. setSelected recolours every item and tells
 * the listener only when the index changes, so a caller should register the listener before the
 * first setSelected in order to hear it.
 */
package com.quadalin.catchdoll.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar of MainActivity: one text item per tab, the selected one highlighted; a tap
 * selects its tab and tells the listener.
 */
public class MainBottomTabGroupView extends LinearLayout {
    private final List<TextView> mItems = new ArrayList<>();
    /**
     * -1 means no tab is selected, so the first valid setSelected always notifies the listener.
     */
    private int mSelected = -1;
    private OnTabSelectedListener mListener;

    public interface OnTabSelectedListener {
        void onSelected(int index);
    }

    public MainBottomTabGroupView(Context context) {
        this(context, null);
    }

    public MainBottomTabGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Replaces the tabs with these titles; none is selected yet. */
    public void setTabs(List<String> titles) {
        removeAllViews();
        mItems.clear();
        mSelected = -1;
        for (int i = 0; i < titles.size(); i++) {
            TextView item = new TextView(getContext());
            item.setText(titles.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextColor(Color.GRAY);
            // 10 dp in pixels, for example 30 px top and bottom at a density of 3.0.
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            item.setPadding(0, padding, 0, padding);
            final int index = i;
            item.setOnClickListener(v -> setSelected(index));
            // Width 0 with weight 1 gives each tab an equal share of the bar's width.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mItems.add(item);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setSelected(int index) {
        // Out-of-range indexes are ignored, including any call made before setTabs.
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setTextColor(i == index ? Color.parseColor("#FFE5B22E") : Color.GRAY);
        }
        // Tapping the current tab again recolours the items but does not notify the listener.
        if (mSelected != index) {
            mSelected = index;
            if (mListener != null) {
                mListener.onSelected(index);
            }
        }
    }

    public int getSelected() {
        return mSelected;
    }
}
