/*
 * Wraps single platform calls as static helpers: querying a ContentResolver with a Bundle of query
 * arguments, starting foreground services, deleting notification channels by fixed id, and
 * building NotificationChannel objects at a chosen importance. The factories only construct
 * channel objects, and the setter helpers then adjust badge, lockscreen visibility, do-not-disturb
 * bypass, lights and vibration on that same object. A caller must pass the finished channel to the
 * NotificationManager for these settings to apply. No state is kept between calls.
 */
package androidx.media.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

public abstract class NotificationChannelHelper {

    /**
     * Uses the Bundle-argument overload of query, so selection, sort and paging travel inside the
     * bundle; the trailing null is the CancellationSignal, so the query cannot be cancelled, and
     * the caller must close the returned Cursor or handle null.
     */
    public static Cursor queryWithProjectionArgs(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle bundle) {
        return contentResolver.query(uri, strArr, bundle, null);
    }

    public static Cursor queryWithProjectionAndArgs(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle bundle) {
        return contentResolver.query(uri, strArr, bundle, null);
    }

    public static Cursor queryWithArgs(ContentResolver contentResolver, Uri uri, Bundle bundle) {
        // A null projection asks the provider for all of its columns.
        return contentResolver.query(uri, null, bundle, null);
    }

    public static void deleteForegroundServiceChannel(NotificationManager manager) {
        // The id must match exactly the one the channel was created with.
        manager.deleteNotificationChannel("com.luck.picture.lib.com.luck.picture.lib.service.ForegroundService");
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        // The started service must call startForeground within the platform's time limit, or the
        // system treats it as a failure.
        context.startForegroundService(intent);
    }

    public static void deleteHeytapChannel(NotificationManager manager) {
        manager.deleteNotificationChannel("Heytap PUSH");
    }

    public static void startForegroundServiceWithIntent(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static NotificationChannel createAlertChannel() {
        // High importance lets posts on this channel make sound and show as heads-up; the id is
        // fixed, so every call yields a channel for the same registration.
        return new NotificationChannel("alert", "预警信号", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createDefaultChannel(String str, String str2) {
        return new NotificationChannel(str, str2, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createLowImportanceChannel(String str, String str2) {
        return new NotificationChannel(str, str2, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createChannelWithImportance(String str, int i) {
        // Every channel from this factory shares one fixed user-visible name; only the id and
        // importance vary between calls.
        return new NotificationChannel(str, "com.luck.picture.lib", i);
    }

    public static void enableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static void setLockscreenSecret(NotificationChannel notificationChannel) {
        // SECRET hides these notifications on a secure lockscreen, whereas PRIVATE in
        // setLockscreenPrivate shows them with their content redacted.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
    }

    public static void enableBypassDnd(NotificationChannel notificationChannel) {
        // Like the other setters, this only changes the object and counts only if set before the
        // channel is created with the NotificationManager.
        notificationChannel.setBypassDnd(true);
    }

    public static void checkBypassDnd(NotificationChannel notificationChannel) {
        notificationChannel.canBypassDnd();
    }

    public static void setLightColorBlue(NotificationChannel notificationChannel) {
        // The color is used only when lights are turned on, as enableLights does.
        notificationChannel.setLightColor(Color.BLUE);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void setLockscreenPrivate(NotificationChannel notificationChannel) {
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }
}
