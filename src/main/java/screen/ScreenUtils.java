/*
 * Static helpers shared across the screens: the Application is found once by reflection and
 * cached, and every context getter resolves to its application context. Size conversions use the
 * system display density, and the top inset prefers the notch height set at launch over the status
 * bar resource. Asset readers catch IOException and return empty text or null. Frame writers emit
 * little-endian integers and raw UTF-8 bytes, and the table parsers turn each SimpleResponse row
 * into a bean through Gson. The map-layer flags are static fields shared by every screen for the
 * life of the process.
 */
package screen;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.common_base.http.HttpConfig;
import app.network.WeatherApi;
import app.presenter.AreaCache;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;

/**
 * Screen sizes, the application context, assets, the rows of table responses and the map-layer
 * switches the map screens share.
 */
public final class ScreenUtils {

    /** Height of the notch or status bar at the top of the screen, set once at launch. */
    public static int notchHeight;

    // Map layers and overlays switched on the map screens.
    public static boolean radarOn;
    /**
     * All flags start false, and a change made on one screen is seen by every other screen.
     */
    public static boolean cloudOn;
    public static boolean thunderOn;
    public static boolean dangerOn;
    public static boolean warnsOn;
    public static boolean timerOn;
    public static boolean isRadar;
    public static boolean countryStationChecked;
    public static boolean areaStationChecked;
    public static boolean stationNameChecked;
    public static boolean lanhuiSelected;
    public static boolean xingzhengSelected;
    public static boolean dixingSelected;
    public static boolean countyLayer;
    public static boolean cityLayer;
    public static boolean provinceLayer;
    public static boolean roadLayer;
    public static boolean labelLayer;
    public static boolean terrainLayer;

    private static final Gson GSON = new Gson();

    /**
     * Filled by the first getApp call that succeeds; later calls return it without reflection.
     */
    @SuppressLint("StaticFieldLeak")
    private static Application app;

    private ScreenUtils() {
    }

