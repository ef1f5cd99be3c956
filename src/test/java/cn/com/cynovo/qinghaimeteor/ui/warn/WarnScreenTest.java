package cn.com.cynovo.qinghaimeteor.ui.warn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import com.amap.api.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.databinding.WarnFragmentDetailChildBinding;
import cn.com.cynovo.qinghaimeteor.databinding.WarnItemPrevBinding;
import cn.com.cynovo.qinghaimeteor.ui.main.WarnDetailFragment;

/**
 * Job 16: the warning screen asks for the signals in force, marks the cities on its map, lists the signals with
 * their short issue time, and a tapped row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WarnScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    @Test
    public void theCurrentSignalIsListedAndOpensItsDetail() throws Exception {
        AtomicReference<String> asked = new AtomicReference<>();
        String issued = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3600_000L));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = URLDecoder.decode(exchange.getRequestURI().toString(), StandardCharsets.UTF_8);
            String body = "{}";
            if (uri.contains("GetDataDetailByAreaCodesAndQueryTime_v6")) {
                asked.set(uri);
                body = "{\"Name\":\"W\",\"FieldName\":[\"ID\",\"SIGNALTYPE\",\"SIGNALLEVEL\",\"ISSUETIME2\",\"ISSUECONTENT\",\"PROVINCE\",\"CITY\",\"COUNTY\",\"AREACODE\",\"SIGNALVALIDHOUR\"],"
                        + "\"FieldType\":[],\"Rows\":[[\"1\",\"大风\",\"蓝色\",\"" + issued + "\",\"大通县气象台发布大风蓝色预警。\",\"青海省\",\"西宁市\",\"大通县\",\"630121\",\"24\"]]}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_NAME, WarnsInfoFragment.class.getName());
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            WarnsInfoFragment warns = (WarnsInfoFragment) activity.getSupportFragmentManager().getFragments().get(0);
            for (int i = 0; i < 250 && warns.prevAdapter.getWarns().isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(asked.get(), asked.get().contains("areaCodes=630000&needValidHour=true&areaLevel=down"));
            assertEquals(1, warns.prevAdapter.getItemCount());
            // The city names are drawn as marker images on the map.
            assertEquals(5, warns.polygonIds.size());
            for (Object marker : warns.polygonIds) {
                assertTrue(warns.map.getMapScreenMarkers().contains(marker));
                assertTrue(((Marker) marker).getScreenRect(warns.map.getProjection(), activity).width() > 0);
            }

            warns.binding.recyclerView4.measure(0, 0);
            warns.binding.recyclerView4.layout(0, 0, 1080, 1920);
            WarnItemPrevBinding row = DataBindingUtil.getBinding(warns.binding.recyclerView4.getChildAt(0));
            assertEquals(issued.substring(0, 16), row.tvTime.getText().toString());
            row.rootLayout.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            WarnDetailFragment detail = (WarnDetailFragment) activity.getSupportFragmentManager().getFragments().get(1);
            WarnFragmentDetailChildBinding page = DataBindingUtil.getBinding(detail.binding.viewPager.getChildAt(0));
            assertEquals("大风蓝色预警", page.tvTitle.getText().toString());
            assertEquals("大通县气象台发布大风蓝色预警。", page.tvContent.getText().toString());
        } finally {
            server.stop(0);
        }
    }
}
