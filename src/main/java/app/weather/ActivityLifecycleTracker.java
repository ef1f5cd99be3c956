/*
 * Counts activity lifecycle callbacks across the whole app and logs each one with the activity's
 * simple class name. On resume it stores a weak reference to the activity in app.activityRef. On
 * stop it compares the started and stopped totals, and once no started activity remains it calls
 * AppStatistics.endModuleStat with an empty string.
 */
package app.weather;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.com.cynovo.qinghaimeteor.MyApp;

import java.lang.ref.WeakReference;

import app.share.AppStatistics;

import util.Logger2;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final MyApp app;

    public ActivityLifecycleTracker(MyApp app) {
        this.app = app;
    }

    /**
     * These are running totals that only increase and are never reset, so the checks below compare
     * cumulative counts. For example, after 2 starts and 1 stop, 2 > 1 reports visible.
     */
    public int resumedCount, pausedCount, startedCount, stoppedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Logger2.log("onCreated--" + activity.getClass().getSimpleName(), "全局activity生命周期", 3);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        pausedCount++;
        // This is evaluated after pausedCount is incremented. With 1 resume and then 1 pause, 1 >
        // 1 gives false.
        boolean isForeground = resumedCount > pausedCount;//是否为前台页面
        String content = "onPaused--" + activity.getClass().getSimpleName() + " isForeground:" + isForeground;
        Logger2.log(content, "全局activity生命周期", 3);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only a weak reference goes into app.activityRef, so holding it does not keep the
        // activity alive. Readers must expect get() to return null.
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        app.activityRef = activityWeakReference;
        resumedCount++;
        String tag = "onResumed--" + activity.getClass().getSimpleName();
        Logger2.log(tag, "全局activity生命周期", 3);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        String tag = "onStarted--" + activity.getClass().getSimpleName();
        Logger2.log(tag, "全局activity生命周期", 3);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stoppedCount++;
        boolean isVisible = startedCount > stoppedCount;//是否为前台页面
        String content = "onStopped--" + activity.getClass().getSimpleName() + " isVisible:" + isVisible;
        Logger2.log(content, "全局activity生命周期", 3);

        //app进入后台了
        if (startedCount <= stoppedCount) {
            MyApp app = this.app;
            AppStatistics.endModuleStat(app, "");
        }
    }

}
