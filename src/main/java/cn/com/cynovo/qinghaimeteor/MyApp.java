/*
 * Application subclass that holds static state shared across screens and starts third-party setup.
 * onCreate stores the application context. If the privacy agreement flag was saved earlier, it
 * calls initSdks straight away; otherwise that call is left to the code that records the
 * agreement. initSdks runs its steps at most once per process, guarded by sdksStarted.
 */
package cn.com.cynovo.qinghaimeteor;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.media.session.NotificationChannelHelper;

import cn.com.cynovo.common_base.bean.LocationInfo;
import cn.com.cynovo.common_base.bean.UserCommon;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.ref.WeakReference;

import app.weather.ActivityLifecycleTracker;
import okio.PrefsUtils;
import app.weather.CrashHandler;
import app.weather.RxErrorHandler;
import app.presenter.ModuleConfig;

/**
 * The application: holds the state the screens share (signed-in user, locations, channel) and
 * starts the SDKs once the user has agreed to the privacy terms ({@link #initSdks()}).
 */
public class MyApp extends Application {

    /** The signed-in user; an empty UserInfo while nobody is signed in. */
    public static UserInfo userInfo = new UserInfo();

    /** The current location, the last one shown and the one the user picked. */
    public static LocationInfo location;
    public static LocationInfo lastLocation;
    public static LocationInfo locationInfo;

    public static UserCommon userCommon;

    /** Channel/version name; the update check overwrites it with the server's version. */
    public static String channel;

    /** Whether the user's modules include the lite live-rain module. */
    public static boolean loggedIn;

    /**
     * Set in onCreate to the application itself, so it lives as long as the process and is null
     * until onCreate runs.
     */
    public static Context context;

    /** The handler that was the default before {@link CrashHandler} took over. */
    public UncaughtExceptionHandler defaultExceptionHandler;

    /** The activity resumed last (set by {@link ActivityLifecycleTracker}). */
    public WeakReference<Activity> activityRef;

    /**
     * Set before any setup step runs, so even a call that throws midway is never repeated.
     */
    private boolean sdksStarted;

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // After an earlier agreement the launch screen asks no more, so the SDKs start here.
        if (PrefsUtils.getBoolean(this, "app_privacy_agreement")) {
            initSdks();
        }
    }

    /**
     * Starts routing, notification channels, crash and lifecycle tracking, then marks the modules
     * set up ({@link ModuleConfig#initialized}). Called only after the
     * privacy agreement; a second call does nothing.
     */
    public void initSdks() {
        if (sdksStarted) {
            return;
        }
        sdksStarted = true;

        ARouter.init(this);

        // Notification channels exist only from API 26 (O); older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                // The alert channel is created before the two deletions. Creating a channel whose
                // id already exists only updates it.
                manager.createNotificationChannel(NotificationChannelHelper.createAlertChannel());
                NotificationChannelHelper.deleteHeytapChannel(manager);
                NotificationChannelHelper.deleteForegroundServiceChannel(manager);
            }
        }

        // The previous handler is read before the replacement is installed; otherwise this field
        // would capture CrashHandler itself.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        // RxJava sends errors that have no subscriber left to take them, such as ones thrown after
        // disposal, to this handler.
        RxJavaPlugins.setErrorHandler(RxErrorHandler.instance);
        // Set last, so it is true only after every step above has returned.
        ModuleConfig.initialized = true;
    }
}
