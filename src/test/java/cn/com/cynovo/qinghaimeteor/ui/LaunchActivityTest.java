/*
 * LaunchActivity is built and the main looper is drained so the privacy AlertDialog shows, then
 * one of its buttons is pressed. Refusing finishes the activity with no saved
 * app_privacy_agreement flag. Agreeing saves the flag, and the test polls until the activity
 * finishes after asking a RawServer that lists no versions. The last request must then be the
 * version query, followed by the unofficial-app toast.
 */
package cn.com.cynovo.qinghaimeteor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.Signature;
import android.os.Looper;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.R;

import okio.PrefsUtils;

/**
 * Job 1: the launch screen asks for the privacy terms before anything starts, and refusing them
 * closes the app without saving an agreement. Agreeing saves it and asks the server for an update;
 * with none, the signature check runs, and this unsigned build is stopped there.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private static AlertDialog privacyDialog(LaunchActivity activity) {
        // The main looper is drained so the posted dialog is shown and becomes the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void refusingThePrivacyTermsClosesTheApp() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        AlertDialog dialog = privacyDialog(activity);
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Draining again runs the work the button click posted, so finishing can be observed.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // The flag reads false when it was never saved.
        assertFalse(PrefsUtils.getBoolean(activity, "app_privacy_agreement"));
    }

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    @Test
    public void agreeingChecksForAnUpdateThenTheSignatureCheckStopsAnUnofficialBuild() throws Exception {
        // Every request gets an empty Rows list, so the app sees no newer version and goes on to
        // the signature check.
        RawServer server = new RawServer(target -> "{\"Name\":\"GetLatestVersion\",\"Rows\":[]}");
        try {
            System.setProperty(ServerAddress.PROPERTY, server.url());
            // An installed app is always signed: this build carries a key of its own, not the official one.
            Context context = RuntimeEnvironment.getApplication();
            // The shadow package manager's package info is replaced so the running package reports
            // this one signature.
            shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                    new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
            LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            privacyDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(PrefsUtils.getBoolean(activity, "app_privacy_agreement"));

            // The loop polls up to 500 times at 20 ms, about 10 seconds, draining the looper each
            // time so work posted back from the request can run. It stops as soon as the activity
            // is finishing.
            for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String last = server.asked.get(server.asked.size() - 1);
            // Only the path before '?' is compared, after URL decoding.
            assertEquals("/11410005/project/managesystem/GetLatestVersion_v1", URLDecoder.decode(last.split("\\?")[0], StandardCharsets.UTF_8));
            assertTrue(activity.isFinishing());
            // The toast text is the fixed message followed by the goto_xw string.
            assertEquals("非官方应用,请到正规渠道下载" + activity.getString(R.string.goto_xw), ShadowToast.getTextOfLatestToast());
        } finally {
            server.close();
        }
    }
}
