/*
 * Handles an uncaught exception in three steps. It logs the handler stored on the app alongside
 * the thread's current default handler, both to the logger and to BuglyLog. It then ends module
 * statistics and forwards the exception to the app's stored handler.
 */
package app.weather;

import cn.com.cynovo.qinghaimeteor.MyApp;

import com.tencent.bugly.crashreport.BuglyLog;

import java.lang.Thread.UncaughtExceptionHandler;

import app.share.AppStatistics;

import util.Logger2;

public final class CrashHandler implements UncaughtExceptionHandler {

    public final MyApp app;

    public CrashHandler(MyApp app) {
        this.app = app;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        UncaughtExceptionHandler mDefaultHandler = app.defaultExceptionHandler;
        // This value is read only for the log line. The handler actually invoked later is the one
        // held on app.
        UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        String content = "mDefaultHandler:" +
                mDefaultHandler +
                " defaultHandler:" +
                defaultHandler;
        Logger2.log(content, "全局异常", 5);
        BuglyLog.e("全局异常", content);

        MyApp app = this.app;
        AppStatistics.endModuleStat(app, "");

        // 释放捕获的异常
        UncaughtExceptionHandler handler = app.defaultExceptionHandler;
        // When app.defaultExceptionHandler is null, the exception is not passed on and no further
        // handler runs.
        if (null != handler) {
            handler.uncaughtException(t, e);
        }

    }
}
