/*
 * Stand-in for the io.rong.imkit library (IM kit), written for this project.
 * The input bar of a conversation: text box, emoticon and "+" buttons, send; the "+" panel shows the
 * plugin modules (each button runs its onClick), the emoticon board shows the registered tabs.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    private final List<IPluginModule> pluginModules = new ArrayList<>();
    private final List<IEmoticonTab> emoticonTabs = new ArrayList<>();
    private final EditText input;
    private final LinearLayout pluginPanel;
    private final LinearLayout emoticonTabStrip;
    private final FrameLayout emoticonPager;
    private final LinearLayout emoticonBoard;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private SendListener sendListener;

    interface SendListener {
        void onSend(String text);
    }

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        input.setHint("输入消息");
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button emoticon = new Button(context);
        emoticon.setText("表情");
        bar.addView(emoticon);
        Button plus = new Button(context);
        plus.setText("+");
        bar.addView(plus);
        Button send = new Button(context);
        send.setText("发送");
        bar.addView(send);
        addView(bar);
        pluginPanel = new LinearLayout(context);
        pluginPanel.setVisibility(GONE);
        HorizontalScrollView pluginScroll = new HorizontalScrollView(context);
        pluginScroll.addView(pluginPanel);
        addView(pluginScroll);
        emoticonBoard = new LinearLayout(context);
        emoticonBoard.setOrientation(VERTICAL);
        emoticonBoard.setVisibility(GONE);
        emoticonPager = new FrameLayout(context);
        emoticonTabStrip = new LinearLayout(context);
        emoticonBoard.addView(emoticonPager);
        emoticonBoard.addView(emoticonTabStrip);
        addView(emoticonBoard);
        plus.setOnClickListener(v -> {
            emoticonBoard.setVisibility(GONE);
            if (pluginPanel.getVisibility() == VISIBLE) {
                pluginPanel.setVisibility(GONE);
            } else {
                showPlugins();
            }
        });
        emoticon.setOnClickListener(v -> {
            pluginPanel.setVisibility(GONE);
            if (emoticonBoard.getVisibility() == VISIBLE) {
                emoticonBoard.setVisibility(GONE);
            } else {
                showEmoticons();
            }
        });
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().length() > 0 && sendListener != null) {
                sendListener.onSend(text);
                input.setText("");
            }
        });
    }

    /** The extension a view inside it belongs to, or null. */
    static RongExtension find(View v) {
        ViewParent p = v.getParent();
        while (p != null && !(p instanceof RongExtension)) p = p.getParent();
        return (RongExtension) p;
    }

    void bind(Fragment fragment, Conversation.ConversationType type, String targetId, SendListener listener) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        this.sendListener = listener;
        pluginModules.clear();
        emoticonTabs.clear();
        for (IExtensionModule m : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> plugins = m.getPluginModules(type);
            if (plugins != null) pluginModules.addAll(plugins);
            List<IEmoticonTab> tabs = m.getEmoticonTabs();
            if (tabs != null) emoticonTabs.addAll(tabs);
        }
    }

    private void showPlugins() {
        pluginPanel.removeAllViews();
        Context context = getContext();
        for (IPluginModule plugin : pluginModules) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(VERTICAL);
            item.setPadding(16, 16, 16, 16);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(plugin.obtainDrawable(context));
            item.addView(icon, new LayoutParams(96, 96));
            TextView title = new TextView(context);
            title.setText(plugin.obtainTitle(context));
            item.addView(title);
            item.setOnClickListener(v -> plugin.onClick(fragment, this));
            pluginPanel.addView(item);
        }
        pluginPanel.setVisibility(VISIBLE);
    }

    private void showEmoticons() {
        emoticonTabStrip.removeAllViews();
        Context context = getContext();
        for (int i = 0; i < emoticonTabs.size(); i++) {
            IEmoticonTab tab = emoticonTabs.get(i);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(tab.obtainTabDrawable(context));
            final int index = i;
            icon.setOnClickListener(v -> selectTab(index));
            emoticonTabStrip.addView(icon, new LayoutParams(96, 96));
        }
        if (!emoticonTabs.isEmpty()) selectTab(0);
        emoticonBoard.setVisibility(VISIBLE);
    }

    private void selectTab(int index) {
        emoticonPager.removeAllViews();
        View pager = emoticonTabs.get(index).obtainTabPager(getContext());
        if (pager != null) {
            if (pager.getParent() != null) ((android.view.ViewGroup) pager.getParent()).removeView(pager);
            emoticonPager.addView(pager);
        }
        emoticonTabs.get(index).onTableSelected(index);
    }

    public List<IPluginModule> getPluginModules() {
        return pluginModules;
    }

    public List<IEmoticonTab> getEmoticonTabs() {
        return emoticonTabs;
    }

    public EditText getInputEditText() {
        return input;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** Starts intent for a plugin; its result comes back to that plugin's onActivityResult. */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        int index = pluginModules.indexOf(plugin);
        // A requestCode above 255 is silently cut to its low byte here, unlike the kit, which
        // throws IllegalArgumentException when the code does not fit in eight bits; so with the
        // plugin at index 0, a code of 300 (0x12C) goes out as 256 + 44 = 300 and comes back to
        // the plugin as 44.
        fragment.startActivityForResult(intent, ((index + 1) << 8) + (requestCode & 0xff));
    }

    /** Asks for permissions for a plugin; the answer comes back to it if it takes permission results. */
    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        int index = pluginModules.indexOf(plugin);
        fragment.requestPermissions(permissions, ((index + 1) << 8) + (requestCode & 0xff));
    }

    boolean onRequestPluginPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < pluginModules.size()
                && pluginModules.get(index) instanceof io.rong.imkit.plugin.IPluginRequestPermissionResultCallback) {
            return ((io.rong.imkit.plugin.IPluginRequestPermissionResultCallback) pluginModules.get(index))
                    .onRequestPermissionResult(fragment, this, requestCode & 0xff, permissions, grantResults);
        }
        return false;
    }

    void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < pluginModules.size()) {
            pluginModules.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    public void showRequestPermissionFailedAlter(String content) {
        Toast.makeText(getContext(), "需要权限: " + content, Toast.LENGTH_LONG).show();
    }

    public void collapseExtension() {
        pluginPanel.setVisibility(GONE);
        emoticonBoard.setVisibility(GONE);
    }
}
