/*
 * Binds the views of GroupRedEnvelopesActivity's layout to the activity's fields and sends clicks
 * on six of them to the activity's onViewClicked. The constructor looks up each view by ID under a
 * root view and casts it to the widget type the field expects. Utils.findRequiredView fails with
 * an error naming the field when an ID is missing from the layout. The six clickable views are
 * also kept here so that unbind can remove their listeners. unbind nulls every field it set on the
 * activity, may run only once, and throws on a second call.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class GroupRedEnvelopesActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private GroupRedEnvelopesActivity target;

    /**
     * Views that got a click listener. They are held here only so that unbind can detach those
     * listeners.
     */
    private View ivBackView;
    private View tvSetView;
    private View rlUserView;
    private View llLuckView;
    private View llNormalView;
    private View llExclusiveView;

    public GroupRedEnvelopesActivity_ViewBinding(GroupRedEnvelopesActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public GroupRedEnvelopesActivity_ViewBinding(final GroupRedEnvelopesActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the click method, so a missing ID
        // produces an error naming both.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so one
        // tap cannot fire the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six click listeners call the same method, and the activity tells the views
                // apart by their IDs.
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
        target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
        target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
        target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
        target.edMark = Utils.findRequiredViewAsType(source, R.id.ed_mark, "field 'edMark'", EditText.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onViewClicked'");
        target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
        tvSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.icRight = Utils.findRequiredViewAsType(source, R.id.ic_right, "field 'icRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onViewClicked'");
        target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
        rlUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
        target.tvLuck = Utils.findRequiredViewAsType(source, R.id.tv_luck, "field 'tvLuck'", TextView.class);
        // Bound as a plain View with no cast, because the activity's field is typed View.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        view = Utils.findRequiredView(source, R.id.ll_luck, "field 'llLuck' and method 'onViewClicked'");
        target.llLuck = Utils.castView(view, R.id.ll_luck, "field 'llLuck'", LinearLayout.class);
        llLuckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        view = Utils.findRequiredView(source, R.id.ll_normal, "field 'llNormal' and method 'onViewClicked'");
        target.llNormal = Utils.castView(view, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
        llNormalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvExclusive = Utils.findRequiredViewAsType(source, R.id.tv_exclusive, "field 'tvExclusive'", TextView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        view = Utils.findRequiredView(source, R.id.ll_exclusive, "field 'llExclusive' and method 'onViewClicked'");
        target.llExclusive = Utils.castView(view, R.id.ll_exclusive, "field 'llExclusive'", LinearLayout.class);
        llExclusiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the six ll_/rl_/iv_/tv_ views bound with findRequiredView above get click
        // listeners; the views bound with findRequiredViewAsType do not.
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local and clears the field before doing anything else, so a
        // second call hits the null check instead of clearing the fields twice.
        GroupRedEnvelopesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rlTitle = null;
        target.yuan = null;
        target.edMoney = null;
        target.rlMoney = null;
        target.num = null;
        target.edNum = null;
        target.rlNum = null;
        target.edMark = null;
        target.tvMoney = null;
        target.tvSet = null;
        target.tvAll = null;
        target.tvName = null;
        target.icRight = null;
        target.rlUser = null;
        target.rlAll = null;
        target.tvLuck = null;
        target.view = null;
        target.llLuck = null;
        target.tvNormal = null;
        target.view1 = null;
        target.llNormal = null;
        target.tvExclusive = null;
        target.view2 = null;
        target.llExclusive = null;
        target.llType = null;

        // Removing each listener drops the anonymous listener's reference to the activity, and
        // then the view reference itself is released.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSetView.setOnClickListener(null);
        tvSetView = null;
        rlUserView.setOnClickListener(null);
        rlUserView = null;
        llLuckView.setOnClickListener(null);
        llLuckView = null;
        llNormalView.setOnClickListener(null);
        llNormalView = null;
        llExclusiveView.setOnClickListener(null);
        llExclusiveView = null;
    }
}
