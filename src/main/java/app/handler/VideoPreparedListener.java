/*
 * Seeks the prepared media to its start, position 0 milliseconds, before any playback.
 */
package app.handler;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0 * 1000);
    }
}
