/*
 * Logs MediaPlayer errors with their what and extra codes, then returns true to mark the error
 * handled, so the completion listener is not called.
 */
package app.handler;

import android.media.MediaPlayer;

import util.Logger2;

import cn.com.cynovo.qinghaimeteor.ui.VideoFragment;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        int defaultValue = VideoFragment.DEFAULT_VALUE;
        Logger2.log("错误类型 " + what + " 错误信息 " + extra, "视频播放失败", 5);
        return true;
    }
}
