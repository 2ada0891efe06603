/*
 * Fetches the group's details through group_detail and shows only the announcement text. Nothing
 * is shown if the reply code is not 200 or the request fails.
 */
package com.quadalin.catchdoll.ui.message;

import android.util.Log;
import android.widget.TextView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A group's announcement (extra "groupId"), opened from the "group notice changed" tip.
 */
public class NoticeDetailActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        TextView content = findViewById(R.id.tv_content);
        // Sends the current user id and the group id. The request runs on io and the text is set
        // on the main thread.
        Api.getInstanceGson().group_detail(FastData.getUserId(), getIntent().getStringExtra("groupId"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(detail -> {
                    if (detail.getCode() == 200) {
                        // Only the announce field of the detail is used.
                        content.setText(detail.getData().getAnnounce());
                    }
                }, e -> Log.d("TAG", "", e));
    }

    @Override
    public void configViews() {
    }
}
