/*
 * Binds activity_push_config, a RelativeLayout root with one required Button, btn_set. With a
 * single view, bind needs no labeled block: it looks the button up once and throws at once if it
 * is absent.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityPushConfigBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSet;

    private ActivityPushConfigBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSet) {
        this.rootView = rootView;
        this.btnSet = btnSet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPushConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPushConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root stays the layout's RelativeLayout while parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.activity_push_config, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPushConfigBinding bind(@NonNull View rootView) {
        int id = R.id.btn_set;
        Button btnSet = rootView.findViewById(id);
        if (btnSet == null) {
            // getResourceName gives the package-qualified name of btn_set, so the exception shows
            // which view the layout lacks.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
        return new ActivityPushConfigBinding((RelativeLayout) rootView, btnSet);
    }
}
