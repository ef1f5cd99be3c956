/*
 * Opens MainActivity with a static MyApp.userInfo holding two live-module menus, then uses the
 * live-module setting panel to add the first unselected module and finish. The local server keeps
 * the body of any SaveShowModule_v1 request and answers every call with an empty row set. The test
 * checks the new order both in the stored preference list savedLiveFunctionItems and in the
 * uploaded body, which must also carry the user's token. userInfo is set before the activity is
 * built, and clearServer replaces it with a fresh UserInfo so this user does not carry into other
 * tests.
 */
package cn.com.cynovo.qinghaimeteor.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.bean.UserMenu;
import cn.com.cynovo.qinghaimeteor.ui.MainActivity;
import okio.PrefsUtils;

/** Job 6: from the home gear the user adds a live module; the new order is saved and sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class ModuleSettingScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
        MyApp.userInfo = new UserInfo();
    }

    @Test
    public void anAddedModuleIsSavedAndUploaded() throws Exception {
        // AtomicReference because the handler sets it on a server thread while the test polls it.
        AtomicReference<String> saved = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every request body is read fully; try-with-resources closes the stream before the
            // answer is sent.
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Only the save request's body is kept; other calls are answered but not recorded.
                if (exchange.getRequestURI().getPath().endsWith("SaveShowModule_v1")) {
                    saved.set(text);
                }
            }
            byte[] body = "{\"Name\":\"X\",\"FieldName\":[],\"FieldType\":[],\"Rows\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            UserInfo user = new UserInfo();
            user.setUserId("u-6");
            user.setToken("tk-6");
            user.setAreaName("西宁市");
            user.setUserMenu(Arrays.asList(
                    new UserMenu(1, 1, "雷达", null, "SK_LD", null, 1280, null, null, 1),
                    new UserMenu(2, 0, "云图", null, "SK_YT", null, 1280, null, null, 2)));
            MyApp.userInfo = user;
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

            // The gear icon of the live section opens the setting panel.
            activity.findViewById(R.id.iconSettingsRainLive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The panel is found by the tag its host adds it with.
            FunctionSelectFragment setting = (FunctionSelectFragment)
                    activity.getSupportFragmentManager().findFragmentByTag("fcstSetting");
            // The first click enters edit mode, shown by the label switching to 完成.
            setting.binding.tvComplete.performClick();
            assertEquals("完成", setting.binding.tvComplete.getText().toString());
            // Without measure and layout the list has no view holders, and the lookup at position
            // 0 would return null.
            setting.binding.unselectedRecyclerView.measure(0, 0);
            setting.binding.unselectedRecyclerView.layout(0, 0, 1000, 1000);
            // Clicking the first unselected module adds it to the selected ones.
            setting.binding.unselectedRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Clicking again ends edit mode, which stores and uploads the order.
            setting.binding.tvComplete.performClick();
            // Polls up to 250 rounds until the save request body has arrived.
            for (int i = 0; i < 250 && saved.get() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // Saved order: SK_LD, then SK_YT.
            assertEquals(Arrays.asList("SK_LD", "SK_YT"),
                    PrefsUtils.getStringList(RuntimeEnvironment.getApplication(), "savedLiveFunctionItems"));
            // The uploaded body holds the codes joined by commas, in the same order, and the
            // token.
            assertTrue(saved.get(), saved.get().contains("SK_LD,SK_YT") && saved.get().contains("tk-6"));
            // The label is back to 配置 once editing has finished.
            assertEquals("配置", setting.binding.tvComplete.getText().toString());
        } finally {
            server.stop(0);
        }
    }
}
