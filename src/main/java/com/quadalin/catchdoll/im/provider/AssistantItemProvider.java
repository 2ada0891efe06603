/*
 * Displays AssistantMessage content in the message list as a notification-style item with a title
 * and an HTML-formatted body. The list adapter asks isMessageViewType to choose this provider,
 * onCreateMessageContentViewHolder inflates the item layout, and bindMessageContentViewHolder
 * fills it for each message. The conversation-list preview shows the title only.
 */
package com.quadalin.catchdoll.im.provider;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.im.message.AssistantMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class AssistantItemProvider extends BaseNotificationMessageItemProvider<AssistantMessage> {


    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof AssistantMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_plugin_assistant_message_default, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder viewHolder, final ViewHolder parentHolder, final AssistantMessage assistantMessage, final UiMessage uiMessage, final int i, final List<UiMessage> list, final IViewProviderListener<UiMessage> iViewProviderListener) {
        // Clears the standard bubble background on the shared rc_content container so the inflated
        // layout is drawn without it.
        parentHolder.getView(R.id.rc_content).setBackground(null);

        viewHolder.setText(R.id.tv_title_assistant, assistantMessage.getTitle());
        TextView tvContentAssistant = viewHolder.getView(R.id.tv_content_assistant);
        // The content is parsed as HTML, so markup in it is rendered as formatting instead of
        // appearing as text; for example "<b>hi</b>" shows a bold "hi".
        tvContentAssistant.setText(Html.fromHtml(assistantMessage.getContent()));
    }

    @Override
    public Spannable getSummarySpannable(Context context, AssistantMessage assistantMessage) {
        // The preview uses the title alone, so no HTML from the content ever reaches the
        // conversation list.
        return new SpannableString(assistantMessage.getTitle());
    }
}
