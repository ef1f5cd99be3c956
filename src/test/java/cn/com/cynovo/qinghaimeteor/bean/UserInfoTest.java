/*
 * One UserInfo is taken through role strings, token expiry times and menu lists, and its derived
 * getters are checked. The test also checks the static MyApp.loggedIn flag, which getAllModuleList
 * updates from the menu.
 */
package cn.com.cynovo.qinghaimeteor.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.coroutine2.TimeFormatter;
import cn.com.cynovo.qinghaimeteor.MyApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2 and the entitlement gate: the signed-in user's role, token life and lite module come from the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    private static UserMenu menu(String moduleId) {
        UserMenu menu = new UserMenu();
        menu.setMODULEID(moduleId);
        return menu;
    }

    @Test
    public void roleTokenAndLiteModuleFollowTheServersAnswer() {
        UserInfo user = new UserInfo();
        // With no role type set, the user counts as PUBLIC and not as an insider.
        assertEquals(UserInfo.UserRole.PUBLIC, user.getUserRole());
        assertFalse(user.isInsider());
        // Per these expectations, "12,65" gives DECISION and "65,64" gives PRO.
        user.setRoleType("12,65");
        assertEquals(UserInfo.UserRole.DECISION, user.getUserRole());
        user.setRoleType("65,64");
        assertEquals(UserInfo.UserRole.PRO, user.getUserRole());

        long now = System.currentTimeMillis();
        // An expiry one hour ahead is not enough while no token is set. Once a token is set it is
        // valid, and an expiry one hour back makes it invalid again.
        user.setTokenExpiration(TimeFormatter.formatTime(now + 3600000L));
        assertFalse(user.isTokenValid());
        user.setToken("token-1");
        assertTrue(user.isTokenValid());
        user.setTokenExpiration(TimeFormatter.formatTime(now - 3600000L));
        assertFalse(user.isTokenValid());

        user.setUserMenu(new ArrayList<>(Arrays.asList(menu("SK_JS"), menu("SK_JS_LITE"))));
        // The key order must match the menu order, SK_JS then SK_JS_LITE.
        List<String> modules = new ArrayList<>(user.getAllModuleList().keySet());
        assertEquals(Arrays.asList("SK_JS", "SK_JS_LITE"), modules);
        assertTrue(MyApp.loggedIn);
        // MyApp.loggedIn is static and is recomputed on each getAllModuleList call. Dropping
        // SK_JS_LITE and calling again turns it false.
        user.setUserMenu(new ArrayList<>(Arrays.asList(menu("SK_JS"))));
        user.getAllModuleList();
        assertFalse(MyApp.loggedIn);
    }
}
