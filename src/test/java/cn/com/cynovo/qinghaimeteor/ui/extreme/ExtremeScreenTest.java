/*
 * Checks that the day-extremes page asks for the station the home screen published and lists that
 * station's extremes. Before opening ExtremeFragment the test publishes a StationInfo through
 * AppManager, as the home screen does, then takes the pager's first page and polls until its
 * adapter holds data. A RawServer answers only the extreme-data query, with one row; the test then
 * lays out the page's list by hand to read the entry at position 1.
 */
package cn.com.cynovo.qinghaimeteor.ui.extreme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.bean.StationInfo;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ui.RawServer;
import rx.AppManager;

/** Job 18: the extremes screen takes the home screen's station and lists its day extremes. */
@RunWith(RobolectricTestRunner.class)
public class ExtremeScreenTest {

    @After
    public void clearServer() {
        // Only the property needs clearing here; the server is closed by the try-with-resources
        // below.
        System.clearProperty(ServerAddress.PROPERTY);
    }

    @Test
    public void theStationsDayExtremesAreListed() throws Exception {
        // One row of fields; the page turns it into four list entries, one of them the maximum air
        // temperature 25.5.
        String row = "{\"Name\":\"ZDZSTAT\",\"Rows\":[{\"STATIONCODE\":\"52866\",\"RAINSUMMAXVALUE\":3.5,"
                + "\"AIRTEMPMAXVALUE\":25.5,\"AIRTEMPMAXTIME\":\"14:00\",\"AIRTEMPMAXHISVALUE\":33.1}]}";
        // try-with-resources closes the server even when an assertion fails.
        try (RawServer server = new RawServer(t -> t.contains("ZDZSTAT.GetExtremeHisDataByStationcodeAndQueryTime") ? row : null)) {
            System.setProperty(ServerAddress.PROPERTY, server.url());
            // the home screen publishes its nearest station
            AppManager.getInstance().publish(new Gson().fromJson("{\"STATIONCODE\":\"52866\",\"STATIONNAME\":\"西宁\"}", StationInfo.class));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_NAME, ExtremeFragment.class.getName());
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            ExtremeFragment extreme = (ExtremeFragment) activity.getSupportFragmentManager().getFragments().get(0);
            ExtremeTodayFragment today = (ExtremeTodayFragment) extreme.binding.viewPager.getAdapter()
                    .instantiateItem(extreme.binding.viewPager, 0);
            // Polls up to 250 times, 20 ms of real sleep each followed by running the main
            // looper's pending work, until the page's adapter exists and has entries.
            for (int i = 0; i < 250 && (today.adapter == null || today.adapter.getData().isEmpty()); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The query names the method, then two typed parameters: the published station code
            // and a DateTime. The check stops at "DateTime;" because the time value depends on the
            // moment the test runs.
            assertNotNull(server.asked.toString(), server.find("GetExtremeHisDataByStationcodeAndQueryTime|2|String;52866|DateTime;"));
            // The location label must end with the published station name, showing the page used
            // the published StationInfo.
            assertTrue(extreme.binding.locationTextView.getText().toString(),
                    extreme.binding.locationTextView.getText().toString().endsWith("(西宁站)"));
            // Four entries built from the one row.
            assertEquals(4, today.adapter.getData().size());
            // Measure and layout give the list a size so the layout manager creates the row views
            // read below.
            today.binding.recyclerView.measure(0, 0);
            today.binding.recyclerView.layout(0, 0, 1080, 1920);
            View maxTemp = today.binding.recyclerView.getLayoutManager().findViewByPosition(1);
            assertEquals("最高气温", ((TextView) maxTemp.findViewById(R.id.tv_title)).getText().toString());
            // The raw 25.5 is shown with the ℃ suffix.
            assertEquals("25.5℃", ((TextView) maxTemp.findViewById(R.id.tv_value)).getText().toString());
        }
    }
}
