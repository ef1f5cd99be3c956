/*
 * Runs the account screen against a RawServer that answers the version check. openAccount sets the
 * server, saves a named user with a phone and role "64", opens AccountFragment in
 * ContainerActivity, and waits for the first request. One test checks the shown name, role and
 * masked phone, the version-check path, and that confirming logout empties the stored login and
 * starts LoginActivity. The other returns a three-part version and waits for updateAvailable to
 * become true with the badge shown.
 */
package cn.com.cynovo.qinghaimeteor.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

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
import cn.com.cynovo.qinghaimeteor.ui.RawServer;
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM;
import launcher.AppLauncher;
import screen.ScreenUtils;
import okio.PrefsUtils;

/** Job 28: the account screen shows the user, checks for an update, and logging out forgets the login. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    /**
     * The server must already be running; its url becomes the ServerAddress before the user is
     * saved and the activity is built.
     */
    private static ContainerActivity openAccount(RawServer server) throws Exception {
        System.setProperty(ServerAddress.PROPERTY, server.url());
        Application app = RuntimeEnvironment.getApplication();
        UserInfo user = new UserInfo();
        user.setUserId("u-5");
        user.setUserName("气象员");
        user.setPhone("13812345678");
        // Role "64" is the one the test below expects to show as 专业用户.
        user.setRoleType("64");
        LoginVM.saveLoginInfo(new LoginVM(app, ScreenUtils.getRepository()), user);

        Intent intent = new Intent(app, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT_NAME, AccountFragment.class.getName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // AppLauncher.idle is given 5000 and a check that the server has received at least one
        // request, so the version check has been sent before the activity is returned.
        AppLauncher.idle(5000, () -> !server.asked.isEmpty());
        return activity;
    }

    @Test
    public void theUserIsShownAndLoggingOutOpensTheLoginScreen() throws Exception {
        // An empty Rows list means there is no version to compare against.
        RawServer server = new RawServer(target -> "{\"Name\":\"GetLatestVersion\",\"Rows\":[]}");
        try {
            ContainerActivity activity = openAccount(server);
            Application app = RuntimeEnvironment.getApplication();
            AccountFragment account = (AccountFragment) activity.getSupportFragmentManager().getFragments().get(0);
            assertEquals("气象员", account.binding.tvUserName.getText().toString());
            assertEquals("专业用户", account.binding.tvUserRole.getText().toString());
            // The phone is shown with its middle four digits replaced by asterisks.
            assertEquals("138****5678", account.binding.tvPhone.getText().toString());
            // the path of the latest request, decoded
            String asked = server.asked.get(server.asked.size() - 1).split("\\?")[0];
            assertEquals("/11410005/project/managesystem/GetLatestVersion_v1", URLDecoder.decode(asked, StandardCharsets.UTF_8));

            // Logout first opens a confirm dialog; the idle lets it show before the latest dialog
            // is fetched.
            account.getView().findViewById(R.id.btn_logout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Only the confirm button clears the login, and the idle after it runs the clearing
            // and the navigation.
            dialog.findViewById(R.id.btn_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The login_info preference reads as an empty string after logout.
            assertEquals("", PrefsUtils.getString(app, "login_info"));
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.close();
        }
    }

    @Test
    public void aNewerThreePartVersionShowsTheUpdateBadge() throws Exception {
        // A single row with a three-part version, which this test expects to count as newer than
        // the installed app.
        RawServer server = new RawServer(target -> "{\"Name\":\"GetLatestVersion\",\"Rows\":[{\"SOFTVERSION\":\"1.14.1\"}]}");
        try {
            ContainerActivity activity = openAccount(server);
            AccountFragment account = (AccountFragment) activity.getSupportFragmentManager().getFragments().get(0);
            // The version answer may arrive after openAccount returns, so the test waits until the
            // LiveData holds a value.
            AppLauncher.idle(5000, () -> account.viewModel.updateAvailable.getValue() != null);
            assertEquals(Boolean.TRUE, account.viewModel.updateAvailable.getValue());
            assertEquals("气象员", account.binding.tvUserName.getText().toString());
            // isShown is true only if the badge and all its ancestors are visible.
            assertTrue(account.binding.updateBadge.isShown());
        } finally {
            server.close();
        }
    }
}
