/* Stand-in for the io.rong.imkit library (IM kit), written for this project. An image view that loads a uri. */
package io.rong.imkit.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AsyncImageView extends ImageView {
    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the image at a local file or content uri (remote ones are left to the default image). */
    public void setResource(Uri uri) {
        if (uri != null && ("file".equals(uri.getScheme()) || "content".equals(uri.getScheme()))) {
            setImageURI(uri);
        }
    }

    /** Shows the plain placeholder until a picture is set. */
    public void setDefaultDrawable() {
        setImageDrawable(new android.graphics.drawable.ColorDrawable(0xFFDDDDDD));
    }

    public void setResource(String url, int defaultResId) {
        if (defaultResId != 0) setImageResource(defaultResId);
        if (url != null) setResource(Uri.parse(url));
    }
}
