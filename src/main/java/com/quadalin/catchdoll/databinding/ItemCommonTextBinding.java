/*
 * Holds the views of the item_common_text layout, a LinearLayout root with a catalog TextView
 * child. Both inflate overloads funnel into bind, which finds the child once and stops with an
 * exception if it is absent.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ItemCommonTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalog;

  private ItemCommonTextBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog) {
    this.rootView = rootView;
    this.catalog = catalog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTextBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the missing view,
    // which the code after the block names in the exception.
    missingId: {
      id = R.id.catalog;
      TextView catalog = (TextView) rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      return new ItemCommonTextBinding((LinearLayout) rootView, catalog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
