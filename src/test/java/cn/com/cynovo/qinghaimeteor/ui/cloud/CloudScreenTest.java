/*
 * Opens the satellite cloud menu entry in ContainerActivity against a RawServer that answers only
 * satellite paths, with a two-image table. The test polls the first pager page until its tab
 * helper holds images. It then checks the request path and type code, the title, the image count
 * and the time of the newest image. The property is cleared after the test.
 */
package cn.com.cynovo.qinghaimeteor.ui.cloud;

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

import app.weather.MenuEntry;
import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.databinding.CloudFragmentPageOneBinding;
import cn.com.cynovo.qinghaimeteor.ui.RawServer;

/** Job 14: the satellite cloud entry asks for the first product's images and plays them, newest shown. */
@RunWith(RobolectricTestRunner.class)
public class CloudScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    @Test
    public void theMenuEntryLoadsAndShowsTheCloudImages() throws Exception {
        // A column-named table wrapped in Data, holding two images with the newest first.
        String rows = "{\"Data\":{\"Name\":\"SAT\",\"FieldName\":[\"ID\",\"PRODUCTTIME\",\"FILEPATH\"],\"FieldType\":[\"Int32\",\"String\",\"String\"],"
                + "\"Rows\":[[\"2\",\"2026-12-14 20:15:00\",\"http://127.0.0.1:1/b.png\"],[\"1\",\"2026-12-14 20:00:00\",\"http://127.0.0.1:1/a.png\"]]},"
                + "\"ErrorCode\":\"0\",\"ErrorMessage\":\"\",\"Result\":\"true\"}";
        // Only targets under weather/sat/ are answered; all others get a 404.
        try (RawServer server = new RawServer(t -> t.contains("weather/sat/") ? rows : null)) {
            System.setProperty(ServerAddress.PROPERTY, server.url());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_NAME, MenuEntry.SK_YT.fragmentClass);
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            CloudFragment cloud = (CloudFragment) activity.getSupportFragmentManager().getFragments().get(0);
            // instantiateItem returns the adapter's fragment for page 0, whose tabHelper holds the
            // loaded images.
            CloudPageOneFragment page = (CloudPageOneFragment) cloud.pagerAdapter.instantiateItem(cloud.binding.viewPager, 0);
            // Up to 250 rounds of 20 ms, about 5 s, until the page has images.
            for (int i = 0; i < 250 && page.tabHelper.items.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String asked = server.find("weather/sat/GetDataListByTypeCodeAndTimeRange_v9");
            assertNotNull(server.asked.toString(), asked);
            // The first product's type code is in the raw target of the time-range request.
            assertEquals(true, asked.contains("typeCode=fy4a_hdf_s_tc_p2_tom"));
            assertEquals("卫星云图", cloud.binding.titleBinding.titleText.getText().toString());
            assertEquals(2, page.tabHelper.items.size());
            // page.binding is cast to the page-one layout's binding to reach its image player.
            CloudFragmentPageOneBinding binding = (CloudFragmentPageOneBinding) page.binding;
            // Of the two images, the later product time is the one shown.
            assertEquals("2026-12-14 20:15:00", binding.imgPlayBinding.gifTime.getText().toString());
        }
    }
}
