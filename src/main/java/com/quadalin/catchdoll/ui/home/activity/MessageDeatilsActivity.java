/*
 * Shows a notice detail screen. On start it shows a loading dialog and posts the user id, plus the
 * id passed in the launching intent, to the notedetails endpoint. The reply is handled on the main
 * thread: every outcome dismisses the dialog, a non-200 code toasts the server's error message,
 * and code 402 also posts an UnLoginEvent. The title bar's back button closes the screen.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.util.Log;
import android.view.WindowManager;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MessageDeatilsActivity extends BaseActivity2 {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @Override
    public int getLayoutId() {
        // FLAG_SECURE keeps the window's contents out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.actiivty_mesdetails;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        showDialog();
        getInitDate();
    }

    private void getInitDate() {
        Map params = new HashMap<>();
        params.put("uid", FastData.getUserId());
        // If the launching intent carries no id extra, getStringExtra yields null, and that null
        // goes into the request map.
        params.put("id", getIntent().getStringExtra("id"));
        Api.getInstanceGson().notedetails(ToparamJson.ToMaptJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        hideDialog();
                    } else {
                        hideDialog();
                        ToastUtil.show(MessageDeatilsActivity.this, model.getErrmsg());
                        if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }
                }, throwable -> {
                    hideDialog();
                    Log.d("TAG", "", throwable);
                });
    }

    @Override
    public void configViews() {
        titlebar.getLeftImageButton().setOnClickListener(v -> {
            finish();
        });
    }
}
