/*
 * Runs the in-app update flow around a single cached APK file. checkCachedApk shows the install
 * dialog when a cached file's MD5 matches the expected one, and the download dialog otherwise.
 * Dialog buttons hand off to InstallClickListener and to UpdateDialogClickListener by code: 0 for
 * the install dialog's negative button, 1 download, 2 background download, 3 the neutral button, 4
 * the progress dialog's cancel. installDownloaded checks the file again and opens the system
 * package installer through installApk. A forced update relabels the dismiss buttons as
 * exit-the-app and finishes the activity after an install attempt.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import cn.com.cynovo.qinghaimeteor.R;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;

import app.share.AppStatistics;
import app.share.NotificationHolder;
import screen.ScreenUtils;
import util.ImageSaver;
import app.misc.ToastUtils;

public final class UpdateHelper {
    public boolean installing = false;
    /**
     * Not final: showInstallDialog replaces it with the activity it receives, and every later
     * dialog and the installer launch use that one.
     */
    public Activity activity;
    /**
     * True only when updateType is 1; it hides the background-download button and turns the other
     * dismiss buttons into exit-app actions.
     */
    public final boolean forceUpdate;
    /**
     * Fixed file name, so checkCachedApk and installDownloaded always look at the same file.
     */
    public final String apkPath;
    public final DismissCallback callback;
    /**
     * Dialog message: a default replaces null, and showDownloadDialog(true) overwrites it with the
     * network error text, which later dialogs then show as well.
     */
    public String description;
    /**
     * Compared case-insensitively with the file's MD5; when empty, installDownloaded installs
     * without checking.
     */
    public final String expectedMd5;
    public int progressValue;
    public final String updateUrl;
    public NotificationHolder downloadListener;
    public ProgressBar progressBar;
    public AlertDialog progressDialog;
    public AlertDialog retryDialog;
    public AlertDialog installDialog;
    public final TaskMessageHandler stateListener = new TaskMessageHandler(this);
    /**
     * One key listener shared by all three dialogs.
     */
    public final BackKeyListener cancelKeyListener = new BackKeyListener();
    public long lastCheckTime;
    public final ApkDownloadRunnable clickListener = new ApkDownloadRunnable(this);
    public boolean cancelable = true;

    public UpdateHelper(Activity activity, String description, String expectedMd5, String updateUrl, int updateType, DismissCallback callback) {
        this.activity = activity;
        this.forceUpdate = updateType == 1;
        this.callback = callback;
        this.updateUrl = updateUrl;
        this.description = (description == null ? "功能细节优化" : description);
        this.expectedMd5 = expectedMd5;
        // 缓存安装包路径
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // Up to API 23 (M) the APK goes to the external cache directory.
            this.apkPath = (activity.getExternalCacheDir() != null ? activity.getExternalCacheDir().toString() : null) + "/LatestVersion.apk";
        } else {
            // From API 24 the internal cache works, because installApk then hands the installer a
            // FileProvider content URI instead of a file path.
            this.apkPath = activity.getCacheDir().toString() + "/LatestVersion.apk";
        }
    }

    public final void installApk(File file) {
        Uri uri = null;
        // 如果当前的API不低于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "cn.com.cynovo.qinghaimeteor.updateProvider", file);
        } else {
            uri = Uri.parse("file://" + file.toString());
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer activity start in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
        BuglyLog.i("版本更新", "进入安装界面");
    }

    /**
     * 下载进度对话框
     */
    public final void showProgressDialog() {
        AlertDialog.Builder progressDialogBuilder = new AlertDialog.Builder(activity);
        View progressViewDialog = LayoutInflater.from(activity).inflate(R.layout.dialog_download, null);
        // Kept in a field so the bar can still be updated after this method returns.
        progressBar = progressViewDialog.findViewById(R.id.pb_download);

        progressDialogBuilder.setOnKeyListener(cancelKeyListener);
        progressDialogBuilder.setView(progressViewDialog);
        String cancelText;
        if (forceUpdate) {
            AppStatistics.INSTANCE.onEvent(activity, "app_update_force_quite_install");
            cancelText = "退出应用";
        } else {
            cancelText = "取消下载";
        }
        // Code 4 handles this button; its label depends on forceUpdate, and the forced case also
        // records an analytics event.
        progressDialogBuilder.setNegativeButton(cancelText, new UpdateDialogClickListener(this, 4));
        progressDialog = progressDialogBuilder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // Width and button colours are set only after show(), because AlertDialog creates its
        // buttons when shown and getButton would return null before that.
        Window window = progressDialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.update_dialog_background);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.dp2px(300);
        window.setAttributes(lp);
        progressDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#aaaaaa"));
    }

    public final void showInstallDialog(Activity activity) {
        this.activity = activity;
        // A finishing activity gets no dialog; the field has already been reassigned by this
        // point.
        if (activity.isFinishing()) {
            return;
        }

        // Component of the app's launcher activity; isTopActivity is true when the given activity
        // is that one, and the flag is passed to InstallClickListener.
        ComponentName componentName = this.activity.getPackageManager().getLaunchIntentForPackage(this.activity.getPackageName()).getComponent();

        boolean isTopActivity = this.activity.getComponentName().equals(componentName);
        AlertDialog.Builder installDialogBuilder = new AlertDialog.Builder(this.activity);
        installDialogBuilder.setTitle(this.activity.getString(R.string.app_name));
        installDialogBuilder.setMessage(description);
        installDialogBuilder.setPositiveButton("立即安装", new InstallClickListener(this, isTopActivity));
        installDialogBuilder.setNegativeButton(forceUpdate ? "退出应用" : "下次再装", new UpdateDialogClickListener(this, 0));
        installDialogBuilder.setOnKeyListener(cancelKeyListener);
        installDialog = installDialogBuilder.create();
        installDialog.setCanceledOnTouchOutside(false);
        installDialog.show();

        Window window = installDialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.update_dialog_background);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.dp2px(300);
        window.setAttributes(lp);
        installDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#aaaaaa"));
        installDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.activity.getColor(R.color.colorPrimary));
    }

    /**
     * 更新消息弹窗
     */
    public final void showDownloadDialog(boolean notifyRetry) {
        AlertDialog.Builder retryDialogBuilder = new AlertDialog.Builder(activity);
        String downloadText;
        String title;
        // true gives the failure variant (error title, error message, retry label); false uses the
        // new-version title with the stored description.
        if (notifyRetry) {
            title = "新版本下载失败";
            description = "连接中断，请检查网络";
            downloadText = "重新下载";
        } else {
            title = activity.getString(R.string.new_version_title);
            downloadText = "直接下载";
        }
        retryDialogBuilder.setTitle(title);
        retryDialogBuilder.setMessage(description);
        retryDialogBuilder.setPositiveButton(downloadText, new UpdateDialogClickListener(this, 1));
        // Background download is offered only when the update is optional.
        if (!forceUpdate) {
            retryDialogBuilder.setNegativeButton("后台下载", new UpdateDialogClickListener(this, 2));
        }
        String nextText;
        if (forceUpdate) {
            AppStatistics.INSTANCE.onEvent(activity, "app_update_force_quite_download");
            nextText = "退出应用";
        } else {
            HashMap<String, String> map = new HashMap<>();
            // 鸿蒙系统下读取纯净模式状态
            boolean isHarmony;
            // HarmonyOS is detected by whether its SystemCapability class can be loaded; any
            // failure counts as not HarmonyOS.
            try {
                Class.forName("ohos.utils.system.SystemCapability");
                isHarmony = true;
            } catch (Exception e) {
                isHarmony = false;
            }
            boolean harmonyPureMode = false;
            if (isHarmony) {
                try {
                    // True when the setting reads 0, which is also the value used when it is
                    // absent; it stays false off HarmonyOS or when reading fails.
                    harmonyPureMode = Settings.Secure.getInt(activity.getContentResolver(), "pure_mode_state", 0) == 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String pureMode = String.valueOf(harmonyPureMode);
            // e.g. with systemInfo "S" on HarmonyOS and the setting at 0 this records "S_true";
            // everywhere else "S_false".
            map.put("systemInfo", AppStatistics.systemInfo + "_" + pureMode);
            map.put("harmonyPureMode", pureMode);
            map.put("network_type", AppStatistics.getNetworkType(activity));
            MobclickAgent.onEvent(activity, "app_update_download_next", map);
            nextText = "以后再说";
        }
        // The neutral button (code 3) is always there; only its label and the analytics sent above
        // depend on forceUpdate.
        retryDialogBuilder.setNeutralButton(nextText, new UpdateDialogClickListener(this, 3));
        retryDialogBuilder.setOnKeyListener(cancelKeyListener);
        retryDialog = retryDialogBuilder.create();
        retryDialog.setCanceledOnTouchOutside(false);
        retryDialog.show();

        Window window1 = retryDialog.getWindow();
        window1.setBackgroundDrawableResource(R.drawable.update_dialog_background);
        WindowManager.LayoutParams lp = window1.getAttributes();
        lp.width = ScreenUtils.dp2px(300);
        window1.setAttributes(lp);
        retryDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor("#aaaaaa"));
        retryDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getColor(R.color.colorPrimary));
        retryDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getColor(R.color.colorPrimary));
    }


    public final void checkCachedApk() {
        // 如果待安装的安装包已存在
        File cachedApk = new File(apkPath);
        if (cachedApk.exists()) {
            // 校验md5
            String actualMd5 = ImageSaver.getFileMd5(cachedApk);
            // equalsIgnoreCase(null) is false, so with no expected MD5 a cached file is never
            // installed from here and the download dialog appears instead.
            if (actualMd5.equalsIgnoreCase(expectedMd5)) {
                // md5校验成功,弹出安装对话框
                showInstallDialog(activity);
            } else {
                // md5 校验失败,弹出下载对话框
                showDownloadDialog(false);
            }
        } else {
            // 安装包不存在,弹出下载对话框
            showDownloadDialog(false);
        }
    }

    public final void installDownloaded(boolean showProgress) {
        // showProgress only decides whether the install-now analytics event is sent.
        if (showProgress) {
            AppStatistics.INSTANCE.onEvent(this.activity, "app_update_install_now_launch");
        }
        File file = new File(apkPath);

        // A missing file is reported and shown as a toast, and the method returns before the
        // forced-update finish below.
        if (!file.exists()) {
            Throwable throwable = new Throwable("未找到安装包");
            CrashReport.postCatchedException(throwable);
            ToastUtils.show(1, "未找到安装包");
            return;
        }
        String md5 = ImageSaver.getFileMd5(file);
        // An empty or null expected MD5 skips verification and installs whatever file is at the
        // path.
        if (TextUtils.isEmpty(expectedMd5)) {
            installApk(file);
        } else {
            if (md5.equalsIgnoreCase(expectedMd5)) {
                installApk(file);
            } else {
                // The report carries both hashes so they can be compared.
                String errorMsg = "安装包校验失败,安装包真实MD5：" + expectedMd5 + "现MD5：" + md5;
                Throwable ex = new Throwable(errorMsg);
                CrashReport.postCatchedException(ex);
                ToastUtils.show(1, "安装包校验失败");
            }
        }
        // Reached after installApk and after a failed check alike, so a forced update closes the
        // activity either way.
        if (forceUpdate) {
            this.activity.finish();
        }
    }
}
