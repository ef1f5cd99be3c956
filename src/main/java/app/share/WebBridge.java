/*
 * Object exposed to page JavaScript. WebView calls its @JavascriptInterface methods off the main
 * thread, so methods that drive UI or analytics post a Runnable to a new main-looper Handler.
 * WebBridgeTask carries the reload, login and back requests and reads fragmentRef and
 * pendingPayload, which the host sets. reload does nothing while pendingPayload is null, and login
 * only shows a toast while fragmentRef is null. Request logs go to the static WebLogBuffer, and
 * cache-version reports go to ClearCacheTask and VersionInfoTask.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import cn.com.cynovo.common_base.R;

import com.tencent.bugly.crashreport.BuglyLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import util.Logger2;

import screen.ScreenUtils;

import feature.WebFragmentRef;

import app.ui.dispatch.MapReloadDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * js调用JavaBridge工具类
 */
public class WebBridge {

    /**
     * finishPage and share act only when this is an Activity; VersionInfoTask also reads it for
     * analytics.
     */
    public final Context context;
    public WebFragmentRef fragmentRef;

    public MapReloadDispatcher pendingPayload;

    public WebBridge(Context context) {
        this.context = context;
    }

    /**
     * 统计网页交互事件
     */
    @JavascriptInterface
    public final void actionStat(String actionName, String actionInfo) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(actionInfo, "actionInfo");
        BuglyLog.i("网页交互事件统计", "actionName：" + actionName + " actionInfo：" + actionInfo);
        Logger2.logWithTag("actionName：" + actionName + " actionInfo：" + actionInfo,
                "网页交互事件统计", 3);
        // Both log lines are written on the calling thread; only WebActionStatTask runs on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(new WebActionStatTask(
                this,
                actionName,
                actionInfo
        ));
    }

    /**
     * 关闭当前activity
     */
    @JavascriptInterface
    public final void finishPage() {
        Context context = this.context;
        // A non-Activity context makes this a no-op; kind 2 reaches WebBridgeTask's default
        // branch, which calls onBackPressed.
        if (context instanceof Activity) {
            new Handler(Looper.getMainLooper()).post(new WebBridgeTask(
                    this,
                    2
            ));
        }
    }

    /**
     * 请求登录操作
     */
    @JavascriptInterface
    public final void login() {
        // Kind 1 shows a toast, then reloads the page if the user is logged in, or starts the
        // login flow otherwise.
        new Handler(Looper.getMainLooper()).post(new WebBridgeTask(
                this,
                1
        ));
    }

    /**
     * 记录请求信息
     */
    @JavascriptInterface
    public void recordRequestInfo(String usage, String url) {
        Intrinsics.checkNotNullParameter(usage, "usage");
        Intrinsics.checkNotNullParameter(url, "url");
        // WebLogBuffer.append adds its own two newlines after this entry's trailing blank line.
        WebLogBuffer.append(usage + "--来自网页\n" + url + "\n\n");
    }

    /**
     * 记录post请求信息
     */
    @JavascriptInterface
    public void recordRequestInfo(String usage, String url, String params) {
        Intrinsics.checkNotNullParameter(usage, "usage");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(params, "params");
        // An empty params string falls back to the two-argument form, so no empty Post entry is
        // logged.
        if (params.length() == 0) {
            recordRequestInfo(usage, url);
        } else {
            WebLogBuffer.append(usage + "\nPost请求\n" + url + "\n参数:\n" + params + "\n\n");
        }
    }

    /**
     * 重新加载该网页
     */
    @JavascriptInterface
    public final void reload() {
        new Handler(Looper.getMainLooper()).post(new WebBridgeTask(
                this,
                0
        ));
    }

    /**
     * 设置缓存版本
     */
    @JavascriptInterface
    public final void setCacheVersion(
            String pageName,
            String oldVersion,
            String newVersion
    ) {
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(oldVersion, "oldVersion");
        Intrinsics.checkNotNullParameter(newVersion, "newVersion");
        Logger2.logWithTag("网页名：" + pageName + " 旧版本：" + oldVersion + " 新版本：" + newVersion,
                "网页缓存", 3);
        BuglyLog.i("网页缓存", "网页名：" + pageName + " 旧版本：" + oldVersion + " 新版本：" + newVersion);
        // The cache is cleared only when the versions differ, but the version report below is
        // posted in either case.
        if (!Intrinsics.areEqual(oldVersion, newVersion)) {
            new Handler(Looper.getMainLooper()).post(new ClearCacheTask());
        }
        new Handler(Looper.getMainLooper()).post(new VersionInfoTask(
                this,
                pageName,
                oldVersion,
                newVersion
        ));
    }

    /**
     * 网页分享功能
     */
    @JavascriptInterface
    public final void share(String url, String title, String summary) {
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = this.context;
        if (context instanceof Activity) {
            // A null or empty title or summary falls back to the map-link string resources; the
            // icon is loaded by file name.
            Bitmap bitmap = ScreenUtils.loadBitmap(context, "地图分享图标.jpg");
            if (title == null || title.length() == 0) {
                title = context.getString(R.string.map_link_share_title);
            }
            if (summary == null || summary.length() == 0) {
                summary = context.getString(R.string.map_link_share_desc);
            }
            new ShareBoardConfig();
            ScreenUtils.getAppContext().getString(R.string.app_name);
            UMImage iconPic = new UMImage(context, bitmap);
            // Only the WEIXIN and WEIXIN_CIRCLE targets are offered; WebShareListener turns each
            // outcome into a toast and share statistics.
            new ShareAction((Activity) context)
                    .withMedia(new UMWeb(
                            url,
                            title,
                            summary,
                            iconPic
                    ))
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(new WebShareListener(
                            (Activity) context
                    ))
                    .open();
        } else {
            // With a non-Activity context, nothing is shared and only a warning-level log line is
            // written.
            Logger2.logWithTag("需传入activity", null, 5);
        }
    }
}
