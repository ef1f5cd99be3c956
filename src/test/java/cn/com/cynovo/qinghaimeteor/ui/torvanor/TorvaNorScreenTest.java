/*
 * Opens the point forecast screen from its menu entry, with the located point fixed through the
 * amap.stub.location property, and waits until the screen has selected that location. The first
 * test searches, taps the second place found and opens the info panel. It then checks the queries
 * asked, the live reading and the hourly rows. The second test clears the search before its
 * results arrive and checks that the restored list stays. answer routes each request by its
 * decoded path.
 */
package cn.com.cynovo.qinghaimeteor.ui.torvanor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.MenuEntry;
import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.databinding.ItemSearchSuggestionBinding;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ui.RawServer;
import screen.ScreenUtils;
import launcher.AppLauncher;

/**
 * Job 21: the point forecast takes the located point; a place found by its search moves the point, and the info button
 * shows the point's live reading and hourly forecast, its close button hides them.
 */
@RunWith(RobolectricTestRunner.class)
public class TorvaNorScreenTest {

    @After
    public void clearProperties() {
        // Both properties are read when a screen opens, so leaving either one set would steer the
        // next test.
        System.clearProperty(ServerAddress.PROPERTY);
        System.clearProperty("amap.stub.location");
        // the tapped place is kept among the saved searches, which outlive a test
        ScreenUtils.getRepository().deleteLocationSearch("P0002");
    }

    /**
     * Only the decoded path before '?' chooses the answer. The nearest-station request gets Q1001,
     * the station reading gets 12.4, and every other request gets a two-slot hourly forecast for
     * hours 09 and 10.
     */
    private static String answer(String target) {
        String path = URLDecoder.decode(target.split("\\?")[0], StandardCharsets.UTF_8);
        if (path.endsWith("GetNearStationCodeByCollectionCode_v1")) return "{\"Name\":\"S\",\"Rows\":[{\"STATIONCODE\":\"Q1001\"}]}";
        if (path.endsWith("GetDataByStationCodesAndWeatherKeys_v3")) return "{\"Name\":\"C\",\"Rows\":[{\"AIRTEMP_CURRENT_VALUE\":12.4}]}";
        String slot = "{\"begintime\":\"2026-01-05 %s:00:00\",\"elementvalue\":[1,5,40,8,3,0,90,2,0,0,0,0.5]}";
        return "[{\"elementlist\":[" + String.format(slot, "09") + "," + String.format(slot, "10") + "]}]";
    }

    /** The place named by the n-th row shown in the search list. */
    private static String shownPlace(RecyclerView list, int n) {
        // getBinding gives null for a row that is not data-bound. The helper then returns null
        // instead of throwing, so a wait can keep polling.
        ItemSearchSuggestionBinding row = DataBindingUtil.getBinding(list.getChildAt(n));
        return row == null ? null : row.suggestionDesc.getText().toString();
    }

    /** Opens the point forecast at the located point. */
    private static TorvaNorFragment open(RawServer server) throws Exception {
        System.setProperty(ServerAddress.PROPERTY, server.url());
        // Latitude first, then longitude.
        System.setProperty("amap.stub.location", "36.62,101.75");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT_NAME, MenuEntry.YB_DDYB.fragmentClass);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        TorvaNorFragment screen = (TorvaNorFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // selectedLocation is set once the stubbed location has been resolved, and the subtitle
        // checked below depends on it.
        AppLauncher.idle(10000, () -> screen.selectedLocation != null);
        return screen;
    }

    @Test
    public void aFoundPlaceGetsItsLiveReadingAndHourlyForecast() throws Exception {
        RawServer server = new RawServer(TorvaNorScreenTest::answer);
        try {
            TorvaNorFragment screen = open(server);
            assertEquals("青海省甲市甲城区城关镇中心路1号", screen.binding.subtitleText.getText().toString());

            // the search lists the places found, and a tap on one moves the point there
            screen.binding.searchInput.setText("甲城");
            RecyclerView found = screen.binding.recyclerView;
            // The wait checks the second row's name, not just the row count, so it ends only once
            // the found places are shown.
            AppLauncher.idle(10000, () -> found.getChildCount() > 1 && "甲城火车站".equals(shownPlace(found, 1)));
            assertEquals("甲城火车站", shownPlace(found, 1));
            assertEquals(3, found.getAdapter().getItemCount());
            found.getChildAt(1).performClick();
            // The tap updates the title at once, with no wait.
            assertEquals("甲城火车站", screen.binding.titleText.getText().toString());

            // The point's title is the info button: its tap opens the info panel.
            screen.binding.titleText.performClick();
            // Waits for both the hourly rows and the live temperature, which come from separate
            // requests.
            AppLauncher.idle(10000, () -> screen.iBinding.rankList.getChildCount() > 0 && screen.iBinding.tempText.length() > 0);

            assertEquals("甲城火车站", screen.iBinding.locationName.getText().toString());
            // the raw queries asked for
            List<String> asked = server.asked.stream().map(t -> t.substring(t.indexOf('?') + 1)).collect(Collectors.toList());
            // lon=101.78 and lat=36.64 differ from the located 36.62,101.75, so these queries were
            // made for the tapped place rather than the starting point.
            assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.contains("collectionCode=qinghai_county") && q.contains("lon=101.78")));
            assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.contains("interhour=1") && q.contains("lat=36.64")));
            // The live reading is asked for the station code that the nearest-station answer
            // returned.
            assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.contains("stationCodes=Q1001")));
            // The reading 12.4 is shown as 12.
            assertEquals("12", screen.iBinding.tempText.getText().toString());
            assertEquals(2, screen.iBinding.rankList.getChildCount());
            View row = screen.iBinding.rankList.getChildAt(0);
            // The slot's begintime hour 09 is shown as 9时.
            assertEquals("9时", ((TextView) row.findViewById(R.id.tvHour)).getText().toString());
            // From the slot values 8 and 3, the lower is shown first.
            assertEquals("3~8℃", ((TextView) row.findViewById(R.id.tvTemperature)).getText().toString());
            assertEquals(View.VISIBLE, screen.iBinding.scrollView.getVisibility());
            // The first action text acts as the panel's close button.
            screen.iBinding.firstActionText.performClick();
            assertEquals(View.GONE, screen.iBinding.scrollView.getVisibility());
        } finally {
            server.close();
        }
    }

    @Test
    public void aSearchClearedBeforeItsResultsKeepsTheRestoredList() throws Exception {
        try (RawServer server = new RawServer(TorvaNorScreenTest::answer)) {
            TorvaNorFragment screen = open(server);
            screen.binding.searchInput.setText("甲城");
            // runs the posted search, whose results come back from the search's own thread
            shadowOf(getMainLooper()).idle();
            // Clearing the text restores the earlier list before the search's results come back.
            screen.binding.searchInput.setText("");
            RecyclerView.Adapter<?> restored = screen.binding.recyclerView.getAdapter();
            // Gives late results up to the 2000 limit to swap the adapter; the wait is expected to
            // run out.
            AppLauncher.idle(2000, () -> screen.binding.recyclerView.getAdapter() != restored);
            // The same adapter object shows that the late results of the cleared search were
            // dropped.
            assertSame(restored, screen.binding.recyclerView.getAdapter());
        }
    }
}
