/*
 * Walks the password reset flow across two screens against an in-process com.sun.net.httpserver
 * server that records the last request body per endpoint and answers every call with the same
 * success JSON. The verify page posts phone and SMS code to SMSLogin_v2 and then starts a new
 * ContainerActivity for ResetPwdFragment. Robolectric only records that start, so the test takes
 * the recorded intent, opens it itself and submits the new password, which must reach EditUser_v1
 * together with the phone from the first page.
 */
package cn.com.cynovo.qinghaimeteor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.http.ServerAddress;

/** Job 3: a phone verified by its SMS code leads to the reset page, which sends the new password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    /**
     * Builds the container activity and runs it through create, start and resume.
     */
    private static ContainerActivity open(Intent intent) {
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 250 times, 20 ms of real sleep each plus a main-looper idle; it returns silently
     * when the condition never holds, leaving the failure to the assertions that follow.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aVerifiedPhoneGetsItsNewPassword() throws Exception {
        // Concurrent map because the handler writes on the server's threads while the test reads
        // on its own.
        Map<String, String> sent = new ConcurrentHashMap<>();
        // Port 0 takes a free port, read back below to build the server address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            String path = exchange.getRequestURI().getPath();
            // Keyed by the last path segment, so ".../SMSLogin_v2" is stored under "SMSLogin_v2";
            // a later request to the same endpoint overwrites the earlier body.
            sent.put(path.substring(path.lastIndexOf('/') + 1), body.toString(StandardCharsets.UTF_8));
            byte[] answer = "{\"name\":\"x\",\"resultValue\":1,\"resultCode\":\"y1010001\",\"resultTips\":\"ok\",\"message\":\"{}\"}"
                    .getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as the content length, so the body is written in full
            // before close.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            Bundle args = new Bundle();
            // requestType 1 reaches the verify page through the BUNDLE extra.
            args.putInt("requestType", 1);
            ContainerActivity verifyPage = open(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_NAME, SendVerifyCodeFragment.class.getName())
                    .putExtra(ContainerActivity.BUNDLE, args));
            SendVerifyCodeFragment verify = (SendVerifyCodeFragment) verifyPage.getSupportFragmentManager().getFragments().get(0);
            verify.binding.etPhone.setText("10000000001");
            verify.binding.etCode.setText("123456");
            verify.binding.confirmButton.performClick();
            // peek leaves the recorded intent queued so it can be taken below.
            idleUntil(() -> shadowOf(verifyPage).peekNextStartedActivity() != null);
            // The SMS login body carries the code typed on the page.
            assertTrue(sent.get("SMSLogin_v2"), sent.get("SMSLogin_v2").contains("\"verifyCode\":\"123456\""));

            // getNextStartedActivity removes the intent from the queue.
            Intent next = shadowOf(verifyPage).getNextStartedActivity();
            assertEquals(ResetPwdFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
            ResetPwdFragment reset = (ResetPwdFragment) open(next).getSupportFragmentManager().getFragments().get(0);
            reset.binding.etNewPwd.setText("new-pass-1");
            reset.binding.etConfirmPwd.setText("new-pass-1");
            reset.binding.confirmButton.performClick();
            // Waits until the reset page has shown its success toast, which comes after the edit
            // request is answered.
            idleUntil(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
            String edit = sent.get("EditUser_v1");
            // The phone typed on the verify page reaches the reset request along with the new
            // password.
            assertTrue(edit, edit.contains("\"phoneNumber\":\"10000000001\"") && edit.contains("\"password\":\"new-pass-1\""));
            assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stops at once, with no grace period for open exchanges.
            server.stop(0);
        }
    }
}
