package com.quadalin.catchdoll.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that keeps only the neighbouring pages (the least ViewPager allows). Pages do not load
 * data ahead of time: a FragmentPagerAdapter in its default mode tells a page through
 * setUserVisibleHint(true) when it becomes the current one, and the pages load then.
 */
public class NoPreloadViewPager extends ViewPager {

    public NoPreloadViewPager(Context context) {
        super(context);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
