/*
 * Wraps one inflated item_integral_week layout, a ConstraintLayout root holding two TextViews, and
 * exposes those views as final fields so callers need not look them up again. Both inflate
 * overloads inflate the layout and pass it to bind. bind looks up each required child by ID and
 * either builds the holder or throws an exception naming the first missing ID.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

@SuppressWarnings("unused")
public final class ItemIntegralWeekBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvIntegralWeek;

    /**
     * Private so that every instance comes from bind, which has already checked that both views
     * exist.
     */
    private ItemIntegralWeekBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvIntegral, @NonNull TextView tvIntegralWeek) {
        this.rootView = rootView;
        this.tvIntegral = tvIntegral;
        this.tvIntegralWeek = tvIntegralWeek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntegralWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so a given parent only supplies layout params; attaching is a
        // separate step below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_integral_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralWeekBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so after a break it names the view that was not
        // found; e.g. if tv_integral is found but tv_integral_week is not, the message carries
        // tv_integral_week's resource name.
        int id;
        missingId: {
            id = R.id.tv_integral;
            TextView tvIntegral = rootView.findViewById(id);
            if (tvIntegral == null) {
                break missingId;
            }
            id = R.id.tv_integral_week;
            TextView tvIntegralWeek = rootView.findViewById(id);
            if (tvIntegralWeek == null) {
                break missingId;
            }
            return new ItemIntegralWeekBinding((ConstraintLayout) rootView, tvIntegral,
                    tvIntegralWeek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
