/*
 * Looks up LoginActivity's login and guest image views by id, from the decor view unless a root is
 * passed, and assigns them to its fields. unbind clears both fields and can run only once.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target){
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source){
        this.target = target;

        target.ivlogin = Utils.findRequiredViewAsType(source, R.id.ivlogin, "field 'ivlogin'", ImageView.class);
        target.ivyouke = Utils.findRequiredViewAsType(source, R.id.ivyouke, "field 'ivyouke'", ImageView.class);
    }
    @Override
    public void unbind(){
        LoginActivity target = this.target;
        // Throws on a second call, because the first call already cleared the target reference.
        if(target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivlogin = null;
        target.ivyouke = null;
    }
}
