/*
 * The Builder collects a layout, click listeners by view id and window flags; create() builds a
 * new CommonDialog, sets the layout as its content, attaches every stored listener and then writes
 * width, gravity and animation into the window's attributes. The builder keeps the last created
 * dialog so dismiss() can close it.
 */
package com.quadalin.catchdoll.RedPack.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * A dialog showing one layout, built with its Builder: full width, from the bottom or centred,
 * opening with the dialog animation, and click listeners on views of the layout. The builder and
 * the dialog hand out the layout's views; the builder closes the dialog.
 */
public class CommonDialog extends Dialog {

    private CommonDialog(@NonNull Context context) {
        super(context);
        // Must run before any content is set, which holds because create() calls setContentView
        // only after construction.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Finds views only once the dialog has content; the caller's variable picks the view type.
     */
    public <T extends View> T getView(int viewId) {
        return findViewById(viewId);
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        private boolean mFullWidth;
        private boolean mFromBottom;
        private boolean mCenter;
        private boolean mAnimation;
        private boolean mCancelable = true;
        /**
         * Keyed by view id; giving the same id twice keeps only the later listener.
         */
        private final SparseArray<View.OnClickListener> mListeners = new SparseArray<>();
        private CommonDialog mDialog;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(int layoutId) {
            mView = LayoutInflater.from(mContext).inflate(layoutId, null, false);
            return this;
        }

        public Builder fullWidth() {
            mFullWidth = true;
            return this;
        }

        public Builder fromBottom() {
            mFromBottom = true;
            return this;
        }

        public Builder center() {
            mCenter = true;
            return this;
        }

        public Builder loadAnimation() {
            mAnimation = true;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * Stored as well, so create() attaches it even when setView comes after this call.
         */
        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            mListeners.put(viewId, listener);
            // A listener given after create() goes straight onto the view.
            View view = getView(viewId);
            if (view != null) {
                view.setOnClickListener(listener);
            }
            return this;
        }

        public View getView(int viewId) {
            return mView == null ? null : mView.findViewById(viewId);
        }

        /**
         * setView has to come first: create() uses mView as content and searches it for the
         * listeners' views. Each call makes a fresh dialog and replaces mDialog.
         */
        public CommonDialog create() {
            mDialog = new CommonDialog(mContext);
            mDialog.setContentView(mView);
            mDialog.setCancelable(mCancelable);
            for (int i = 0; i < mListeners.size(); i++) {
                View v = mView.findViewById(mListeners.keyAt(i));
                if (v != null) {
                    v.setOnClickListener(mListeners.valueAt(i));
                }
            }
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                if (mFullWidth) {
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                }
                if (mFromBottom) {
                    lp.gravity = Gravity.BOTTOM;
                }
                // Checked after fromBottom, so with both set the dialog is centred.
                if (mCenter) {
                    lp.gravity = Gravity.CENTER;
                }
                if (mAnimation) {
                    lp.windowAnimations = android.R.style.Animation_Dialog;
                }
                // Written back with setAttributes, since edits to the returned params take effect
                // only then.
                window.setAttributes(lp);
            }
            return mDialog;
        }

        /**
         * Does nothing before create(); afterwards closes only the dialog from the latest create()
         * call.
         */
        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
}
