/*
 * Shows a grid of sticker drawables by resource id and sends a GIF message for the one tapped.
 * label turns the row's position into the sticker's text. send climbs from the tapped cell up to
 * the enclosing RongExtension to find which conversation to send into.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.message.provider.GIFMessage;

import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;

/**
 * A sticker tab's grid: tapping a sticker sends it, by its label "[表情N]" (N from 1 in the tab's order), into the open conversation.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    /**
     * Drawable resource ids; their order sets each sticker's number.
     */
    private final List<Integer> mList;

    public NewsAdapter(List<Integer> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.image.setImageResource(mList.get(position));
        // The position is read when the cell is tapped, so position 0 sends "[表情1]" and position 4
        // sends "[表情5]".
        holder.itemView.setOnClickListener(v -> send(v, label(v, holder.getAdapterPosition())));
    }

    private String label(View v, int position) {
        return "[表情" + (position + 1) + "]";
    }

    /** Sends the sticker into the conversation of the extension bar the grid is shown in. */
    private static void send(View v, String label) {
        // Walks up the view parents; if the grid is not inside a RongExtension, the loop ends at
        // null and nothing is sent.
        ViewParent p = v.getParent();
        while (p != null && !(p instanceof RongExtension)) {
            p = p.getParent();
        }
        if (p != null) {
            RongExtension extension = (RongExtension) p;
            // The message goes to the extension's target id and conversation type, with null
            // passed for the other three arguments.
            RongIM.getInstance().sendMessage(Message.obtain(extension.getTargetId(), extension.getConversationType(),
                    new GIFMessage(label)), null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.emoji_item_iv);
        }
    }
}
