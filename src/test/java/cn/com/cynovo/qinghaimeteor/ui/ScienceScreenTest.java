/*
 * Opens the solar-terms fragment inside ContainerActivity against a RawServer that answers every
 * request with the same solar-term object. The test then checks the query that was sent and the
 * title, term and tips that are shown. It polls until the tips text is filled, moving the main
 * looper between sleeps. The server is closed in finally, and the property is cleared after each
 * test.
 */
package cn.com.cynovo.qinghaimeteor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.MenuEntry;
import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.http.ServerAddress;

/** Job 24: the solar-terms entry of the science menu asks for today's term and shows its name and tips. */
@RunWith(RobolectricTestRunner.class)
public class ScienceScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    @Test
    public void theSolarTermsEntryShowsTodaysTerm() throws Exception {
        // Every target gets the same object; the image URL points at a loopback port that no
        // server in this test serves.
        RawServer server = new RawServer(target -> "{\"img\":\"http://127.0.0.1:9/solar.png\",\"jieqi\":\"冬至\",\"riqi\":\"2026-12-21\","
                + "\"shijianqujian\":\"12月21日-1月4日\",\"tips\":\"冬至一阳生\"}");
        try {
            System.setProperty(ServerAddress.PROPERTY, server.url());
            // The fragment class comes from MenuEntry.KP_24JQ, the same value the menu entry
            // carries.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_NAME, MenuEntry.KP_24JQ.fragmentClass);
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            SolarFragment solar = (SolarFragment) activity.getSupportFragmentManager().getFragments().get(0);
            // Up to 250 rounds of 20 ms, about 5 s, until txt7 has text; the looper is idled each
            // round so the posted result reaches the view.
            for (int i = 0; i < 250 && solar.binding.txt7.getText().length() == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // the decoded query of the first request that has one
            String target = server.find("?");
            // The raw target is still URL-encoded, so its query is decoded as UTF-8 before the
            // function name is searched.
            String asked = URLDecoder.decode(target.substring(target.indexOf('?') + 1), StandardCharsets.UTF_8);
            assertTrue(asked, asked.contains("funname=project/managesystem/otherworkinstruction/QH_JeiQiQuery"));
            assertEquals("二十四节气", solar.binding.commonImageTitle.titleText.getText().toString());
            // txt6 joins the fixed title and the term name from the answer with " | ".
            assertEquals("二十四节气 | 冬至", solar.binding.txt6.getText().toString());
            assertEquals("冬至一阳生", solar.binding.txt7.getText().toString());
        } finally {
            server.close();
        }
    }
}
