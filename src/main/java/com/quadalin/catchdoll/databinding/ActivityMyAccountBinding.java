/*
 * Maps activity_my_account, rooted at a LinearLayout, to five SettingItemView rows and one
 * UserInfoItemView. Callers get an instance through inflate, which builds the tree and delegates
 * to bind, or by calling bind on an existing view. bind resolves all six IDs before constructing,
 * so a partial binding is never returned. getRoot hands back the LinearLayout for placing on
 * screen.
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
import com.quadalin.catchdoll.ui.view.SettingItemView;
import com.quadalin.catchdoll.ui.view.UserInfoItemView;

public final class ActivityMyAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemView sivMore;
    @NonNull
    public final SettingItemView sivMyQrCode;
    @NonNull
    public final SettingItemView sivNickname;
    @NonNull
    public final SettingItemView sivPhonenumber;
    @NonNull
    public final SettingItemView sivSaccount;
    @NonNull
    public final UserInfoItemView uivUserinfo;

    /**
     * The five SettingItemView parameters follow bind's order: sivMore, sivMyQrCode, sivNickname,
     * sivPhonenumber, sivSaccount. They share one type, so reordering only one side would mix up
     * rows without a compile error.
     */
    private ActivityMyAccountBinding(@NonNull LinearLayout rootView, @NonNull SettingItemView sivMore, @NonNull SettingItemView sivMyQrCode, @NonNull SettingItemView sivNickname, @NonNull SettingItemView sivPhonenumber, @NonNull SettingItemView sivSaccount, @NonNull UserInfoItemView uivUserinfo) {
        this.rootView = rootView;
        this.sivMore = sivMore;
        this.sivMyQrCode = sivMyQrCode;
        this.sivNickname = sivNickname;
        this.sivPhonenumber = sivPhonenumber;
        this.sivSaccount = sivSaccount;
        this.uivUserinfo = uivUserinfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the layout's own root is returned. It is added to parent
        // afterwards only when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_my_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAccountBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // Lookups go from siv_more through siv_saccount, then uiv_userinfo. id always holds the ID
        // just tried, so a missing uiv_userinfo is reported only after all five rows were found.
        missingId: {
            id = R.id.siv_more;
            SettingItemView sivMore = rootView.findViewById(id);
            if (sivMore == null) {
                break missingId;
            }

            id = R.id.siv_my_qr_code;
            SettingItemView sivMyQrCode = rootView.findViewById(id);
            if (sivMyQrCode == null) {
                break missingId;
            }

            id = R.id.siv_nickname;
            SettingItemView sivNickname = rootView.findViewById(id);
            if (sivNickname == null) {
                break missingId;
            }

            id = R.id.siv_phonenumber;
            SettingItemView sivPhonenumber = rootView.findViewById(id);
            if (sivPhonenumber == null) {
                break missingId;
            }

            id = R.id.siv_saccount;
            SettingItemView sivSaccount = rootView.findViewById(id);
            if (sivSaccount == null) {
                break missingId;
            }

            id = R.id.uiv_userinfo;
            UserInfoItemView uivUserinfo = rootView.findViewById(id);
            if (uivUserinfo == null) {
                break missingId;
            }

            return new ActivityMyAccountBinding((LinearLayout) rootView, sivMore, sivMyQrCode,
                    sivNickname, sivPhonenumber, sivSaccount, uivUserinfo);
        }
        // getResourceName gives the package:type/entry form, so the message names the view instead
        // of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
