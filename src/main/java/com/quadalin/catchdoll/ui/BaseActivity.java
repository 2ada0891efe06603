package com.quadalin.catchdoll.ui;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.quadalin.catchdoll.utils.ToastUtils;

/**
 * Base of the app/ screens: toasts, a loading dialog, and signing out: sendLogoutNotify closes
 * every other open screen that observes logout (all but those whose isObserveLogout is false). Screens
 * that draw their own title extend it directly; TitleWhiteBaseActivity and TitleBaseActivity add a
 * title bar.
 */
public class BaseActivity extends AppCompatActivity {
    /** How many sign-outs were sent in this process; a change closes the observing screens. */
    private static final MutableLiveData<Integer> LOGOUT = new MutableLiveData<>(0);
    private ProgressDialog mLoadingDialog;
    /** This screen sent the sign-out; it closes only if it finishes itself. */
    private boolean mSentLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isObserveLogout()) {
            final int seen = LOGOUT.getValue();
            LOGOUT.observe(this, count -> {
                if (count != seen && !mSentLogout) {
                    finish();
                }
            });
        }
    }

    /** Whether this screen closes when the user signs out. */
    public boolean isObserveLogout() {
        return true;
    }

    /** Tells the other open screens that the user signed out. */
    public void sendLogoutNotify() {
        mSentLogout = true;
        LOGOUT.setValue(LOGOUT.getValue() + 1);
    }

    public void showToast(String text) {
        ToastUtils.showToast(text);
    }

    public void showToast(int resId) {
        ToastUtils.showToast(getString(resId));
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    public void showLoadingDialog(int resId) {
        showLoadingDialog(getString(resId));
    }

    public void showLoadingDialog(String text) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(text);
        if (!isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        dismissLoadingDialog(null);
    }

    /** Closes the loading dialog, then runs next (may be null). */
    public void dismissLoadingDialog(Runnable next) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (next != null) {
            next.run();
        }
    }

    @Override
    protected void onDestroy() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
