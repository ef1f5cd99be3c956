/*
 * Checks that the rain forecast entry first asks for the latest issue times of the 3-hour product
 * for the user's area, then asks for that issue's maps, and lists them. The RawServer picks its
 * answer by the decoded query: the time-list method gets one PREDICTIONTIME row, and every other
 * request gets one FILEPATH/ADDTIME row. ModuleConfig.currentUser is a static value set before the
 * activity starts and reset in clearServer, so later tests don't inherit the user.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.presenter.ModuleConfig;
import app.weather.MenuEntry;
import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.bean.UserCommon;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.ui.RawServer;

/**
 * Job 11: the rain forecast entry asks for the latest issue time of the 3-hour product, then its maps, and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class FcstScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
        ModuleConfig.currentUser = null;
    }

    /** The decoded query of a request target. */
    private static String query(String target) {
        // Decodes everything after the first '?' as UTF-8; a target with no '?' gives indexOf -1,
        // so the whole target is decoded.
        return URLDecoder.decode(target.substring(target.indexOf('?') + 1), StandardCharsets.UTF_8);
    }

    @Test
    public void theRainEntryListsTheMapsOfTheLatestIssue() throws Exception {
        RawServer server = new RawServer(target -> query(target).contains("GetTimeListByTypeCodeAndCount")
                ? "{\"Name\":\"T\",\"FieldName\":[\"PREDICTIONTIME\"],\"FieldType\":[\"DateTime\"],\"Rows\":[[\"2026-01-02 08:00:00\"]]}"
                : "{\"Name\":\"I\",\"FieldName\":[\"FILEPATH\",\"ADDTIME\"],\"FieldType\":[\"String\",\"DateTime\"],"
                + "\"Rows\":[[\"http://127.0.0.1:1/r3.png\",\"2026-01-02 09:00:00\"]]}");
        try {
            System.setProperty(ServerAddress.PROPERTY, server.url());
            // A province-level user, whose area list starts with the whole province (no code in the tree sets it yet).
            ModuleConfig.currentUser = new UserCommon("token", "1", 1, "630000", "630000");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_NAME, MenuEntry.YB_JS.fragmentClass);
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            FcstRainFragment rain = (FcstRainFragment) activity.getSupportFragmentManager().getFragments().get(0);
            // Polls up to 250 rounds of 20 ms sleep plus a main-looper idle until the image
            // adapter has data.
            for (int i = 0; i < 250 && rain.imgAdapter.getData().isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("降水预报", rain.binding.tvTitle.getText().toString());
            // The area code 630000 of the user's first area joined with the product suffix.
            String code = "630000_rs3h_app";
            // Decoding each recorded target lets the checks compare plain text, such as the space
            // inside the time value.
            List<String> asked = server.asked.stream().map(FcstScreenTest::query).collect(Collectors.toList());
            // The first request is the time list, asking for two issue times.
            assertTrue(asked.toString(), asked.get(0).contains("typeCode=" + code + "&listCount=2"));
            // The second request carries the PREDICTIONTIME returned by the first, so it can only
            // be made after that answer arrives.
            assertTrue(asked.toString(), asked.get(1).contains("typeCode=" + code + "&predictionTime=2026-01-02 08:00:00&hour=3"));
            // Each entry is FILEPATH, '?', then ADDTIME: r3.png with 2026-01-02 09:00:00 gives the
            // single string expected here.
            assertEquals(Collections.singletonList("http://127.0.0.1:1/r3.png?2026-01-02 09:00:00"), rain.imgAdapter.getData());
        } finally {
            // Closed in finally so a failed assertion still frees the port.
            server.close();
        }
    }
}
