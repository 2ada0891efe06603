/*
 * Stand-in for the io.rong.imkit library (IM kit), written for this project.
 * The kit over the in-memory client: connect, send, the app's info providers and list/conversation
 * listeners, message templates, and opening the app's conversation screen.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    final Map<String, UserInfo> userInfoCache = new ConcurrentHashMap<>();
    final Map<String, Group> groupInfoCache = new ConcurrentHashMap<>();
    static UserInfoProvider userInfoProvider;
    static boolean cacheUserInfo;
    static GroupInfoProvider groupInfoProvider;
    static boolean cacheGroupInfo;
    static ConversationListBehaviorListener listBehaviorListener;
    static RongIMClient.OnReceiveMessageListener receiveListener;
    static final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider<?>> templates = new LinkedHashMap<>();
    /** Open lists and conversations, redrawn when messages or caches change. */
    static final List<Runnable> watchers = new CopyOnWriteArrayList<>();
    private static final RongIMClient.OnReceiveMessageListener kitReceiver = (message, left) -> {
        if (receiveListener != null) receiveListener.onReceived(message, left);
        changed();
        return true;
    };

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * The body is empty in this stub, so init sets nothing up; the real kit's init prepares the
     * SDK and is required before connect.
     */
    public static void init(Context context) {
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().addOnReceiveMessageListener(kitReceiver);
        RongIMClient.getInstance().connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                changed();
                if (callback != null) callback.onSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(errorCode);
            }

            @Override
            public void onTokenIncorrect() {
                if (callback != null) callback.onTokenIncorrect();
            }
        });
    }

    /** Disconnects; open lists and conversations stop following the IM. */
    public void logout() {
        RongIMClient.getInstance().logout();
        userInfoCache.clear();
        groupInfoCache.clear();
        changed();
        watchers.clear();
    }

    public void disconnect() {
        // Here disconnect is the same as logout: it clears both info caches and every watcher. In
        // the real kit, disconnect keeps push notifications coming, and only logout stops them.
        logout();
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
        cacheGroupInfo = isCacheGroupInfo;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        listBehaviorListener = listener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    /** Registers the provider that draws the content type named by its @ProviderTag. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) throw new IllegalArgumentException("provider without @ProviderTag: " + provider.getClass());
        templates.put(tag.messageContent(), provider);
    }

    /** The provider registered for this content's type, or null. */
    public static IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<? extends MessageContent> type) {
        for (Entry<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider<?>> e : templates.entrySet()) {
            if (e.getKey() == type) return e.getValue();
        }
        return null;
    }

    static void changed() {
        for (Runnable r : watchers) r.run();
    }

    /** Cached user info, else the registered provider's answer (cached when asked to), else null. */
    public UserInfo lookUpUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info = userInfoCache.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheUserInfo) userInfoCache.put(userId, info);
        }
        return info;
    }

    public Group lookUpGroupInfo(String groupId) {
        if (groupId == null) return null;
        Group group = groupInfoCache.get(groupId);
        if (group == null && groupInfoProvider != null) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null && cacheGroupInfo) groupInfoCache.put(groupId, group);
        }
        return group;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
            changed();
            io.rong.imkit.userinfo.RongUserInfoManager.getInstance().notifyUpdate(userInfo, null);
        }
    }

    public void refreshGroupInfoCache(Group group) {
        if (group != null && group.getId() != null) {
            groupInfoCache.put(group.getId(), group);
            changed();
            io.rong.imkit.userinfo.RongUserInfoManager.getInstance().notifyUpdate(null, group);
        }
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored here, so no push text or data is carried with the
        // message. The real kit uses them for the remote push notification.
        RongIMClient.getInstance().sendMessage(message, null, wrap(callback));
    }

    /** Sends a group message that only the given members receive. */
    public void sendDirectionalMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                       String[] userIds, String pushContent, String pushData,
                                       IRongCallback.ISendMessageCallback callback) {
        List<String> to = new ArrayList<>();
        for (String ids : userIds) {
            if (ids != null) to.addAll(Arrays.asList(ids.split(",")));
        }
        RongIMClient.getInstance().sendMessage(Message.obtain(targetId, type, content), to, wrap(callback));
    }

    public void sendLocationMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(message, pushContent, pushData, callback);
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, ImageMessage content, String pushContent,
                                 String pushData, RongIMClient.SendImageMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        RongIMClient.getInstance().sendMessage(message, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                changed();
                if (callback != null) {
                    // Progress is reported once, at 100, right before success. The real kit
                    // reports upload progress in steps while the image is being sent.
                    callback.onProgress(m, 100);
                    callback.onSuccess(m);
                }
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                changed();
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }

    private static IRongCallback.ISendMessageCallback wrap(IRongCallback.ISendMessageCallback callback) {
        return new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) callback.onAttached(message);
            }

            @Override
            public void onSuccess(Message message) {
                changed();
                if (callback != null) callback.onSuccess(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                changed();
                if (callback != null) callback.onError(message, errorCode);
            }
        };
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(type, targetId, callback);
        changed();
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
        changed();
    }

    public void setNotificationQuietHours(String startTime, int spanMinutes, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().setNotificationQuietHours(startTime, spanMinutes, callback);
    }

    public void removeNotificationQuietHours(RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().removeNotificationQuietHours(callback);
    }

    /** Opens the customer-service conversation with this service id, as startConversation does. */
    public void startCustomerServiceChat(Context context, String customServiceId, String title,
                                         io.rong.imlib.model.CSCustomServiceInfo customServiceInfo) {
        startConversation(context, Conversation.ConversationType.CUSTOMER_SERVICE, customServiceId, title);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startGroupChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        startConversation(context, type, targetId, title, null);
    }

    /**
     * Opens the app's screen for rong://package/conversation/type?targetId=..&title=.. (the
     * activity whose intent filter takes it), creating the conversation if it is new.
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, Bundle bundle) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (bundle != null) intent.putExtras(bundle);
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        if (!found.isEmpty()) {
            intent.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        }
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
