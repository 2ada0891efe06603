/*
 * Binds the points screen's two tab labels, cancel icon, record link and balance text into the
 * activity's fields, and clears them again on unbind, which may run only once.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class IntegralActivity_ViewBinding implements Unbinder {
    private IntegralActivity target;

    /**
     * Searches for ids in the window's decor view.
     */
    public IntegralActivity_ViewBinding(IntegralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a mismatched view type throws an exception naming the field while the
     * binding is being created.
     */
    public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
        this.target = target;

        target.tvduihuan = Utils.findRequiredViewAsType(source, R.id.tvduihuan, "field 'tvduihuan'", TextView.class);
        target.tvduijinbi = Utils.findRequiredViewAsType(source, R.id.tvduijinbi, "field 'tvduijinbi'", TextView.class);
        target.ivcancel = Utils.findRequiredViewAsType(source, R.id.ivcancel, "field 'ivcancel'", ImageView.class);
        target.tvrecored = Utils.findRequiredViewAsType(source, R.id.tvrecored, "field 'tvrecored'", TextView.class);
        target.minejifen = Utils.findRequiredViewAsType(source, R.id.minejifen, "field 'minejifen'", TextView.class);
    }

    @Override
    public void unbind() {
        IntegralActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvduihuan = null;
        target.tvduijinbi = null;
        target.ivcancel = null;
        target.tvrecored = null;
        target.minejifen = null;
    }
}
