/*
 * Connects PersonalActivity's annotated view fields and its click handler to the inflated layout.
 * The constructor finds each required view by id, casts it to the field's type, and for the seven
 * clickable views keeps the view in a field and attaches a DebouncingOnClickListener that forwards
 * to onViewClicked. unbind reverses this by nulling every target field and clearing those
 * listeners, and it may run only once per instance.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private PersonalActivity target;

    /**
     * Held so unbind can remove the listener from the iv_avater view; the six fields below do the
     * same for rl_nick, rl_gender, rl_area, ll_address, iv_right3 and rl_smrz.
     */
    private View view7f0901ab;

    private View view7f09048e;

    private View view7f090484;

    private View view7f09047c;

    private View view7f090257;

    private View view7f0901e5;

    private View view7f0904a2;

    public PersonalActivity_ViewBinding(PersonalActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is missing, so a layout
        // without iv_avater stops binding here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_avater, "field 'ivAvater' and method 'onViewClicked'");
        target.ivAvater = Utils.castView(view, R.id.iv_avater, "field 'ivAvater'", ImageView.class);
        view7f0901ab = view;
        // The debouncing listener ignores clicks that arrive before the previous click's posted
        // reset has run, so a fast double tap opens one dialog, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one step and get no listener.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_nick, "field 'rlNick' and method 'onViewClicked'");
        target.rlNick = Utils.castView(view, R.id.rl_nick, "field 'rlNick'", RelativeLayout.class);
        view7f09048e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onViewClicked'");
        target.rlGender = Utils.castView(view, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
        view7f090484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
        target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
        view7f09047c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        view7f090257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right3, "field 'ivRight3' and method 'onViewClicked'");
        target.ivRight3 = Utils.castView(view, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
        view7f0901e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivRight4 = Utils.findRequiredViewAsType(source, R.id.iv_right4, "field 'ivRight4'", ImageView.class);
        target.tvSmrz = Utils.findRequiredViewAsType(source, R.id.tv_smrz, "field 'tvSmrz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_smrz, "field 'rlSmrz' and method 'onViewClicked'");
        // rl_smrz is cast to LinearLayout to match the field's type; a layout using another class
        // makes this cast fail.
        target.rlSmrz = Utils.castView(view, R.id.rl_smrz, "field 'rlSmrz'", LinearLayout.class);
        view7f0904a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
        target.rlMode = Utils.findRequiredViewAsType(source, R.id.rl_mode, "field 'rlMode'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PersonalActivity target = this.target;
        // A second call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views of a layout it no longer
        // uses.
        target.ivAvater = null;
        target.ivRight = null;
        target.tvNickname = null;
        target.tvPhone = null;
        target.ivRight1 = null;
        target.tvGender = null;
        target.ivRight2 = null;
        target.tvArea = null;
        target.rlNick = null;
        target.rlGender = null;
        target.rlArea = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.ivRight3 = null;
        target.ivRight4 = null;
        target.tvSmrz = null;
        target.rlSmrz = null;
        target.titlebar = null;
        target.tvMode = null;
        target.rlMode = null;

        // Removing each listener also drops the listener's reference to target, so the views stop
        // holding the activity.
        view7f0901ab.setOnClickListener(null);
        view7f0901ab = null;
        view7f09048e.setOnClickListener(null);
        view7f09048e = null;
        view7f090484.setOnClickListener(null);
        view7f090484 = null;
        view7f09047c.setOnClickListener(null);
        view7f09047c = null;
        view7f090257.setOnClickListener(null);
        view7f090257 = null;
        view7f0901e5.setOnClickListener(null);
        view7f0901e5 = null;
        view7f0904a2.setOnClickListener(null);
        view7f0904a2 = null;
    }
}
