/*
 * Keeps the id in a static field that createChannel sets and applyChannel reads, so createChannel
 * has to run before any builder goes through applyChannel. configureChannel is a separate step
 * applied to the channel that createChannel returns.
 */
package compat;

import android.app.Notification;
import android.app.NotificationChannel;

import androidx.media.session.NotificationChannelHelper;

/**
 * The update download's notification channel: its id is the one it was created with (the app's
 * package name), and builders are put on it.
 */
public final class ChannelHelper {

    private static String channelId;

    public static NotificationChannel createChannel(String id) {
        channelId = id;
        return NotificationChannelHelper.createLowImportanceChannel(id, "版本更新");
    }

    /** Progress updates come often: the channel stays silent. */
    public static void configureChannel(NotificationChannel channel) {
        channel.enableVibration(false);
        channel.setSound(null, null);
    }

    public static void applyChannel(Notification.Builder builder) {
        builder.setChannelId(channelId);
    }
}
