/*
 * Drives the typhoon map inside a ContainerActivity against a local RawServer, whose answer method
 * turns each request target into canned JSON by substring match. The test waits for the map's
 * first current-typhoon request, then opens the history list and taps its one typhoon. It checks
 * the list title, the route title, the forecast request and the camera after the radar button. The
 * server address travels in a system property, so it must be set before the activity is built.
 */
package cn.com.cynovo.qinghaimeteor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.http.ServerAddress;
import itemview.HistoryDescHolder;
import launcher.AppLauncher;

/**
 * The typhoon map: its history button lists a year's typhoons, and a tap on one draws that typhoon's route.
 */
@RunWith(RobolectricTestRunner.class)
public class TyphoonScreenTest {

    /**
     * Runs after each test, so a later test never reads the address of a server that is already
     * closed.
     */
    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    /** A track or forecast point of typhoon h1. */
    private static String point(String time, double lon, double lat) {
        // Builds one row for typhoon h1. The time fills both HAPPENTIME and FORECASTTIME, and the
        // doubles print as, for example, 124.0, so track and forecast rows share one shape.
        return "{\"ID\":\"h1\",\"HAPPENTIME\":\"" + time + "\",\"FORECASTTIME\":\"" + time + "\",\"LONGITUDE\":" + lon + ",\"LATITUDE\":" + lat
                + ",\"AIRPRESSURE\":\"990\",\"WINDSPEED\":\"25\",\"WINDPOWER\":10,\"TYPHOONTYPE\":\"TS\",\"MOVEDIRECTION\":\"NW\",\"MOVESPEED\":15"
                + ",\"WINDRADIUS7\":200,\"WINDRADIUS7NE\":200,\"WINDRADIUS7NW\":200,\"WINDRADIUS7SE\":200,\"WINDRADIUS7SW\":200}";
    }

    private static String answer(String target) {
        if (target.contains("GetTyphoonYearList")) return "{\"Name\":\"Y\",\"Rows\":[{\"HAPPENYEAR\":\"2023\"}]}";
        // The query carries its parameter count and typed value, so the list is answered only for
        // 2023, the single year the previous answer offers.
        if (target.contains("GetTyphoonListByYear|2|Int32;2023"))
            return "{\"Name\":\"L\",\"Rows\":[{\"ID\":\"h1\",\"NAME\":\"示例\",\"HAPPENYEAR\":\"2023\",\"SEQ\":\"5\"}]}";
        // Two track points, given with the later time first.
        if (target.contains("GetTyphoonDetailByTyphoonIds|1|String;h1"))
            return "{\"Name\":\"D\",\"Rows\":[" + point("2023-07-02 08:00:00", 124.0, 21.0) + "," + point("2023-07-01 08:00:00", 125.0, 20.0) + "]}";
        if (target.contains("GetTyphoonAllForecastDetailByTyphoonIds|1|String;h1"))
            return "{\"Name\":\"F\",\"Rows\":[" + point("2023-07-03 08:00:00", 123.0, 22.0) + "]}";
        // Every other request, the current-typhoon one included, gets an empty table.
        return "{\"Name\":\"X\",\"Rows\":[]}";
    }

    @Test
    public void aTappedHistoryTyphoonShowsItsRoute() throws Exception {
        try (RawServer server = new RawServer(TyphoonScreenTest::answer)) {
            System.setProperty(ServerAddress.PROPERTY, server.url());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_NAME, TyphoonFragment.class.getName());
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            TyphoonFragment map = (TyphoonFragment) activity.getSupportFragmentManager().getFragments().get(0);
            AppLauncher.idle(5000, () -> server.asked.stream().anyMatch(t -> t.contains("GetTyphoonCur")));

            map.binding.ibHistoryRoute.performClick();
            // historyBinding stays null until the history button has built the panel, hence the
            // null check before the list is read.
            AppLauncher.idle(5000, () -> map.historyBinding != null && map.historyBinding.historyList.getChildCount() > 0);
            HistoryDescHolder row = (HistoryDescHolder) map.historyBinding.historyList.findViewHolderForAdapterPosition(0);
            // The title joins the row's SEQ of 5 and its NAME.
            assertEquals("第5号台风示例", row.binding.titleText.getText().toString());

            row.binding.rootLayout.performClick();
            AppLauncher.idle(5000, () -> map.hasHistory && !map.markersByRoute.isEmpty());
            assertEquals("2023  5号 台风   示例", map.binding.tvTyphoonName.getText().toString());
            assertTrue(server.asked.toString(), server.asked.stream().anyMatch(t -> t.contains("GetTyphoonAllForecastDetailByTyphoonIds|1|String;h1")));

            // The radar layer moves the map to its centre, a longitude on the globe.
            map.binding.rlRaderText.performClick();
            double longitude = map.aMap.getCameraPosition().target.longitude;
            assertTrue(String.valueOf(longitude), longitude >= -180 && longitude <= 180);
        }
    }
}
