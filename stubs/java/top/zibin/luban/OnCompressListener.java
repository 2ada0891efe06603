/*
 * Stand-in for the top.zibin.luban library, written for this project.
 * Called on the main thread: onStart, then onSuccess or onError.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
