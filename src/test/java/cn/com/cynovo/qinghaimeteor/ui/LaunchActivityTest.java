package cn.com.cynovo.qinghaimeteor.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okio.PrefsUtils;

/**
 * Job 1: the launch screen asks for the privacy terms before anything starts, and refusing them
 * closes the app without saving an agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private static AlertDialog privacyDialog(LaunchActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void refusingThePrivacyTermsClosesTheApp() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        AlertDialog dialog = privacyDialog(activity);
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertFalse(PrefsUtils.getBoolean(activity, "app_privacy_agreement"));
    }
}
