/*
 * Builds a horizontal row in code instead of inflating a layout: a weighted title takes the spare
 * width, then a hidden tag image, then the value text at the far right. The two XML attributes are
 * read only when attrs is given, so the one-argument constructor leaves both texts empty until
 * setContent or setValue is called. The setters only change the child views, and getValue reads
 * the value text back.
 */
package com.quadalin.catchdoll.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadalin.catchdoll.R;

/**
 * One row of a settings list: a title on the left, an optional value and a small tag on the right.
 * The title and value come from the layout (setting_content, setting_value) or from the setters.
 */
public class SettingItemView extends LinearLayout {
    private final TextView contentView;
    private final TextView valueView;
    private final ImageView tagView;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 14dp converted to pixels for the current density, e.g. 28px at density 2.0, used as
        // padding on all four sides.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        setClickable(true);
        contentView = new TextView(context);
        contentView.setTextSize(15);
        // Width 0 with weight 1 lets the title take all the width the tag and value don't use,
        // which pushes them to the right edge.
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tagView = new ImageView(context);
        tagView.setImageResource(R.drawable.shape_setting_item_tag);
        // GONE takes no space, so the value sits right after the title until setTagImageVisibility
        // shows the tag between them.
        tagView.setVisibility(GONE);
        addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        valueView = new TextView(context);
        valueView.setTextSize(13);
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            // A missing attribute gives null, which setText shows as empty text; recycle must come
            // after both reads.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
            contentView.setText(a.getString(R.styleable.SettingItemView_setting_content));
            valueView.setText(a.getString(R.styleable.SettingItemView_setting_value));
            a.recycle();
        }
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public void setValue(CharSequence value) {
        valueView.setText(value);
    }

    public void setValue(int resId) {
        valueView.setText(resId);
    }

    /**
     * An unset value reads as the empty string.
     */
    public String getValue() {
        return valueView.getText().toString();
    }

    public void setTagImageVisibility(int visibility) {
        tagView.setVisibility(visibility);
    }

    /**
     * Colours only the title; the value keeps its default colour.
     */
    public void setTextColor(int color) {
        contentView.setTextColor(color);
    }
}
