/* Stand-in for the io.rong.imkit library (IM kit), written for this project. Draws one content type's rows. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider<T> {
    View newView(Context context, ViewGroup group);

    void bindView(View v, int position, T data);

    /**
     * Casts the message's content to K, unchecked, and passes both the content and the message to
     * the four-argument bindView; the context overload of getContentSummary just calls the one
     * without a context.
     */
    abstract class MessageProvider<K extends MessageContent> implements IContainerItemProvider<UIMessage> {
        @Override
        public final void bindView(View v, int position, UIMessage data) {
            @SuppressWarnings("unchecked")
            K content = (K) data.getContent();
            bindView(v, position, content, data);
        }

        public abstract void bindView(View v, int position, K content, UIMessage message);

        public abstract Spannable getContentSummary(K data);

        public Spannable getContentSummary(Context context, K data) {
            return getContentSummary(data);
        }

        public abstract void onItemClick(View view, int position, K content, UIMessage message);

        public void onItemLongClick(View view, int position, K content, UIMessage message) {
        }
    }
}
