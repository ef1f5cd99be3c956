/*
 * Fills in the weather report form of WeatherUploadActivity and checks what it posts. An
 * in-process HttpServer on a free local port records the method, path and body of the latest
 * request and answers with a fixed code. Its address, a stubbed location, and a token and phone in
 * MyApp.userInfo are all set before the activity is built. The test waits for the location, types
 * the text, picks degree and type from list dialogs, confirms the time dialog, taps confirm, and
 * waits for the activity to finish. @After resets both properties and the static user.
 */
package cn.com.cynovo.qinghaimeteor.ui.weatherupload;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;

/** Job 27: a located weather report with degree and type goes to the server, and success closes the form. */
@RunWith(RobolectricTestRunner.class)
public class WeatherUploadScreenTest {

    @After
    public void clear() {
        System.clearProperty(ServerAddress.PROPERTY);
        System.clearProperty("amap.stub.location");
        // A fresh UserInfo keeps this test's token out of later tests, since the field is static
        // and shared by the process.
        MyApp.userInfo = new UserInfo();
    }

    /**
     * Taps the button, idles so the dialog shows, then clicks the item at the given position in
     * the latest dialog's list. The dialog must be an AlertDialog with a list, or the cast fails.
     */
    private static void pick(WeatherUploadActivity activity, int button, int item) {
        activity.findViewById(button).performClick();
        // Without this idle the dialog is not yet shown and getLatestDialog may return an older
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picks by position: 1 on the degree list and 2 on the type list must give "中度" and "冰雹",
        // as asserted below.
        shadowOf(((AlertDialog) dialog).getListView()).performItemClick(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFilledReportIsUploadedAndTheFormCloses() throws Exception {
        AtomicReference<String> sent = new AtomicReference<>();
        // Port 0 lets the system choose a free port, and backlog 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The whole body is read before answering, so the recorded text is complete.
            exchange.getRequestBody().transferTo(body);
            // The handler runs on the server's own thread, hence the AtomicReference. Each request
            // overwrites it, so only the latest is kept.
            sent.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + body.toString(StandardCharsets.UTF_8));
            byte[] answer = "{\"code\":\"y1000000\",\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            // The response length is declared exactly, so the client reads the body without
            // waiting for the connection to close.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            // Closing ends the exchange; without it the client would keep waiting for the response
            // to finish.
            exchange.close();
        });
        server.start();
        try {
            // Built from the port the server actually bound.
            System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            System.setProperty("amap.stub.location", "36.62,101.78");
            MyApp.userInfo.setToken("token-1");
            MyApp.userInfo.setPhone("10000000001");
            WeatherUploadActivity activity = Robolectric.buildActivity(WeatherUploadActivity.class).setup().get();
            // Up to 100 rounds of 20 ms, about 2 s, for the stubbed location to be taken up.
            for (int i = 0; i < 100 && !activity.locationSelected; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ((EditText) activity.findViewById(R.id.contentEdit)).setText("路面积雪");
            pick(activity, R.id.degree_select_button, 1);
            pick(activity, R.id.disaster_type_select_button, 2);
            // Read before the time dialog opens, for the date check below.
            Calendar now = Calendar.getInstance();
            activity.findViewById(R.id.time_select_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The dialog's own confirm_button accepts the time it shows.
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // This is the form's confirm_button, looked up in the activity and not in the dialog,
            // and it sends the report.
            activity.findViewById(R.id.confirm_button).performClick();
            // At most 250 rounds of 20 ms, about 5 s, for the success answer to close the form.
            for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Null if no request arrived, in which case the assertion below fails.
            String request = sent.get();
            assertTrue(request, request.startsWith("POST /Project/WorkInstruction "));
            assertTrue(request, request.contains("WeChat.SavePatWeatherInfo"));
            assertTrue(request, request.contains("\"content\":\"路面积雪\"") && request.contains("\"disasterDegree\":\"中度\"")
                    && request.contains("\"disasterType\":\"冰雹\"") && request.contains("token-1"));
            // Calendar months start at 0, hence the +1. The expected text has no zero padding; for
            // example, month index 0 and day 5 give "-1-5 ".
            assertTrue(request, request.contains("\"happenTime\":\"" + now.get(Calendar.YEAR) + "-"
                    + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH) + " "));
            assertTrue(activity.isFinishing());
        } finally {
            server.stop(0);
        }
    }
}
