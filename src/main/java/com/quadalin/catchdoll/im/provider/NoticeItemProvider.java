/*
 * Displays NoticeMessage content in the message list as a notification-style card showing a title,
 * a creation time and a body. isMessageViewType matches the message class,
 * onCreateMessageContentViewHolder inflates the card layout, and bindMessageContentViewHolder
 * copies the three fields into it. The conversation-list preview shows the title only.
 */
package com.quadalin.catchdoll.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.im.message.NoticeMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class NoticeItemProvider extends BaseNotificationMessageItemProvider<NoticeMessage> {


    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof NoticeMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_plugin_system_notice_message_default, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder viewHolder, final ViewHolder parentHolder, final NoticeMessage noticeMessage, final UiMessage uiMessage, final int i, final List<UiMessage> list, final IViewProviderListener<UiMessage> iViewProviderListener) {
        //移除聊天界面矩形背景
        parentHolder.getView(R.id.rc_content).setBackground(null);

        // Title, time and content are all set as plain text, so no HTML is interpreted here.
        viewHolder.setText(R.id.tv_title, noticeMessage.getTitle());
        // The creation time is shown exactly as the message carries it; no date formatting is
        // applied.
        viewHolder.setText(R.id.tv_time, noticeMessage.getCreateTime());
        viewHolder.setText(R.id.tv_content, noticeMessage.getContent());
        TextView tvContent = viewHolder.getView(R.id.tv_content);
        TextView tvTitle2 = viewHolder.getView(R.id.tv_title2);
        TextView tvTime2 = viewHolder.getView(R.id.tv_time2);
    }

    @Override
    public Spannable getSummarySpannable(Context context, NoticeMessage noticeMessage) {
        // The preview shows just the notice title, not its time or body.
        return new SpannableString(noticeMessage.getTitle());
    }
}
