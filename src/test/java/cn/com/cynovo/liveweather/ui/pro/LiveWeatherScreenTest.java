/*
 * A local RawServer answers each request with canned JSON, chosen by which endpoint name the
 * request target contains. A city-level user is saved as signed in, and LiveWeatherFragment is
 * opened inside ContainerActivity. Each test finds one child page by type, waits until that page's
 * lists have laid out the rows the answers hold, and reads row text by view id. The server address
 * travels through a system property, and @After clears it and closes the server so no test reaches
 * an earlier test's server.
 */
package cn.com.cynovo.liveweather.ui.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmRainFragment;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.ui.RawServer;
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM;
import screen.ScreenUtils;
import launcher.AppLauncher;

/**
 * Jobs 2 and 5 of the pro live weather: its first element (rain) counts the stations per city and ranks them, and
 * its first farm page ranks the farm stations by the last hour's rain.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWeatherScreenTest {

    /**
     * This is set by show(); it stays null if a test fails before show() creates the server.
     */
    private RawServer server;
    private ContainerActivity activity;

    @After
    public void clearServer() throws Exception {
        System.clearProperty(ServerAddress.PROPERTY);
        // A test can fail before show() starts the server, so null is checked before closing.
        if (server != null) {
            server.close();
        }
    }

    /** A ranking row: the 23 station columns the app reads by position, then the given columns. */
    private static String row(String code, String name, String county, String... tail) {
        // The fixed cells put the county at index 13 and the area codes last. The tail holds times
        // and a value, which is what the rankings read.
        String[] cells = {code, name, "", "", "101.7", "36.6", "2300", "", "", "0", "中国", "青海省", "甲市", county, "镇",
                "", "101.7", "36.6", "", "7", "630000", "630100", "630121"};
        StringBuilder out = new StringBuilder("[");
        for (String cell : cells) {
            out.append('"').append(cell).append("\",");
        }
        for (String cell : tail) {
            out.append('"').append(cell).append("\",");
        }
        // The substring drops the comma left after the last cell before the array is closed. The
        // 23 fixed cells make sure there is always one to drop.
        return out.substring(0, out.length() - 1) + "]";
    }

    private static String table(String... rows) {
        // table() with no rows gives an empty Rows array, which is the fallback answer for any
        // endpoint not listed below.
        return "{\"Name\":\"ZDZ\",\"FieldName\":[],\"FieldType\":[],\"Rows\":[" + String.join(",", rows) + "]}";
    }

    private static String answer(String target) {
        // The first branch whose endpoint name the target contains wins. A target matching none of
        // them gets an empty table.
        if (target.contains("GetRainSumBy")) {
            // The rows are served lowest first (3.5, then 12.0), so the ranking has to reorder
            // them: 甲南站 with 12.0 is expected at the top.
            return table(row("Q1", "甲城站", "甲城区", "2026-12-14 00:00:00", "2026-12-14 10:00:00", "3.5"),
                    row("Q2", "甲南站", "甲南县", "2026-12-14 00:00:00", "2026-12-14 10:00:00", "12.0"));
        }
        if (target.contains("GetAreaRainSumCount")) {
            // One city with one station in the 25 to 50 band, which the rain stat list shows as 甲市
            // with 1.
            return "{\"Name\":\"ZDZ\",\"Rows\":[{\"CITYNAME\":\"甲市\",\"CITYCOUNT25_50\":\"1\",\"CITYCOUNT50_100\":\"0\","
                    + "\"CITYCOUNT100_250\":\"0\",\"CITYCOUNT250_MAX\":\"0\"}]}";
        }
        if (target.contains("GetAreaRHCurrentCount")) {
            // Two cities, so the humidity stat list holds exactly two rows and a load-more click
            // has nothing further to add.
            return "{\"Name\":\"ZDZ\",\"Rows\":[{\"CITYNAME\":\"甲市\",\"CITYCOUNT0_30\":\"1\",\"CITYCOUNT30_50\":\"2\",\"CITYCOUNT50_80\":\"0\",\"CITYCOUNT80_MAX\":\"0\"},"
                    + "{\"CITYNAME\":\"乙市\",\"CITYCOUNT0_30\":\"0\",\"CITYCOUNT30_50\":\"1\",\"CITYCOUNT50_80\":\"3\",\"CITYCOUNT80_MAX\":\"0\"}]}";
        }
        if (target.contains("GetFarmTopNByWeatherKeyAndQueryTime")) {
            // The farm rows arrive as 0.4 then 1.6, and the page is expected to list 农二站 (1.6)
            // first.
            return table(row("F1", "农一站", "甲南县", "2026-12-14 10:00:00", "0.4"),
                    row("F2", "农二站", "甲城区", "2026-12-14 10:00:00", "1.6"));
        }
        return table();
    }

    /** Signs in a city user as the app does, and shows the screen as ContainerActivity hosts it. */
    private LiveWeatherFragment show() throws Exception {
        server = new RawServer(LiveWeatherScreenTest::answer);
        // The property is set before the activity is built, so the screen's first requests already
        // go to this server.
        System.setProperty(ServerAddress.PROPERTY, server.url());
        Application app = RuntimeEnvironment.getApplication();
        UserInfo user = new UserInfo();
        user.setUserId("u-2");
        user.setToken("tk-2");
        user.setAreaLevel(2);
        user.setUserLevelAdCode("630100");
        user.setCityCode("630100");
        // The user is stored through the same saveLoginInfo path a real sign-in uses, so the
        // screen reads this identity when it starts.
        LoginVM.saveLoginInfo(new LoginVM(app, ScreenUtils.getRepository()), user);
        Intent intent = new Intent(app, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT_NAME, LiveWeatherFragment.class.getName());
        // setup() takes the activity through create, start and resume, so the hosted fragment is
        // attached before it is looked up.
        activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        return (LiveWeatherFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static <T extends Fragment> T page(LiveWeatherFragment screen, Class<T> type) {
        // Only fragments already added to the screen's child manager can be found. Any other type
        // ends the test with an AssertionError naming it.
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(RecyclerView list, int position, int id) {
        // findViewByPosition gives null for a row that has not been laid out, so each test waits
        // on the child count before reading rows.
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theFirstElementRanksTheStations() throws Exception {
        LiveWeatherFragment screen = show();
        LiveWeatherRainFragment rain = page(screen, LiveWeatherRainFragment.class);
        RecyclerView list = rain.binding.recyclerView;
        RecyclerView stats = rain.binding.statList;
        // This waits up to 10000 ms for two station rows and one city row, matching the two
        // GetRainSumBy rows and the single city count.
        AppLauncher.idle(10000, () -> list.getChildCount() == 2 && stats.getChildCount() == 1);

        // The server's log of asked targets is the failure message, so a missing call shows what
        // was requested instead.
        assertNotNull(server.asked.toString(), server.find("GetRainSumBy"));
        assertEquals("雨量", rain.elementNameView().getText().toString());
        assertEquals("甲市", text(stats, 0, R.id.tv_1));
        assertEquals("1", text(stats, 0, R.id.tv_2));
        // The higher rain total comes first even though the server sent it second.
        assertEquals("甲南站", text(list, 0, R.id.tv_2));
        assertEquals("12.0", text(list, 0, R.id.tv_3));
        assertEquals("甲城站", text(list, 1, R.id.tv_2));
    }

    @Test
    public void theFarmPageRanksTheFarmStations() throws Exception {
        LiveWeatherFragment screen = show();
        LiveFarmRainFragment farm = page(screen, LiveFarmRainFragment.class);
        RecyclerView list = farm.binding.recyclerView;
        AppLauncher.idle(10000, () -> list.getChildCount() == 2);

        assertNotNull(server.asked.toString(),
                server.find("GetFarmTopNByWeatherKeyAndQueryTime|3|String;qinghai_farm|String;rain_sum_1h|DateTime;"));
        assertEquals("农二站", text(list, 0, R.id.tv_2));
        assertEquals("1.6", text(list, 0, R.id.tv_3));
        assertEquals("农一站", text(list, 1, R.id.tv_2));
    }

    @Test
    public void theHumidityStatFooterKeepsAShortList() throws Exception {
        LiveWeatherFragment screen = show();
        LiveWeatherHumidityFragment humidity = page(screen, LiveWeatherHumidityFragment.class);
        // This assumes the humidity page sits at pager index 4; moving there gives its tab list
        // views to click.
        screen.binding.viewPager.setCurrentItem(4);
        RecyclerView tabs = humidity.binding.tabList;
        AppLauncher.idle(10000, () -> tabs.getChildCount() > 0);
        // Tapping the first tab is what loads the humidity stat list, so the wait that follows
        // depends on it.
        tabs.getChildAt(0).performClick();
        RecyclerView stats = humidity.binding.statList;
        AppLauncher.idle(10000, () -> stats.getChildCount() == 2);
        TextView footer = humidity.binding.tvStatLoadMore;

        assertTrue(footer.isShown());
        footer.performClick();
        // The condition never holds, so this only lets 500 ms of work run after the footer click.
        AppLauncher.idle(500, () -> false);

        // With two cities served, the click must leave the count at two and the order unchanged.
        assertEquals(2, stats.getAdapter().getItemCount());
        assertEquals("甲市", text(stats, 0, R.id.tv_1));
        assertEquals("乙市", text(stats, 1, R.id.tv_1));
    }
}
