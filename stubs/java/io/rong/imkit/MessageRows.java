/* Stand-in for the io.rong.imkit library (IM kit), written for this project. Draws rows and summaries of messages. */
package io.rong.imkit;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

final class MessageRows {
    private MessageRows() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static CharSequence summary(Context context, Message message) {
        MessageContent content = message.getContent();
        IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(content.getClass());
        CharSequence text;
        boolean withName = true;
        if (provider != null) {
            Spannable s = provider.getContentSummary(context, content);
            text = s == null ? "" : s;
            ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
            withName = tag == null || tag.showSummaryWithName();
        } else {
            text = builtInSummary(content);
        }
        if (withName && message.getConversationType() == Conversation.ConversationType.GROUP
                && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            text = senderName(message.getSenderUserId()) + ": " + text;
        }
        return text;
    }

    static String builtInSummary(MessageContent content) {
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        if (content instanceof ImageMessage) return "[图片]";
        if (content instanceof VoiceMessage) return "[语音]";
        if (content instanceof LocationMessage) return "[位置]";
        return "[暂不支持此消息]";
    }

    static String senderName(String userId) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(userId);
        return info == null || info.getName() == null ? userId : info.getName();
    }

    /** One message row: the registered provider's view, aligned by direction or centred as its tag says. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(Context context, ViewGroup parent, Message message, int position) {
        MessageContent content = message.getContent();
        UIMessage ui = new UIMessage(message);
        IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(content.getClass());
        ProviderTag tag = provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
        boolean center = tag != null && tag.centerInHorizontal();
        boolean portrait = tag == null || tag.showPortrait();
        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
        View bubble;
        if (provider != null) {
            bubble = provider.newView(context, parent);
            provider.bindView(bubble, position, content, ui);
            bubble.setOnClickListener(v -> provider.onItemClick(v, position, content, ui));
            bubble.setOnLongClickListener(v -> {
                provider.onItemLongClick(v, position, content, ui);
                return true;
            });
        } else if (content instanceof ImageMessage) {
            AsyncImageView image = new AsyncImageView(context);
            image.setResource(((ImageMessage) content).getThumUri());
            image.setContentDescription("[图片]");
            bubble = image;
        } else {
            TextView t = new TextView(context);
            t.setText(builtInSummary(content));
            t.setPadding(20, 12, 20, 12);
            t.setBackgroundColor(send ? 0xFFB2E281 : 0xFFFFFFFF);
            bubble = t;
        }
        bubble.setTag(message);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(16, 8, 16, 8);
        row.setGravity(center ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START);
        if (portrait && !center && !send) {
            TextView name = new TextView(context);
            name.setText(senderName(message.getSenderUserId()));
            name.setTextSize(11);
            row.addView(name);
        }
        if (bubble.getParent() != null) ((ViewGroup) bubble.getParent()).removeView(bubble);
        row.addView(bubble);
        return row;
    }

    static Spannable plain(String s) {
        return new SpannableString(s);
    }
}
