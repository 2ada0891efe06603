/*
 * Assigns the activity's view fields by looking up each ID in a source view and makes the back
 * button call onViewClicked. The short constructor uses the window's decor view as the source, so
 * the layout must be set first; a missing ID fails at once with a message naming the field. unbind
 * nulls every field and removes the click listener, and works only once per binding.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.utils.RecycleViewInScrollView;

public class GroupRedEnvelopeDetailsActivity_ViewBinding implements Unbinder {
	private GroupRedEnvelopeDetailsActivity target;
	
	/**
	 * Kept only so unbind can detach the back button's click listener.
	 */
	private View view2131296684;
	
	@UiThread
	public GroupRedEnvelopeDetailsActivity_ViewBinding(GroupRedEnvelopeDetailsActivity target) {
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public GroupRedEnvelopeDetailsActivity_ViewBinding(final GroupRedEnvelopeDetailsActivity target,
	                                                   View source) {
		this.target = target;
		
		View view;
		// The description text names the field and method, so a missing view reports which binding
		// needs it.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		view2131296684 = view;
		// The debouncing listener drops rapid repeat clicks, so a double tap calls finish only
		// once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
		target.rvHint1 = Utils.findRequiredViewAsType(source, R.id.rv_hint1, "field 'rvHint1'", TextView.class);
		target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
		target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
		target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
		target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecycleViewInScrollView.class);
		target.avatar1 = Utils.findRequiredViewAsType(source, R.id.avatar1, "field 'avatar1'", ImageView.class);
		target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
		target.rlReceived = Utils.findRequiredViewAsType(source, R.id.rl_received, "field 'rlReceived'", RelativeLayout.class);
		target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
		// Bound as plain View without a cast, so any view type with this ID fits.
		target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
		target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
	}
	
	@Override
	@CallSuper
	public void unbind() {
		GroupRedEnvelopeDetailsActivity target = this.target;
		// A second unbind throws, since the target has already been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.ivBack = null;
		target.rlTitle = null;
		target.rvHint1 = null;
		target.ivBg = null;
		target.avatar = null;
		target.tvName = null;
		target.tvRemark = null;
		target.tvHint = null;
		target.recycleView = null;
		target.avatar1 = null;
		target.tvName1 = null;
		target.tvTime = null;
		target.tvMoney = null;
		target.rlReceived = null;
		target.tvmoney = null;
		target.view = null;
		target.view1 = null;
		
		// Removing the listener drops its reference to the activity along with the field
		// references cleared above.
		view2131296684.setOnClickListener(null);
		view2131296684 = null;
	}
}
