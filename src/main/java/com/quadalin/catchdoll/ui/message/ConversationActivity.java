package com.quadalin.catchdoll.ui.message;

import android.net.Uri;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

/**
 * A chat, opened by the IM kit for rong://package/conversation/{private|group}?targetId=..&title=..:
 * the conversation fragment under a title bar.
 */
public class ConversationActivity extends BaseActivity2 {
    CommonTitleBar titlebar;

    private String targetId;
    private Conversation.ConversationType type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        titlebar = findViewById(R.id.titlebar);
        Uri uri = getIntent().getData();
        targetId = uri.getQueryParameter("targetId");
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(java.util.Locale.US));
        titlebar.getCenterTextView().setText(uri.getQueryParameter("title"));
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
        ConversationFragment fragment = new ConversationFragment();
        fragment.setUri(uri);
        getSupportFragmentManager().beginTransaction().replace(R.id.conversation, fragment).commitNow();
    }

    @Override
    public void configViews() {
    }
}
