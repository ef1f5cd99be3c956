/*
 * A vendor channel is created first and then initSdks runs. Afterwards the notification manager
 * must hold an "alert" channel with high importance and the expected name. Looking up the vendor
 * channel's id must give null.
 */
package cn.com.cynovo.qinghaimeteor;

import static org.junit.Assert.assertEquals;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 29: once the user agrees, warning alerts get their own heads-up channel "预警信号" and the vendor push channel goes.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void theAlertChannelIsMadeAndTheVendorChannelRemoved() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The vendor channel exists before initSdks, so the null check proves it was deleted
        // rather than never made.
        notifications.createNotificationChannel(new NotificationChannel("Heytap PUSH", "Heytap", NotificationManager.IMPORTANCE_DEFAULT));

        app.initSdks();

        NotificationChannel alert = notifications.getNotificationChannel("alert");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, alert.getImportance());
        assertEquals("预警信号", alert.getName().toString());
        assertEquals(null, notifications.getNotificationChannel("Heytap PUSH"));
    }
}
