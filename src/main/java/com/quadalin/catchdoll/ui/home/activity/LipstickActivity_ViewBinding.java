/*
 * Connects LipstickActivity's title bar and frame fields to their views by id. It searches the
 * window's decor view unless another root is passed. unbind clears both fields and detaches the
 * target.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LipstickActivity_ViewBinding implements Unbinder {
    private LipstickActivity target;

    public LipstickActivity_ViewBinding(LipstickActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LipstickActivity_ViewBinding(LipstickActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another class, and it
        // names the field in the message.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        LipstickActivity target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.frameLayout = null;
    }
}
