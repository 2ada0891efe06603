/*
 * Gives typed access to the album, cancel and take-picture buttons of dialog_select_picture.
 * inflate creates the tree and delegates to bind. bind requires all three ids to be found under a
 * root that is a LinearLayout, and throws for the first one that is absent.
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

public final class DialogSelectPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTakePicture;

  /**
   * Private, so bindings come only from bind, with every button resolved.
   */
  private DialogSelectPictureBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlbum,
      @NonNull Button btnCancel, @NonNull Button btnTakePicture) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCancel = btnCancel;
    this.btnTakePicture = btnTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; add getRoot() to a container or dialog to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPictureBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookup order is album, cancel, take picture. The value left in id when the block is
    // exited is the first of these that returned null.
    missingId: {
      id = R.id.btn_album;
      Button btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      Button btnTakePicture = rootView.findViewById(id);
      if (btnTakePicture == null) {
        break missingId;
      }

      return new DialogSelectPictureBinding((LinearLayout) rootView, btnAlbum, btnCancel,
          btnTakePicture);
    }
    // If id has no resource name, getResourceName throws Resources.NotFoundException, and that
    // exception propagates in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
