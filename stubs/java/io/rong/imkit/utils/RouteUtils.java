/* Stand-in for the io.rong.imkit.utils package (IM kit, 5.x-style), written for this project.
 * Opens the app's conversation screen, as RongIM.startConversation does. */
package io.rong.imkit.utils;

import android.content.Context;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public final class RouteUtils {
    private RouteUtils() {
    }

    /** The title is the target's cached name, else its id. */
    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(targetId);
        String title = info != null && info.getName() != null ? info.getName() : targetId;
        RongIM.getInstance().startConversation(context, type, targetId, title);
    }
}
