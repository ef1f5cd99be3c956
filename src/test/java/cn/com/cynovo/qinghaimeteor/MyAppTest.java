/*
 * A recording default handler is installed first, and then initSdks runs twice. The test checks
 * that CrashHandler became the default and kept the earlier handler. It also checks that a crash
 * reaches that earlier handler and that a newly set-up activity is stored in activityRef.
 */
package cn.com.cynovo.qinghaimeteor;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.weather.CrashHandler;

/** Job 34: once the user agrees, the app catches crashes, hands them on, and follows its activities. */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void crashesGoToTheEarlierHandlerAndTheResumedActivityIsKept() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        List<Throwable> handedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler earlier = (t, e) -> handedOn.add(e);
        Thread.setDefaultUncaughtExceptionHandler(earlier);

        app.initSdks();
        // After the second call, defaultExceptionHandler must still be the recording lambda and
        // not the CrashHandler installed by the first call.
        app.initSdks();

        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertSame(earlier, app.defaultExceptionHandler);
        IllegalStateException crash = new IllegalStateException("boom");
        // The handler is called directly on the test thread instead of letting an exception
        // escape, so the test runner never sees the crash.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, handedOn.get(0));

        // setup() resumes the activity, so whatever lifecycle tracking initSdks set up has to have
        // stored it by now.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), app.activityRef.get());
    }
}
