/*
 * Stand-in for the io.rong.imkit library (IM kit), written for this project.
 * The kit's own panel entries: pick an image, pick a file; and an emoji tab.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.message.ImageMessage;

public class DefaultExtensionModule implements IExtensionModule {
    /**
     * Six emoji on a single row, while the kit's emoji tab offers a full, paged emoji set.
     */
    static final String[] EMOJI = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE2D", "\uD83D\uDC4D", "\uD83C\uDF39"};

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> list = new ArrayList<>();
        list.add(new PickPlugin("图片", "image/*"));
        list.add(new PickPlugin("文件", "*/*"));
        return list;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        List<IEmoticonTab> list = new ArrayList<>();
        list.add(new IEmoticonTab() {
            @Override
            public Drawable obtainTabDrawable(Context context) {
                return new ColorDrawable(Color.YELLOW);
            }

            @Override
            public View obtainTabPager(Context context) {
                LinearLayout row = new LinearLayout(context);
                for (String e : EMOJI) {
                    TextView t = new TextView(context);
                    t.setText(e);
                    t.setTextSize(24);
                    t.setPadding(12, 12, 12, 12);
                    t.setOnClickListener(v -> {
                        RongExtension ext = RongExtension.find(v);
                        if (ext != null) ext.getInputEditText().append(e);
                    });
                    row.addView(t);
                }
                return row;
            }

            @Override
            public void onTableSelected(int position) {
            }
        });
        return list;
    }

    /** Picks content of a type with the system picker and sends it as an image message. */
    static final class PickPlugin implements IPluginModule {
        private final String title, type;
        private RongExtension extension;

        PickPlugin(String title, String type) {
            this.title = title;
            this.type = type;
        }

        @Override
        public Drawable obtainDrawable(Context context) {
            return new ColorDrawable(Color.LTGRAY);
        }

        @Override
        public String obtainTitle(Context context) {
            return title;
        }

        @Override
        public void onClick(Fragment currentFragment, RongExtension extension) {
            this.extension = extension;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(type);
            extension.startActivityForPluginResult(intent, 1, this);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null && extension != null) {
                // Whatever was picked, a file included, goes out as an ImageMessage here, while
                // the kit's file plugin sends files as file messages.
                RongIM.getInstance().sendImageMessage(extension.getConversationType(), extension.getTargetId(),
                        ImageMessage.obtain(data.getData(), data.getData()), null, null, null);
            }
        }
    }
}
