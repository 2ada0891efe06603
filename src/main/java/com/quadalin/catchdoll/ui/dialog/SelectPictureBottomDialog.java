/*
 * A bottom-anchored, full-width dialog: its album entry starts the system picker for images, and
 * its cancel entry closes it. The pick result comes back to this fragment's onActivityResult,
 * matched by REQUEST_PICK. A returned URI goes to the listener set through the Builder, and then
 * the dialog closes.
 */
package com.quadalin.catchdoll.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadalin.catchdoll.R;

/**
 * A bottom sheet to pick a picture from the gallery; the chosen picture's URI goes to the
 * OnSelectPictureListener.
 */
public class SelectPictureBottomDialog extends DialogFragment {
    /**
     * The request code that ties the picker's result to this dialog's onActivityResult.
     */
    private static final int REQUEST_PICK = 301;

    public interface OnSelectPictureListener {
        void onSelectPicture(Uri uri);
    }

    private OnSelectPictureListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_picture_bottom, container, false);
        view.findViewById(R.id.tv_select_album).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Started from the fragment, not the activity, so the result is delivered to this
            // fragment.
            startActivityForResult(intent, REQUEST_PICK);
        });
        view.findViewById(R.id.tv_select_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not showing as a dialog, and the window setup
        // is then skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Stretches the window across the screen and sizes it to its content, so it sits as a
            // sheet along the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, leaves the dialog open and calls no
        // listener.
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            if (mListener != null) {
                mListener.onSelectPicture(data.getData());
            }
            dismiss();
        }
    }

    public static class Builder {
        private OnSelectPictureListener mListener;

        public Builder setOnSelectPictureListener(OnSelectPictureListener listener) {
            mListener = listener;
            return this;
        }

        public SelectPictureBottomDialog build() {
            SelectPictureBottomDialog dialog = new SelectPictureBottomDialog();
            dialog.mListener = mListener;
            return dialog;
        }
    }
}
