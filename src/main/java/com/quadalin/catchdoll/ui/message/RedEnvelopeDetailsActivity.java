/*
 * Shows one received red packet from the JSON in the "extra" string extra. The wish and the amount
 * are shown at once from that JSON. The server's redpackage call, keyed by the current user's id
 * and the packet's "ID", then fills in the sender's name and whether the packet is taken. The
 * reply only touches those two views, so if it is not code 200 or the call fails, they keep
 * whatever the layout shows.
 */
package com.quadalin.catchdoll.ui.message;

import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A friend's red packet (extra "extra", the packet's JSON): sender, wish, amount and whether it
 * has been taken, by me or by the friend (redpackage).
 */
public class RedEnvelopeDetailsActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_envelope_details;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        JSONObject extra = JSONObject.parseObject(getIntent().getStringExtra("extra"));
        ((TextView) findViewById(R.id.tv_remark)).setText(extra.getString("remark"));
        ((TextView) findViewById(R.id.tv_money)).setText("\uffe5" + extra.getString("money"));
        TextView name = findViewById(R.id.tv_name);
        TextView status = findViewById(R.id.tv_status);
        // The request runs on an io thread and the reply comes back on the main thread, so the
        // callback can set the views directly.
        Api.getInstanceGson().redpackage(FastData.getUserId(), extra.getString("ID"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(reply -> {
                    if (reply.getCode() == 200) {
                        name.setText(reply.getData().getFrom().getWechat_name() + "的红包");
                        // The packet counts as taken if the server says this user has received it,
                        // or if the packet's own status is the string "1". Any other status, with
                        // has_received false, shows 未领取.
                        status.setText(reply.getData().isHas_received() || "1".equals(reply.getData().getRedpackage().getStatus()) ? "已领取" : "未领取");
                    }
                }, e -> Log.d("TAG", "", e));
    }

    @Override
    public void configViews() {
    }
}
