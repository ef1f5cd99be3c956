/*
 * Robolectric tests drive the weather report form end to end. submit sets the location property
 * and a token, waits for the place to be located, answers the gallery with a given file, fills
 * content, degree, type and time through dialogs, and taps confirm. One test points the server
 * address property at a local HttpServer that records the request and replies with success, then
 * checks the body and that the form closes. The other hands in a missing file and checks that the
 * form reports failure and stays open. clear resets the shared properties and user info after each
 * test.
 */
package cn.com.cynovo.qinghaimeteor.ui.weatherupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;

/** Job 27: a located weather report with degree, type and photo goes to the server, and success closes the form. */
@RunWith(RobolectricTestRunner.class)
public class WeatherUploadScreenTest {

    @After
    public void clear() {
        // System properties and MyApp.userInfo are process-wide, so without this reset one test's
        // server address, location or token would leak into the next.
        System.clearProperty(ServerAddress.PROPERTY);
        System.clearProperty("amap.stub.location");
        MyApp.userInfo = new UserInfo();
    }

    /**
     * Clicks a selector button, then picks the zero-based list entry item of the AlertDialog it
     * opens; the idle after each click lets the dialog appear and the choice's handler run.
     */
    private static void pick(WeatherUploadActivity activity, int button, int item) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(((AlertDialog) dialog).getListView()).performItemClick(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts calls to submit so each one advances the clock by a larger whole number of minutes.
     */
    private static int galleryTaps;

    /**
     * Opens the form once the place is located, picks a photo held at the given file through the gallery's answer (the
     * gallery compresses nothing), fills in the rest and taps the upload button; returns the form.
     */
    private static WeatherUploadActivity submit(File photo) throws Exception {
        System.setProperty("amap.stub.location", "36.62,101.78");
        MyApp.userInfo.setToken("token-1");
        MyApp.userInfo.setPhone("10000000001");
        WeatherUploadActivity activity = Robolectric.buildActivity(WeatherUploadActivity.class).setup().get();
        // Polls up to 100 rounds of 20 ms, about 2 seconds, running main-looper work each round;
        // it stops early once the activity has a location but does not fail if none arrives.
        for (int i = 0; i < 100 && !activity.locationSelected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the gallery opens only for a tap 600 ms past its last one, by the clock since boot, which each test starts anew
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(++galleryTaps));
        RecyclerView photos = activity.binding.imageRecycler;
        // The first cell of the photo list starts the gallery activity, whose intent is answered
        // below.
        photos.getChildAt(0).performClick();
        LocalMedia picked = LocalMedia.generateLocalMedia(activity, photo.getAbsolutePath());
        picked.setRealPath(photo.getAbsolutePath());
        picked.setWidth(1);
        picked.setHeight(1);
        ArrayList<LocalMedia> chosen = new ArrayList<>(List.of(picked));
        // Answers the gallery intent with RESULT_OK and a one-item list under
        // EXTRA_RESULT_SELECTION, as the gallery would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.contentEdit)).setText("路面积雪");
        pick(activity, R.id.degree_select_button, 1);
        pick(activity, R.id.disaster_type_select_button, 2);
        // The time dialog is confirmed without changes, so the happenTime checked later is its
        // default.
        activity.findViewById(R.id.time_select_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No idle follows the final tap, so each test decides when the upload work runs.
        activity.findViewById(R.id.confirm_button).performClick();
        return activity;
    }

    @Test
    public void aFilledReportIsUploadedWithItsPhotoAndTheFormCloses() throws Exception {
        AtomicReference<String> sent = new AtomicReference<>();
        // Port 0 lets the system choose a free port, read back when the server address is set.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            // Keeps method, path and body of the latest request only, joined by spaces, so the
            // prefix check can match "POST /Project/WorkInstruction ".
            sent.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + body.toString(StandardCharsets.UTF_8));
            byte[] answer = "{\"code\":\"y1000000\",\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            File photo = File.createTempFile("photo", ".jpg");
            photo.deleteOnExit();
            Files.write(photo.toPath(), "jpegbytes".getBytes(StandardCharsets.UTF_8));
            // Taken before submit; Calendar.MONTH is zero-based, hence the +1 below, and no zero
            // padding is expected, so March 5 must appear as 3-5.
            Calendar now = Calendar.getInstance();
            WeatherUploadActivity activity = submit(photo);
            // Waits up to 250 rounds of 20 ms, about 5 seconds, for the reply to finish the
            // activity.
            for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String request = sent.get();
            assertTrue(request, request.startsWith("POST /Project/WorkInstruction "));
            assertTrue(request, request.contains("WeChat.SavePatWeatherInfo"));
            assertTrue(request, request.contains("\"content\":\"路面积雪\"") && request.contains("\"disasterDegree\":\"中度\"")
                    && request.contains("\"disasterType\":\"冰雹\"") && request.contains("token-1"));
            assertTrue(request, request.contains("\"happenTime\":\"" + now.get(Calendar.YEAR) + "-"
                    + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH) + " "));
            // the photo's own bytes, as the picked file holds them
            assertTrue(request, request.contains(Base64.getEncoder().encodeToString("jpegbytes".getBytes(StandardCharsets.UTF_8))));
            assertTrue(activity.isFinishing());
        } finally {
            // Runs even when an assertion fails, so the port is released.
            server.stop(0);
        }
    }

    @Test
    public void aPhotoThatCanNoLongerBeReadStopsTheUploadAndFreesTheForm() throws Exception {
        // Deleted first so the path names no file when the upload reads it.
        File gone = new File(System.getProperty("java.io.tmpdir"), "removed-photo.jpg");
        gone.delete();
        WeatherUploadActivity activity = submit(gone);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        // The loading dialog must be dismissed on failure, leaving the form usable for another
        // try.
        assertFalse(activity.loadingDialog.isAdded());
        assertFalse(activity.isFinishing());
    }
}
