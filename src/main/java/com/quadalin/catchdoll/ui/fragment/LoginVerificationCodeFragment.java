/*
 * Supplies the verification-code login layout to the base fragment and does no view setup of its
 * own.
 */
package com.quadalin.catchdoll.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.quadalin.catchdoll.R;

public class LoginVerificationCodeFragment extends BaseFragment {


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login_verification_code;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {

    }
}
