/*
 * Opens the scenic menu entry in ContainerActivity and checks its nested fragments:
 * FeatureFragment holds FeatureRecommendFragment, whose first child is the first
 * RecomPagerFragment tab. The server address points at a localhost port where the test starts no
 * server, so the three spots and four pages asserted here do not come from a test server's answer.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.MenuEntry;
import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.ui.feature.recommond.RecomPagerFragment;

/** Job 23: the scenic entry of the home menu shows the featured banner and the scenic spots list. */
@RunWith(RobolectricTestRunner.class)
public class FeatureScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    @Test
    public void theMenuEntryShowsTheBannerAndTheScenicSpots() {
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:9/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT_NAME, MenuEntry.YB_JQYB.fragmentClass);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // One idle runs the posted work, including the child fragments' transactions, before they
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        FeatureFragment feature = (FeatureFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The recommend screen is the first child of the feature screen.
        FeatureRecommendFragment recommend = (FeatureRecommendFragment) feature.getChildFragmentManager().getFragments().get(0);
        assertEquals("特色景点", recommend.binding.actionView.getText().toString());

        RecomPagerFragment firstTab = (RecomPagerFragment) recommend.getChildFragmentManager().getFragments().get(0);
        // Three spots in the first tab, the first named 茶卡盐湖.
        assertEquals(3, firstTab.listAdapter.getData().size());
        assertEquals("茶卡盐湖", firstTab.listAdapter.getData().get(0).getSPOTNAME());
        // The banner pager holds four pages.
        assertEquals(4, recommend.binding.viewPager.getAdapter().getCount());
    }
}
