/*
 * Dialog button handler. It dismisses the dialog, records an analytics event whose name depends on
 * launchAfterInstall, then asks UpdateHelper to install the downloaded package.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.content.DialogInterface;

import app.share.AppStatistics;

public final class InstallClickListener implements DialogInterface.OnClickListener {

    public final UpdateHelper updater;
    /**
     * Only selects the analytics event name; installDownloaded is always called with false.
     */
    public final boolean launchAfterInstall;

    public InstallClickListener(UpdateHelper helper, boolean z) {
        this.updater = helper;
        this.launchAfterInstall = z;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
        if (this.launchAfterInstall) {
            AppStatistics.INSTANCE.onEvent(updater.activity, "app_update_install_now_launch");
        } else {
            AppStatistics.INSTANCE.onEvent(updater.activity, "app_update_install_now_not_launch");
        }
        updater.installDownloaded(false);
    }
}
