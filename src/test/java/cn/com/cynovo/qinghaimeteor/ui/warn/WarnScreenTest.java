/*
 * Opens the warnings fragment in ContainerActivity against a RawServer built by signalServer. That
 * server answers the latest-signals endpoint with a one-row table and every other request with an
 * empty object. The first test uses a row with city and county and checks the request parameters,
 * the city markers on the map, the short issue time in the list, and the detail page a tapped row
 * opens. The second uses a province-only row and checks the province panel and the signal type
 * list. Issue times are set one hour before now, so the signal, valid for 24 hours, is still in
 * force.
 */
package cn.com.cynovo.qinghaimeteor.ui.warn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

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
import cn.com.cynovo.qinghaimeteor.ui.RawServer;
import cn.com.cynovo.qinghaimeteor.ui.main.WarnDetailFragment;
import launcher.AppLauncher;

/**
 * Job 16: the warning screen asks for the signals in force, marks the cities on its map, lists the signals with
 * their short issue time, and a tapped row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WarnScreenTest {

    @After
    public void clearServer() {
        // Cleared after each test so a closed server's address does not carry over.
        System.clearProperty(ServerAddress.PROPERTY);
    }

    /** The backend, answering the latest signals with one row; cityFields are the row's fields between PROVINCE and AREACODE. */
    private static RawServer signalServer(String cityFields, String row) throws Exception {
        // The target is decoded before the match, so the endpoint name is found even when it
        // arrives percent-encoded.
        return new RawServer(target -> URLDecoder.decode(target, StandardCharsets.UTF_8).contains("GetDataDetailByAreaCodesAndQueryTime_v6")
                ? "{\"Name\":\"W\",\"FieldName\":[\"ID\",\"SIGNALTYPE\",\"SIGNALLEVEL\",\"ISSUETIME2\",\"ISSUECONTENT\",\"PROVINCE\"," + cityFields
                        + "\"AREACODE\",\"SIGNALVALIDHOUR\"],\"FieldType\":[],\"Rows\":[[" + row + "]]}"
                : "{}");
    }

    /** The warning screen, hosted as the app opens it, against the server. */
    private static ContainerActivity openWarns(RawServer server) {
        // Set before the activity is built, since the fragment starts asking as soon as it is set
        // up.
        System.setProperty(ServerAddress.PROPERTY, server.url());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT_NAME, WarnsInfoFragment.class.getName());
        // setup takes the activity through create, start and resume, so the fragment is added and
        // its first request is under way on return.
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    @Test
    public void theCurrentSignalIsListedAndOpensItsDetail() throws Exception {
        // One hour before now, in the default time zone. The list row is expected to show the
        // first 16 characters, that is "yyyy-MM-dd HH:mm".
        String issued = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3600_000L));
        RawServer server = signalServer("\"CITY\",\"COUNTY\",", "\"1\",\"大风\",\"蓝色\",\"" + issued
                + "\",\"大通县气象台发布大风蓝色预警。\",\"青海省\",\"西宁市\",\"大通县\",\"630121\",\"24\"");
        try {
            ContainerActivity activity = openWarns(server);
            WarnsInfoFragment warns = (WarnsInfoFragment) activity.getSupportFragmentManager().getFragments().get(0);
            // At most 250 rounds of 20 ms, about 5 s, until the adapter holds a signal.
            for (int i = 0; i < 250 && warns.prevAdapter.getWarns().isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // the latest signals request, decoded
            String asked = server.asked.stream().map(t -> URLDecoder.decode(t, StandardCharsets.UTF_8))
                    .filter(u -> u.contains("GetDataDetailByAreaCodesAndQueryTime_v6")).reduce((a, b) -> b).orElse(null);
            // The three parameters must appear in exactly this order, since the check is one
            // substring.
            assertTrue(asked, asked.contains("areaCodes=630000&needValidHour=true&areaLevel=down"));
            assertEquals(1, warns.prevAdapter.getItemCount());
            // The city names are drawn as marker images on the map.
            assertEquals(5, warns.polygonIds.size());
            for (Object marker : warns.polygonIds) {
                assertTrue(warns.map.getMapScreenMarkers().contains(marker));
                // A positive width depends on the class's native graphics mode, under which marker
                // images are really drawn.
                assertTrue(((Marker) marker).getScreenRect(warns.map.getProjection(), activity).width() > 0);
            }

            // The list is measured and laid out by hand, so that it creates its child rows;
            // without this, getChildAt(0) is null.
            warns.binding.recyclerView4.measure(0, 0);
            warns.binding.recyclerView4.layout(0, 0, 1080, 1920);
            WarnItemPrevBinding row = DataBindingUtil.getBinding(warns.binding.recyclerView4.getChildAt(0));
            // The full issue time is cut to minutes, for example "…10:05:33" shows as "…10:05".
            assertEquals(issued.substring(0, 16), row.tvTime.getText().toString());
            row.rootLayout.performClick();
            // Idling lets the fragment transaction from the click commit before the fragments are
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            // The detail is added after the list fragment, so it sits at index 1.
            WarnDetailFragment detail = (WarnDetailFragment) activity.getSupportFragmentManager().getFragments().get(1);
            WarnFragmentDetailChildBinding page = DataBindingUtil.getBinding(detail.binding.viewPager.getChildAt(0));
            // The title is built from the signal type followed by its level and the word for
            // warning.
            assertEquals("大风蓝色预警", page.tvTitle.getText().toString());
            assertEquals("大通县气象台发布大风蓝色预警。", page.tvContent.getText().toString());
        } finally {
            server.close();
        }
    }

    @Test
    public void aProvinceIssuedSignalShowsTheProvincePanel() throws Exception {
        // Same one-hour-old issue time as above, so this signal is also in force.
        String issued = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3600_000L));
        // No city fields, so the row ends with the province code 630000 right after PROVINCE.
        RawServer server = signalServer("", "\"2\",\"大风\",\"黄色\",\"" + issued
                + "\",\"青海省气象台发布大风黄色预警。\",\"青海省\",\"630000\",\"24\"");
        try {
            WarnsInfoFragment warns = (WarnsInfoFragment) openWarns(server).getSupportFragmentManager().getFragments().get(0);
            // signalTypes stays null until the answer has been handled; waits up to 5 s.
            AppLauncher.idle(5000, () -> warns.viewModel.signalTypes.getValue() != null);

            // One signal type, printed the way a list prints itself.
            assertEquals("[大风]", String.valueOf(warns.viewModel.signalTypes.getValue()));
            assertEquals(View.VISIBLE, warns.binding.linearLayout2.getVisibility());
            // One row for the single province signal.
            assertEquals(1, warns.binding.recyclerView1.getAdapter().getItemCount());
        } finally {
            server.close();
        }
    }
}
