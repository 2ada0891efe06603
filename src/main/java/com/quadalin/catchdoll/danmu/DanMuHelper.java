package com.quadalin.catchdoll.danmu;

import android.content.Context;
import android.text.TextUtils;

import com.anbetter.danmuku.DanMuView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends barrage lines to the views it was given: the room views (added with add) show every line,
 * a broadcast line goes to the first view only.
 */
public class DanMuHelper {
    private final Context context;
    private final List<DanMuView> views = new ArrayList<>();

    /** context: the screen the views belong to. */
    public DanMuHelper(Context context) {
        this.context = context;
    }

    /** Adds a view to send lines to; a view added twice is kept once. */
    public void add(DanMuView view) {
        if (view != null && !views.contains(view)) {
            views.add(view);
        }
    }

    /** Shows the line "name：text" (with the level when it is above 0) on the views. */
    public void addDanMu(DanmakuEntity entity, boolean broadcast) {
        if (entity == null || views.isEmpty()) {
            return;
        }
        StringBuilder line = new StringBuilder();
        if (entity.getLevel() > 0) {
            line.append("[Lv").append(entity.getLevel()).append("] ");
        }
        if (!TextUtils.isEmpty(entity.getName())) {
            line.append(entity.getName()).append("：");
        }
        line.append(entity.getText() == null ? "" : entity.getText());
        if (broadcast) {
            views.get(0).add(line);
        } else {
            for (DanMuView view : views) {
                view.add(line);
            }
        }
    }
}
