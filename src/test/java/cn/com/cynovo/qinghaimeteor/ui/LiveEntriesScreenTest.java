package cn.com.cynovo.qinghaimeteor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import screen.ScreenUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.liveweather.ui.MapFragment;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherBaseFragment;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherFragment;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherRainFragment;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherTempFragment;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.bean.UserMenu;
import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM;

/**
 * Jobs 7, 10 and 29 through their ARouter routes: a live module of the home menus opens the lite
 * ranking page (public users) or the web map (professional users), and a push opens the lite page.
 * The module is tapped on the home screen, whose FragmentRouter opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveEntriesScreenTest {

    private RawServer server;

    @Before
    public void start() throws Exception {
        // the live pages rank the stations at the time of their element's latest image
        server = new RawServer(LiveEntriesScreenTest::answer);
        System.setProperty(ServerAddress.PROPERTY, server.url());
        // Past the privacy agreement, as any user reaching these screens is: routing is started.
        ((MyApp) RuntimeEnvironment.getApplication()).initSdks();
    }

    /**
     * The element's latest image, and its ranking: one station's columns and time range, then the element's own (the
     * rain's sum; the current temperature's time and value; the day's highest temperature's time, count and value).
     */
    private static String answer(String target) {
        if (target.contains("GetDataListByTypeCode")) {
            return "{\"Name\":\"IMG\",\"FieldName\":[\"FILEPATH\",\"FILEMD5CHECKSUM\",\"PRODUCTTIME\"],\"FieldType\":[],"
                    + "\"Rows\":[[\"/rain.png\",\"1\",\"2026-01-05 10:00:00\"]]}";
        }
        String element = !target.contains("GetElementTopN") ? null : target.contains("weatherKey=rain") ? "\"3.5\""
                : target.contains("airtemp_max") ? "\"2026-01-05 06:00:00\",\"1\",\"4.5\"" : "\"2026-01-05 10:00:00\",\"-6.5\"";
        return "{\"Name\":\"X\",\"FieldName\":[],\"FieldType\":[],\"Rows\":[" + (element == null ? "" : "[\"Q1001\",\"甲城站\",\"\",\"\","
                + "\"101.75\",\"36.62\",\"2295\",\"\",\"\",\"0\",\"中国\",\"青海省\",\"甲市\",\"甲城区\",\"城关镇\",\"\",\"101.75\",\"36.62\",\"\",\"7\","
                + "\"630000\",\"630100\",\"630102\",\"2026-01-05 09:00:00\",\"2026-01-05 10:00:00\"," + element + "]") + "]}";
    }

    @After
    public void stop() throws Exception {
        System.clearProperty(ServerAddress.PROPERTY);
        MyApp.userInfo = new UserInfo();
        server.close();
    }

    /** Signs in a user with the one live module, shows the home screen and taps the module there; returns the home's activity. */
    private static FragmentActivity openModule(String code, String role) {
        UserInfo user = new UserInfo();
        user.setUserId("u-21");
        user.setToken("tk-21");
        user.setRoleType(role);
        user.setUserLevelAdCode("630000");
        // with the week's forecast (SYSR), which the home shows with its modules
        user.setUserMenu(Arrays.asList(new UserMenu(1, 1, "降水", null, code, null, 1280, null, null, 1),
                new UserMenu(2, 1, "七天预报", null, "SYSR", null, 1294, null, null, 2)));
        LoginVM.saveLoginInfo(new LoginVM(RuntimeEnvironment.getApplication(), ScreenUtils.getRepository()), user);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // the live modules' first page, inside the pager's own list
        ViewGroup page = (ViewGroup) ((RecyclerView) home.binding.pagerHours.getChildAt(0)).getChildAt(0);
        ((RecyclerView) page.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // the pages post their first load with a delay: the looper's clock goes on with the wait
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The lite screen's element page of the given type. */
    private static <T extends Fragment> T page(LiveWeatherFragment lite, Class<T> type) {
        return type.cast(lite.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The page's ranking, once it lists a station, scrolled to that row under the map and pickers, as a user does. */
    private static TextView[] firstStation(LiveWeatherBaseFragment<?, ?> page) throws Exception {
        RecyclerView ranks = page.binding.rvRank;
        await(() -> ranks.getAdapter().getItemCount() > 1);
        ranks.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View row = ranks.getLayoutManager().findViewByPosition(1);
        assertTrue(row != null && row.getGlobalVisibleRect(new Rect()));
        return new TextView[]{row.findViewById(R.id.tv_2), row.findViewById(R.id.tv_3)};
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLiteRainModuleRanksTheStationsAndItsTemperatureTabRanksThemByTemperature() throws Exception {
        FragmentActivity activity = openModule("SK_JS_LITE", "");
        LiveWeatherFragment lite = (LiveWeatherFragment) activity.getSupportFragmentManager().findFragmentByTag("LiveWeatherFragment");

        TextView[] rain = firstStation(page(lite, LiveWeatherRainFragment.class));
        assertEquals("甲城站", rain[0].getText().toString());
        assertEquals("3.5", rain[1].getText().toString());

        lite.binding.tabLayout.getTabAt(1).performClick();
        LiveWeatherTempFragment temp = page(lite, LiveWeatherTempFragment.class);
        TextView[] current = firstStation(temp);
        assertTrue(server.asked.toString(), server.find("weatherKey=airtemp_current") != null);
        assertEquals("甲城站", current[0].getText().toString());
        assertEquals("-6.5", current[1].getText().toString());

        // its "highest" period tab reloads the page with that period's ranking
        temp.binding.rvInterval.getChildAt(1).performClick();
        await(() -> server.find("weatherKey=airtemp_max") != null);
        assertEquals("4.5", firstStation(temp)[1].getText().toString());
    }

    @Test
    public void aLitePageSwipedBackToKeepsRankingAllStations() throws Exception {
        FragmentActivity activity = openModule("SK_DF_LITE", "");
        LiveWeatherFragment lite = (LiveWeatherFragment) activity.getSupportFragmentManager().findFragmentByTag("LiveWeatherFragment");
        await(() -> server.find("weatherKey=wind") != null);

        // to the visibility page and back to the wind page, whose first period stays picked
        lite.binding.tabLayout.getTabAt(3).performClick();
        await(() -> server.find("weatherKey=vis_current") != null);
        lite.binding.tabLayout.getTabAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(server.asked.toString(), server.find("collectionCode=qinghai_all") != null);
        assertEquals(server.asked.toString(), null, server.find("collectionCode=qinghai_county"));
    }

    @Test
    public void theProRainModuleOpensTheWebMapWithTheUsersTokenAndRole() {
        FragmentActivity activity = openModule("SK_JS_PRO", "64");

        MapFragment map = (MapFragment) activity.getSupportFragmentManager().findFragmentByTag("MapFragment");
        String url = shadowOf(map.binding.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "weChat/fact.html?"));
        assertTrue(url, url.contains("&element=rain&userToken=tk-21&roleType=64"));
    }

    @Test
    public void aPushOpensTheLiteRainPage() {
        PushLiveActivity activity = Robolectric.buildActivity(PushLiveActivity.class).setup().get();

        LiveWeatherFragment lite = (LiveWeatherFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("RAIN", lite.latestElementFlagStr);
        assertTrue(lite.isVisible());
    }
}
