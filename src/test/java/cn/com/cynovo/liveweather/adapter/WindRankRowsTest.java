/*
 * Binds two station rows, parsed with Gson, to CurrWeatherRankWindAdapter inside a Robolectric
 * RecyclerView. It then checks the text each row shows for the extreme-wind and current-wind
 * types. row() parses the data, binds it, measures the list and lays it out, which creates the
 * child views. text() reads one TextView by id.
 */
package cn.com.cynovo.liveweather.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveRankWindRank;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import weather.ElementSuffix;

/** Job 7: the wind ranking shows each station's rank, names and the speed and level of the chosen wind. */
@RunWith(RobolectricTestRunner.class)
public class WindRankRowsTest {

    /**
     * The first station has both current and extreme wind. The second has an empty STATIONNAME and
     * no extreme fields, so its extreme values are absent.
     */
    private static final String ROWS = "["
            + "{\"STATIONNAME\":\"Station A\",\"CITY\":\"City A\",\"COUNTY\":\"\","
            + "\"WIND_CURRENT_SPEEDVALUE\":3.1,\"WIND_CURRENT_POWERVALUE\":2,"
            + "\"WIND_EXMAX_SPEEDVALUE\":12.5,\"WIND_EXMAX_POWERVALUE\":6},"
            + "{\"STATIONNAME\":\"\",\"CITY\":\"City B\",\"COUNTY\":\"County B\","
            + "\"WIND_CURRENT_SPEEDVALUE\":1.0,\"WIND_CURRENT_POWERVALUE\":1}]";

    private static View row(ElementSuffix type, int index) {
        // The rows are parsed again on each call, so every row() call binds fresh objects.
        ArrayList<LiveRankWindRank> rows = new Gson().fromJson(ROWS, new TypeToken<ArrayList<LiveRankWindRank>>() { }.getType());
        CurrWeatherRankWindAdapter adapter = new CurrWeatherRankWindAdapter(R.layout.liveweather_rain_rank_item);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        adapter.setRankData(type, rows);
        // Without measure and layout the list creates no children, and getChildAt would return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The index counts laid-out children. The test relies on both rows fitting in the
        // 1920-pixel height.
        return list.getChildAt(index);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void extremeWindRankShowsTheExtremeSpeedAndLevel() {
        // The rank "1" follows from the position. The empty COUNTY shows as "-".
        View first = row(ElementSuffix.WIND_EX_MAX, 0);
        assertEquals("1", text(first, R.id.tv_1));
        assertEquals("Station A", text(first, R.id.tv_2));
        assertEquals("-", text(first, R.id.tv_township));
        // The speed comes first, then the level with 级 on a second line.
        assertEquals("12.5\n6级", text(first, R.id.tv_3));

        View second = row(ElementSuffix.WIND_EX_MAX, 1);
        assertEquals("2", text(second, R.id.tv_1));
        // Both the empty station name and the missing extreme speed show as "-".
        assertEquals("-", text(second, R.id.tv_2));
        assertEquals("-", text(second, R.id.tv_3));

        // WIND_0 uses the current wind fields instead: 3.1 and level 2.
        assertEquals("3.1\n2级", text(row(ElementSuffix.WIND_0, 0), R.id.tv_3));
    }
}
