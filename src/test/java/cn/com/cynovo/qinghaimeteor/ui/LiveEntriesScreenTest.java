package cn.com.cynovo.qinghaimeteor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;

import screen.ScreenUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.liveweather.ui.MapFragment;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherFragment;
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
        server = new RawServer(target -> target.contains("GetDataListByTypeCode")
                ? "{\"Name\":\"IMG\",\"FieldName\":[\"FILEPATH\",\"FILEMD5CHECKSUM\",\"PRODUCTTIME\"],\"FieldType\":[],"
                        + "\"Rows\":[[\"/rain.png\",\"1\",\"2026-01-05 10:00:00\"]]}"
                : "{\"Name\":\"X\",\"FieldName\":[],\"FieldType\":[],\"Rows\":[]}");
        System.setProperty(ServerAddress.PROPERTY, server.url());
        // Past the privacy agreement, as any user reaching these screens is: routing is started.
        ((MyApp) RuntimeEnvironment.getApplication()).initSdks();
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

    private void awaitRequest(String part) throws InterruptedException {
        // the pages post their first load with a delay: the looper's clock goes on with the wait
        for (int i = 0; i < 500 && server.find(part) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void theLiteRainModuleOpensTheRainRanking() throws Exception {
        FragmentActivity activity = openModule("SK_JS_LITE", "");
        awaitRequest("GetElementTopN");

        LiveWeatherFragment lite = (LiveWeatherFragment) activity.getSupportFragmentManager().findFragmentByTag("LiveWeatherFragment");
        assertFalse(lite.isHidden());
        assertEquals("RAIN", lite.latestElementFlagStr);
        assertEquals(0, lite.binding.viewPager.getCurrentItem());
        String ranking = server.find("GetElementTopN");
        assertTrue(server.asked.toString(), ranking != null && ranking.contains("weatherKey=rain") && ranking.contains("2026-01-05"));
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
