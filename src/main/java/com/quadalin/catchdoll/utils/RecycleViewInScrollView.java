package com.quadalin.catchdoll.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a scroll view: it takes the full height of its rows and lets the page scroll.
 */
public class RecycleViewInScrollView extends RecyclerView {

    public RecycleViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
