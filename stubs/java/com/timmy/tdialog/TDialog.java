/*
 * Stand-in for the com.timmy.tdialog library, written for this project.
 * A DialogFragment that shows the view (or the layout) it was given and sends clicks on the given ids to the listener.
 */
package com.timmy.tdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * The Builder copies its settings into a new TDialog in create(), and show() adds it under the tag
 * "TDialog" through the builder's FragmentManager. onCreateView returns the given view, detached
 * from any old parent, or else inflates the layout id. onViewCreated then hands a holder of that
 * view to the bind listener before it wires the click ids to the click listener. onStart sizes the
 * window, where a width or height of zero means wrap content, and sets gravity, dim and cancel on
 * an outside touch. dismiss() always goes through dismissAllowingStateLoss.
 */
public class TDialog extends DialogFragment {
    private static final String TAG = "TDialog";

    private FragmentManager fragmentManager;
    private View dialogView;
    private int layoutRes;
    private int width;
    private int gravity = Gravity.CENTER;
    private float dimAmount = 0.2f;
    private boolean cancelableOutside = true;
    private int[] clickIds = new int[0];
    private OnViewClickListener onViewClickListener;
    private int height;
    private OnBindViewListener onBindViewListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dialogView == null && layoutRes == 0) {
            // Recreated by the system: the builder's view and listener are gone, so this copy closes;
            // the screen builds a new dialog if it still needs one.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return;
        }
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (dialogView == null) {
            if (layoutRes == 0) {
                return null;
            }
            dialogView = inflater.inflate(layoutRes, container, false);
        }
        ViewParent parent = dialogView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(dialogView);
        }
        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final BindViewHolder holder = new BindViewHolder(view);
        if (onBindViewListener != null) {
            onBindViewListener.bindView(holder);
        }
        for (int id : clickIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    if (onViewClickListener != null) {
                        onViewClickListener.onViewClick(holder, v, TDialog.this);
                    }
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        params.dimAmount = dimAmount;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
    }

    public TDialog show() {
        show(fragmentManager, TAG);
        return this;
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private View dialogView;
        private int layoutRes;
        private int width;
        private int gravity = Gravity.CENTER;
        private float dimAmount = 0.2f;
        private boolean cancelableOutside = true;
        private int[] clickIds = new int[0];
        private OnViewClickListener onViewClickListener;
        private int height;
        private OnBindViewListener onBindViewListener;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /** Dialog width as a fraction of the screen width. */
        public Builder setScreenWidthAspect(Context context, float aspect) {
            this.width = (int) (context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        /** Dialog height as a fraction of the screen height. */
        public Builder setScreenHeightAspect(Context context, float aspect) {
            this.height = (int) (context.getResources().getDisplayMetrics().heightPixels * aspect);
            return this;
        }

        /** Called with the dialog's views once they exist, to fill them in. */
        public Builder setOnBindViewListener(OnBindViewListener listener) {
            this.onBindViewListener = listener;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setDialogView(View dialogView) {
            this.dialogView = dialogView;
            return this;
        }

        /** The dialog's content as a layout, inflated when the dialog shows (used when no view is set). */
        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder addOnClickListener(int... ids) {
            this.clickIds = ids == null ? new int[0] : ids.clone();
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            this.onViewClickListener = listener;
            return this;
        }

        public TDialog create() {
            TDialog dialog = new TDialog();
            dialog.fragmentManager = fragmentManager;
            dialog.dialogView = dialogView;
            dialog.layoutRes = layoutRes;
            dialog.width = width;
            dialog.gravity = gravity;
            dialog.dimAmount = dimAmount;
            dialog.cancelableOutside = cancelableOutside;
            dialog.clickIds = clickIds;
            dialog.onViewClickListener = onViewClickListener;
            dialog.height = height;
            dialog.onBindViewListener = onBindViewListener;
            return dialog;
        }
    }
}
