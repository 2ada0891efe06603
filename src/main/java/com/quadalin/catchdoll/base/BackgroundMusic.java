package com.quadalin.catchdoll.base;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * The app's background music: one looping player over an asset, paused while a game plays.
 */
public class BackgroundMusic {
    private static BackgroundMusic instance;
    private final Context context;
    private MediaPlayer player;

    private BackgroundMusic(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BackgroundMusic getInstance(Context context) {
        if (instance == null) {
            instance = new BackgroundMusic(context);
        }
        return instance;
    }

    /** Starts the asset at path from the beginning, replacing any music already loaded. */
    public void playBackgroundMusic(String path, boolean loop) {
        end();
        try (AssetFileDescriptor fd = context.getAssets().openFd(path)) {
            player = new MediaPlayer();
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.setLooping(loop);
            player.prepare();
            player.start();
        } catch (IOException | IllegalStateException e) {
            Log.d("BackgroundMusic", "cannot play " + path, e);
            end();
        }
    }

    public void pauseBackgroundMusic() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void resumeBackgroundMusic() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    /** True once music has been loaded, whether it is sounding or paused. */
    public boolean isBackgroundMusicPlaying() {
        return player != null;
    }

    private void end() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
