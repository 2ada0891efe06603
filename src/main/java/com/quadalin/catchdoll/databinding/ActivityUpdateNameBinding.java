/*
 * Gives typed access to the single ClearWriteEditText of the activity_update_name layout. inflate
 * builds the tree and passes it to bind, which finds cet_update_name under the root and returns it
 * with the LinearLayout root, or throws a NullPointerException carrying that id's resource name.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

public final class ActivityUpdateNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearWriteEditText cetUpdateName;

  private ActivityUpdateNameBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText cetUpdateName) {
    this.rootView = rootView;
    this.cetUpdateName = cetUpdateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes have nothing to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.activity_update_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cet_update_name;
      ClearWriteEditText cetUpdateName = (ClearWriteEditText) rootView.findViewById(id);
      if (cetUpdateName == null) {
        break missingId;
      }

      return new ActivityUpdateNameBinding((LinearLayout) rootView, cetUpdateName);
    }
    // With one lookup, id can only be cet_update_name here; getResourceName turns it into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
