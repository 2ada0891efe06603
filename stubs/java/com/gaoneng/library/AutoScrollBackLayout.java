// Stand-in for the com.gaoneng.library AutoScrollBackLayout widget, written for this project: a
// frame around a list that shows a "back to top" button once the list has scrolled down.
package com.gaoneng.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class AutoScrollBackLayout extends FrameLayout {
    private TextView backButton;

    public AutoScrollBackLayout(Context context) {
        super(context);
    }

    public AutoScrollBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Finds the list inside this layout and ties the back-to-top button to its scrolling. */
    public void bindScrollBack() {
        final RecyclerView list = findList();
        if (list == null || backButton != null) {
            return;
        }
        backButton = new TextView(getContext());
        backButton.setText("顶部");
        backButton.setTextColor(Color.WHITE);
        backButton.setBackgroundColor(0x99000000);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        backButton.setPadding(pad, pad, pad, pad);
        backButton.setVisibility(View.GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM);
        params.setMargins(pad, pad, pad * 2, pad * 2);
        addView(backButton, params);
        backButton.setOnClickListener(v -> list.scrollToPosition(0));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                backButton.setVisibility(recyclerView.computeVerticalScrollOffset() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private RecyclerView findList() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) getChildAt(i);
            }
        }
        return null;
    }
}
