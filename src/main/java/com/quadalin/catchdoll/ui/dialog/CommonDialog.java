/*
 * A DialogFragment whose Builder writes the text and button setup straight into fields, so
 * onSaveInstanceState and onCreate carry them across re-creation by the framework. The listener is
 * not saved. When the dialog is attached without one, onAttach takes the parent fragment, or else
 * the host activity, if it implements the interface. onCreateView fills the layout from the fields
 * and wires both buttons.
 */
package com.quadalin.catchdoll.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadalin.catchdoll.R;

/**
 * A message, under a title when given, with 确定 and 取消 (or 确定 alone), built with its Builder.
 * Either button closes the dialog and then tells the listener.
 */
public class CommonDialog extends DialogFragment {
    /**
     * A string resource id; 0 means no title was set.
     */
    private int mTitleText;
    private String mContentMessage;
    private boolean mOnlyConfirm;
    private OnDialogButtonClickListener mListener;

    private static final String KEY_TITLE_TEXT = "common_dialog_title_text";
    private static final String KEY_CONTENT_MESSAGE = "common_dialog_content_message";
    private static final String KEY_ONLY_CONFIRM = "common_dialog_only_confirm";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A listener given through the Builder takes priority; the lookup fills in a listener only
        // when none was given or the dialog was re-created.
        if (mListener == null) {
            if (getParentFragment() instanceof OnDialogButtonClickListener) {
                mListener = (OnDialogButtonClickListener) getParentFragment();
            } else if (context instanceof OnDialogButtonClickListener) {
                mListener = (OnDialogButtonClickListener) context;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a re-created dialog has saved state; a new one keeps what build() put in the
        // fields.
        if (savedInstanceState != null) {
            mTitleText = savedInstanceState.getInt(KEY_TITLE_TEXT);
            mContentMessage = savedInstanceState.getString(KEY_CONTENT_MESSAGE);
            mOnlyConfirm = savedInstanceState.getBoolean(KEY_ONLY_CONFIRM);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TITLE_TEXT, mTitleText);
        outState.putString(KEY_CONTENT_MESSAGE, mContentMessage);
        outState.putBoolean(KEY_ONLY_CONFIRM, mOnlyConfirm);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_dialog, container, false);
        // With 0, the title view keeps the visibility the layout gives it.
        if (mTitleText != 0) {
            TextView title = view.findViewById(R.id.dialog_tv_title);
            title.setText(mTitleText);
            title.setVisibility(View.VISIBLE);
        }
        TextView content = view.findViewById(R.id.dialog_tv_content);
        // A null or empty message leaves the layout's own content text in place.
        if (!TextUtils.isEmpty(mContentMessage)) {
            content.setText(mContentMessage);
        }
        View negative = view.findViewById(R.id.dialog_btn_negative);
        // The only-confirm mode hides the negative button, so only 确定 remains.
        negative.setVisibility(mOnlyConfirm ? View.GONE : View.VISIBLE);
        negative.setOnClickListener(v -> {
            // The dialog dismisses before calling back. The bundle passed on is whatever arguments
            // the caller set on the fragment, since build() sets none, and null if none were set.
            dismiss();
            if (mListener != null) {
                mListener.onNegativeClick(v, getArguments());
            }
        });
        view.findViewById(R.id.dialog_btn_positive).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onPositiveClick(v, getArguments());
            }
        });
        return view;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveClick(View view, Bundle bundle);

        void onNegativeClick(View view, Bundle bundle);
    }

    public static class Builder {
        private int titleText;
        private String contentMessage;
        private boolean onlyConfirm;
        /**
         * The dialog is cancelable unless isCancelable(false) is called; build() applies this
         * through setCancelable.
         */
        private boolean cancelable = true;
        private OnDialogButtonClickListener listener;

        public Builder setTitleText(int titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setContentMessage(String contentMessage) {
            this.contentMessage = contentMessage;
            return this;
        }

        public Builder setIsOnlyConfirm(boolean onlyConfirm) {
            this.onlyConfirm = onlyConfirm;
            return this;
        }

        public Builder isCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDialogButtonClickListener(OnDialogButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonDialog build() {
            // build() only configures the dialog; the caller still has to show the returned
            // dialog.
            CommonDialog dialog = new CommonDialog();
            dialog.mTitleText = titleText;
            dialog.mContentMessage = contentMessage;
            dialog.mOnlyConfirm = onlyConfirm;
            dialog.mListener = listener;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
