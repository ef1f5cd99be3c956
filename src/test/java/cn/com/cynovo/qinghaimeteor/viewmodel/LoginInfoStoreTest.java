/*
 * Stores a user through LoginVM.saveLoginInfo and reads it back. The raw string is taken from the
 * "login_info" preference, passed through ImageSaver.read, and parsed into UserInfo by JsonParser.
 * The test checks that id, token, and a name with Chinese characters and an emoji survive, and
 * that an area name is derived from the ad code. It also checks that ModuleConfig.currentUser
 * receives the level and ad code.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.presenter.ModuleConfig;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import json.JsonParser;
import okio.PrefsUtils;
import screen.ScreenUtils;
import util.ImageSaver;

/**
 * Job 2: a signed-in user is stored by LoginVM.saveLoginInfo and read back, as the launch screen
 * reads it, with the same id, token and (non-ASCII) name and its area's name, and its area is handed
 * to the modules.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginInfoStoreTest {

    @Test
    public void theStoredLoginReadsBackAsTheLaunchScreenReadsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // made for this test's application (the factory is one per process and keeps the first)
        LoginVM vm = new LoginVM(app, ScreenUtils.getRepository());
        UserInfo user = new UserInfo();
        user.setUserId("u-17");
        user.setToken("tk-9f");
        user.setUserName("气象用户😀");
        user.setAreaLevel(2);
        user.setUserLevelAdCode("630200");

        // A static method, given the view model and the user to store.
        LoginVM.saveLoginInfo(vm, user);

        String stored = PrefsUtils.getString(app, "login_info");
        // The stored string goes through ImageSaver.read before parsing.
        UserInfo back = new JsonParser().parse(UserInfo.class, ImageSaver.read(stored));
        assertEquals("u-17", back.getUserId());
        assertEquals("tk-9f", back.getToken());
        // The emoji lies outside the Basic Multilingual Plane and is a surrogate pair in Java, so
        // this shows that storing does not break such characters.
        assertEquals("气象用户😀", back.getUserName());
        // named after its area code, for the home screen's title
        assertEquals("海东", back.getAreaName());
        // the modules get the signed-in user's area
        assertEquals(2, ModuleConfig.currentUser.getLevel());
        assertEquals("630200", ModuleConfig.currentUser.getLevelAdCode());
    }
}