    /** The running application, read from the process's ActivityThread the first time. */
    @SuppressLint("PrivateApi")
    public static Application getApp() {
        if (app == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                // currentApplication is static, so the method is invoked with a null receiver.
                app = (Application) activityThread.getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The application is not available", e);
            }
            // Before the Application exists the call yields null; app stays null, so the next call
            // tries again.
            if (app == null) {
                throw new IllegalStateException("The application is not created yet");
            }
        }
        return app;
    }

    public static Context getAppContext() {
        return getApp().getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Context appContext() {
        return getAppContext();
    }

    /**
     * Keeps the signed-in user for the screens. A user without an area name gets the name of its
     * area code (the home screen's title is made from it).
     */
    public static void saveUserInfo(UserInfo data) {
        if (data.getAreaName().isEmpty()) {
            String adCode = data.getUserLevelAdCode();
            // Keeps the user-level code, else takes the first non-empty of county, city and
            // province: with the user-level and county codes empty, the city code is chosen.
            for (String code : new String[]{data.getCountyCode(), data.getCityCode(), data.getProvinceCode()}) {
                if (adCode.isEmpty()) {
                    adCode = code;
                }
            }
            // If every code is empty, the area name is looked up with an empty code.
            data.setAreaName(AreaCache.areaName(adCode));
        }
        // The user goes into a static field on MyApp, replacing any earlier user.
        MyApp.userInfo = data;
    }

    /** The app server's API, over the shared client that {@link HttpConfig} builds. */
    public static WeatherApi apiService() {
        return HttpConfig.weatherApi();
    }

    /** The app's repository: the server API and the location store. */
    public static MainRepository getRepository() {
        return MainRepository.provide();
    }

    /** The context the preference helpers (okio.PrefsUtils) read and write the app's settings through. */
    public static Context getPreferenceHelper() {
        return getAppContext();
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    private static float density() {
        // Uses the system display density rather than a context's resources, so no context is
        // needed.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to nearest for positive input: 1.3 dp at density 3 is
        // 3.9, plus 0.5 is 4.4, giving 4 px.
        return (int) (dp * density() + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int px2dp(float px) {
        // Same rounding the other way: 10 px at density 3 is 3.33, plus 0.5 is 3.83, giving 3 dp.
        return (int) (px / density() + 0.5f);
    }

    public static int pxToDp(float px) {
        return px2dp(px);
    }

    public static int statusBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimension, and the height is then
        // 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return statusBarHeight(getAppContext());
    }

    public static int statusBarHeight() {
        return getStatusBarHeight();
    }

    /** The notch height found at launch, else the status bar height. */
    public static int topInsetHeight() {
        // notchHeight is 0 until set at launch, so the status bar height is used until then.
        return notchHeight > 0 ? notchHeight : getStatusBarHeight();
    }

    /** Height of the spacer views put under the status bar at the top of the screens. */
    public static int getBarHeight() {
        return topInsetHeight();
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static <T> List<T> listOf(T element) {
        List<T> list = new ArrayList<>(1);
        list.add(element);
        return list;
    }

    public static void setVisible(View view, Boolean visible) {
        // A null Boolean counts as false, and hidden views are GONE, so they take no layout space.
        view.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    // Assets

    private static byte[] readAssetBytes(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream; each pass copies only the n bytes actually read.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The asset's text (UTF-8), or an empty text when it can't be read. */
    public static String readAsset(Context context, String fileName) {
        try {
            return new String(readAssetBytes(context, fileName), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // An empty string means either a read failure or an empty asset; callers can't tell
            // them apart.
            return "";
        }
    }

    public static String readAssetText(Context context, String fileName) {
        return readAsset(context, fileName);
    }

    public static String readAssetFile(Context context, String fileName) {
        return readAsset(context, fileName);
    }

    /** The asset's image, or null when it can't be read. */
    public static Bitmap loadBitmap(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            // decodeStream also returns null for data it can't decode, so null covers both a
            // missing asset and a bad image.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap loadAssetBitmap(Context context, String fileName) {
        return loadBitmap(context, fileName);
    }

    // Request frames for the .NET service: little-endian numbers, text as its UTF-8 bytes.

    public static void writeInt(DataOutputStream out, int value) {
        try {
            // Lowest byte first: 258 (0x00000102) is written as 02 01 00 00;
            // DataOutputStream.writeInt would write it big-endian, hence the byte-by-byte writes.
            out.write(value & 0xFF);
            out.write((value >>> 8) & 0xFF);
            out.write((value >>> 16) & 0xFF);
            out.write((value >>> 24) & 0xFF);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Writes the text's bytes only; the caller writes its length before. */
    public static void writeString(DataOutputStream out, String value) {
        try {
            // The length the caller writes must count UTF-8 bytes, not chars: one Chinese
            // character is 1 char but 3 bytes.
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Table responses: each row becomes one bean, its cells named by FieldName.

    public static <T> ArrayList<T> parseList(SimpleResponse response, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();
        // A null response or null rows yields an empty list, never null.
        if (response == null || response.getRows() == null) {
            return list;
        }
        List<String> fieldNames = response.getFieldName();
        for (String[] row : response.getRows()) {
            JsonObject object = new JsonObject();
            // Names and cells are paired by index and stop at the shorter: names a, b, c with
            // cells "1", "2" give {"a":"1","b":"2"}.
            for (int i = 0; i < fieldNames.size() && i < row.length; i++) {
                // Every cell goes in as a JSON string; the bean's field types decide how Gson
                // reads it.
                object.addProperty(fieldNames.get(i), row[i]);
            }
            // Each row gets its own bean, so the list has one entry per row, in row order.
            list.add(GSON.fromJson(object, type));
        }
        return list;
    }

    /** As {@link #parseList}; its one caller, the station trends, handles a read failure. */
    public static <T> ArrayList<T> parseResponseList(SimpleResponse response, Class<T> type) throws IOException {
        return parseList(response, type);
    }

    public static <T> ArrayList<T> parseRows(SimpleResponse response, Class<T> type) {
        return parseList(response, type);
    }

    public static <T> ArrayList<T> toList(SimpleResponse response, Class<T> type) {
        return parseList(response, type);
    }

    public static <T> ArrayList<T> toBeanList(SimpleResponse response, Class<T> type) {
        return parseList(response, type);
    }
}
