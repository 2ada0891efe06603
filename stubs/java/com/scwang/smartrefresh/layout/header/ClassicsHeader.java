// Stand-in for the pull-to-refresh library (com.scwang.smartrefresh.layout), written for this project:
// only the members the app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A header that says what the layout is doing and when it last refreshed. */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView title;
    private final TextView lastUpdate;
    private DateFormat timeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    private Date lastTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        title.setText("下拉可以刷新");
        lastUpdate = new TextView(context);
        lastUpdate.setTextSize(12);
        addView(title);
        addView(lastUpdate);
        // The header stays hidden while pulling and appears only in Refreshing, unlike the
        // library's header, which follows the pull.
        setVisibility(GONE);
    }

    public ClassicsHeader setLastUpdateTime(Date time) {
        lastTime = time;
        lastUpdate.setText(timeFormat.format(time));
        return this;
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        if (lastTime != null) {
            lastUpdate.setText(timeFormat.format(lastTime));
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only colors[0] is used, as background; the library's header also takes colors[1] as
        // accent.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Ignores success, always stamps now and returns 0; the library returns a delay to show
        // its finish message.
        setLastUpdateTime(new Date());
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
        title.setText(newState == RefreshState.Refreshing ? "正在刷新..." : "下拉可以刷新");
    }
}
