/*
 * A static helper only, with a private constructor. RequiresApi marks applyFix for API O and up,
 * where setAudioFocusRequest exists, so callers on older systems must check the version first.
 */
package compat;

import android.media.AudioManager;
import android.os.Build;
import android.widget.VideoView;

import androidx.annotation.RequiresApi;

/** Fixes of VideoView behaviour on newer systems. */
public final class VideoCompat {
    private VideoCompat() {
    }

    /** From Android 8 a VideoView takes audio focus on start; the app's videos play without it. */
    @RequiresApi(Build.VERSION_CODES.O)
    public static void applyFix(VideoView videoView) {
        videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
    }
}
