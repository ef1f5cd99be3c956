package cn.com.cynovo.qinghaimeteor.ui.impending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.coroutine2.TimeFormatter;
import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.ui.RawServer;
import launcher.AppLauncher;

/**
 * Job 15: the nowcasting map asks for the last 3 hours' hazardous weather on opening and marks each hazard on the map;
 * its hazard, cloud and speckle buttons switch those layers.
 */
@RunWith(RobolectricTestRunner.class)
public class ImpendingScreenTest {

    /** A 1x1 BMP for the speckle image: its bytes are all below 0x80, so the text server sends them as they are. */
    private static final byte[] BMP = {'B', 'M', 58, 0, 0, 0, 0, 0, 0, 0, 54, 0, 0, 0, 40, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 24, 0,
            0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 64, 96, 32, 0};

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    /** Opens the nowcasting map against the given server. */
    private static ImpendingFragment open(RawServer server) {
        System.setProperty(ServerAddress.PROPERTY, server.url());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT_NAME, ImpendingFragment.class.getName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        return (ImpendingFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theHazardLayerMarksStrongWindAndThunderstorms() throws Exception {
        // RawServer: the app's iquery strings carry raw '|', which com.sun.net.httpserver refuses.
        RawServer server = new RawServer(target -> target.contains("WS.GetDataByCollectionCodeAndHoursAndQueryTime")
                ? "{\"Name\":\"WS\",\"Rows\":[{\"STATIONLAT\":36.6,\"STATIONLON\":101.8,\"WINDSPEED_CURRENT\":20,\"HAIL_DIAMETER\":0,\"ISTHUNDERSTORM\":1}]}"
                : target.endsWith("I_PY_RS1H_APP.json") ? "{\"PRODUCTDESC\":\"1小时降水\",\"MINLON\":89.4,\"MAXLON\":103.0,\"MINLAT\":31.9,\"MAXLAT\":39.2}"
                : target.endsWith("I_PY_RS1H_APP.png") ? new String(BMP, StandardCharsets.US_ASCII)
                : "{\"Name\":\"X\",\"Rows\":[]}");
        List<String> asked = server.asked;
        try {
            ImpendingFragment map = open(server);
            map.setUserVisibleHint(true);
            AppLauncher.idle(5000, () -> !map.getRankMarkers().isEmpty());
            assertTrue(asked.toString(), asked.get(0).contains("iquery=WS.GetDataByCollectionCodeAndHoursAndQueryTime|2|String;qinghai_county|Int32;3|DateTime;"));
            assertEquals(2, map.getRankMarkers().size());

            // The hazard button turns the hazard layer off; the cloud button turns the cloud layer on in place of the radar.
            map.binding.btnDanger.performClick();
            assertTrue(map.getRankMarkers().isEmpty());
            map.binding.btnCloud.performClick();
            AppLauncher.idle(5000, () -> asked.stream().anyMatch(q -> q.contains("SAT.GetDataListByTypeCode")));
            assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.contains("iquery=SAT.GetDataListByTypeCode|2|String;fy4a_hdf_s_ir1_p2_tom")));
            assertEquals(View.GONE, map.binding.layoutRadarLegend.getVisibility());

            // The speckle button shows the rain speckle legend and draws the image named by the speckle JSON.
            String before = TimeFormatter.now();
            map.binding.btnSpeckle.performClick();
            AppLauncher.idle(5000, () -> map.getWarnOverlay() != null);
            assertEquals(View.VISIBLE, map.binding.layoutSpeckleLegend.getVisibility());
            assertEquals("1小时降水", map.binding.tvTime.getText().toString());
            assertNotNull(map.getWarnOverlay());
            // Off and on again within the same ten minutes: the cached image is drawn anew, nothing is asked again.
            Object first = map.getWarnOverlay();
            map.binding.btnSpeckle.performClick();
            map.binding.btnSpeckle.performClick();
            AppLauncher.idle(5000, () -> map.getWarnOverlay() != first);
            boolean sameTenMinutes = before.substring(14, 15).equals(TimeFormatter.now().substring(14, 15));
            assertNotSame(first, map.getWarnOverlay());
            long speckleAsks = asked.stream().filter(q -> q.endsWith("/Files/Weather/ZDZ/Product/pythonPic/RS1H/I_PY_RS1H_APP.json")).count();
            assertTrue(asked.toString(), speckleAsks == 1 || speckleAsks == 2 && !sameTenMinutes);
        } finally {
            server.close();
        }
    }

    @Test
    public void theThunderButtonShowsStrikesInTheProvince() throws Exception {
        // Like the real server, it answers only the strikes inside the box that the query names: min and max longitude, then latitude.
        RawServer server = new RawServer(target -> {
            String[] box = target.split("\\|Double;");
            if (!target.contains("Thunder.GetDataByTimeRangeAndLonLat") || box.length != 5) return "{\"Name\":\"X\",\"Rows\":[]}";
            boolean inside = Double.parseDouble(box[1]) <= 101.78 && 101.78 <= Double.parseDouble(box[2])
                    && Double.parseDouble(box[3]) <= 36.62 && 36.62 <= Double.parseDouble(box[4].split("&")[0]);
            return "{\"Name\":\"T\",\"Rows\":[" + (inside ? "{\"LONGITUDE\":101.78,\"LATITUDE\":36.62,\"INTENSION\":-20.5,\"CGIC\":\"CG\"}" : "") + "]}";
        });
        try {
            ImpendingFragment map = open(server);
            map.binding.btnThunder.performClick();
            AppLauncher.idle(5000, () -> !map.getThunderMarkers().isEmpty());
            assertEquals(1, map.getThunderMarkers().size());
        } finally {
            server.close();
        }
    }
}
