package cn.com.cynovo.liveweather.ui.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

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

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.ui.RawServer;

/** Job 9: the station route opens the station detail screen on the asked element and asks for that station's trend. */
@RunWith(RobolectricTestRunner.class)
public class StationDetailScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    /** The targets asked for so far, decoded. */
    private static List<String> decoded(RawServer server) {
        return server.asked.stream().map(t -> URLDecoder.decode(t, StandardCharsets.UTF_8)).collect(Collectors.toList());
    }

    @Test
    public void theStationRouteOpensItsElementAndAsksForTheStationTrend() throws Exception {
        RawServer server = new RawServer(target -> URLDecoder.decode(target.split("\\?")[0], StandardCharsets.UTF_8).contains("GetJxhMontage")
                ? "[{\"elementlist\":[{\"begintime\":\"2026-01-05 09:00:00\",\"elementvalue\":[1,5,40,8,3,0,90,2,0,0,0,0.5]}]}]"
                : "{\"Name\":\"T\",\"FieldName\":[],\"FieldType\":[],\"Rows\":[]}");
        try {
            System.setProperty(ServerAddress.PROPERTY, server.url());
            // Past the privacy agreement, as any user reaching this screen is: routing is started.
            ((MyApp) RuntimeEnvironment.getApplication()).initSdks();
            Bundle args = new Bundle();
            args.putString("stationName", "甲城站");
            args.putString("stationCode", "Q1001");
            args.putString("time", "2026-01-05 10:00:00");
            args.putDouble("longitude", 101.75);
            args.putDouble("latitude", 36.62);
            args.putString("weatherElementStr", "TEMP");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_PATH, "/live/station").putExtra(ContainerActivity.BUNDLE, args);
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            for (int i = 0; i < 500 && decoded(server).stream().noneMatch(q -> q.contains("Q1001")); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            StationFragment screen = (StationFragment) activity.getSupportFragmentManager().getFragments().get(0);
            List<String> asked = decoded(server);

            assertEquals("甲城站", screen.binding.titleBinding.tvTitle.getText().toString());
            assertEquals(1, screen.binding.viewPager.getCurrentItem());
            assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.contains("lon=101.75") && q.contains("lat=36.62")));
            assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.contains("Q1001")));
        } finally {
            server.close();
        }
    }
}
