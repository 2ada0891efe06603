// Stand-in for the title bar library (com.wuhenzhizao.titlebar), written for this project: only the
// members the app calls. Its attributes are declared in res/values/attrs.xml.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadalin.catchdoll.R;

/**
 * A title bar: a back button (or a custom left view) on the left, the title in the centre, and a
 * text or a custom view on the right.
 */
public class CommonTitleBar extends RelativeLayout {
    private final ImageButton leftImageButton;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private final ImageButton rightImageButton;
    private View leftCustomView;
    private View rightCustomView;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        int padding = dp(12);

        leftImageButton = new ImageButton(context);
        leftImageButton.setImageResource(R.drawable.titlebar_back);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        leftImageButton.setContentDescription("返回");
        leftImageButton.setPadding(padding, 0, padding, 0);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        left.addRule(ALIGN_PARENT_LEFT);
        addView(leftImageButton, left);
        leftImageButton.setVisibility(a.getBoolean(R.styleable.CommonTitleBar_showBack, true) ? VISIBLE : GONE);
        int leftLayout = a.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0);
        if (leftLayout != 0) {
            leftImageButton.setVisibility(GONE);
            leftCustomView = LayoutInflater.from(context).inflate(leftLayout, this, false);
            addView(leftCustomView, left);
        }

        centerTextView = new TextView(context);
        centerTextView.setText(a.getString(R.styleable.CommonTitleBar_centerText));
        // Title size and colour are fixed here, while the library reads them from attributes such
        // as centerTextSize and centerTextColor.
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setTextColor(Color.WHITE);
        centerTextView.setGravity(Gravity.CENTER);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        center.addRule(CENTER_IN_PARENT);
        addView(centerTextView, center);

        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        right.addRule(ALIGN_PARENT_RIGHT);
        rightTextView = new TextView(context);
        rightTextView.setText(a.getString(R.styleable.CommonTitleBar_rightText));
        rightTextView.setTextColor(Color.WHITE);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(padding, 0, padding, 0);
        addView(rightTextView, right);
        rightImageButton = new ImageButton(context);
        rightImageButton.setVisibility(GONE);
        addView(rightImageButton, right);
        int rightLayout = a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
        if (rightLayout != 0) {
            rightCustomView = LayoutInflater.from(context).inflate(rightLayout, this, false);
            addView(rightCustomView, right);
        }
        a.recycle();
        if (getBackground() == null) {
            setBackgroundResource(R.color.colorPrimary);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Height is fixed at 48dp unless the parent sets it exactly, while the library reads
            // it from the titleBarHeight attribute.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public View getLeftCustomView() {
        return leftCustomView;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }
}
