/*
 * Runnable that reports a web page's cache-version change as analytics through MobclickAgent.
 * WebBridge.setCacheVersion posts it to the main looper, and run sends a web_version_info event
 * using the bridge's context.
 */
package app.share;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfoTask implements Runnable {
    public final WebBridge bridge;
    public final String pageName;
    public final String oldVersion;
    public final String newVersion;

    public VersionInfoTask(WebBridge webBridge, String pageName, String oldVersion, String newVersion) {
        this.bridge = webBridge;
        this.pageName = pageName;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    @Override
    public final void run() {
        WebBridge webBridge = this.bridge;
        String pageName = this.pageName;
        String oldVersion = this.oldVersion;
        String newVersion = this.newVersion;
        // Throws NullPointerException if any captured value is null, before anything is reported.
        Intrinsics.checkNotNullParameter(webBridge, "this$0");
        Intrinsics.checkNotNullParameter(pageName, "$pageName");
        Intrinsics.checkNotNullParameter(oldVersion, "$oldVersion");
        Intrinsics.checkNotNullParameter(newVersion, "$newVersion");
        Context context = webBridge.context;
        HashMap<String, String> map = new HashMap<>();
        // One entry per event keyed by page name, e.g. page "map" with versions 3 and 4 gives map
        // → 旧版本:3 新版本:4.
        map.put(pageName, "旧版本:" + oldVersion + " 新版本:" + newVersion);
        MobclickAgent.onEvent(context, "web_version_info", map);
    }
}
