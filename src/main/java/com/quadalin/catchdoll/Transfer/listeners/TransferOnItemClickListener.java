/*
 * Callback for a tap on a transfer message item, given the view holder, the decoded
 * TransferMessage, its UI wrapper and position, the full message list, and the adapter's listener.
 */
package com.quadalin.catchdoll.Transfer.listeners;

import com.quadalin.catchdoll.Transfer.im.TransferMessage;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.List;

public interface TransferOnItemClickListener {
    void transferClick(ViewHolder holder, TransferMessage data, UiMessage uiMessage, int position,
                       List<UiMessage> uiMessageList, IViewProviderListener<UiMessage> listener);
}
