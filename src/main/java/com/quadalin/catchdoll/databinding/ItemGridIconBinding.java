/*
 * Holds the views of the item_grid_icon layout, a RelativeLayout root with an icon ImageView and a
 * TextView label. Callers inflate or bind once and then read imgIcon and txtIcon directly; bind
 * checks both children in order and throws if either is absent.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ItemGridIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 内容图标
   */
  @NonNull
  public final ImageView imgIcon;

  /**
   * 内容文字
   */
  @NonNull
  public final TextView txtIcon;

  private ItemGridIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtIcon = txtIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so bind receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_grid_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so when both children are missing only img_icon appears in the
      // message.
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_icon;
      TextView txtIcon = (TextView) rootView.findViewById(id);
      if (txtIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast.
      return new ItemGridIconBinding((RelativeLayout) rootView, imgIcon, txtIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
