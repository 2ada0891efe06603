/*
 * Connects the password-reset activity to its layout by implementing ButterKnife's Unbinder. The
 * constructor looks up six views by id and assigns them to the activity's fields with the expected
 * types. unbind clears those fields, and it may be called only once.
 */
package com.quadalin.catchdoll.ui.mishenhe;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class ForGetPassWordActivity_ViewBinding implements Unbinder {
  private ForGetPassWordActivity target;

  /**
   * With no root view given, the lookup starts at the window's decor view, so the layout must
   * already be set.
   */
  public ForGetPassWordActivity_ViewBinding(ForGetPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForGetPassWordActivity_ViewBinding(ForGetPassWordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type, rather than leaving a null field.
    target.telphone = Utils.findRequiredViewAsType(source, R.id.telphone, "field 'telphone'", EditText.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.eduserName = Utils.findRequiredViewAsType(source, R.id.eduser_name, "field 'eduserName'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForGetPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call reaches the check above
    // and throws.
    this.target = null;

    target.telphone = null;
    target.tvVerificationCode = null;
    target.eduserName = null;
    target.password = null;
    target.tvLogin = null;
    target.ivImage = null;
  }
}
