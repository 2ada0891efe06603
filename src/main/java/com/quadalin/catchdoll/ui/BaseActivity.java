package com.quadalin.catchdoll.ui;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.quadalin.catchdoll.utils.ToastUtils;

/**
 * Base of the app/ screens: toasts and a loading dialog. Screens that draw their own title extend
 * it directly; TitleWhiteBaseActivity and TitleBaseActivity add a title bar.
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog mLoadingDialog;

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
