/*
 * Binds LogisticsActivity's five view fields (button, courier number, courier company, order
 * number and list) by id. It searches the decor view or a given root and fails at once if any view
 * is missing or has another type. unbind nulls all five fields and detaches the target. A second
 * call to unbind throws IllegalStateException.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
    private LogisticsActivity target;

    public LogisticsActivity_ViewBinding(LogisticsActivity target){
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsActivity_ViewBinding(LogisticsActivity target, View source){
        this.target = target;

        // Each lookup names its field in the error message, so a missing id points straight at the
        // field it was meant for.
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
        target.express_num = Utils.findRequiredViewAsType(source, R.id.expressnum, "field 'express_num'", TextView.class);
        target.tv_express = Utils.findRequiredViewAsType(source, R.id.express, "field 'tv_express'", TextView.class);
        target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }
    @Override
    public void unbind(){
        LogisticsActivity target = this.target;
        if(target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn = null;
        target.express_num = null;
        target.tv_express = null;
        target.ordernum = null;
        target.listview = null;
    }
}
