/*
 * Plays the system key-click effect through AudioManager, and does nothing when the audio service
 * is unavailable.
 */
package com.quadalin.catchdoll.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * The click sound of buttons and tabs.
 */
public class SoundUtils {

    public static void PlayMusic(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            audio.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }
}
