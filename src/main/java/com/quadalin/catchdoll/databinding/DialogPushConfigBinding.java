/*
 * Binds the views of the dialog_push_config layout to typed, non-null fields, so callers can read
 * and fill the dialog's checkboxes, text inputs, row containers and text labels without looking
 * views up themselves. Callers either use an inflate overload, which always ends in bind, or pass
 * an already inflated root straight to bind. bind finds each required view by ID in a fixed order
 * and calls the private constructor only after every lookup succeeds, so an instance never holds a
 * null view. A missing view stops the lookup at once and surfaces as a NullPointerException that
 * names the absent resource ID.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class DialogPushConfigBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout, or bind throws ClassCastException instead of returning.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind breaks out before
   * construction when any lookup returns null, so every field stays non-null for the life of the
   * binding.
   */
  @NonNull
  public final CheckBox cbIsDisableTitle;

  @NonNull
  public final CheckBox cbIsShowDetail;

  @NonNull
  public final CheckBox cbVivo;

  @NonNull
  public final EditText etApnsId;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etData;

  @NonNull
  public final EditText etHw;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etMi;

  @NonNull
  public final EditText etOppo;

  @NonNull
  public final EditText etTemplateId;

  @NonNull
  public final EditText etThreadId;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llChannelApnsId;

  @NonNull
  public final LinearLayout llChannelHw;

  @NonNull
  public final LinearLayout llChannelMi;

  @NonNull
  public final LinearLayout llChannelOppo;

  @NonNull
  public final LinearLayout llChannelThreadId;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTemplateId;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all
   * twenty-seven child lookups have returned views.
   */
  private DialogPushConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbIsDisableTitle, @NonNull CheckBox cbIsShowDetail, @NonNull CheckBox cbVivo,
      @NonNull EditText etApnsId, @NonNull EditText etContent, @NonNull EditText etData,
      @NonNull EditText etHw, @NonNull EditText etId, @NonNull EditText etMi,
      @NonNull EditText etOppo, @NonNull EditText etTemplateId, @NonNull EditText etThreadId,
      @NonNull EditText etTitle, @NonNull LinearLayout llChannelApnsId,
      @NonNull LinearLayout llChannelHw, @NonNull LinearLayout llChannelMi,
      @NonNull LinearLayout llChannelOppo, @NonNull LinearLayout llChannelThreadId,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llContent, @NonNull LinearLayout llData,
      @NonNull LinearLayout llTemplateId, @NonNull LinearLayout llTitle,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView tvCancle,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cbIsDisableTitle = cbIsDisableTitle;
    this.cbIsShowDetail = cbIsShowDetail;
    this.cbVivo = cbVivo;
    this.etApnsId = etApnsId;
    this.etContent = etContent;
    this.etData = etData;
    this.etHw = etHw;
    this.etId = etId;
    this.etMi = etMi;
    this.etOppo = etOppo;
    this.etTemplateId = etTemplateId;
    this.etThreadId = etThreadId;
    this.etTitle = etTitle;
    this.llChannelApnsId = llChannelApnsId;
    this.llChannelHw = llChannelHw;
    this.llChannelMi = llChannelMi;
    this.llChannelOppo = llChannelOppo;
    this.llChannelThreadId = llChannelThreadId;
    this.llCheck = llCheck;
    this.llContent = llContent;
    this.llData = llData;
    this.llTemplateId = llTemplateId;
    this.llTitle = llTitle;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, so each public field is this view or one of its
    // descendants.
    return rootView;
  }

  @NonNull
  public static DialogPushConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore gets no LayoutParams from
    // a container, and the caller must add it somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent is used only to build the root's LayoutParams,
    // and inflate returns the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_push_config, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushConfigBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. It is assigned before each findViewById, so after
    // a break it still names the first view that was not found, and the error path after the block
    // reports that ID.
    int id;
    // Labeled block used as a forward jump. A failed lookup breaks out to the error code after the
    // block, and success returns from inside it, so that code runs only when a view is missing.
    missingId: {
      id = R.id.cb_is_disable_title;
      // findViewById searches rootView itself and its descendants. The cast throws
      // ClassCastException if the view with this ID has another type, a failure separate from the
      // null case checked below.
      CheckBox cbIsDisableTitle = (CheckBox) rootView.findViewById(id);
      if (cbIsDisableTitle == null) {
        break missingId;
      }

      id = R.id.cb_is_show_detail;
      CheckBox cbIsShowDetail = (CheckBox) rootView.findViewById(id);
      if (cbIsShowDetail == null) {
        break missingId;
      }

      id = R.id.cb_vivo;
      CheckBox cbVivo = (CheckBox) rootView.findViewById(id);
      if (cbVivo == null) {
        break missingId;
      }

      id = R.id.et_apns_id;
      EditText etApnsId = (EditText) rootView.findViewById(id);
      if (etApnsId == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_data;
      EditText etData = (EditText) rootView.findViewById(id);
      if (etData == null) {
        break missingId;
      }

      id = R.id.et_hw;
      EditText etHw = (EditText) rootView.findViewById(id);
      if (etHw == null) {
        break missingId;
      }

      // Lookups run strictly in this order. If both et_id and et_mi were absent, only et_id would
      // be reported, because the break happens at the first null.
      id = R.id.et_id;
      EditText etId = (EditText) rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_mi;
      EditText etMi = (EditText) rootView.findViewById(id);
      if (etMi == null) {
        break missingId;
      }

      id = R.id.et_oppo;
      EditText etOppo = (EditText) rootView.findViewById(id);
      if (etOppo == null) {
        break missingId;
      }

      id = R.id.et_template_id;
      EditText etTemplateId = (EditText) rootView.findViewById(id);
      if (etTemplateId == null) {
        break missingId;
      }

      id = R.id.et_thread_id;
      EditText etThreadId = (EditText) rootView.findViewById(id);
      if (etThreadId == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_channel_apns_id;
      LinearLayout llChannelApnsId = (LinearLayout) rootView.findViewById(id);
      if (llChannelApnsId == null) {
        break missingId;
      }

      id = R.id.ll_channel_hw;
      LinearLayout llChannelHw = (LinearLayout) rootView.findViewById(id);
      if (llChannelHw == null) {
        break missingId;
      }

      id = R.id.ll_channel_mi;
      LinearLayout llChannelMi = (LinearLayout) rootView.findViewById(id);
      if (llChannelMi == null) {
        break missingId;
      }

      id = R.id.ll_channel_oppo;
      LinearLayout llChannelOppo = (LinearLayout) rootView.findViewById(id);
      if (llChannelOppo == null) {
        break missingId;
      }

      id = R.id.ll_channel_thread_id;
      LinearLayout llChannelThreadId = (LinearLayout) rootView.findViewById(id);
      if (llChannelThreadId == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = (LinearLayout) rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = (LinearLayout) rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_template_id;
      LinearLayout llTemplateId = (LinearLayout) rootView.findViewById(id);
      if (llTemplateId == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // textView10 and textView12 are required like the other views. Leaving either out of the
      // layout makes bind throw, even though they have no row or input of their own here.
      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // Last lookup. When this check passes, all twenty-seven child views exist with the expected
      // types.
      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The root is cast here, after all child lookups,
      // so a non-LinearLayout root fails only once every child has been found.
      return new DialogPushConfigBinding((LinearLayout) rootView, cbIsDisableTitle, cbIsShowDetail,
          cbVivo, etApnsId, etContent, etData, etHw, etId, etMi, etOppo, etTemplateId, etThreadId,
          etTitle, llChannelApnsId, llChannelHw, llChannelMi, llChannelOppo, llChannelThreadId,
          llCheck, llContent, llData, llTemplateId, llTitle, textView10, textView12, tvCancle,
          tvSure);
    }
    // Turns the numeric ID into its full resource name for the message. Example: if every view
    // before et_data exists but et_data does not, the three checkboxes, et_apns_id and et_content
    // are found, id is left as R.id.et_data, and the thrown message names that entry. No later
    // view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
