/*
 * Reads the stored messages for one target id synchronously from RongIMClient, in both SYSTEM and
 * PRIVATE conversations. It keeps only the text of TextMessage contents and shows them in a plain
 * list. The unread status of each conversation type is cleared as it is read.
 */
package com.quadalin.catchdoll.ui.message;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * The announcement helper's notices (extra "targetId"), newest first; opening it marks them read.
 */
public class NoticeActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        String targetId = getIntent().getStringExtra("targetId");
        List<String> notices = new ArrayList<>();
        // Both conversation types are read with the same target id.
        for (Conversation.ConversationType type : new Conversation.ConversationType[]{
                Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PRIVATE}) {
            // getMessagesNow returns the messages synchronously on the main thread.
            for (Message m : RongIMClient.getInstance().getMessagesNow(type, targetId)) {
                // Messages whose content is not a TextMessage are skipped.
                if (m.getContent() instanceof TextMessage) {
                    // Each text is inserted at the front, which reverses the returned order: A, B,
                    // C become C, B, A. Texts from PRIVATE, read second, end up above those from
                    // SYSTEM.
                    notices.add(0, ((TextMessage) m.getContent()).getContent());
                }
            }
            // Clears unread status per conversation type right after reading it.
            RongIM.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, notices));
    }

    @Override
    public void configViews() {
    }
}
