/*
 * Maps the activity_login3 layout to typed references: a button, a policy checkbox, two groups, a
 * logo, four LoginPhoneView fields and five text views. The inflate overloads turn the layout into
 * a view tree and pass it to bind. bind resolves every child by ID, stops at the first one
 * missing, and otherwise hands them all to the private constructor. From then on the object holds
 * fixed references, and getRoot exposes the top ConstraintLayout.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.LoginPhoneView;

public final class ActivityLogin3Binding implements ViewBinding {
    /**
     * Kept private so callers reach it only through getRoot; it is the same view that bind
     * received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once from a view that bind already checked, so none is
     * null after construction.
     */
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final CheckBox cbPolicy;
    @NonNull
    public final Group groupLoginType;
    @NonNull
    public final Group groupLoginType2;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LoginPhoneView lpvCode;
    @NonNull
    public final LoginPhoneView lpvPass;
    @NonNull
    public final LoginPhoneView lpvPhone;
    @NonNull
    public final LoginPhoneView lpvPhone2;
    @NonNull
    public final TextView tvForgotPass;
    @NonNull
    public final TextView tvLoginType;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Only bind calls this, so every argument has passed its null check before it is stored.
     */
    private ActivityLogin3Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin, @NonNull CheckBox cbPolicy, @NonNull Group groupLoginType, @NonNull Group groupLoginType2, @NonNull ImageView ivLogo, @NonNull LoginPhoneView lpvCode, @NonNull LoginPhoneView lpvPass, @NonNull LoginPhoneView lpvPhone, @NonNull LoginPhoneView lpvPhone2, @NonNull TextView tvForgotPass, @NonNull TextView tvLoginType, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSendCode, @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.cbPolicy = cbPolicy;
        this.groupLoginType = groupLoginType;
        this.groupLoginType2 = groupLoginType2;
        this.ivLogo = ivLogo;
        this.lpvCode = lpvCode;
        this.lpvPass = lpvPass;
        this.lpvPhone = lpvPhone;
        this.lpvPhone2 = lpvPhone2;
        this.tvForgotPass = tvForgotPass;
        this.tvLoginType = tvLoginType;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSendCode = tvSendCode;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is left unattached.
     */
    @NonNull
    public static ActivityLogin3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityLogin3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout's own root rather than
        // the parent. A given parent only supplies layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_login3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if it throws, the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLogin3Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // id is overwritten before each lookup, so on break it holds the ID that failed. Example:
        // if btn_login and cb_policy resolve but group_login_type does not, id stays at
        // R.id.group_login_type and only that view is reported, even if later ones are also
        // absent.
        missingId: {
            id = R.id.btn_login;
            Button btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.cb_policy;
            CheckBox cbPolicy = rootView.findViewById(id);
            if (cbPolicy == null) {
                break missingId;
            }

            id = R.id.group_login_type;
            Group groupLoginType = rootView.findViewById(id);
            if (groupLoginType == null) {
                break missingId;
            }

            id = R.id.group_login_type2;
            Group groupLoginType2 = rootView.findViewById(id);
            if (groupLoginType2 == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.lpv_code;
            LoginPhoneView lpvCode = rootView.findViewById(id);
            if (lpvCode == null) {
                break missingId;
            }

            id = R.id.lpv_pass;
            LoginPhoneView lpvPass = rootView.findViewById(id);
            if (lpvPass == null) {
                break missingId;
            }

            id = R.id.lpv_phone;
            LoginPhoneView lpvPhone = rootView.findViewById(id);
            if (lpvPhone == null) {
                break missingId;
            }

            id = R.id.lpv_phone2;
            LoginPhoneView lpvPhone2 = rootView.findViewById(id);
            if (lpvPhone2 == null) {
                break missingId;
            }

            id = R.id.tv_forgot_pass;
            TextView tvForgotPass = rootView.findViewById(id);
            if (tvForgotPass == null) {
                break missingId;
            }

            id = R.id.tv_login_type;
            TextView tvLoginType = rootView.findViewById(id);
            if (tvLoginType == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = rootView.findViewById(id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = rootView.findViewById(id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            return new ActivityLogin3Binding((ConstraintLayout) rootView, btnLogin, cbPolicy,
                    groupLoginType, groupLoginType2, ivLogo, lpvCode, lpvPass, lpvPhone, lpvPhone2,
                    tvForgotPass, tvLoginType, tvPrivacyPolicy, tvSendCode, tvUserAgreement);
        }
        // getResourceName turns the numeric ID into package:type/entry form, so the message names
        // the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
