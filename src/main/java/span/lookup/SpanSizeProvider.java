/*
 * Decides one position's span size, given the grid and the lookup that was in place before.
 */
package span.lookup;

import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {
    int resolveSpanSize(GridLayoutManager manager, GridLayoutManager.SpanSizeLookup originalLookup, int position);
}
