package cn.com.cynovo.qinghaimeteor.data;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch;
import screen.ScreenUtils;

/** Job 5: searched places are kept newest first, and one is removed by its POI id. */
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
        for (Object row : (List<?>) repository.loadLocationSearches().blockingFirst()) {
            titles.add(((LocationSearch) row).getTitle());
        }
        return titles;
    }

    @Test
    public void searchesComeBackNewestFirstAndAreDeletedByPoiId() {
        MainRepository repository = ScreenUtils.getRepository();
        repository.insertLocationSearch(place("B001", "西宁"));
        repository.insertLocationSearch(place("B002", "海东"));
        assertEquals(List.of("海东", "西宁"), titles(repository));

        repository.deleteLocationSearch("B001");
        assertEquals(List.of("海东"), titles(repository));
    }
}
