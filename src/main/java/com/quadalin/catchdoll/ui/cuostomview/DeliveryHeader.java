/*
 * A LinearLayout that plugs into SmartRefreshLayout as a refresh header by implementing
 * RefreshHeader; the Context constructor is its only setup, and every callback either has an empty
 * body or returns a fixed value, so it keeps no state and ignores drag, color and state events.
 */
package com.quadalin.catchdoll.ui.cuostomview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class DeliveryHeader extends LinearLayout implements RefreshHeader {

    public DeliveryHeader(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // Returns null rather than this LinearLayout, so this method offers the refresh layout no
        // view of its own.
        return null;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return null;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Reports horizontal drag as unsupported; onHorizontalDrag below is empty either way.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        //头部开始动画，刷新的时候会调用
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        //返回刷新完成后等待的时间。
        return 0;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {

    }
}
