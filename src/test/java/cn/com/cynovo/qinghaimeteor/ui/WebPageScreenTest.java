/*
 * Opens the warnings-map menu entry through FragmentRouter from a hosted KnowledgeFragment. It
 * then checks that the web map loads its page from the server address set in the ServerAddress
 * property. No server listens on the address; Robolectric's WebView shadow only records the last
 * URL. The property is cleared after the test.
 */
package cn.com.cynovo.qinghaimeteor.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.weather.MenuEntry;
import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem;
import cn.com.cynovo.qinghaimeteor.helper.FragmentRouter;

/** The warnings map, a web page of the code's server, loads from the set server address. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPageScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    @Test
    public void theWarningsMapLoadsItsPageFromTheSetServer() {
        // Port 9 on loopback; nothing is fetched, because only the URL handed to the WebView is
        // checked.
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:9/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT_NAME, KnowledgeFragment.class.getName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // KnowledgeFragment serves only as a BaseFragment to route from; openFunction takes the
        // host and the item.
        BaseFragment<?, ?> host = (BaseFragment<?, ?>) activity.getSupportFragmentManager().getFragments().get(0);
        // The item is built by hand with the entry's code and fragment class, the two fields set
        // here for the router.
        FunctionItem item = new FunctionItem();
        item.setCode(MenuEntry.YB_YJXH.name());
        item.setFragmentCanonicalName(MenuEntry.YB_YJXH.fragmentClass);
        FragmentRouter.openFunction(host, item);
        // One second of looper time runs the routing transaction and the map's loadUrl call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The map is looked up in the host's parent manager, which is the activity's, under the
        // MapFragment tag.
        MapFragment map = (MapFragment) host.getParentFragmentManager().findFragmentByTag("MapFragment");
        String url = shadowOf(map.binding.webView).getLastLoadedUrl();
        // The URL must begin with the set address, then the warning page's path, then notchHeight
        // as the first query parameter.
        assertTrue(url, url.startsWith("http://127.0.0.1:9/weChat/warning.html?notchHeight="));
    }
}
