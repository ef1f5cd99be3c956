/*
 * Runnable that writes a cache-clear entry to the local logger and BuglyLog, then clears the
 * WebView cache held by the interceptor singleton.
 */
package app.share;

import com.tencent.bugly.crashreport.BuglyLog;

import util.Logger2;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public final class ClearCacheTask implements Runnable {
    public ClearCacheTask() {
    }

    @Override
    public final void run() {
        Logger2.log("清除缓存");
        BuglyLog.i("网页缓存", "清除缓存");
        WebViewCacheInterceptorInst.getInstance().clearCache();
    }
}
