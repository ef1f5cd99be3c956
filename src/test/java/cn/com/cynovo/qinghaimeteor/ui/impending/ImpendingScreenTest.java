package cn.com.cynovo.qinghaimeteor.ui.impending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.ui.RawServer;

/**
 * Job 15: the nowcasting map asks for the last 3 hours' hazardous weather on opening and marks each hazard on the map;
 * its hazard and cloud buttons switch those layers.
 */
@RunWith(RobolectricTestRunner.class)
public class ImpendingScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    @Test
    public void theHazardLayerMarksStrongWindAndThunderstorms() throws Exception {
        // RawServer: the app's iquery strings carry raw '|', which com.sun.net.httpserver refuses.
        RawServer server = new RawServer(target -> target.contains("WS.GetDataByCollectionCodeAndHoursAndQueryTime")
                ? "{\"Name\":\"WS\",\"Rows\":[{\"STATIONLAT\":36.6,\"STATIONLON\":101.8,\"WINDSPEED_CURRENT\":20,\"HAIL_DIAMETER\":0,\"ISTHUNDERSTORM\":1}]}"
                : "{\"Name\":\"X\",\"Rows\":[]}");
        List<String> asked = server.asked;
        try {
            System.setProperty(ServerAddress.PROPERTY, server.url());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_NAME, ImpendingFragment.class.getName());
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            ImpendingFragment map = (ImpendingFragment) activity.getSupportFragmentManager().getFragments().get(0);
            map.setUserVisibleHint(true);
            for (int i = 0; i < 250 && map.getRankMarkers().isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(asked.toString(), asked.get(0).contains("iquery=WS.GetDataByCollectionCodeAndHoursAndQueryTime|2|String;qinghai_county|Int32;3|DateTime;"));
            assertEquals(2, map.getRankMarkers().size());

            // The hazard button turns the hazard layer off; the cloud button turns the cloud layer on in place of the radar.
            map.binding.btnDanger.performClick();
            assertTrue(map.getRankMarkers().isEmpty());
            map.binding.btnCloud.performClick();
            for (int i = 0; i < 250 && asked.stream().noneMatch(q -> q.contains("SAT.GetDataListByTypeCode")); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.contains("iquery=SAT.GetDataListByTypeCode|2|String;fy4a_hdf_s_ir1_p2_tom")));
            assertEquals(View.GONE, map.binding.layoutRadarLegend.getVisibility());
        } finally {
            server.close();
        }
    }
}
