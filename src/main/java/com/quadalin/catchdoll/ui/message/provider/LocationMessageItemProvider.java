/*
 * Shows location messages in a chat list and opens a map screen on tap. newView inflates the
 * bubble and stores its image, title and frame views in a ViewHolder tag. bindView reads that tag
 * back, so it expects views made by newView. bindView fills the snapshot, the title and a
 * direction-specific bubble. The constructor's context serves the summary text and the click
 * navigation.
 */
package com.quadalin.catchdoll.ui.message.provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.message.Location1Activity;

import io.rong.common.RLog;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

/**
 * 位置消息展示提供类
 */
@ProviderTag(messageContent = LocationMessage.class, showReadState = true)
public class LocationMessageItemProvider extends IContainerItemProvider.MessageProvider<LocationMessage> {

    /**
     * Held for the summary string and for starting the map activity; newView uses its own context
     * argument instead.
     */
    Context context;

    public LocationMessageItemProvider(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View v, int position, LocationMessage content, UIMessage message) {

        final ViewHolder holder = (ViewHolder) v.getTag();
        Uri uri = content.getImgUri();
        RLog.d("LocationMessageItemProvider", "uri = " + uri);
        // Only a file-scheme URI, a snapshot stored on the device, is loaded; a null URI or any
        // other scheme shows the default drawable.
        if (uri != null && "file".equals(uri.getScheme())) {
            holder.img.setResource(uri);
        } else {
            holder.img.setDefaultDrawable();
        }

        // Keeps the title's current width, wraps its height and pins it to the bottom of the frame
        // layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(holder.title.getLayoutParams().width, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.mLayout.setBackgroundResource(R.drawable.rc_ic_bubble_no_right);
            params.leftMargin = 0;
            // Converts 3.5 dp to pixels with truncation, e.g. density 2.0 gives 7 px and density
            // 1.5 gives 5 px.
            params.rightMargin = (int) (3.5 * v.getResources().getDisplayMetrics().density);
            holder.title.setLayoutParams(params);
        } else {
            // 6 dp to pixels, e.g. 12 px at density 2.0, on the side opposite the margin used for
            // sent messages.
            params.leftMargin = (int) (6f * v.getResources().getDisplayMetrics().density);
            params.rightMargin = 0;
            holder.title.setLayoutParams(params);
            holder.mLayout.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
        }
        //设置标题
        holder.title.setText(content.getPoi());
    }

    @Override
    public Spannable getContentSummary(LocationMessage data) {
        // Every location message gets the same summary text from resources; the message's own data
        // is not read.
        String content = context.getResources().getString(R.string.rc_message_content_location);
        return new SpannableString(content);
    }

    @Override
    public void onItemClick(View view, int position, LocationMessage content, UIMessage message) {
        Intent intent = new Intent(context, Location1Activity.class);
        intent.putExtra("lat", content.getLat());
        intent.putExtra("lng", content.getLng());
        // The new-task flag lets startActivity run from the stored context even when it is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_location_message, null);
        ViewHolder holder = new ViewHolder();
        holder.img = (AsyncImageView) view.findViewById(R.id.rc_img);
        holder.title = (TextView) view.findViewById(R.id.rc_content);
        holder.mLayout = (FrameLayout) view.findViewById(R.id.rc_layout);
        view.setTag(holder);
        return view;
    }


    private static class ViewHolder {
        AsyncImageView img;
        TextView title;
        FrameLayout mLayout;
    }
}
