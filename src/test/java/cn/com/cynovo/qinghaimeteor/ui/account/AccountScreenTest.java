package cn.com.cynovo.qinghaimeteor.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.login.LoginActivity;
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM;
import screen.ScreenUtils;
import okio.PrefsUtils;

/** Job 28: the account screen shows the user, checks for an update, and logging out forgets the login. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    @Test
    public void theUserIsShownAndLoggingOutOpensTheLoginScreen() throws Exception {
        AtomicReference<String> asked = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.set(exchange.getRequestURI().getPath());
            byte[] body = "{\"Name\":\"GetLatestVersion\",\"Rows\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            Application app = RuntimeEnvironment.getApplication();
            UserInfo user = new UserInfo();
            user.setUserId("u-5");
            user.setUserName("气象员");
            user.setPhone("13812345678");
            user.setRoleType("64");
            LoginVM.saveLoginInfo(new LoginVM(app, ScreenUtils.getRepository()), user);

            Intent intent = new Intent(app, ContainerActivity.class)
                    .putExtra(ContainerActivity.FRAGMENT_NAME, AccountFragment.class.getName());
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            for (int i = 0; i < 250 && asked.get() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            AccountFragment account = (AccountFragment) activity.getSupportFragmentManager().getFragments().get(0);
            assertEquals("气象员", account.binding.tvUserName.getText().toString());
            assertEquals("专业用户", account.binding.tvUserRole.getText().toString());
            assertEquals("138****5678", account.binding.tvPhone.getText().toString());
            assertEquals("/11410005/project/managesystem/GetLatestVersion_v1", asked.get());

            account.getView().findViewById(R.id.btn_logout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.btn_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("", PrefsUtils.getString(app, "login_info"));
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }
}
