package com.quadalin.catchdoll;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.utils.FastData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.quadalin.catchdoll.ui.message.plugin.MyEmoticon;
import com.quadalin.catchdoll.ui.message.plugin.MyEmoticon1;
import com.quadalin.catchdoll.ui.message.plugin.MyEmoticon2;
import com.quadalin.catchdoll.ui.message.plugin.PicturePlugin;
import com.quadalin.catchdoll.ui.message.provider.CustomizeMessageItemProvider;
import com.quadalin.catchdoll.ui.message.provider.CustomizeMessageItemTwoProvider;
import com.quadalin.catchdoll.ui.message.provider.GIFMessage;
import com.quadalin.catchdoll.ui.message.provider.GroupRedPacketOpendMessageItemProvider;
import com.quadalin.catchdoll.ui.message.provider.RedPacketOpendMessageItemProvider;
import com.quadalin.catchdoll.ui.message.provider.GifMessagesaItemProvider;
import com.quadalin.catchdoll.ui.message.provider.GroupRedPacketOpenedMessage;
import com.quadalin.catchdoll.ui.message.provider.GroupTipsProvider;
import com.quadalin.catchdoll.ui.message.provider.LocationMessageItemProvider;
import com.quadalin.catchdoll.ui.message.provider.RedPacketOpenedMessage;
import com.quadalin.catchdoll.ui.message.provider.TransferAccountsOneProvider;
import com.quadalin.catchdoll.ui.message.provider.TransferAccountsProvider;
import com.quadalin.catchdoll.ui.message.provider.TransferAccountsMessage;
import com.quadalin.catchdoll.ui.message.provider.TransferAccountsOneMessage;
import com.quadalin.catchdoll.ui.message.provider.VisitingCardMessage;
import com.quadalin.catchdoll.ui.message.provider.VisitingCardProvider;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The application: sets up the utilities that the screens call statically, and the IM: its message
 * types, the providers that draw them and its extension-bar entries, then the connection of the
 * signed-in user.
 */
public class MycatchdollApp extends SealApp {
    /** Per conversation id: the red packets (map1) and transfers (map2) already received there. */
    public static Map<String, String> map1 = new HashMap<>();
    public static Map<String, String> map2 = new HashMap<>();
    /** Per group id: the group red packets opened there. */
    public static Map<String, String> map3 = new HashMap<>();
    /** The conversation the last message arrived in. */
    public static String targetId;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ToastUtils.init(this);
        RongIM.init(this);
        registerIM();
        registerProviders();
        connectIM();
    }

    /** The app's own message types, so that the IM can decode them. */
    private static void registerIM() {
        RongIM.registerMessageType(com.quadalin.catchdoll.ui.message.provider.GroupTipsMessage.class);
        RongIM.registerMessageType(com.quadalin.catchdoll.ui.message.provider.CustomizeMessage.class);
        RongIM.registerMessageType(com.quadalin.catchdoll.ui.message.provider.CustomizeTwoMessage.class);
        RongIM.registerMessageType(VisitingCardMessage.class);
        RongIM.registerMessageType(TransferAccountsOneMessage.class);
        RongIM.registerMessageType(GIFMessage.class);
        RongIM.registerMessageType(RedPacketOpenedMessage.class);
        RongIM.registerMessageType(GroupRedPacketOpenedMessage.class);
        RongIM.registerMessageType(TransferAccountsMessage.class);
    }

    /** The app's chat bubbles: one provider per message type of its own. */
    private void registerProviders() {
        RongIM.registerMessageTemplate(new VisitingCardProvider(this));
        RongIM.registerMessageTemplate(new GroupTipsProvider(this));
        RongIM.registerMessageTemplate(new GifMessagesaItemProvider(this));
        RongIM.registerMessageTemplate(new LocationMessageItemProvider(this));
        RongIM.registerMessageTemplate(new TransferAccountsProvider(this));
        RongIM.registerMessageTemplate(new TransferAccountsOneProvider(this));
        RongIM.registerMessageTemplate(new RedPacketOpendMessageItemProvider(this));
        RongIM.registerMessageTemplate(new GroupRedPacketOpendMessageItemProvider(this));
        RongIM.registerMessageTemplate(new CustomizeMessageItemProvider(this));
        RongIM.registerMessageTemplate(new CustomizeMessageItemTwoProvider(this));
        RongExtensionManager.getInstance().registerExtensionModule(new ChatExtension());
    }

    /** The app's own entries of the chat's extension bar: sending pictures, and its sticker tabs. */
    private static final class ChatExtension implements IExtensionModule {
        @Override
        public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
            List<IPluginModule> plugins = new ArrayList<>();
            plugins.add(new PicturePlugin());
            return plugins;
        }

        @Override
        public List<IEmoticonTab> getEmoticonTabs() {
            List<IEmoticonTab> tabs = new ArrayList<>();
            tabs.add(new MyEmoticon());
            tabs.add(new MyEmoticon1());
            tabs.add(new MyEmoticon2());
            return tabs;
        }
    }

    /** Connects the signed-in user (the IM token from login) unless that user is already connected. */
    public static void connectIM() {
        String token = FastData.getToken();
        if (TextUtils.isEmpty(token) || FastData.getUserId().equals(RongIM.getInstance().getCurrentUserId())) {
            return;
        }
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onTokenIncorrect() {
            }
        });
    }
}
