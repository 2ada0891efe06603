/*
 * Stand-in for the com.xuexiang.xupdate library (app update), written for this project.
 * Shows the update offer in a dialog; "更新" opens the download url in the browser.
 */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.xuexiang.xupdate.entity.UpdateEntity;

public final class XUpdate {
    private XUpdate() {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public Builder build() {
            return this;
        }

        public void update(UpdateEntity entity) {
            if (entity == null || !entity.hasUpdate) return;
            AlertDialog.Builder b = new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + entity.versionName)
                    .setMessage(entity.updateContent)
                    .setCancelable(!entity.force)
                    .setPositiveButton("更新", (d, w) -> context.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(entity.downloadUrl))));
            if (!entity.force) b.setNegativeButton("取消", null);
            b.show();
        }
    }
}
