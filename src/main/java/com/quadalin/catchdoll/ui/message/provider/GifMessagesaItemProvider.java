/*
 * Shows a sticker message as an image: its text is matched to one of nine labels, and Glide loads
 * the drawable at the same index. newView inflates the image layout and caches the view in a
 * ViewHolder tag. bindView reads the label and loads the picture. The conversation list summary is
 * the label text itself, and taps do nothing.
 */
package com.quadalin.catchdoll.ui.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.utils.SquareImageView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = GIFMessage.class)
public class GifMessagesaItemProvider extends IContainerItemProvider.MessageProvider<GIFMessage> {
    /**
     * Runs parallel to stickerLabels: the label at index i shows the drawable at the same index. Both arrays
     * need the same order and length, nine here.
     */
    private int[] mDatas = {R.drawable.f000, R.drawable.f001,
            R.drawable.f002, R.drawable.f003, R.drawable.f004,
            R.drawable.f005, R.drawable.f006, R.drawable.f007,
            R.drawable.f008};
    private String[] stickerLabels = {"[表情1]", "[表情2]", "[表情3]", "[表情4]", "[表情5]", "[表情6]", "[表情7]", "[表情8]", "[表情9]"};
    Context context;

    public GifMessagesaItemProvider(Context context) {
        this.context = context;

    }

    /**
     * Kept as the view's tag so bindView reuses the image view found in newView.
     */
    class ViewHolder {
        SquareImageView img;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_emoji_1, group, false);
        ViewHolder holder = new ViewHolder();
        holder.img = view.findViewById(R.id.emoji_item_iv);

        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, GIFMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();

        // Both directions run the same lookup, comparing the full text against each label: "[表情3]"
        // matches index 2 and loads R.drawable.f002, and text that matches no label loads nothing.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            String str = content.getContent();
            for (int i = 0; i < stickerLabels.length; i++) {
                if (str.equals(stickerLabels[i])) {
                    Glide.with(context).load(mDatas[i]).into(holder.img);
                }
            }


        } else {
            String str = content.getContent();
            for (int i = 0; i < stickerLabels.length; i++) {
                if (str.equals(stickerLabels[i])) {
                    Glide.with(context).load(mDatas[i]).into(holder.img);
                }
            }
        }


    }

    @Override
    public Spannable getContentSummary(GIFMessage data) {
        // The summary is the raw label, for example "[表情1]", not an image.
        Spannable spannable = new SpannableString(data.getContent());
        return spannable;
    }

    /**
     * Left empty, so tapping a sticker has no effect.
     */
    @Override
    public void onItemClick(View view, int position, GIFMessage data, UIMessage message) {

    }

}
