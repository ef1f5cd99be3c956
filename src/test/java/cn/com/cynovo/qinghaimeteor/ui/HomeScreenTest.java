package cn.com.cynovo.qinghaimeteor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment;
import launcher.AppLauncher;

/**
 * Jobs 2 and 4: a professional user signs in with the password and the home screen, shown and laid
 * out, is titled with the user's city and shows the nearest station's current weather.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {

    @After
    public void clear() {
        System.clearProperty(ServerAddress.PROPERTY);
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        MyApp.userInfo = new UserInfo();
    }

    @Test
    public void aSignedInUserSeesTheirCityAndTheNearestStationsWeather() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        RawServer server = new RawServer(target -> {
            if (target.contains("GetPublicKey_v1")) {
                return "{\"Data\":{\"publicKey\":\"" + Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())
                        + "\"},\"ErrorCode\":\"0\",\"ErrorMessage\":\"\",\"Result\":\"true\"}";
            } else if (target.contains("UserLogin_v1")) {
                String user = "{\"USERID\":\"u002\",\"USERNAME\":\"demo_pro\",\"USERTOKEN\":\"tk-1\",\"TOKENEXPIREDTIME\":\"2099-01-01 00:00:00\","
                        + "\"USERROLE\":\"64\",\"USERCLASS\":\"2\",\"USERROLEMENU\":[],\"AREALEVEL\":2,\"USERAREACODE\":\"630100\","
                        + "\"PROVINCECODE\":\"630000\",\"CITYCODE\":\"630100\",\"COUNTYCODE\":\"\"}";
                return "{\"message\":\"" + user.replace("\"", "\\\"") + "\",\"name\":\"login\",\"resultCode\":\"y1010001\","
                        + "\"resultTips\":\"登录成功\",\"resultValue\":1}";
            } else if (target.contains("GetNearStationCodeByCollectionCode_v1")) {
                return "{\"Name\":\"S\",\"Rows\":[{\"STATIONCODE\":\"52866\",\"STATIONNAME\":\"西宁\"}]}";
            } else if (target.contains("GetDataByStationCodesAndWeatherKeys_v3")) {
                return "{\"Name\":\"C\",\"Rows\":[{\"AIRTEMP_CURRENT_VALUE\":12.6,\"RAIN_SUM_VALUE\":0.4}]}";
            }
            return "{\"Name\":\"X\",\"FieldName\":[],\"FieldType\":[],\"Rows\":[]}";
        });
        try {
            System.setProperty(ServerAddress.PROPERTY, server.url());
            System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "36.62,101.78");
            Intent next = AppLauncher.signIn("10000000002", "demo-pass-2");
            assertNotNull("no screen after the sign-in", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

            // the user lets the home screen locate them when it asks
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
            MainFragment home = (MainFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0);
            AppLauncher.idle(10000, () -> home.binding.textAlert.getText().length() > 0);

            assertEquals("西宁智天气-专业版", home.binding.textCity.getText().toString());
            assertTrue(server.asked.toString(), server.find("GetNearStationCodeByCollectionCode_v1").contains("lon=101.78"));
            assertTrue(server.asked.toString(), server.find("GetDataByStationCodesAndWeatherKeys_v3").contains("stationCodes=52866"));
            assertEquals("13", home.binding.textAlert.getText().toString());
            assertEquals("0.4mm", home.binding.textWind.getText().toString());
        } finally {
            server.close();
        }
    }
}
