/*
 * Stand-in for the cn.jpush.android.api library, written for this project.
 * Result of JPushInterface.setAlias / setAliasAndTags (code 0 means success).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
