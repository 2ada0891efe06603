/*
 * Fetches one policy by the "type" extra and fills the title and body from the reply. tvTitle is
 * found in initToolBar but used only inside the network callback, so both view lookups must have
 * run before the response arrives.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows one agreement fetched from the server by the extra "type": "1" recharge, "2" withdrawal,
 * "3" user agreement.
 */
public class AgreementActivity extends BaseActivity2 {
    TextView tvTitle;
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initToolBar() {
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        tvContent = findViewById(R.id.tv_content);
        // The request runs on an IO thread and its result comes back on the main thread, where the
        // views may be touched. A code other than 200 shows the server's errmsg, while a network
        // or parse error is only logged.
        Api.getInstanceGson()
                .list_policy(getIntent().getStringExtra("type"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        tvTitle.setText(model.getData().getTitle());
                        // Html.fromHtml turns the content's markup into styled text instead of
                        // showing raw tags.
                        tvContent.setText(Html.fromHtml(model.getData().getContent()));
                    } else {
                        ToastUtil.show(this, model.getErrmsg());
                    }
                }, e -> Log.d("TAG", "", e));
    }

    @Override
    public void configViews() {
    }
}
