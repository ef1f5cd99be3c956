/*
 * Checks under Robolectric how HeaderAndFooterWrapper counts one header and one footer around five
 * inner items, and how it sizes their spans on a 3-column GridLayoutManager. The test fills the
 * wrapper's inner adapter and its header and footer maps directly. It then attaches the wrapper to
 * a RecyclerView that uses the grid, and reads span sizes from the grid's lookup.
 */
package cn.com.cynovo.common_base.libs.recyclerview.wrapper;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeaderAndFooterWrapperTest {

    /** Headers and footers fill a grid row; inner items keep one span, at their shifted positions. */
    @Test
    public void headersAndFootersSpanTheWholeGridRow() {
        Context context = RuntimeEnvironment.getApplication();
        HeaderAndFooterWrapper<Object> wrapper = new HeaderAndFooterWrapper<>();
        wrapper.mInnerAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                // With one header in front, these five items sit at wrapper positions 1 to 5.
                return 5;
            }
        };
        wrapper.mHeaders = new SparseArrayCompat<>();
        // The key doubles as the header's view type.
        wrapper.mHeaders.put(100000, new View(context));
        wrapper.mFooters = new SparseArrayCompat<>();
        wrapper.mFooters.put(200000, new View(context));

        RecyclerView recyclerView = new RecyclerView(context);
        GridLayoutManager grid = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(grid);
        recyclerView.setAdapter(wrapper);

        // One header, plus five items, plus one footer, gives 7.
        assertEquals(7, wrapper.getItemCount());
        // The footer sits at the last position, 6, and its view type is its key.
        assertEquals(200000, wrapper.getItemViewType(6));
        // Header position 0 fills all 3 columns.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        // Position 5 is the last inner item (inner index 4), so it still takes one column.
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(5));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(6));
    }
}
