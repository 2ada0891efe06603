/*
 * Binds GroupUserDetailActivity's layout views to its fields and routes clicks on the back icon
 * and the confirm button to onViewClicked. The constructor looks up each view by ID under a root
 * view, casting it where the field type requires. unbind reverses this only once: it nulls the
 * fields and detaches both listeners, and a second call throws.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class GroupUserDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what marks the bindings as already cleared.
     */
    private GroupUserDetailActivity target;

    /**
     * The two views that get click listeners are kept here so that unbind can remove those
     * listeners.
     */
    private View ivBackView;
    private View tvSureView;

    public GroupUserDetailActivity_ViewBinding(GroupUserDetailActivity target) {
        // Uses the window's decor view as the lookup root for the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    public GroupUserDetailActivity_ViewBinding(final GroupUserDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same handler, which switches on the view ID.
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivAvater = Utils.findRequiredViewAsType(source, R.id.iv_avater, "field 'ivAvater'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.rlNick = Utils.findRequiredViewAsType(source, R.id.rl_nick, "field 'rlNick'", RelativeLayout.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.rlGender = Utils.findRequiredViewAsType(source, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.rlArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
        target.rlMode = Utils.findRequiredViewAsType(source, R.id.rl_mode, "field 'rlMode'", RelativeLayout.class);
        // Bound without a cast because the target field is a plain View.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    public void unbind() {
        GroupUserDetailActivity target = this.target;
        // Checks for null and clears target before touching any field, so the method cannot run
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rlTitle = null;
        target.ivAvater = null;
        target.tvNickname = null;
        target.rlNick = null;
        target.tvGender = null;
        target.rlGender = null;
        target.tvArea = null;
        target.rlArea = null;
        target.tvSure = null;
        target.tvMode = null;
        target.rlMode = null;
        target.view = null;

        // Detaching the listeners releases their references to the activity before the view
        // references themselves are dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
