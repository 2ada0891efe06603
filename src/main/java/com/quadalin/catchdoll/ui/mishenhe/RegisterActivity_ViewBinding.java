/*
 * Binds seven views of RegisterActivity by resource id into its @BindView fields, and clears them
 * again. The one-argument constructor defaults the root to the activity window's decor view and
 * hands off to the other, which looks up and type-checks each view. unbind nulls the same seven
 * fields and releases the activity, and may be called only once.
 */
package com.quadalin.catchdoll.ui.mishenhe;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field from the
    // quoted text, so the layout must contain all seven.
    target.telphone = Utils.findRequiredViewAsType(source, R.id.telphone, "field 'telphone'", EditText.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.eduserName = Utils.findRequiredViewAsType(source, R.id.eduser_name, "field 'eduserName'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat unbind hit the null check above and throw.
    this.target = null;

    target.telphone = null;
    target.tvVerificationCode = null;
    target.eduserName = null;
    target.password = null;
    target.tvLogin = null;
    target.ivImage = null;
    target.nickName = null;
  }
}
