/*
 * Binds the zxing_capture layout, which has a FrameLayout root and one required
 * DecoratedBarcodeView child, zxingBarcodeScanner. Both inflate overloads lead to bind, where the
 * child is looked up and the root is cast before the binding is built.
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
import com.quadalin.catchdoll.utils.qrcode.barcodescanner.DecoratedBarcodeView;

public final class ZxingCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ZxingCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflated root is returned unattached; with true it is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.zxing_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.zxing_barcode_scanner;
      // This is the only required child; if it is absent, the message always names
      // zxing_barcode_scanner.
      DecoratedBarcodeView zxingBarcodeScanner = rootView.findViewById(id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The root is cast after the child lookup, so a missing child is reported before a wrong
      // root type.
      return new ZxingCaptureBinding((FrameLayout) rootView, zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
