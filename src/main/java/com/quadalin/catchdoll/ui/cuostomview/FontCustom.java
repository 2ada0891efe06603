/*
 * Reads fonts/fzyz.ttf from the app's assets into a new Typeface on every setFont call.
 */
package com.quadalin.catchdoll.ui.cuostomview;

import android.content.Context;
import android.graphics.Typeface;

public class FontCustom {
    public static Typeface setFont(Context mContext) {
        Typeface localTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/fzyz.ttf");
        return localTypeface;
    }
}
