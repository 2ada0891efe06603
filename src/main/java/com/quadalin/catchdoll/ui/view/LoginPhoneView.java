/*
 * Builds a phone-entry row by inflating view_login_phone into this layout and binding four
 * children: a background image, a left icon, a clearable edit text and a legend label. The
 * LoginPhoneView styled attributes fill them in at construction, and getters expose the children
 * to callers.
 */
package com.quadalin.catchdoll.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

public class LoginPhoneView extends LinearLayoutCompat {
    private ImageView mIvBg;
    private ImageView mIvLeftIco;
    private ClearWriteEditText mCWET;
    private TextView mTvLegendLeft;

    public LoginPhoneView(Context context) {
        super(context);
    }

    public LoginPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below search within this view.
        LayoutInflater.from(context).inflate(R.layout.view_login_phone, this);
        mIvBg = findViewById(R.id.iv_phone_bg);
        mIvLeftIco = findViewById(R.id.iv_phone);
        mCWET = findViewById(R.id.cwet_phone);
        mTvLegendLeft = findViewById(R.id.tv_legend_left);
        // The TypedArray must be recycled once it has been read; that happens at the end of this
        // block.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LoginPhoneView);
        if (array != null) {
            // Styleable indices: 0 background, 1 left icon, 2 hint, 3 legend
            Drawable bgRes = array.getDrawable(0);
            if (bgRes != null) {
                mIvBg.setBackground(bgRes);
            }
            Drawable leftIcoRes = array.getDrawable(1);
            if (leftIcoRes != null) {
                mIvLeftIco.setBackground(leftIcoRes);
            }
            String hint = array.getString(2);
            if (!TextUtils.isEmpty(hint)) {
                mCWET.setHint(hint);
            } else {
                // A missing or empty hint attribute replaces any hint set in the layout with an
                // empty one.
                mCWET.setHint("");
            }
            String legend = array.getString(3);
            if (!TextUtils.isEmpty(legend)) {
                // The legend is applied as hint text, so it shows only while the label has no text
                // of its own.
                mTvLegendLeft.setHint(legend);
            } else {
                mTvLegendLeft.setHint("");
            }
            array.recycle();
        }
    }

    public ImageView getIvBg() {
        return mIvBg;
    }

    public ImageView getIvLeftIco() {
        return mIvLeftIco;
    }

    public ClearWriteEditText getCWET() {
        return mCWET;
    }

    public TextView getTvLegendLeft() {
        return mTvLegendLeft;
    }
}
