/*
 * Opens a red packet from a friend. initDatas parses the "extra" JSON and shows the sender's name
 * and the packet's remark. 开 runs open, which claims the packet with recrpack_person. On code 200,
 * open sends a CustomizeMessage into the private chat and moves to RedEnvelopeDetailsActivity,
 * carrying the packet JSON and targetId.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.ui.message.provider.CustomizeMessage;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * A friend's red packet (extras "extra", the packet's JSON; "name", the sender; "targetId"): "开" takes it (recrpack_person), tells the sender with a "领取了你的红包" notice and shows the details.
 */
public class GetRedEnvelopesActivity extends BaseActivity2 {
    /**
     * The packet as parsed from the "extra" string. Its "remark" is shown and its "ID" is what
     * open claims.
     */
    private JSONObject extra;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_red_envelopes;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        // Parsed once here and kept for open. The same raw string is later passed on unparsed,
        // both to the notice and to the details screen.
        extra = JSONObject.parseObject(getIntent().getStringExtra("extra"));
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name") + "的红包");
        ((TextView) findViewById(R.id.tv_remark)).setText(extra.getString("remark"));
        findViewById(R.id.tv_open).setOnClickListener(v -> open());
    }

    private void open() {
        // Claims the packet by its "ID" for the current user, off the main thread, and handles the
        // reply on it.
        Api.getInstanceGson().recrpack_person(FastData.getUserId(), extra.getString("ID"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(reply -> {
                    if (reply.getCode() == 200) {
                        // Unlike the group notice, this one's extra names the sender and taker
                        // only by name (reciver, gainer), without their ids.
                        CustomizeMessage notice = new CustomizeMessage("[红包]已被领取");
                        Map<String, String> map = new HashMap<>();
                        map.put("reciver", getIntent().getStringExtra("name"));
                        map.put("gainer", FastData.getName());
                        // For a current user named X, the line reads [红包]X领取了红包.
                        map.put("content", "[红包]" + FastData.getName() + "领取了红包");
                        map.put("extra", getIntent().getStringExtra("extra"));
                        notice.setExtra(new Gson().toJson(map));
                        // Goes to the private chat targetId with no push content or callback, so a
                        // failed send goes unnoticed here.
                        RongIM.getInstance().sendMessage(Message.obtain(getIntent().getStringExtra("targetId"),
                                Conversation.ConversationType.PRIVATE, notice), null, null, null);
                        Intent intent = new Intent(this, RedEnvelopeDetailsActivity.class);
                        intent.putExtra("extra", getIntent().getStringExtra("extra"));
                        intent.putExtra("targetId", getIntent().getStringExtra("targetId"));
                        startActivity(intent);
                        // This screen closes after starting the details screen, so back returns to
                        // the chat.
                        finish();
                    } else {
                        // A code other than 200 shows the server's errmsg and keeps the screen for
                        // another try.
                        ToastUtils.showToast(reply.getErrmsg());
                    }
                }, e -> {
                    Log.d("TAG", "", e);
                    // A transport failure is logged and shown as a generic network toast.
                    ToastUtils.showToast("网络异常，请稍后重试");
                });
    }

    @Override
    public void configViews() {
    }
}
