/*
 * Opens the national city weather screen from its menu entry's fragment class and types a place
 * into the search view. It waits for the nationwide POI search to fill the suggestions, then picks
 * the first. One test serves a two-day forecast for every request and checks the request and the
 * listed days; the other serves an empty array and checks that the screen survives it. The server
 * address is passed in a system property that clearServer removes.
 */
package cn.com.cynovo.qinghaimeteor.ui.nationalweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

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
import launcher.AppLauncher;

/** Job 20: national city weather searches a city, asks for its forecast and lists the days. */
@RunWith(RobolectricTestRunner.class)
public class CityWeatherScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    /** Opens the city weather screen, searches the city and picks it; returns the screen. */
    private static CityWeatherFragment pick(RawServer server) throws InterruptedException {
        System.setProperty(ServerAddress.PROPERTY, server.url());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT_NAME, MenuEntry.YB_QGTQ.fragmentClass);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        CityWeatherFragment screen = (CityWeatherFragment) activity.getSupportFragmentManager().getFragments().get(0);

        // The action button opens the search view before text is typed into it.
        screen.binding.actionButton.performClick();
        screen.binding.searchView.searchTextView.setText("甲城中心");
        ListView suggestions = screen.binding.searchView.suggestionsListView;
        // Suggestions arrive asynchronously, so the test waits until the list adapter has at least
        // one row.
        AppLauncher.idle(10000, () -> suggestions.getAdapter().getCount() > 0);
        // A null view and id 0 are enough, because the pick goes by position 0.
        suggestions.performItemClick(null, 0, 0);
        return screen;
    }

    @Test
    public void aPickedCityGetsItsDailyForecastListed() throws Exception {
        // The same body answers every request: two elementlist entries, so two days, the first
        // giving the -5 and 8 asserted below.
        RawServer server = new RawServer(target -> "[{\"lat\":\"36.62\",\"lon\":\"101.75\",\"elementlist\":["
                + "{\"elementvalue\":[0,1,8,-5,90,2.0]},{\"elementvalue\":[7,7,6,-2,180,4.0]}]}]");
        try {
            CityWeatherFragment screen = pick(server);
            AppLauncher.idle(10000, () -> screen.binding.recyclerView.getChildCount() > 0);

            // the first query asked for, decoded
            String target = server.find("?");
            // Only the query part after '?' is decoded, as UTF-8, so the parameters can be matched
            // as plain text.
            String asked = URLDecoder.decode(target.substring(target.indexOf('?') + 1), StandardCharsets.UTF_8);
            // The location label is the picked suggestion's title, not the typed text.
            assertEquals("甲城中心广场", screen.binding.tvLocation.getText().toString());
            assertTrue(asked, asked.contains("lon=101.75&lat=36.62"));
            assertTrue(asked, asked.contains("typeCode=JXH") && asked.contains("interhour=24"));
            assertEquals(2, screen.binding.recyclerView.getAdapter().getItemCount());
            View first = screen.binding.recyclerView.getChildAt(0);
            assertEquals("晴转多云", ((TextView) first.findViewById(R.id.tvWeather)).getText().toString());
            // The lower value comes first, joined by a dash: -5 and 8 give -5-8℃.
            assertEquals("-5-8℃", ((TextView) first.findViewById(R.id.tvTemperature)).getText().toString());
        } finally {
            server.close();
        }
    }

    @Test
    public void aCityWithoutAForecastListsNoDaysAndKeepsTheAppRunning() throws Exception {
        // what a device does with an exception that nothing catches on the main thread: it ends the app
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // Robolectric runs the main looper on the test thread, so this handler catches what the
        // screen throws while handling the response.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try (RawServer server = new RawServer(target -> "[]")) {
            CityWeatherFragment screen = pick(server);
            AppLauncher.idle(10000, () -> server.find("?") != null);
            // A condition that never holds idles out its whole limit, giving the empty answer time
            // to be processed.
            AppLauncher.idle(300, () -> false);

            assertNull(crash.get());
            assertEquals("甲城中心广场", screen.binding.tvLocation.getText().toString());
            assertEquals(0, screen.binding.recyclerView.getChildCount());
        } finally {
            // Removes the handler even when an assertion fails, so later tests see uncaught
            // exceptions again.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }
}
