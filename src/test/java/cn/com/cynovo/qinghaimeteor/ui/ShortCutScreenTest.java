/*
 * Checks the launcher shortcut's login gate. A user is saved with an expiry one minute in the
 * past, and the radar shortcut must finish, start LaunchActivity and show the expiry toast. The
 * same user is then saved with an expiry one hour ahead, and the shortcut must open RadarFragment
 * and request its radar type code. Both launches share one RawServer that returns an empty table.
 * The static user is reset after the test.
 */
package cn.com.cynovo.qinghaimeteor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import screen.ScreenUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.coroutine2.TimeFormatter;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.ui.radar.lite.RadarFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM;

/**
 * Job 30: a launcher shortcut with an expired login goes back to the launch screen; with a valid one
 * the radar shortcut opens the radar and asks for its images.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortCutScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
        // MyApp.userInfo is static, so it is reset here to keep this test's login away from
        // others.
        MyApp.userInfo = new UserInfo();
    }

    /**
     * Saves a user whose token expiry is the given formatted time; no role is set.
     */
    private static void login(String tokenExpiration) {
        Application app = RuntimeEnvironment.getApplication();
        UserInfo user = new UserInfo();
        user.setUserId("u-3");
        user.setToken("tk-3");
        user.setTokenExpiration(tokenExpiration);
        // made for this test's application (the factory is one per process and keeps the first)
        LoginVM.saveLoginInfo(new LoginVM(app, ScreenUtils.getRepository()), user);
    }

    @Test
    public void anExpiredLoginIsRefusedAndAValidOneOpensTheRadar() throws Exception {
        // An empty table for every request is enough here, since the test checks only that the
        // request was made, not any image.
        RawServer server = new RawServer(target -> "{\"Name\":\"RAD\",\"FieldName\":[],\"FieldType\":[],\"Rows\":[]}");
        try {
            System.setProperty(ServerAddress.PROPERTY, server.url());
            Intent radar = new Intent(RuntimeEnvironment.getApplication(), ShortCutActivity.class)
                    .putExtra("shortcut_name", ShortCutActivity.RADAR);

            // One minute before now, formatted as the app formats times, so the login counts as
            // expired.
            login(TimeFormatter.formatMillis(System.currentTimeMillis() - 60_000));
            ShortCutActivity refused = Robolectric.buildActivity(ShortCutActivity.class, radar).setup().get();
            // The refused launch finishes itself, names LaunchActivity as the next activity, and
            // shows the toast checked below.
            assertTrue(refused.isFinishing());
            assertEquals(LaunchActivity.class.getName(),
                    shadowOf(refused).getNextStartedActivity().getComponent().getClassName());
            assertEquals("登录已过期，请重新登录后使用", ShadowToast.getTextOfLatestToast());

            // One hour after now, so the same intent launched again passes the check.
            login(TimeFormatter.formatMillis(System.currentTimeMillis() + 3_600_000));
            ShortCutActivity opened = Robolectric.buildActivity(ShortCutActivity.class, radar).setup().get();
            // waits for the first request that has a query
            for (int i = 0; i < 250 && server.find("?") == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The radar is the first fragment the shortcut activity added.
            RadarFragment shown = (RadarFragment) opened.getSupportFragmentManager().getFragments().get(0);
            assertEquals("气象雷达", shown.binding.titleShareBinding.titleText.getText().toString());
            String target = server.find("?");
            String asked = URLDecoder.decode(target.substring(target.indexOf('?') + 1), StandardCharsets.UTF_8);
            // The radar's type code is in the decoded query of the first request that has a query.
            assertTrue(asked, asked.contains("typeCodes=RAD_CREF_QC_RADDATA2_P2"));
        } finally {
            server.close();
        }
    }
}
