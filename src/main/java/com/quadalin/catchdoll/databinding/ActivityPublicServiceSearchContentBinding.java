/*
 * Binds activity_public_service_search_content: a LinearLayout root holding a FrameLayout fragment
 * container, a search Button and a search EditText. Both inflate overloads end in bind, which can
 * also take an existing tree. bind finds the three views by ID in a fixed order and throws, naming
 * the first absent one, rather than return a partial binding.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityPublicServiceSearchContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flFragmentContainer;

    @NonNull
    public final Button rcSearchBtn;

    @NonNull
    public final EditText rcSearchEd;

    /**
     * Argument order must match the call at the end of bind; the three parameters have distinct
     * types, so a swap would not compile.
     */
    private ActivityPublicServiceSearchContentBinding(@NonNull LinearLayout rootView,
                                                      @NonNull FrameLayout flFragmentContainer,
                                                      @NonNull Button rcSearchBtn,
                                                      @NonNull EditText rcSearchEd) {
        this.rootView = rootView;
        this.flFragmentContainer = flFragmentContainer;
        this.rcSearchBtn = rcSearchBtn;
        this.rcSearchEd = rcSearchEd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicServiceSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicServiceSearchContentBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root stays the layout's LinearLayout. Passing parent
        // still lets it build matching layout params.
        View root = inflater.inflate(R.layout.activity_public_service_search_content, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicServiceSearchContentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // Example: if rc_search_btn is missing, fl_fragment_container is found, id is set to
        // R.id.rc_search_btn, and the block is left. The message names the button, and
        // rc_search_ed is never searched.
        missingId: {
            id = R.id.fl_fragment_container;
            FrameLayout flFragmentContainer = rootView.findViewById(id);
            if (flFragmentContainer == null) {
                break missingId;
            }

            id = R.id.rc_search_btn;
            Button rcSearchBtn = rootView.findViewById(id);
            if (rcSearchBtn == null) {
                break missingId;
            }

            id = R.id.rc_search_ed;
            EditText rcSearchEd = rootView.findViewById(id);
            if (rcSearchEd == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityPublicServiceSearchContentBinding((LinearLayout) rootView,
                    flFragmentContainer, rcSearchBtn, rcSearchEd);
        }
        // id still holds the failed ID, and getResourceName turns it into package:id/entry form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
