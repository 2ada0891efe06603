/*
 * Maps the activity_login_verification_code layout to a login button, a TextView held as
 * btnRegSendCode, and an EditText for the code. inflate builds the view tree and passes it to
 * bind. bind resolves the three children by ID and constructs the binding only when all of them
 * exist. getRoot then returns the top ConstraintLayout.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityLoginVerificationCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLogin;
    @NonNull
    public final TextView btnRegSendCode;
    @NonNull
    public final EditText etVerificationCode;

    private ActivityLoginVerificationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin, @NonNull TextView btnRegSendCode, @NonNull EditText etVerificationCode) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnRegSendCode = btnRegSendCode;
        this.etVerificationCode = etVerificationCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false so the returned view is the layout's root. Attaching, when asked,
        // happens by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login_verification_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginVerificationCodeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // Lookups run btn_login, btn_reg_send_code, et_verification_code. id keeps the last one
        // tried, so if only the EditText is missing, the message names et_verification_code.
        missingId: {
            id = R.id.btn_login;
            Button btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_reg_send_code;
            TextView btnRegSendCode = rootView.findViewById(id);
            if (btnRegSendCode == null) {
                break missingId;
            }

            id = R.id.et_verification_code;
            EditText etVerificationCode = rootView.findViewById(id);
            if (etVerificationCode == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityLoginVerificationCodeBinding((ConstraintLayout) rootView, btnLogin,
                    btnRegSendCode, etVerificationCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
