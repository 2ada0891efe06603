/*
 * View holder for a static row: update binds nothing, so only the inflated layout shows.
 */
package com.quadalin.catchdoll.ui.adapter.viewholders;

import android.view.View;

public class SearchDivViewHolder extends BaseViewHolder {
    public SearchDivViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void update(Object bean) {

    }
}
