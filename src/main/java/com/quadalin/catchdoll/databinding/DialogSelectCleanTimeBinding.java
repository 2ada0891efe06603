/*
 * Binds the four buttons of the layout dialog_select_clean_time to the final fields of one object.
 * inflate creates the layout and hands it to bind; bind also accepts a tree inflated elsewhere. It
 * finds each button by id in a fixed order and either returns the binding or throws, naming the
 * first id it could not find. The root must be a LinearLayout for the final cast to succeed.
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

public final class DialogSelectCleanTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCleanSevenDay;

  @NonNull
  public final Button btnCleanThirtySixHour;

  @NonNull
  public final Button btnCleanThreeDay;

  @NonNull
  public final Button btnNotClean;

  /**
   * Private and reached only from bind after all four buttons were found, so no field is ever
   * null.
   */
  private DialogSelectCleanTimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCleanSevenDay, @NonNull Button btnCleanThirtySixHour,
      @NonNull Button btnCleanThreeDay, @NonNull Button btnNotClean) {
    this.rootView = rootView;
    this.btnCleanSevenDay = btnCleanSevenDay;
    this.btnCleanThirtySixHour = btnCleanThirtySixHour;
    this.btnCleanThreeDay = btnCleanThreeDay;
    this.btnNotClean = btnNotClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCleanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params. The caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCleanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment under the control of
    // attachToParent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_clean_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCleanTimeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookup order (seven day, thirty-six hour, three day, not clean) fixes which id is
    // reported. If both btn_clean_three_day and btn_not_clean are missing, only
    // btn_clean_three_day appears in the message.
    missingId: {
      id = R.id.btn_clean_seven_day;
      Button btnCleanSevenDay = rootView.findViewById(id);
      if (btnCleanSevenDay == null) {
        break missingId;
      }

      id = R.id.btn_clean_thirty_six_hour;
      Button btnCleanThirtySixHour = rootView.findViewById(id);
      if (btnCleanThirtySixHour == null) {
        break missingId;
      }

      id = R.id.btn_clean_three_day;
      Button btnCleanThreeDay = rootView.findViewById(id);
      if (btnCleanThreeDay == null) {
        break missingId;
      }

      id = R.id.btn_not_clean;
      Button btnNotClean = rootView.findViewById(id);
      if (btnNotClean == null) {
        break missingId;
      }

      return new DialogSelectCleanTimeBinding((LinearLayout) rootView, btnCleanSevenDay,
          btnCleanThirtySixHour, btnCleanThreeDay, btnNotClean);
    }
    // Resolves the id to its resource name for the message. If the id has no name in rootView's
    // resources, this throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
