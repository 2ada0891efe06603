/*
 * Wires twelve views of Nick_Pwd_LoginActivity's layout into its fields by resource id, and clears
 * them again. The one-argument constructor uses the activity window's decor view as the root and
 * hands off to the two-argument one, which looks up each view, checks its class and assigns it to
 * the activity. unbind then nulls those same fields and drops the held activity, so each instance
 * can unbind only once.
 */
package com.quadalin.catchdoll.ui.mishenhe;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class Nick_Pwd_LoginActivity_ViewBinding implements Unbinder {
  private Nick_Pwd_LoginActivity target;

  public Nick_Pwd_LoginActivity_ViewBinding(Nick_Pwd_LoginActivity target) {
    // With no root given, the search covers the activity window's whole decor view, so any view
    // anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public Nick_Pwd_LoginActivity_ViewBinding(Nick_Pwd_LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted field text only goes into that exception's message.
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.eduserName = Utils.findRequiredViewAsType(source, R.id.eduser_name, "field 'eduserName'", EditText.class);
    target.telphone = Utils.findRequiredViewAsType(source, R.id.telphone, "field 'telphone'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.ivPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'ivPass'", ImageView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Nick_Pwd_LoginActivity target = this.target;
    // target is cleared before the fields, so a second unbind call finds null here and throws
    // rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.eduserName = null;
    target.telphone = null;
    target.checkbox = null;
    target.tvAgreement = null;
    target.ivPass = null;
    target.tvRegister = null;
    target.tvForget = null;
    target.ivImage = null;
    target.tvVerificationCode = null;
    target.edCode = null;
    target.rlCode = null;
  }
}
