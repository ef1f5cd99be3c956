package cn.com.cynovo.qinghaimeteor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment;

/** Job 4: the home screen locates the user, asks for the nearest station and shows its current weather. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @After
    public void clear() {
        System.clearProperty(ServerAddress.PROPERTY);
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        MyApp.userInfo = new UserInfo();
    }

    @Test
    public void theNearestStationsCurrentWeatherIsShown() throws Exception {
        Map<String, String> asked = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.put(path.substring(path.lastIndexOf('/') + 1), String.valueOf(exchange.getRequestURI().getQuery()));
            String body = "{\"Name\":\"X\",\"FieldName\":[],\"FieldType\":[],\"Rows\":[]}";
            if (path.endsWith("GetNearStationCodeByCollectionCode_v1")) {
                body = "{\"Name\":\"S\",\"Rows\":[{\"STATIONCODE\":\"52866\",\"STATIONNAME\":\"西宁\"}]}";
            } else if (path.endsWith("GetDataByStationCodesAndWeatherKeys_v3")) {
                body = "{\"Name\":\"C\",\"Rows\":[{\"AIRTEMP_CURRENT_VALUE\":12.6,\"RAIN_SUM_VALUE\":0.4}]}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "36.62,101.78");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            UserInfo user = new UserInfo();
            user.setUserId("u-1");
            user.setAreaName("西宁市");
            MyApp.userInfo = user;

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            MainFragment home = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
            for (int i = 0; i < 250 && home.binding.textAlert.getText().length() == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals("西宁智天气", home.binding.textCity.getText().toString());
            assertTrue(asked.get("GetNearStationCodeByCollectionCode_v1"),
                    asked.get("GetNearStationCodeByCollectionCode_v1").contains("lon=101.78"));
            assertTrue(asked.get("GetDataByStationCodesAndWeatherKeys_v3"),
                    asked.get("GetDataByStationCodesAndWeatherKeys_v3").contains("stationCodes=52866"));
            assertEquals("13", home.binding.textAlert.getText().toString());
            assertEquals("0.4mm", home.binding.textWind.getText().toString());
        } finally {
            server.stop(0);
        }
    }
}
