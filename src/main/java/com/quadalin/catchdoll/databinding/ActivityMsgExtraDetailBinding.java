/*
 * Maps activity_msg_extra_detail, rooted at a LinearLayout, to five Buttons and a ListView.
 * inflate creates the tree from that layout resource, and bind checks the six child IDs in turn.
 * The binding is built only if every one is present. The fields are final, so the same view
 * objects are returned for the binding's lifetime.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityMsgExtraDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDeleteKey;
    @NonNull
    public final Button btnGetRemoteMsg;
    @NonNull
    public final Button btnLocalMsg;
    @NonNull
    public final Button btnSendMsg;
    @NonNull
    public final Button btnSetKey;
    @NonNull
    public final ListView lvContent;

    /**
     * The Button parameters come in the order btnDeleteKey, btnGetRemoteMsg, btnLocalMsg,
     * btnSendMsg, btnSetKey. All share one type, so bind's call must keep this order or fields
     * would receive the wrong buttons without a compile error.
     */
    private ActivityMsgExtraDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteKey, @NonNull Button btnGetRemoteMsg, @NonNull Button btnLocalMsg, @NonNull Button btnSendMsg, @NonNull Button btnSetKey, @NonNull ListView lvContent) {
        this.rootView = rootView;
        this.btnDeleteKey = btnDeleteKey;
        this.btnGetRemoteMsg = btnGetRemoteMsg;
        this.btnLocalMsg = btnLocalMsg;
        this.btnSendMsg = btnSendMsg;
        this.btnSetKey = btnSetKey;
        this.lvContent = lvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMsgExtraDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgExtraDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the layout's root is returned and attached by hand
        // below. That step needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_msg_extra_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgExtraDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // Six lookups run in alphabetical order of ID, and the first null stops the rest. For
        // instance, with btn_local_msg absent, btn_send_msg, btn_set_key and lv_content are never
        // searched and the message names btn_local_msg.
        missingId: {
            id = R.id.btn_delete_key;
            Button btnDeleteKey = rootView.findViewById(id);
            if (btnDeleteKey == null) {
                break missingId;
            }

            id = R.id.btn_get_remote_msg;
            Button btnGetRemoteMsg = rootView.findViewById(id);
            if (btnGetRemoteMsg == null) {
                break missingId;
            }

            id = R.id.btn_local_msg;
            Button btnLocalMsg = rootView.findViewById(id);
            if (btnLocalMsg == null) {
                break missingId;
            }

            id = R.id.btn_send_msg;
            Button btnSendMsg = rootView.findViewById(id);
            if (btnSendMsg == null) {
                break missingId;
            }

            id = R.id.btn_set_key;
            Button btnSetKey = rootView.findViewById(id);
            if (btnSetKey == null) {
                break missingId;
            }

            id = R.id.lv_content;
            ListView lvContent = rootView.findViewById(id);
            if (lvContent == null) {
                break missingId;
            }

            return new ActivityMsgExtraDetailBinding((LinearLayout) rootView, btnDeleteKey,
                    btnGetRemoteMsg, btnLocalMsg, btnSendMsg, btnSetKey, lvContent);
        }
        // Converts the failing integer ID into its resource name so the exception text identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
