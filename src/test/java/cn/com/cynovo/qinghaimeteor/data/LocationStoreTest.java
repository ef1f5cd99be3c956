/*
 * The app's repository is used directly to save searched places, read them back and delete one.
 * The page is then driven: LocationsFragment is opened in ContainerActivity, a term is typed into
 * its search view, a suggestion is picked, and a second page is opened. That page must list the
 * current-location header followed by the saved place with its address and area.
 */
package cn.com.cynovo.qinghaimeteor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch;
import cn.com.cynovo.qinghaimeteor.databinding.MainItemLocationBinding;
import cn.com.cynovo.qinghaimeteor.ui.main.LocationsFragment;
import screen.ScreenUtils;
import launcher.AppLauncher;

/**
 * Job 5: the locations page lists the current location and the places saved through its search;
 * searched places are kept newest first, and one is removed by its POI id.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationStoreTest {

    private static LocationSearch place(String poiId, String title) {
        LocationSearch search = new LocationSearch();
        search.setPoiID(poiId);
        search.setTitle(title);
        return search;
    }

    private static List<String> titles(MainRepository repository) {
        List<String> titles = new ArrayList<>();
        // blockingFirst waits for the first list the repository emits, and each row is cast to
        // LocationSearch to read its title.
        for (Object row : (List<?>) repository.loadLocationSearches().blockingFirst()) {
            titles.add(((LocationSearch) row).getTitle());
        }
        return titles;
    }

    @Test
    public void searchesComeBackNewestFirstAndAreDeletedByPoiId() {
        MainRepository repository = ScreenUtils.getRepository();
        // B001 is saved first and B002 second, so newest first reads 海东, 西宁.
        repository.insertLocationSearch(place("B001", "西宁"));
        repository.insertLocationSearch(place("B002", "海东"));
        assertEquals(List.of("海东", "西宁"), titles(repository));

        // Deleting by POI id B001 removes only 西宁.
        repository.deleteLocationSearch("B001");
        assertEquals(List.of("海东"), titles(repository));
    }

    private static LocationsFragment openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT_NAME, LocationsFragment.class.getName());
        // setup() resumes the activity, so its single hosted fragment is attached when fetched.
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        return (LocationsFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void aPlacePickedFromTheSearchIsListedUnderTheCurrentLocation() throws Exception {
        LocationsFragment page = openPage();
        // Before any pick, the locate line shows the search prompt.
        assertEquals("搜索地址", page.binding.tvLocateInfo.getText().toString());
        page.binding.tvLocateInfo.performClick();
        page.binding.searchView.searchTextView.setText("甲城");
        ListView suggestions = page.binding.searchView.suggestionsListView;
        AppLauncher.idle(5000, () -> suggestions.getChildCount() == 3);
        // If the wait ended without three suggestion rows, this assertion fails the test.
        assertEquals(3, suggestions.getChildCount());
        // picking a place saves it and hands it back to the opener
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        // Finishing the activity shows that the pick ended the page and handed the place back.
        assertTrue(page.requireActivity().isFinishing());

        // A second page built from scratch has to list the pick, which shows the place was saved
        // and not only displayed.
        LocationsFragment again = openPage();
        RecyclerView list = again.binding.rvLocations;
        AppLauncher.idle(5000, () -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        // The header view always takes child 0, so the saved place is child 1.
        assertSame(again.headerView, list.getChildAt(0));
        MainItemLocationBinding row = DataBindingUtil.getBinding(list.getChildAt(1));
        assertEquals("青海省甲市甲城区城关镇中心路1号甲城中心广场", row.firstText.getText().toString());
        // The second line joins the city and the district with one space.
        assertEquals("甲市 甲城区", row.secondText.getText().toString());
    }
}
