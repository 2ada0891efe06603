/*
 * Exposes the single EditText searchC of dialog_view through a binding whose root is a
 * LinearLayout; inflate creates the layout, and bind checks that searchC exists before building
 * the object.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class DialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchC;

  /**
   * Private; bind passes a searchC it has confirmed is non-null.
   */
  private DialogViewBinding(@NonNull LinearLayout rootView, @NonNull EditText searchC) {
    this.rootView = rootView;
    this.searchC = searchC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // There is only one lookup, so searchC is the only id that can be reported as missing.
    missingId: {
      id = R.id.searchC;
      EditText searchC = rootView.findViewById(id);
      if (searchC == null) {
        break missingId;
      }

      return new DialogViewBinding((LinearLayout) rootView, searchC);
    }
    // Names the missing id by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
