/*
 * Binds the cancel, delete and save buttons of dialog_select_operation_picture to final fields.
 * Both inflate overloads end in bind, which looks up the three ids in order. It builds the binding
 * only when all three are present, casting the root to LinearLayout.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class DialogSelectOperationPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  /**
   * Private; bind is the only caller and always passes buttons it has found.
   */
  private DialogSelectOperationPictureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDelete, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectOperationPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectOperationPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_operation_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOperationPictureBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The first missing id wins. A layout lacking btn_delete leaves id at R.id.btn_delete, and
    // btn_save is never looked up.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      return new DialogSelectOperationPictureBinding((LinearLayout) rootView, btnCancel, btnDelete,
          btnSave);
    }
    // The message uses the resource name of the missing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
