/*
 * Binds activity_public_service_content, whose root is a single FrameLayout that also serves as
 * the fragment container. Both the root and flFragmentContainer therefore refer to the same view.
 * bind performs no lookups and only casts the root.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityPublicServiceContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView. It lets callers address the container by name, for example when
     * placing fragments in it.
     */
    @NonNull
    public final FrameLayout flFragmentContainer;

    private ActivityPublicServiceContentBinding(@NonNull FrameLayout rootView,
                                                @NonNull FrameLayout flFragmentContainer) {
        this.rootView = rootView;
        this.flFragmentContainer = flFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicServiceContentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_public_service_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicServiceContentBinding bind(@NonNull View rootView) {
        // No findViewById call runs here to fail on null first. Without this check, casting null
        // succeeds and the binding would hold two null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the fragment container.
        FrameLayout flFragmentContainer = (FrameLayout) rootView;

        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new ActivityPublicServiceContentBinding((FrameLayout) rootView, flFragmentContainer);
    }
}
