/*
 * Stand-in for the top.zibin.luban library, written for this project.
 * Compresses one image on a background thread: decoded with BitmapFactory so the longer side is at most
 * 1280 px, written as a JPEG at quality 60 into the context's cache dir. Files smaller than ignoreBy KB,
 * or refused by the filter, are passed through unchanged. Listener calls arrive on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private String path;
        private int ignoreByKb;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        private Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder load(String path) {
            this.path = path;
            return this;
        }

        /** Files smaller than this many KB are not compressed. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreByKb = sizeKb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final String source = path;
            final int ignoreBy = ignoreByKb;
            final CompressionPredicate filter = predicate;
            final OnCompressListener callback = listener;
            final File targetDir = context.getCacheDir();
            main.post(() -> {
                if (callback != null) {
                    callback.onStart();
                }
            });
            new Thread(() -> {
                File result = null;
                Throwable error = null;
                try {
                    result = compress(source, ignoreBy, filter, targetDir);
                } catch (Throwable t) {
                    error = t;
                }
                final File file = result;
                final Throwable failure = error;
                main.post(() -> {
                    if (callback == null) {
                        return;
                    }
                    if (failure != null) {
                        callback.onError(failure);
                    } else {
                        callback.onSuccess(file);
                    }
                });
            }, "luban-compress").start();
        }
    }

    private static File compress(String path, int ignoreByKb, CompressionPredicate filter, File targetDir)
            throws IOException {
        if (path == null || path.isEmpty()) {
            throw new FileNotFoundException("no image path given");
        }
        File source = new File(path);
        if (!source.isFile()) {
            throw new FileNotFoundException(path);
        }
        if ((filter != null && !filter.apply(path)) || source.length() < ignoreByKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a decodable image: " + path);
        }
        int longer = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longer / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // The decoded bitmap is written out as it is stored. The library's Luban turns a JPEG
        // upright by its EXIF orientation before encoding, but this stub does not, so a photo
        // stored rotated comes out sideways.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not a decodable image: " + path);
        }
        if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
            bitmap.recycle();
            throw new IOException("cannot create " + targetDir);
        }
        File target = File.createTempFile("luban_", ".jpg", targetDir);
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("JPEG encoding failed for " + path);
            }
        } catch (IOException e) {
            target.delete();
            throw e;
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
