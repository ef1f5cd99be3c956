/*
 * RawServer answers each request by endpoint substring, and a per-test function can override any
 * answer. The login is served with a fresh RSA public key and a professional user. showHome signs
 * in through AppLauncher, grants location permission, builds MainActivity visible and waits for
 * the current values. Tests then check the title, the request parameters and the formatted values,
 * or follow the station title into StationFragment and its search dialog. @After resets both
 * system properties and the static MyApp.userInfo that a sign-in changes.
 */
package cn.com.cynovo.qinghaimeteor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.liveweather.ui.station.StationFragment;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment;
import launcher.AppLauncher;

/**
 * Jobs 2 and 4: a professional user signs in with the password and the home screen, shown and laid
 * out, is titled with the user's city and shows the nearest station's current weather; job 9: its
 * station title opens that station's page, whose title searches for another station.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {

    @After
    public void clear() {
        System.clearProperty(ServerAddress.PROPERTY);
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        // A fresh UserInfo keeps this test's signed-in user from reaching the next test through
        // the static field.
        MyApp.userInfo = new UserInfo();
    }

    /** Signs in through the login screen and shows the home screen, once it shows the nearest station's values. */
    private static MainFragment showHome(RawServer server) throws Exception {
        System.setProperty(ServerAddress.PROPERTY, server.url());
        // The fixed location is latitude then longitude: the near-station request must carry
        // lon=101.78.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "36.62,101.78");
        // signIn gives the intent of the screen opened after the login, or null when none opened.
        Intent next = AppLauncher.signIn("10000000002", "demo-pass-2");
        assertNotNull("no screen after the sign-in", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // the user lets the home screen locate them when it asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // visible() attaches the window so the home's views are laid out and measured.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        MainFragment home = (MainFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0);
        // The wait ends when textAlert gets text, which comes from the current-values answer.
        AppLauncher.idle(10000, () -> home.binding.textAlert.getText().length() > 0);
        return home;
    }

    private static RawServer server() throws Exception {
        // An empty menu and no overrides, so every answer comes from the defaults below.
        return server("[]", target -> null);
    }

    /** The backend, with the user's menu rows and the answers of first before its own. */
    private static RawServer server(String menu, Function<String, String> first) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A real 1024-bit key is used so that GetPublicKey_v1 serves the Base64 of a valid
        // X.509-encoded RSA public key.
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        return new RawServer(target -> {
            String answer = first.apply(target);
            // Only a null from first falls through, so an override can replace any default,
            // including the login.
            if (answer != null) {
                return answer;
            } else if (target.contains("GetPublicKey_v1")) {
                return "{\"Data\":{\"publicKey\":\"" + Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())
                        + "\"},\"ErrorCode\":\"0\",\"ErrorMessage\":\"\",\"Result\":\"true\"}";
            } else if (target.contains("UserLogin_v1")) {
                // The token expiry lies far in the future, so the token stays valid for the whole
                // test.
                String user = "{\"USERID\":\"u002\",\"USERNAME\":\"demo_pro\",\"USERTOKEN\":\"tk-1\",\"TOKENEXPIREDTIME\":\"2099-01-01 00:00:00\","
                        + "\"USERROLE\":\"64\",\"USERCLASS\":\"2\",\"USERROLEMENU\":" + menu + ",\"AREALEVEL\":2,\"USERAREACODE\":\"630100\","
                        + "\"PROVINCECODE\":\"630000\",\"CITYCODE\":\"630100\",\"COUNTYCODE\":\"\"}";
                // The user JSON is nested as a string inside message, so its quotes are escaped
                // and the app must parse the message a second time.
                return "{\"message\":\"" + user.replace("\"", "\\\"") + "\",\"name\":\"login\",\"resultCode\":\"y1010001\","
                        + "\"resultTips\":\"登录成功\",\"resultValue\":1}";
            } else if (target.contains("GetNearStationCodeByCollectionCode_v1")) {
                // The nearest station, 52866 at 101.75, 36.62, supplies both the station code and
                // the coordinates the later requests must carry.
                return "{\"Name\":\"S\",\"Rows\":[{\"STATIONCODE\":\"52866\",\"STATIONNAME\":\"西宁\",\"STATIONLON\":101.75,\"STATIONLAT\":36.62}]}";
            } else if (target.contains("GetStationInfoByCollectionCode_v1")) {
                // Of these two stations, only 乙东站 contains 乙, so the search test expects exactly
                // one match.
                return "{\"Name\":\"S\",\"FieldName\":[\"STATIONCODE\",\"STATIONNAME\",\"STATIONLON\",\"STATIONLAT\",\"CITY\",\"COUNTY\"],"
                        + "\"Rows\":[[\"52866\",\"西宁站\",\"101.75\",\"36.62\",\"西宁市\",\"城中区\"],[\"Q1003\",\"乙东站\",\"102.4\",\"36.48\",\"乙市\",\"乙东区\"]]}";
            } else if (target.contains("GetJxhMontage")) {
                return "[{\"elementlist\":[{\"begintime\":\"2026-01-05 09:00:00\",\"elementvalue\":[1,5,40,8,3,0,90,2,0,0,0,0.5]}]}]";
            } else if (target.contains("GetDataByStationCodesAndWeatherKeys_v3")) {
                // The air temperature 12.6 is shown rounded as "13" in textAlert, and the rain 0.4
                // is shown as "0.4mm" in textWind.
                return "{\"Name\":\"C\",\"Rows\":[{\"AIRTEMP_CURRENT_VALUE\":12.6,\"RAIN_SUM_VALUE\":0.4}]}";
            }
            // Every other call gets an empty table.
            return "{\"Name\":\"X\",\"FieldName\":[],\"FieldType\":[],\"Rows\":[]}";
        });
    }

    @Test
    public void aSignedInUserSeesTheirCityAndTheNearestStationsWeather() throws Exception {
        try (RawServer server = server()) {
            MainFragment home = showHome(server);

            assertEquals("西宁智天气-专业版", home.binding.textCity.getText().toString());
            // The station code and the longitude are checked in the requests, not only in the
            // screen, so the nearest-station lookup must drive the values request.
            assertTrue(server.asked.toString(), server.find("GetNearStationCodeByCollectionCode_v1").contains("lon=101.78"));
            assertTrue(server.asked.toString(), server.find("GetDataByStationCodesAndWeatherKeys_v3").contains("stationCodes=52866"));
            assertEquals("13", home.binding.textAlert.getText().toString());
            assertEquals("0.4mm", home.binding.textWind.getText().toString());
        }
    }

    @Test
    public void theHomeShowsAStationWithoutWindDirectionAndTenDaysWithOneWithoutRain() throws Exception {
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // The ten day entries are identical except that entry 3 carries null where the others
            // carry 2.5. The chart must still hold all ten days.
            days.append(i == 0 ? "" : ",").append("{\"elementvalue\":[1,1,0,12,2,0,0,0,0,0,0,").append(i == 3 ? "null" : "2.5").append(",90,3.4]}");
        }
        String week = "[{\"producttime\":\"2026-01-05 08:00:00\",\"elementlist\":[" + days + "]}]";
        // This is a single shown menu row for module SYSR, and with it the test expects layoutWeek
        // to be visible.
        String menu = "[{\"ID\":62,\"PID\":1330,\"MODULEID\":\"SYSR\",\"MENUTITLE\":\"十日预报\",\"ISSHOW\":1,\"DATASN\":2}]";
        // Requests with interhour=24 get the ten days. The values answer adds a wind speed and a
        // weather code but no wind direction.
        try (RawServer server = server(menu, target -> target.contains("interhour=24") ? week
                : target.contains("GetDataByStationCodesAndWeatherKeys_v3")
                ? "{\"Name\":\"C\",\"Rows\":[{\"AIRTEMP_CURRENT_VALUE\":12.6,\"RAIN_SUM_VALUE\":0.4,\"WIND_TENMINUTE_SPEEDVALUE\":3.4,\"WEATHER_CURRENT_VALUE\":1}]}" : null)) {
            MainFragment home = showHome(server);
            // textDate fills after textAlert, so a second wait is needed before checking it.
            AppLauncher.idle(10000, () -> home.binding.textDate.getText().length() > 0);

            assertEquals("13", home.binding.textAlert.getText().toString());
            assertEquals("0.4mm", home.binding.textWind.getText().toString());
            assertEquals("", home.binding.textUnit.getText().toString());
            // the partly cloudy scene
            assertEquals(Color.parseColor("#fdfdfd"), ((ColorDrawable) home.binding.pagAnimation.getBackground()).getColor());
            assertEquals(View.VISIBLE, home.binding.layoutWeek.getVisibility());
            assertEquals(10, home.binding.tenDayRainChart.weatherList.size());
            assertTrue(home.binding.textDate.getText().toString(), home.binding.textDate.getText().toString().endsWith("更新"));
        }
    }

    @Test
    public void theStationTitleOpensTheNearestStationsPageAtTheHomesHour() throws Exception {
        try (RawServer server = server()) {
            MainFragment home = showHome(server);
            // The shadow only records the started intent, so the test builds the station page from
            // that recorded intent.
            home.requireView().findViewById(R.id.tvFunctionStation).performClick();
            Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
            assertNotNull("the station title opened nothing", opened);
            ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, opened).setup().visible().get();
            // Both the trend request and a request at the station's coordinates must have been
            // asked before the page is checked.
            AppLauncher.idle(10000, () -> server.find("TimeRanges_v3") != null && server.find("lon=101.75&lat=36.62") != null);
            StationFragment station = (StationFragment) page.getSupportFragmentManager().getFragments().get(0);
            // The request is URL-decoded so its parameters can be compared as plain text.
            String trend = URLDecoder.decode(server.find("TimeRanges_v3"), StandardCharsets.UTF_8);

            assertEquals("西宁", station.binding.titleBinding.tvTitle.getText().toString());
            // the station's last day up to the home's hour
            assertTrue(trend, trend.contains("stationCodes=52866") && trend.endsWith("endTime=" + home.viewModel.searchText));
            assertTrue(server.asked.toString(), server.asked.stream().anyMatch(q -> q.contains("GetJxhMontage") && q.contains("lon=101.75&lat=36.62")));

            // its title searches the province's stations: typing lists the matches, a pick switches the page
            station.binding.titleBinding.getRoot().performClick();
            // The wait ends once the latest dialog holds the et_station field, which the search
            // dialog has.
            AppLauncher.idle(10000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_station) != null);
            assertTrue(server.asked.toString(), server.find("GetStationInfoByCollectionCode_v1").contains("collectionCode=qinghai_all"));
            Dialog search = ShadowDialog.getLatestDialog();
            EditText field = search.findViewById(R.id.et_station);
            RecyclerView predictions = search.findViewById(R.id.rv_predict);
            assertEquals("请输入站点名", field.getHint().toString());
            field.setText("乙");
            AppLauncher.idle(2000, () -> predictions.findViewHolderForAdapterPosition(0) != null);
            // Only one of the two served stations contains 乙.
            assertEquals(1, predictions.getChildCount());
            View row = predictions.getChildAt(0);
            assertEquals("乙东站", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            // The area joins the city and the county with two spaces.
            assertEquals("乙市  乙东区", ((TextView) row.findViewById(R.id.tv_area)).getText().toString());
            field.setText("");
            // Clearing the field must hide the prediction list right away, with no wait.
            assertEquals(View.GONE, predictions.getVisibility());
            field.setText("乙");
            AppLauncher.idle(2000, () -> predictions.findViewHolderForAdapterPosition(0) != null);
            predictions.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The pick has to trigger requests for code Q1003 and for its coordinates 102.4,
            // 36.48.
            AppLauncher.idle(10000, () -> server.find("stationCodes=Q1003") != null && server.find("lon=102.4&lat=36.48") != null);
            assertFalse(search.isShowing());
            assertEquals("乙东站", station.binding.titleBinding.tvTitle.getText().toString());
            // The first logged request naming Q1003 must be the trend call.
            assertTrue(server.asked.toString(), server.find("stationCodes=Q1003").contains("TimeRanges_v3"));
        }
    }
}
