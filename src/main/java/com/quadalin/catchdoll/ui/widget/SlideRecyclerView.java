/*
 * Slides a row by scrolling the row view's own content, not by moving it within the list.
 * onInterceptTouchEvent records where a press lands and which row is under it, and takes over the
 * gesture once the finger moves mostly sideways past the touch slop on a row that has a menu;
 * onTouchEvent then scrolls that row and, on release, snaps it fully open or shut. openRow is the
 * one row left open, so at most one menu shows at a time.
 */
package com.quadalin.catchdoll.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows slide left to show the menu laid out after the row's content (its last child,
 * e.g. a delete button). A row opens when slid past half the menu's width; touching another row closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * The platform's minimum distance in pixels before a move counts as a drag.
     */
    private final int touchSlop;
    private ViewGroup slidingRow;
    /**
     * The row left scrolled open, or null; when the same row is dragged again it starts from fully
     * open.
     */
    private ViewGroup openRow;
    private float downX;
    private float downY;
    /**
     * Set once a sideways drag is claimed; until then every event goes to the normal list
     * handling.
     */
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The menu's width is the last child's width; a row with fewer than two children has no menu
     * and cannot slide.
     */
    private int menuWidth(ViewGroup row) {
        if (row == null || row.getChildCount() < 2) {
            return 0;
        }
        return row.getChildAt(row.getChildCount() - 1).getWidth();
    }

    /** Closes the row whose menu is showing. */
    public void closeMenu() {
        if (openRow != null) {
            openRow.scrollTo(0, 0);
            openRow = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                sliding = false;
                View child = findChildViewUnder(e.getX(), e.getY());
                // A press on empty space, or on a row that is not a ViewGroup, leaves nothing to
                // slide.
                slidingRow = child instanceof ViewGroup ? (ViewGroup) child : null;
                // A press anywhere off the open row closes it, even when the press turns into a
                // list scroll.
                if (openRow != null && openRow != slidingRow) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - downX);
                float dy = Math.abs(e.getY() - downY);
                // Claims the gesture only when the horizontal distance beats both the slop and the
                // vertical distance, so vertical scrolling keeps working.
                if (dx > touchSlop && dx > dy && menuWidth(slidingRow) > 0) {
                    sliding = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Without a claimed slide, events get the list's normal handling.
        if (!sliding || slidingRow == null) {
            return super.onTouchEvent(e);
        }
        int max = menuWidth(slidingRow);
        // An open row starts from the fully scrolled offset, so dragging right closes it and
        // dragging further left has no effect.
        int base = slidingRow == openRow ? max : 0;
        // Offset clamped to 0..max: e.g. with a 200px menu, a closed row dragged 80px left gives
        // x=80, and an open row dragged 150px right gives 200-150=50.
        int x = (int) Math.max(0, Math.min(max, base + downX - e.getX()));
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                slidingRow.scrollTo(x, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the menu opens: with 200px, x=101 snaps open and x=100 snaps shut.
                if (x > max / 2) {
                    slidingRow.scrollTo(max, 0);
                    openRow = slidingRow;
                } else {
                    slidingRow.scrollTo(0, 0);
                    // Shutting the open row by hand also clears the record, so closeMenu won't
                    // scroll it later.
                    if (openRow == slidingRow) {
                        openRow = null;
                    }
                }
                sliding = false;
                return true;
            default:
                // While sliding, other events are consumed so the list does not scroll mid-slide.
                return true;
        }
    }
}
