package com.quadalin.catchdoll.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout from getLayoutId(), binds its views, then runs
 * initToolBar(), initDatas() and configViews() in that order. showDialog()/hideDialog() show a
 * loading dialog.
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    private Unbinder unbinder;
    private ProgressDialog loading;
    /** This screen, for the subclasses that show dialogs and toasts on it. */
    protected android.content.Context mContext = this;

    public abstract int getLayoutId();

    public abstract void initToolBar();

    public abstract void initDatas();

    public abstract void configViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initToolBar();
        initDatas();
        configViews();
    }

    public void showDialog() {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("加载中...");
            loading.setCancelable(true);
        }
        if (!isFinishing()) {
            loading.show();
        }
    }

    public void hideDialog() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
