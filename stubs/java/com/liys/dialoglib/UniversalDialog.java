/* Stand-in for the com.liys.dialoglib library (liys dialog), written for this project.
 * A dialog that shows a given layout, sets texts on its views and sends clicks on the ids it was given. */
package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Width ratio and gravity only take effect in show, after super.show(). The ratio is a share of
 * the screen's width in pixels. A ratio of 0 or below, or gravity -1, leaves the window's own
 * value.
 */
public class UniversalDialog extends Dialog {
    public interface OnClickListener {
        void onClick(View v, UniversalDialog dialog);
    }

    private double widthRatio;
    private int gravity = -1;

    protected UniversalDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
    }

    public static UniversalDialog newInstance(Context context, int layoutId) {
        return new UniversalDialog(context, layoutId);
    }

    public UniversalDialog setWidthRatio(double ratio) {
        this.widthRatio = ratio;
        return this;
    }

    public UniversalDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** The named window animation is left to the system default. */
    public UniversalDialog setAnimations(String name) {
        return this;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (widthRatio > 0) {
                lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
            }
            if (gravity != -1) {
                lp.gravity = gravity;
            }
            window.setAttributes(lp);
        }
    }

    public UniversalDialog setText(int viewId, CharSequence text) {
        View v = findViewById(viewId);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
        return this;
    }

    public UniversalDialog setOnClickListener(OnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            View v = findViewById(id);
            if (v != null) {
                v.setOnClickListener(view -> listener.onClick(view, this));
            }
        }
        return this;
    }
}
