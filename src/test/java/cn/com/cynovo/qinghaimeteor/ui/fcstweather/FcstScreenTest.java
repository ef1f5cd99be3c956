package cn.com.cynovo.qinghaimeteor.ui.fcstweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.presenter.ModuleConfig;
import app.weather.MenuEntry;
import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.bean.UserCommon;
import cn.com.cynovo.common_base.http.ServerAddress;

/**
 * Job 11: the rain forecast entry asks for the latest issue time of the 3-hour product, then its maps, and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class FcstScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
        ModuleConfig.currentUser = null;
    }

    @Test
    public void theRainEntryListsTheMapsOfTheLatestIssue() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = URLDecoder.decode(exchange.getRequestURI().getRawQuery(), StandardCharsets.UTF_8);
            asked.add(query);
            String body = query.contains("GetTimeListByTypeCodeAndCount")
                    ? "{\"Name\":\"T\",\"FieldName\":[\"PREDICTIONTIME\"],\"FieldType\":[\"DateTime\"],\"Rows\":[[\"2026-01-02 08:00:00\"]]}"
                    : "{\"Name\":\"I\",\"FieldName\":[\"FILEPATH\",\"ADDTIME\"],\"FieldType\":[\"String\",\"DateTime\"],"
                    + "\"Rows\":[[\"http://127.0.0.1:1/r3.png\",\"2026-01-02 09:00:00\"]]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // A province-level user, whose area list starts with the whole province (no code in the tree sets it yet).
            ModuleConfig.currentUser = new UserCommon("token", "1", 1, "630000", "630000");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_NAME, MenuEntry.YB_JS.fragmentClass);
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            FcstRainFragment rain = (FcstRainFragment) activity.getSupportFragmentManager().getFragments().get(0);
            for (int i = 0; i < 250 && rain.imgAdapter.getData().isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("降水预报", rain.binding.tvTitle.getText().toString());
            String code = "630000_rs3h_app";
            assertTrue(asked.toString(), asked.get(0).contains("typeCode=" + code + "&listCount=2"));
            assertTrue(asked.toString(), asked.get(1).contains("typeCode=" + code + "&predictionTime=2026-01-02 08:00:00&hour=3"));
            assertEquals(Collections.singletonList("http://127.0.0.1:1/r3.png?2026-01-02 09:00:00"), rain.imgAdapter.getData());
        } finally {
            server.stop(0);
        }
    }
}
