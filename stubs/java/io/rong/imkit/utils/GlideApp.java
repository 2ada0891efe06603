/* Stand-in for the io.rong.imkit.utils package (IM kit), written for this project. The kit's Glide entry point: plain Glide. */
package io.rong.imkit.utils;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {
    private GlideApp() {
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
