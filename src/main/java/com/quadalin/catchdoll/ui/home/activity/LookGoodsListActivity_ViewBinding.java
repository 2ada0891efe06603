/*
 * Binds LookGoodsListActivity's title bar, prize RecyclerView and rule text to their views by id.
 * It searches the decor view unless a root is given, and throws if any view is absent or has the
 * wrong class. unbind clears the three fields and the target reference, so a repeat call throws
 * IllegalStateException.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LookGoodsListActivity_ViewBinding implements Unbinder {
    private LookGoodsListActivity target;

    public LookGoodsListActivity_ViewBinding(LookGoodsListActivity target){
        this(target, target.getWindow().getDecorView());
    }

    public LookGoodsListActivity_ViewBinding(LookGoodsListActivity target, View source){
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
        // If tvrule's view in the layout is replaced with one that is not a TextView, this lookup
        // throws at bind time.
        target.tvrule = Utils.findRequiredViewAsType(source, R.id.tvrule, "field 'tvrule'", TextView.class);
    }
    @Override
    public void unbind(){
        LookGoodsListActivity target = this.target;
        if(target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.recyview = null;
        target.tvrule = null;
    }
}
