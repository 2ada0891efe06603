/*
 * Connects CashWithdrawalActivity's eight annotated view fields to the views under a root view,
 * and clears them again on unbind. It installs no listeners; the activity sets its own click
 * handlers in configViews.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CashWithdrawalActivity_ViewBinding implements Unbinder {
  private CashWithdrawalActivity target;

  public CashWithdrawalActivity_ViewBinding(CashWithdrawalActivity target) {
    // Defaults to the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CashWithdrawalActivity_ViewBinding(CashWithdrawalActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type, so binding fails at once instead of leaving a field null.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvUsedMoney = Utils.findRequiredViewAsType(source, R.id.tvUsedMoney, "field 'tvUsedMoney'", TextView.class);
    target.edcaseWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.edcase_withdrawal_money, "field 'edcaseWithdrawalMoney'", EditText.class);
    target.ivSlectorAliyFlag = Utils.findRequiredViewAsType(source, R.id.iv_slector_aliy_flag, "field 'ivSlectorAliyFlag'", ImageView.class);
    target.edAliycode = Utils.findRequiredViewAsType(source, R.id.ed_aliycode, "field 'edAliycode'", EditText.class);
    target.ivSlectorWxFlag = Utils.findRequiredViewAsType(source, R.id.iv_slector_wx_flag, "field 'ivSlectorWxFlag'", ImageView.class);
    target.edWxcode = Utils.findRequiredViewAsType(source, R.id.ed_wxcode, "field 'edWxcode'", EditText.class);
    target.btnsure = Utils.findRequiredViewAsType(source, R.id.btnsure, "field 'btnsure'", Button.class);
  }

  @Override
  public void unbind() {
    CashWithdrawalActivity target = this.target;
    // Binding is single-use: the first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvUsedMoney = null;
    target.edcaseWithdrawalMoney = null;
    target.ivSlectorAliyFlag = null;
    target.edAliycode = null;
    target.ivSlectorWxFlag = null;
    target.edWxcode = null;
    target.btnsure = null;
  }
}
