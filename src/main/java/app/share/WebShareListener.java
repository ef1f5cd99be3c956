/*
 * Share callback that shows a toast at each stage of a share: start, cancel, error and success. On
 * success it also records a statistics event for the two WEIXIN targets: share_wechat for WEIXIN
 * and share_wechat_circle for WEIXIN_CIRCLE. Other targets get only the success toast.
 */
package app.share;

import android.app.Activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.misc.ToastUtils;

public final class WebShareListener implements UMShareListener {
    public final Activity activity;

    public WebShareListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(SHARE_MEDIA media) {
        ToastUtils.show(0, "已取消分享");
    }

    @Override
    public final void onError(SHARE_MEDIA media, Throwable error) {
        // A null exception message is concatenated as the text "null".
        ToastUtils.show(1, "分享失败:" + error.getMessage());
    }

    @Override
    public final void onResult(SHARE_MEDIA media) {
        AppStatistics analytics;
        Activity activity;
        String eventId;
        // equals is called on media, so a null target would throw NullPointerException.
        if (media.equals(SHARE_MEDIA.WEIXIN)) {
            analytics = AppStatistics.INSTANCE;
            activity = this.activity;
            eventId = "share_wechat";
        } else if (!media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            ToastUtils.show(0, "分享成功");
            return;
        } else {
            analytics = AppStatistics.INSTANCE;
            activity = this.activity;
            eventId = "share_wechat_circle";
        }
        analytics.onEvent(activity, eventId);
        ToastUtils.show(0, "分享成功");
    }

    @Override
    public final void onStart(SHARE_MEDIA media) {
        ToastUtils.show(0, "正在分享...");
    }
}
