package com.quadalin.catchdoll.file;

import android.content.Context;

/**
 * Files the app keeps for a task, under the app's own storage.
 */
public class FileManager {
    private final Context mContext;

    public FileManager(Context context) {
        mContext = context;
    }
}
