/*
 * Single click handler for the app-update dialog buttons, with the branch chosen by the action
 * code given at construction. It reads and writes state shared on UpdateHelper: forceUpdate,
 * cancelable, installing, lastCheckTime and downloadListener. Download actions run
 * updater.clickListener on a new thread. On an optional update, the closing paths hand control
 * back to the launch screen's checkLogin; on a forced update they finish the activity.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.RemoteViews;

import app.share.AppStatistics;
import app.share.NotificationHolder;

import cn.com.cynovo.common_base.R;
import cn.com.cynovo.qinghaimeteor.ui.LaunchActivity;

import com.tencent.bugly.crashreport.BuglyLog;

import compat.ChannelHelper;
import listeners.UpdateDismissCallback;
import app.misc.ToastUtils;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Action codes: 0 and 3 close the dialog, 1 downloads in the foreground with a progress
     * dialog, and 2 downloads in the background. Any other value marks an install as under way and
     * then closes like 0.
     */
    public final int action;
    public final UpdateHelper updater;

    public UpdateDialogClickListener(UpdateHelper helper,int action) {
        this.action = action;
        this.updater = helper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (action) {
            case 0:
                dialogInterface.dismiss();
                // A forced update cannot be dismissed and carried on from, so the hosting activity
                // is finished.
                if (updater.forceUpdate) {
                    updater.activity.finish();
                } else {
                    if (updater.callback != null) {
                        // Only the launch screen's callback (kind 0) continues here
                        UpdateDismissCallback callback = (UpdateDismissCallback) updater.callback;
                        if (callback.kind == 0) {
                            ((LaunchActivity) callback.target).checkLogin();
                        }
                    }
                }
                return;

            case 1:
                dialogInterface.dismiss();
                // This foreground path marks the download cancelable; the background path sets it
                // to false.
                updater.cancelable= true;
                AppStatistics.INSTANCE.onEvent(updater.activity, "app_update_download_directly");
                // Logs "version update / clicked download directly" to the crash-report log.
                BuglyLog.i("版本更新", "点击直接下载");
                updater.showProgressDialog();
                // The check time is stamped just before the worker thread starts; the background
                // path does the same.
                updater.lastCheckTime = System.currentTimeMillis();
                // The download runs as updater.clickListener on its own thread, off the UI thread.
                new Thread(updater.clickListener).start();
                return;

            case 2:
                BuglyLog.i("版本更新", "点击后台下载");
                dialogInterface.dismiss();
                updater.cancelable= false;
                // A forced update still gets the blocking progress dialog. Only an optional update
                // moves to a notification.
                if (updater.forceUpdate) {
                    AppStatistics.INSTANCE.onEvent(updater.activity, "app_update_force_download");
                    updater.showProgressDialog();
                } else {
                    AppStatistics.INSTANCE.onEvent(updater.activity, "app_update_download_background");
                    // Toast text: "Downloading the new version in the background...".
                    ToastUtils.show(1, "正在后台下载新版本...");
                    Context context = updater.activity.getApplicationContext();
                    // The holder is stored on the updater so later code can reach the notification
                    // manager and the notification it posts.
                    NotificationHolder downloadListener = new NotificationHolder();
                    this.updater.downloadListener = downloadListener;
                    NotificationManager manager = downloadListener.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    Notification.Builder builder = new Notification.Builder(context)
                            .setAutoCancel(true)
                            .setSmallIcon(R.mipmap.ic_launcher);
                    // On Android 8.0 (API 26) and later, a notification channel must exist before
                    // posting. It is created, registered, then applied to the builder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationManager manager2 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        androidx.core.app.c_2.m();
                        NotificationChannel channel = ChannelHelper.createChannel(context.getPackageName());
                        ChannelHelper.configureChannel(channel);
                        manager2.createNotificationChannel(channel);
                        ChannelHelper.applyChannel(builder);
                    }
                    // The notification shows the progress_notification layout as its content view.
                    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.progress_notification);
                    Notification notification = builder.build();
                    downloadListener.notification = notification;
                    notification.contentView = remoteViews;
                    // Posted with id 1000; notifying again with the same id replaces this
                    // notification instead of adding another.
                    manager.notify(1000, notification);
                    // For a non-launch-screen callback, the user gets a "downloading in the
                    // background" toast instead of moving on.
                    if (updater.callback != null) {
                        UpdateDismissCallback callback = (UpdateDismissCallback) updater.callback;
                        if (callback.kind == 0) {
                            ((LaunchActivity) callback.target).checkLogin();
                        } else {
                            ToastUtils.showText(0, "后台下载中");
                        }
                    }
                }
                updater.lastCheckTime = System.currentTimeMillis();
                new Thread(updater.clickListener).start();
                return;

            case 3:
                dialogInterface.dismiss();
                if (updater.forceUpdate) {
                    updater.activity.finish();
                } else {
                    if (updater.callback != null) {
                        UpdateDismissCallback callback = (UpdateDismissCallback) updater.callback;
                        if (callback.kind == 0) {
                            ((LaunchActivity) callback.target).checkLogin();
                        }
                    }
                }
                return;

            default:
                dialogInterface.dismiss();
                // Marks an install as under way before the same closing logic as actions 0 and 3.
                updater.installing = true;
                if (updater.forceUpdate) {
                    updater.activity.finish();
                } else {
                    if (updater.callback != null) {
                        UpdateDismissCallback callback = (UpdateDismissCallback) updater.callback;
                        if (callback.kind == 0) {
                            ((LaunchActivity) callback.target).checkLogin();
                        }
                    }
                }
        }
    }
}
