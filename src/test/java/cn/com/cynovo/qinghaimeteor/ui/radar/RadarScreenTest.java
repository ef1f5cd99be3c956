/*
 * Opens the radar menu entry's fragment inside ContainerActivity against a RawServer that answers
 * every request with an empty RAD table. It then checks the screen title, the colour of the
 * default tab, and the decoded query of the first request. The server address reaches the app
 * through a system property set before the activity is built, and the @After method clears it. The
 * wait loop sleeps and idles the main looper in turn, so that work posted back to the main thread
 * runs while the request is awaited.
 */
package cn.com.cynovo.qinghaimeteor.ui.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ui.RawServer;
import cn.com.cynovo.qinghaimeteor.ui.radar.lite.RadarFragment;

/**
 * Job: the radar entry of the home menu opens the radar screen, its first tab marked, and asks the
 * server for the composite reflectivity images.
 */
@RunWith(RobolectricTestRunner.class)
public class RadarScreenTest {

    @After
    public void clearServer() {
        // Runs after every test, pass or fail, so a later test does not inherit the address of a
        // server that is already closed.
        System.clearProperty(ServerAddress.PROPERTY);
    }

    @Test
    public void theMenuEntryOpensTheRadarAndAsksForItsImages() throws Exception {
        // Every path gets the same table with no rows, so the screen has nothing to draw but still
        // sends its request.
        RawServer server = new RawServer(target -> "{\"Name\":\"RAD\",\"FieldName\":[],\"FieldType\":[],\"Rows\":[]}");
        try {
            System.setProperty(ServerAddress.PROPERTY, server.url());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_NAME, MenuEntry.SK_LD.fragmentClass);
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            // the first request with a query
            for (int i = 0; i < 250 && server.find("?") == null; i++) {
                // At most 250 rounds of 20 ms, about 5 s. If no request with a query arrives, find
                // still returns null and the substring below throws a NullPointerException.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The fragment named in the intent is the only one added at this point, so it sits at
            // index 0.
            RadarFragment radar = (RadarFragment) activity.getSupportFragmentManager().getFragments().get(0);
            assertEquals("气象雷达", radar.binding.titleShareBinding.titleText.getText().toString());
            TextView firstTab = radar.binding.smartTabLayout.getTabAt(RadarFragment.DEFAULT_PAGE).findViewById(R.id.txt_tab_title);
            // The tab at DEFAULT_PAGE must carry this resource colour, which is how the test tells
            // that it is marked.
            assertEquals(activity.getColor(2131099950), firstTab.getCurrentTextColor());
            String first = server.find("?");
            // Only the part after the first '?' is decoded, so percent-encoded parameter values
            // are compared in plain form.
            String asked = URLDecoder.decode(first.substring(first.indexOf('?') + 1), StandardCharsets.UTF_8);
            // The decoded query is the assertion message, so a failure shows what was actually
            // asked.
            assertTrue(asked, asked.contains("typeCodes=RAD_CREF_QC_RADDATA2_P2"));
        } finally {
            server.close();
        }
    }
}
