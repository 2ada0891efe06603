/*
 * Binds the main_fragment_discovery_old layout: a LinearLayout root and four LinearLayout
 * children. Three of the ids are the same ones MainFragmentDiscoveryBinding looks up, and
 * discovery_ll_chat_room_4 is checked before them. inflate creates the views and passes the root
 * to bind. bind either returns a binding with all four fields set or throws, naming the first id
 * it did not find.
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

public final class MainFragmentDiscoveryOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discoveryLlChatRoom4;

  @NonNull
  public final LinearLayout llDiscoveryRecharge;

  @NonNull
  public final LinearLayout llDiscoveryScanIt;

  @NonNull
  public final LinearLayout llDiscoveryWechatMall;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private MainFragmentDiscoveryOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discoveryLlChatRoom4, @NonNull LinearLayout llDiscoveryRecharge,
      @NonNull LinearLayout llDiscoveryScanIt, @NonNull LinearLayout llDiscoveryWechatMall) {
    this.rootView = rootView;
    this.discoveryLlChatRoom4 = discoveryLlChatRoom4;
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
  public static MainFragmentDiscoveryOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentDiscoveryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own LinearLayout, and parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.main_fragment_discovery_old, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on addView here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentDiscoveryOldBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // discovery_ll_chat_room_4 is looked up first, so if it is missing, the three later ids are
      // never checked.
      id = R.id.discovery_ll_chat_room_4;
      LinearLayout discoveryLlChatRoom4 = rootView.findViewById(R.id.discovery_ll_chat_room_4);
      if (discoveryLlChatRoom4 == null) {
        break missingId;
      }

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

      // The cast to LinearLayout throws ClassCastException if the layout's outermost view is any
      // other class.
      return new MainFragmentDiscoveryOldBinding((LinearLayout) rootView, discoveryLlChatRoom4,
          llDiscoveryRecharge, llDiscoveryScanIt, llDiscoveryWechatMall);
    }
    // If only ll_discovery_wechat_mall is absent, id holds R.id.ll_discovery_wechat_mall when the
    // loop of checks breaks, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
