/*
 * Stand-in for the io.rong.imkit library (IM kit), written for this project.
 * The current user's conversations of the types the uri names (pinned first, then newest), each
 * with its title, last message summary and unread count; clicks go to the app's list listener.
 */
package io.rong.imkit.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.ConversationViews;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
    private Uri uri;
    private LinearLayout list;
    private final Runnable watcher = this::onRestoreUI;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getContext());
        list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int id = ConversationViews.appId(getContext(), "rc_conversation_list");
        if (id != 0) list.setId(id);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        ConversationViews.watch(watcher, true);
        onRestoreUI();
    }

    @Override
    public void onDestroyView() {
        ConversationViews.watch(watcher, false);
        super.onDestroyView();
    }

    private boolean shown(Conversation.ConversationType type) {
        return uri == null || uri.getQueryParameter(type.getName()) != null;
    }

    /** Redraws the list from the client's conversations. */
    public void onRestoreUI() {
        if (list == null || getContext() == null) return;
        list.removeAllViews();
        for (Conversation c : RongIMClient.getInstance().getConversationListNow()) {
            if (!shown(c.getConversationType())) continue;
            String title = ConversationViews.title(c);
            UIConversation ui = new UIConversation(c, title);
            // Each row is plain text, with no portrait and no time of the latest message, both of
            // which the kit's conversation list rows show.
            LinearLayout row = new LinearLayout(getContext());
            row.setPadding(24, 20, 24, 20);
            row.setTag(c.getTargetId());
            if (c.isTop()) row.setBackgroundColor(Color.parseColor("#F2F2F2"));
            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(getContext());
            name.setText(title);
            name.setTextSize(16);
            texts.addView(name);
            TextView summary = new TextView(getContext());
            summary.setText(c.getLatestMessage() == null ? "" : ConversationViews.summary(getContext(), c.getLatestMessage()));
            texts.addView(summary);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView unread = new TextView(getContext());
            unread.setText(String.valueOf(c.getUnreadMessageCount()));
            unread.setTextColor(Color.WHITE);
            unread.setBackgroundColor(Color.RED);
            unread.setVisibility(c.getUnreadMessageCount() > 0 ? View.VISIBLE : View.GONE);
            row.addView(unread);
            row.setOnClickListener(v -> {
                RongIM.ConversationListBehaviorListener l = ConversationViews.listListener();
                if (l == null || !l.onConversationClick(getContext(), v, ui)) {
                    RongIM.getInstance().startConversation(getContext(), c.getConversationType(), c.getTargetId(), title);
                }
            });
            row.setOnLongClickListener(v -> {
                RongIM.ConversationListBehaviorListener l = ConversationViews.listListener();
                return l != null && l.onConversationLongClick(getContext(), v, ui);
            });
            list.addView(row);
        }
    }
}
