/*
 * Binds the privacy settings layout, activity_privacy, to ten typed fields under a LinearLayout
 * root: eight SettingItemView rows and two TextViews. Both inflate overloads end in bind, which
 * can also be called on a tree that is already inflated. bind either finds all ten views or
 * throws, so a returned object never holds a null field. The instance keeps no state beyond these
 * view references.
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
import com.quadalin.catchdoll.ui.view.SettingItemView;

/**
 * 隐私设置界面
 */
public final class ActivityPrivacyBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout with another top element fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * findViewById's generic result is cast on assignment. A view at siv_blacklist that is not a
     * SettingItemView therefore throws ClassCastException in bind rather than being stored.
     */
    @NonNull
    public final SettingItemView sivBlacklist;

    @NonNull
    public final SettingItemView sivEquipmentRecord;

    @NonNull
    public final SettingItemView sivFriendVerify;

    @NonNull
    public final SettingItemView sivGroupVerify;

    @NonNull
    public final SettingItemView sivLogout;

    @NonNull
    public final SettingItemView sivModifyLoginPassword;

    @NonNull
    public final SettingItemView sivSearchPhone;

    @NonNull
    public final SettingItemView sivSearchStAccount;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Argument order must match the call at the end of bind. Eight parameters share the
     * SettingItemView type, so swapping two would still compile but bind the wrong rows to the
     * fields.
     */
    private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull SettingItemView sivBlacklist,
                                   @NonNull SettingItemView sivEquipmentRecord,
                                   @NonNull SettingItemView sivFriendVerify,
                                   @NonNull SettingItemView sivGroupVerify, @NonNull SettingItemView sivLogout,
                                   @NonNull SettingItemView sivModifyLoginPassword,
                                   @NonNull SettingItemView sivSearchPhone,
                                   @NonNull SettingItemView sivSearchStAccount,
                                   @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.sivBlacklist = sivBlacklist;
        this.sivEquipmentRecord = sivEquipmentRecord;
        this.sivFriendVerify = sivFriendVerify;
        this.sivGroupVerify = sivGroupVerify;
        this.sivLogout = sivLogout;
        this.sivModifyLoginPassword = sivModifyLoginPassword;
        this.sivSearchPhone = sivSearchPhone;
        this.sivSearchStAccount = sivSearchStAccount;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attaching is kept out of the inflater call, so root is always the LinearLayout from the
        // layout and never parent.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // Example: if only siv_logout is missing, the first four lookups succeed, id is set to
        // R.id.siv_logout, and the block is left. The message then names siv_logout, and the five
        // views after it are not searched.
        missingId:
        {
            id = R.id.siv_blacklist;
            SettingItemView sivBlacklist = rootView.findViewById(id);
            if (sivBlacklist == null) {
                break missingId;
            }

            id = R.id.siv_equipment_record;
            SettingItemView sivEquipmentRecord = rootView.findViewById(id);
            if (sivEquipmentRecord == null) {
                break missingId;
            }

            id = R.id.siv_friend_verify;
            SettingItemView sivFriendVerify = rootView.findViewById(id);
            if (sivFriendVerify == null) {
                break missingId;
            }

            id = R.id.siv_group_verify;
            SettingItemView sivGroupVerify = rootView.findViewById(id);
            if (sivGroupVerify == null) {
                break missingId;
            }

            id = R.id.siv_logout;
            SettingItemView sivLogout = rootView.findViewById(id);
            if (sivLogout == null) {
                break missingId;
            }

            id = R.id.siv_modify_login_password;
            SettingItemView sivModifyLoginPassword = rootView.findViewById(id);
            if (sivModifyLoginPassword == null) {
                break missingId;
            }

            id = R.id.siv_search_phone;
            SettingItemView sivSearchPhone = rootView.findViewById(id);
            if (sivSearchPhone == null) {
                break missingId;
            }

            id = R.id.siv_search_st_account;
            SettingItemView sivSearchStAccount = rootView.findViewById(id);
            if (sivSearchStAccount == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = rootView.findViewById(id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = rootView.findViewById(id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null views.
            return new ActivityPrivacyBinding((LinearLayout) rootView, sivBlacklist,
                    sivEquipmentRecord, sivFriendVerify, sivGroupVerify, sivLogout,
                    sivModifyLoginPassword, sivSearchPhone, sivSearchStAccount, tvPrivacyPolicy,
                    tvUserAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the package-qualified resource name held in id, so the missing view can
        // be traced back to the layout file.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
