/*
 * Lays out a fixed-size avatar image and a name text side by side in code, with the name filling
 * the rest of the row. Callers load a picture through the returned image view; the placeholder
 * drawable stays until they do.
 */
package com.quadalin.catchdoll.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadalin.catchdoll.R;

/**
 * A row showing a user: portrait, then name.
 */
public class UserInfoItemView extends LinearLayout {
    private final ImageView mHeader;
    private final TextView mName;

    public UserInfoItemView(Context context) {
        this(context, null);
    }

    public UserInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp in pixels, used for left and right padding, half of it (6dp) for top and bottom,
        // and as the gap before the name.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        // A 40dp square for the avatar, e.g. 120px at density 3.0.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        mHeader = new ImageView(context);
        mHeader.setImageResource(R.drawable.shape_avatar);
        addView(mHeader, new LayoutParams(size, size));
        mName = new TextView(context);
        mName.setTextSize(15);
        mName.setTextColor(0xFF000000);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        lp.setMarginStart(pad);
        addView(mName, lp);
    }

    public void setName(String name) {
        mName.setText(name);
    }

    public ImageView getHeaderImageView() {
        return mHeader;
    }
}
