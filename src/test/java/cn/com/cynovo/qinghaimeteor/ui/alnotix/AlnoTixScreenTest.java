/*
 * Runs the X-band radar screen against a RawServer that answers its three functions. The station
 * list gives one area, the product tree gives that station's single leaf product, and the image
 * list gives three images. The test polls the first pager page until its helper holds images. It
 * then checks the title, the station and product names, the raw request targets, and the time of
 * the image shown.
 */
package cn.com.cynovo.qinghaimeteor.ui.alnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.ui.RawServer;

/** Job 13: the X-band radar takes the first station, its first product, and plays that product's images. */
@RunWith(RobolectricTestRunner.class)
public class AlnoTixScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    /**
     * Only the three function names are answered; any other target returns null and gets a 404.
     */
    private static String answer(String target) {
        if (target.contains("RAD.GetRadXBandList")) {
            return "{\"Data\":{\"duty\":[{\"AREACODE\":\"630100\",\"AREANAME\":\"西宁X波段\"}]},\"ErrorCode\":\"0\"}";
        }
        if (target.contains("RAD.GetRadXBandData")) {
            // The tree is linked by PID: station 1 contains group 10, which contains type 100,
            // which contains product 1000 with code XB_CR. The test expects that leaf to be
            // requested as RAD_XB_CR.
            return "{\"Data\":{\"duty\":[{\"ID\":1,\"PID\":0,\"CODE\":\"630100\",\"NAME\":\"西宁\"},"
                    + "{\"ID\":10,\"PID\":1,\"CODE\":\"G\",\"NAME\":\"产品\"},{\"ID\":100,\"PID\":10,\"CODE\":\"T\",\"NAME\":\"反射率\"},"
                    + "{\"ID\":1000,\"PID\":100,\"CODE\":\"XB_CR\",\"NAME\":\"组合反射率\"}]},\"ErrorCode\":\"0\"}";
        }
        if (target.contains("RAD.GetRadarDataByCode")) {
            // Three images, newest first, six minutes apart.
            return "{\"Name\":\"RAD\",\"Rows\":[{\"PRODUCTTIME\":\"2026-12-14 20:12:00\",\"FILEPATH\":\"http://127.0.0.1:1/c.png\"},"
                    + "{\"PRODUCTTIME\":\"2026-12-14 20:06:00\",\"FILEPATH\":\"http://127.0.0.1:1/b.png\"},"
                    + "{\"PRODUCTTIME\":\"2026-12-14 20:00:00\",\"FILEPATH\":\"http://127.0.0.1:1/a.png\"}]}";
        }
        return null;
    }

    @Test
    public void theFirstStationsFirstProductIsPlayed() throws Exception {
        // RawServer is AutoCloseable, so try-with-resources closes it even when an assertion
        // fails.
        try (RawServer server = new RawServer(AlnoTixScreenTest::answer)) {
            System.setProperty(ServerAddress.PROPERTY, server.url());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_NAME, AlnoTixFragment.class.getName());
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            AlnoTixFragment radar = (AlnoTixFragment) activity.getSupportFragmentManager().getFragments().get(0);
            // instantiateItem returns the fragment the adapter holds for page 0, the page whose
            // helper is polled next.
            AlnoTixPageOneFragment page = (AlnoTixPageOneFragment) radar.pagerAdapter2.instantiateItem(radar.binding.viewPager, 0);
            // The helper can still be null before the page's first load, so both null and empty
            // keep the loop going, for up to about 5 s.
            for (int i = 0; i < 250 && (page.helper == null || page.helper.items.isEmpty()); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("X波段雷达", radar.binding.titleShareBinding.titleText.getText().toString());
            // Targets are matched raw, with their '|' and ';' unencoded, which is why RawServer is
            // used instead of com.sun.net.httpserver.
            assertNotNull(server.asked.toString(), server.find("RAD.GetRadXBandData|1|String;630100"));
            assertNotNull(server.asked.toString(), server.find("RAD.GetRadarDataByCode|1|String;RAD_XB_CR|"));
            assertEquals("西宁X波段", page.binding.firstTextView.getText().toString());
            assertEquals("组合反射率", page.binding.secondTextView.getText().toString());
            // every other image, oldest first; the newest is shown
            assertEquals(2, page.helper.items.size());
            // The shown time is the first, newest row's product time.
            assertEquals("2026-12-14 20:12:00", page.binding.layoutImgPlay.gifTime.getText().toString());
        }
    }
}
