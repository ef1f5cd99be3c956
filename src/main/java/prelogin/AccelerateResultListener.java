/*
 * Pre-login callback that writes to Logger2 under one tag at level 2: the success info, or the
 * failure info and detail joined by a space.
 */
package prelogin;

import com.umeng.umverify.listener.UMPreLoginResultListener;

import util.Logger2;

/**
 * Logs the result of warming up the one-key login page.
 */
public final class AccelerateResultListener implements UMPreLoginResultListener {
    @Override
    public void onTokenSuccess(String info) {
        Logger2.log(info, "一键登录加速", 2);
    }

    @Override
    public void onTokenFailed(String info, String detail) {
        Logger2.log(info + " " + detail, "一键登录加速", 2);
    }
}
