/*
 * Turns messages about an app-update download into UI updates, running on the Looper of the thread
 * that created the handler. With kind 0, message.what selects failure, progress or completion
 * handling against the UpdateHelper held as target. Progress goes either to the helper's dialog
 * progress bar or to the notification with ID 1000, depending on cancelable. Completion reports
 * the elapsed time to analytics. It then either hands over to the helper's callback to show an
 * install dialog, or installs directly and finishes the activity.
 */
package cn.com.cynovo.qinghaimeteor.helper

import android.os.Handler
import android.os.Message

import cn.com.cynovo.common_base.R
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.ui.LaunchActivity
import cn.com.cynovo.qinghaimeteor.ui.account.AccountFragment

import com.umeng.analytics.MobclickAgent

import listeners.UpdateDismissCallback
import util.Logger2
import app.share.AppStatistics

/**
 * Dispatches on kind: 0 treats target as an UpdateHelper (the GIF branch is GifMessageHandler);
 * message.what -1 is failure, 1 is progress, 2 is completion.
 */
class TaskMessageHandler : Handler {

    /**
     * Only 0 is handled; any other value makes handleMessage do nothing.
     */
    @JvmField
    var kind = 0

    /**
     * Cast to UpdateHelper on every kind-0 message, so for kind 0 it must be one or the cast
     * throws.
     */
    @JvmField
    val target: Any

    constructor(kind: Int, target: Any) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Shorthand for kind 0 with the helper as target.
     */
    constructor(updateHelper: UpdateHelper) : this(0, updateHelper)

    override fun handleMessage(message: Message) {
        when (kind) {
            0 -> {
                // Values of what other than -1, 1 and 2 are ignored.
                when (message.what) {
                    -1 -> {
                        val updateHelper = target as UpdateHelper
                        updateHelper.progressDialog?.dismiss()
                        // ID 1000 is the same ID used for the progress notification, so this
                        // clears it.
                        updateHelper.downloadListener?.manager?.cancel(1000)
                        // Only a cancelable update reopens the download dialog after a failure;
                        // otherwise the failure ends with the dialog and notification gone.
                        if (updateHelper.cancelable) {
                            updateHelper.showDownloadDialog(true) // 重新显示下载弹窗
                        }
                    }
                    1 -> {
                        val updateHelper = target as UpdateHelper
                        val progressValue: Int = updateHelper.progressValue
                        Logger2.debug("安装包下载进度: $progressValue")
                        // 下载进度处理
                        if (updateHelper.cancelable) {
                            // Cancelable downloads show progress in the helper's own progress bar;
                            // all others show it in the notification.
                            updateHelper.progressBar.progress = progressValue
                        } else {
                            updateHelper.downloadListener?.run {
                                notification?.let {
                                    // The maximum is 100, so progressValue is read as a
                                    // percentage: 45 fills the bar to 45 of 100. Notifying again
                                    // with ID 1000 replaces the earlier notification instead of
                                    // adding another one.
                                    it.contentView.setProgressBar(R.id.pb, 100, progressValue, false)
                                    manager.notify(1000, notification)
                                }
                            }
                        }
                    }
                    2 -> {
                        val updateHelper = target as UpdateHelper
                        val nowTimeMillis = System.currentTimeMillis()
                        // Milliseconds since lastCheckTime: with a lastCheckTime of 1000 and a
                        // current time of 4500, the result is 3500. That figure is sent both as
                        // the consume string and as the event value.
                        val time: Int = (nowTimeMillis - updateHelper.lastCheckTime).toInt()

                        AppStatistics.run {
                            MobclickAgent.onEventValue(
                                updateHelper.activity,
                                "app_update_download_time_consume",
                                HashMap<String, String>().run {
                                    put("systemInfo", AppStatistics.deviceInfo)
                                    put(
                                        "network_type", AppStatistics.getNetworkType(
                                            updateHelper.activity
                                        )
                                    )
                                    put("consume", "$time")
                                    this
                                }, time
                            )
                        }

                        Logger2.log(time, "安装包下载完成", 3)
                        // Forced or cancelable updates install straight away. Only the non-forced,
                        // non-cancelable case clears the notification and leaves the install
                        // dialog to the callback.
                        if (!updateHelper.forceUpdate && !updateHelper.cancelable) {
                            updateHelper.downloadListener?.manager?.cancel(1000)

                            updateHelper.callback?.apply {
                                // This branch is only reached with cancelable false, so force is
                                // always false here and the kind-0 check always passes.
                                val force = updateHelper.cancelable
                                // The callback must be an UpdateDismissCallback, or this cast
                                // throws inside the Handler.
                                val dispatcher = this as UpdateDismissCallback
                                // Kind 0 means the callback target is a LaunchActivity; any
                                // other mode is taken to be an AccountFragment.
                                when (dispatcher.kind) {
                                    0 -> if (!force) {
                                        // The dialog is shown over the activity held in
                                        // MyApp.activityRef, which need not be this
                                        // LaunchActivity. Nothing is shown if that reference or
                                        // what it holds is null.
                                        val activity = dispatcher.target as LaunchActivity
                                        (activity.application as MyApp).activityRef?.get()?.let {
                                            activity.updateHelper?.showInstallDialog(it)
                                        }
                                    }
                                    else -> {
                                        val fragment = dispatcher.target as AccountFragment
                                        // helper!! throws if the fragment has no helper.
                                        fragment.helper!!.showInstallDialog(fragment.activity)
                                    }
                                }
                            }
                        } else {
                            // Installs the downloaded package, then finishes the helper's
                            // activity.
                            updateHelper.installDownloaded(true)
                            updateHelper.activity.finish()
                        }
                    }
                }
            }
        }
    }
}
