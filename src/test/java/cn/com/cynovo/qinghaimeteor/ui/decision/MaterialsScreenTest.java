/*
 * Drives two routes into the decision-materials screens inside Robolectric, against a local
 * RawServer that answers only the report-list query, always with the same single report. openHost
 * starts the server, points ServerAddress.PROPERTY at it and opens the knowledge screen in
 * ContainerActivity as the host fragment. Each test then opens a materials screen from that host,
 * either through FragmentRouter with a menu item or by its own fragment transaction, and waits in
 * firstTitle until the list has laid out a row. clearServer runs after every test because the
 * property is process-wide and the server is created anew by each openHost call.
 */
package cn.com.cynovo.qinghaimeteor.ui.decision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.MenuEntry;
import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem;
import cn.com.cynovo.qinghaimeteor.helper.FragmentRouter;
import cn.com.cynovo.qinghaimeteor.ui.KnowledgeFragment;
import cn.com.cynovo.qinghaimeteor.ui.RawServer;

/** Job 19: the materials screens ask for their category's reports and list them. */
@RunWith(RobolectricTestRunner.class)
public class MaterialsScreenTest {

    /**
     * The same title comes back for both routes, so only the typeCode in the recorded request
     * tells which category was asked for.
     */
    private static final String MATERIALS = "{\"Result\":\"true\",\"errorCode\":\"0\",\"data\":[{\"ID\":\"m1\",\"TITLE\":\"决策气象信息第1期\","
            + "\"ISSUETIME\":\"2026-12-14 08:00:00\",\"PDFFILEPATH\":\"http://127.0.0.1:1/m1.pdf\"}]}";

    /**
     * Created per test in openHost and closed in clearServer; its recorded targets also serve as
     * assertion messages.
     */
    private RawServer server;

    @After
    public void clearServer() throws Exception {
        System.clearProperty(ServerAddress.PROPERTY);
        server.close();
    }

    /** A home-like screen in the app's container, from which the app opens its pages. */
    private BaseFragment<?, ?> openHost() throws Exception {
        // Only targets containing the report-list path get MATERIALS; the lambda returns null for
        // every other target.
        server = new RawServer(t -> t.contains("weather/swp/word/GetDataListByTypeCodeAndTimeRange") ? MATERIALS : null);
        System.setProperty(ServerAddress.PROPERTY, server.url());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT_NAME, KnowledgeFragment.class.getName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // The container's only fragment is the knowledge screen; the tests use its parent fragment
        // manager and containerId to put pages on top of it.
        return (BaseFragment<?, ?>) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private String firstTitle(RecyclerView list) throws Exception {
        // Polls up to 250 rounds, about 5 s of real sleep and 25 s of simulated main-looper time,
        // until an adapter exists, has items and the list shows a child. The explicit measure and
        // layout give the list a 1080x1920 area so it binds rows; without them getChildCount can
        // stay 0 even with data.
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            // The real sleep lets the server answer on its own thread; idleFor then runs
            // main-thread work posted meanwhile and moves the clock 100 ms for delayed posts.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        // The message lists every target the server saw, telling a missing request apart from a
        // missing row.
        assertNotNull(server.asked.toString(), list.getChildAt(0));
        return ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void theMenuEntryListsTheFirstCategorysReports() throws Exception {
        BaseFragment<?, ?> host = openHost();
        FunctionItem item = new FunctionItem();
        // Same code and fragment class as the home menu's decision entry, so openFunction takes
        // its normal route for that entry.
        item.setCode(MenuEntry.YB_JCCL.name());
        item.setFragmentCanonicalName(MenuEntry.YB_JCCL.fragmentClass);
        FragmentRouter.openFunction(host, item);
        // One simulated second lets the transaction commit and the new screen start its pager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServiceMaterialFragment materials = (ServiceMaterialFragment) host.getParentFragmentManager().findFragmentByTag("ServiceMaterialFragment");
        // Page 0 of the pager is the first category's list page.
        ServiceMaterialChildFragment page = (ServiceMaterialChildFragment) materials.pagerAdapter.instantiateItem(materials.binding.viewPager, 0);
        String title = firstTitle(page.binding.recyclerView);
        // The trailing '&' makes the check match the exact typeCode value, not a longer code that
        // starts with it.
        assertNotNull(server.asked.toString(), server.find("typeCode=jcqxxx&"));
        assertEquals("决策气象信息第1期", title);
    }

    @Test
    public void theHomeLinkListsTheMajorEventReports() throws Exception {
        BaseFragment<?, ?> host = openHost();
        ActivityMaterialFragment fragment = new ActivityMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "重大活动气象服务产品");
        // This code is what the request must carry as typeCode below.
        bundle.putString("code", "zdhdqx");
        fragment.setArguments(bundle);
        // as the home screen's "重大活动气象服务产品" link opens it
        host.getParentFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack("activity").add(host.containerId, fragment, "activity").hide(host).commit();
        // Runs the commit and the fragment's start-up before the list is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String title = firstTitle(fragment.binding.recyclerView);
        // The title bar shows the title argument as given.
        assertEquals("重大活动气象服务产品", fragment.binding.titleBinding.titleText.getText().toString());
        assertNotNull(server.asked.toString(), server.find("typeCode=zdhdqx&"));
        assertEquals("决策气象信息第1期", title);
    }
}
