/*
 * Binds the main_fragment_discovery layout's LinearLayout root and its three LinearLayout children
 * to final fields. inflate creates the views and sends the root to bind. bind looks up the three
 * ids in order and either builds the binding or throws, naming the first id it could not find.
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

public final class MainFragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiscoveryRecharge;

  @NonNull
  public final LinearLayout llDiscoveryScanIt;

  @NonNull
  public final LinearLayout llDiscoveryWechatMall;

  private MainFragmentDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiscoveryRecharge, @NonNull LinearLayout llDiscoveryScanIt,
      @NonNull LinearLayout llDiscoveryWechatMall) {
    this.rootView = rootView;
    this.llDiscoveryRecharge = llDiscoveryRecharge;
    this.llDiscoveryScanIt = llDiscoveryScanIt;
    this.llDiscoveryWechatMall = llDiscoveryWechatMall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the LinearLayout root rather than the parent,
    // which is what bind casts.
    View root = inflater.inflate(R.layout.main_fragment_discovery, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentDiscoveryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that returns null leaves the block early; the constructor call runs only when
    // all three views are found.
    missingId: {
      id = R.id.ll_discovery_recharge;
      LinearLayout llDiscoveryRecharge = rootView.findViewById(R.id.ll_discovery_recharge);
      if (llDiscoveryRecharge == null) {
        break missingId;
      }

      id = R.id.ll_discovery_scanIt;
      LinearLayout llDiscoveryScanIt = rootView.findViewById(R.id.ll_discovery_scanIt);
      if (llDiscoveryScanIt == null) {
        break missingId;
      }

      id = R.id.ll_discovery_wechat_mall;
      LinearLayout llDiscoveryWechatMall = rootView.findViewById(R.id.ll_discovery_wechat_mall);
      if (llDiscoveryWechatMall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MainFragmentDiscoveryBinding((LinearLayout) rootView, llDiscoveryRecharge,
          llDiscoveryScanIt, llDiscoveryWechatMall);
    }
    // For example, if ll_discovery_recharge exists but ll_discovery_scanIt does not, id holds
    // R.id.ll_discovery_scanIt and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
