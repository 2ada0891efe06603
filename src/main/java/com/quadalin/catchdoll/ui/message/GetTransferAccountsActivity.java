/*
 * Shows a transfer's amount and remark from the parsed "extra" JSON. The "tip" extra decides
 * between a waiting line naming the other party and a receive button. receive confirms the
 * transfer with rectransfer using the JSON's "ID". On code 200 it sends a
 * TransferAccountsOneMessage to targetId and closes.
 */
package com.quadalin.catchdoll.ui.message;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.ui.message.provider.TransferAccountsOneMessage;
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
 * A transfer in a private chat (extras "extra", the transfer's JSON; "targetId"; "tip" "2" when I
 * sent it, "1" when it is for me, as the bubble puts it): the receiver confirms it (rectransfer), which tells the sender
 * with a "已收款" notice in the chat.
 */
public class GetTransferAccountsActivity extends BaseActivity2 {
    private JSONObject extra;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_transfer;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        // The keys read from this JSON are money, remark, name and ID.
        extra = JSONObject.parseObject(getIntent().getStringExtra("extra"));
        ((TextView) findViewById(R.id.tv_money)).setText("\uffe5" + extra.getString("money"));
        ((TextView) findViewById(R.id.tv_remark)).setText(extra.getString("remark"));
        TextView status = findViewById(R.id.tv_status);
        View receive = findViewById(R.id.tv_receive);
        // Only the exact string "2" takes the sender branch. Any other value, null included, shows
        // the receive button. With name X, the sender sees 待X确认收款.
        if ("2".equals(getIntent().getStringExtra("tip"))) {
            status.setText("待" + extra.getString("name") + "确认收款");
            receive.setVisibility(View.GONE);
        } else {
            status.setText("待你确认收款");
            // The click is wired only in the receiver branch, since the sender branch hides the
            // button.
            receive.setOnClickListener(v -> receive());
        }
    }

    private void receive() {
        // Confirms receipt of the transfer's "ID" for the current user. The call runs on io and
        // the reply is handled on the main thread.
        Api.getInstanceGson().rectransfer(FastData.getUserId(), extra.getString("ID"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(reply -> {
                    if (reply.getCode() == 200) {
                        TransferAccountsOneMessage notice = new TransferAccountsOneMessage("[转账]已收款");
                        Map<String, String> map = new HashMap<>();
                        // The notice's extra copies ID, money and remark from the original JSON,
                        // serialised with Gson. Keys missing from the JSON go in as null.
                        map.put("ID", extra.getString("ID"));
                        map.put("money", extra.getString("money"));
                        map.put("remark", extra.getString("remark"));
                        notice.setExtra(new Gson().toJson(map));
                        // Posted to the private chat targetId with null push fields and no
                        // callback.
                        RongIM.getInstance().sendMessage(Message.obtain(getIntent().getStringExtra("targetId"),
                                Conversation.ConversationType.PRIVATE, notice), null, null, null);
                        ToastUtils.showToast("已收款");
                        finish();
                    } else {
                        // A code other than 200 toasts the server's errmsg and leaves the screen
                        // open to retry.
                        ToastUtils.showToast(reply.getErrmsg());
                    }
                }, e -> {
                    Log.d("TAG", "", e);
                    ToastUtils.showToast("收款失败，请重试");
                });
    }

    @Override
    public void configViews() {
    }
}
