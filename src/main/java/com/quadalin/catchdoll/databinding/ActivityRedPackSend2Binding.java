/*
 * Binds the five required views of the activity_red_pack_send2 layout, whose root is a
 * LinearLayout, to public final fields. The inflate methods create the view tree and then call
 * bind, which finds each ID in order. If one is absent, bind throws a NullPointerException naming
 * it. Otherwise it returns an instance whose getRoot yields that LinearLayout.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityRedPackSend2Binding implements ViewBinding {
  /**
   * The root is a LinearLayout in this layout, unlike the ConstraintLayout roots of the sibling
   * red-pack bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so only bind, with all five views found, can create an instance.
   */
  private ActivityRedPackSend2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout layoutHead,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.fragmentContainer = fragmentContainer;
    this.layoutHead = layoutHead;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackSend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackSend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's root, which is what
    // bind searches. Attachment is handled on the next lines.
    View root = inflater.inflate(R.layout.activity_red_pack_send2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackSend2Binding bind(@NonNull View rootView) {
    // Holds the ID being checked, so it still names the missing view when a break exits the block.
    int id;
    // Each failed check breaks to the error path after this block. Passing all five checks returns
    // from inside it.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_head;
      ConstraintLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A root of another class throws
      // ClassCastException even though all five lookups succeeded.
      return new ActivityRedPackSend2Binding((LinearLayout) rootView, btnLeft, fragmentContainer,
          layoutHead, tvTitle, tvType);
    }
    // With checks in the order above, a root lacking both fragment_container and tv_type reports
    // fragment_container, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
