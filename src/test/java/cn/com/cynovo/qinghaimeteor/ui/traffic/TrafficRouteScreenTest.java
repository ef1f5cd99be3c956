/*
 * Opens the route weather screen, picks a start and an end place through the screen's search view,
 * and waits until a route is selected with weather markers on it. The RawServer answer reads the
 * lon parameter and returns one forecast entry per comma-separated longitude, so every point asked
 * about gets an answer. The test then checks that both fields show the picked places and that the
 * last request was the JXH query. It also checks that there is one marker per weather tag point.
 */
package cn.com.cynovo.qinghaimeteor.ui.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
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
import cn.com.cynovo.qinghaimeteor.ui.RawServer;
import launcher.AppLauncher;

/** Job 22: route weather finds a driving route between two searched places and marks its weather. */
@RunWith(RobolectricTestRunner.class)
public class TrafficRouteScreenTest {

    @After
    public void clearServer() {
        // Cleared after each test so a closed server's address does not carry over.
        System.clearProperty(ServerAddress.PROPERTY);
    }

    /**
     * Opens the search by tapping the field, types the place, waits up to 30 s for a first
     * suggestion that starts with that name, then chooses row 0. Both picks go through the same
     * search view, so they run one after the other.
     */
    private static void pick(TrafficFragment screen, TextView input, String place) throws InterruptedException {
        input.performClick();
        screen.binding.searchView.searchTextView.setText(place);
        ListView suggestions = screen.binding.searchView.suggestionsListView;
        // The startsWith check makes sure the list holds results for this text and not rows left
        // from the previous pick.
        AppLauncher.idle(30000, () -> suggestions.getAdapter().getCount() > 0 && suggestions.getAdapter().getItem(0).toString().startsWith(place));
        // The row is chosen by position 0 alone; no row view is passed.
        suggestions.performItemClick(null, 0, 0);
    }

    @Test
    public void aRouteBetweenTwoPlacesGetsWeatherMarkersAtItsPoints() throws Exception {
        RawServer server = new RawServer(target -> {
            // Every request is expected to carry lon. Its comma-separated values set the length of
            // the array returned; for example, lon=101.75,101.80 gives two entries.
            String lon = Uri.parse(target).getQueryParameter("lon");
            StringBuilder json = new StringBuilder("[");
            for (String ignored : lon.split(",")) {
                // The comma goes before every entry but the first, since the builder holds only
                // "[" until then.
                json.append(json.length() > 1 ? "," : "").append("{\"elementlist\":[{\"elementvalue\":[7]}]}");
            }
            return json.append("]").toString();
        });
        try {
            System.setProperty(ServerAddress.PROPERTY, server.url());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_NAME, MenuEntry.YB_JTYB.fragmentClass);
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            TrafficFragment screen = (TrafficFragment) activity.getSupportFragmentManager().getFragments().get(0);

            pick(screen, screen.binding.textView15, "甲城中心广场");
            pick(screen, screen.binding.textView17, "甲城火车站");
            // Up to 30 s for the route and its markers; the condition checks for null before
            // reading markers.
            AppLauncher.idle(30000, () -> screen.getSelectedRoute() != null && !screen.getSelectedRoute().markers.isEmpty());

            assertTrue(screen.binding.textView15.getText().toString(), screen.binding.textView15.getText().toString().contains("甲城中心广场"));
            assertTrue(screen.binding.textView17.getText().toString(), screen.binding.textView17.getText().toString().contains("甲城火车站"));
            // The last request logged is taken, the one sent once the route was known.
            String last = server.asked.get(server.asked.size() - 1);
            String asked = URLDecoder.decode(last.substring(last.indexOf('?') + 1), StandardCharsets.UTF_8);
            // The first longitude must be 101.75, and the trailing comma requires more than one
            // point in the request.
            assertTrue(asked, asked.contains("typeCode=JXH") && asked.contains("lon=101.75,"));
            int points = screen.getSelectedRoute().weatherTagPoints.size();
            assertTrue(points >= 2);
            // Exactly one marker per weather tag point.
            assertEquals(points, screen.getSelectedRoute().markers.size());
        } finally {
            server.close();
        }
    }
}
