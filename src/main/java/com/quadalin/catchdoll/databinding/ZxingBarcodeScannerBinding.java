/*
 * Binds the zxing_barcode_scanner layout, a RelativeLayout root holding a BarcodeView, a
 * NewViewfinderView and three text views named zxingOpenLight, zxingSelectPic and zxingUserTips.
 * inflate creates the tree and passes it to bind, which resolves all five children by id before
 * constructing the binding, so callers never get a binding with a null child. The two project view
 * types are stored as declared, and the binding adds no behaviour to them.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.utils.qrcode.barcodescanner.BarcodeView;
import com.quadalin.catchdoll.utils.qrcode.barcodescanner.NewViewfinderView;

public final class ZxingBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under zxing_barcode_surface must be a BarcodeView or a subclass; any other type
   * throws ClassCastException in bind.
   */
  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final TextView zxingOpenLight;

  @NonNull
  public final TextView zxingSelectPic;

  @NonNull
  public final TextView zxingUserTips;

  @NonNull
  public final NewViewfinderView zxingViewfinderView;

  private ZxingBarcodeScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull TextView zxingOpenLight,
      @NonNull TextView zxingSelectPic, @NonNull TextView zxingUserTips,
      @NonNull NewViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingOpenLight = zxingOpenLight;
    this.zxingSelectPic = zxingSelectPic;
    this.zxingUserTips = zxingUserTips;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params; the root joins parent only through the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.zxing_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingBarcodeScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The surface is checked first and the viewfinder last, so this order decides which id is
      // reported when several are absent.
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_open_light;
      TextView zxingOpenLight = rootView.findViewById(id);
      if (zxingOpenLight == null) {
        break missingId;
      }

      id = R.id.zxing_select_pic;
      TextView zxingSelectPic = rootView.findViewById(id);
      if (zxingSelectPic == null) {
        break missingId;
      }

      id = R.id.zxing_user_tips;
      TextView zxingUserTips = rootView.findViewById(id);
      if (zxingUserTips == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      // Held as the project's NewViewfinderView type, so the id must point to that class.
      NewViewfinderView zxingViewfinderView = rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new ZxingBarcodeScannerBinding((RelativeLayout) rootView, zxingBarcodeSurface,
          zxingOpenLight, zxingSelectPic, zxingUserTips, zxingViewfinderView);
    }
    // Runs only after a break; the message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
