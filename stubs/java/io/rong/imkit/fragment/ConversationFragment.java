/*
 * Stand-in for the io.rong.imkit library (IM kit), written for this project.
 * One conversation: its messages, each drawn by the provider registered for its content type, and
 * the extension bar. Opening it clears the conversation's unread count.
 */
package io.rong.imkit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Locale;

import io.rong.imkit.ConversationViews;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private LinearLayout messageList;
    private ScrollView scroll;
    private RongExtension extension;
    private final Runnable watcher = this::refresh;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(getContext());
        messageList = new LinearLayout(getContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        int listId = ConversationViews.appId(getContext(), "rc_list");
        if (listId != 0) messageList.setId(listId);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(getContext());
        int extId = ConversationViews.appId(getContext(), "rc_extension");
        if (extId != 0) extension.setId(extId);
        root.addView(extension);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Uri u = uri;
        if (u == null && getActivity() != null) u = getActivity().getIntent().getData();
        initFragment(u);
    }

    /** Reads type (last path segment) and targetId from the uri and fills the extension bar. */
    protected void initFragment(Uri uri) {
        if (uri == null) return;
        this.uri = uri;
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
        ConversationViews.bind(extension, this, conversationType, targetId, text ->
                RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null));
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    @Override
    public void onResume() {
        super.onResume();
        ConversationViews.watch(watcher, true);
        refresh();
    }

    @Override
    public void onPause() {
        ConversationViews.watch(watcher, false);
        super.onPause();
    }

    /**
     * Reloads and redraws every message of the conversation on each resume and each change, unlike
     * the kit's conversation screen, which loads history a page at a time as the user scrolls up.
     */
    private void refresh() {
        if (messageList == null || conversationType == null) return;
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        messageList.removeAllViews();
        List<Message> messages = RongIMClient.getInstance().getMessagesNow(conversationType, targetId);
        for (int i = 0; i < messages.size(); i++) {
            messageList.addView(ConversationViews.row(getContext(), messageList, messages.get(i), i));
        }
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ConversationViews.pluginPermissionResult(extension, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ConversationViews.pluginResult(extension, requestCode, resultCode, data);
    }
}
