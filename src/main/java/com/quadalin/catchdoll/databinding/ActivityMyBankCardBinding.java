/*
 * Binds the bank-card list layout: an add-card row, a sliding recycler view, a pull-to-refresh
 * container and an empty-state text. inflate creates the layout and bind resolves the four
 * children in order. bind returns a holder whose fields are all non-null, or throws a
 * NullPointerException naming the first ID that matched nothing.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddBank;

  @NonNull
  public final SlideRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  private ActivityMyBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddBank, @NonNull SlideRecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llAddBank = llAddBank;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root. It is then added to
    // parent by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order. A break on any null skips the rest and leaves id on
    // the failing resource for the message below.
    missingId: {
      id = R.id.ll_add_bank;
      LinearLayout llAddBank = rootView.findViewById(id);
      if (llAddBank == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // findViewById casts to the declared type. If the view with this ID is not a
      // SlideRecyclerView, a ClassCastException is thrown instead of the NullPointerException.
      SlideRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout root.
      return new ActivityMyBankCardBinding((LinearLayout) rootView, llAddBank, recyclerview,
          smartRefreshLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
