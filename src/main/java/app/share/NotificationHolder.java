/*
 * Plain mutable holder pairing a Notification with a NotificationManager; both fields start null.
 */
package app.share;

import android.app.Notification;
import android.app.NotificationManager;

/**
 * 管理Notification实例
 */
public final class NotificationHolder {
    public Notification notification;
    public NotificationManager manager;
}
