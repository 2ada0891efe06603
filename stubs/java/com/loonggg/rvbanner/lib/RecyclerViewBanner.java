// Stand-in for the com.loonggg.rvbanner banner library, written for this project: a horizontal
// pager of pictures that moves on by itself every few seconds; the app loads each page's picture
// (OnSwitchRvBannerListener) and hears taps on it (OnRvBannerClickListener).
package com.loonggg.rvbanner.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal RecyclerView that PagerSnapHelper snaps one page at a time. The advance runnable
 * reposts itself every 3000 ms. When there is more than one page, it moves current on by one and
 * wraps after the last page, so 3 pages go 1, 2, 0. setRvBannerData resets current to 0 and
 * restarts the timer, and onDetachedFromWindow stops it.
 */
public class RecyclerViewBanner extends FrameLayout {
    private static final long INTERVAL_MS = 3000;
    private final RecyclerView pager;
    private final List<String> data = new ArrayList<>();
    private OnSwitchRvBannerListener switchListener;
    private OnRvBannerClickListener clickListener;
    private int current;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                current = (current + 1) % data.size();
                pager.smoothScrollToPosition(current);
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public RecyclerViewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        pager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows these pictures (their URLs), from the first. */
    public void setRvBannerData(List<String> urls) {
        data.clear();
        if (urls != null) {
            data.addAll(urls);
        }
        current = 0;
        pager.getAdapter().notifyDataSetChanged();
        pager.scrollToPosition(0);
        removeCallbacks(advance);
        postDelayed(advance, INTERVAL_MS);
    }

    public void setOnSwitchRvBannerListener(OnSwitchRvBannerListener listener) {
        this.switchListener = listener;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setOnRvBannerClickListener(OnRvBannerClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    public interface OnSwitchRvBannerListener {
        void switchBanner(int position, AppCompatImageView imageView);
    }

    public interface OnRvBannerClickListener {
        void onClick(int position);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AppCompatImageView image = new AppCompatImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                    : RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppCompatImageView image = (AppCompatImageView) holder.itemView;
            if (switchListener != null) {
                switchListener.switchBanner(position, image);
            }
            image.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
