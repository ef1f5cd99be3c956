/*
 * Wires a SpanSizeProvider into a RecyclerView's grid. After notifying the adapter of attachment,
 * it wraps the grid's current span lookup in a DelegatingSpanSizeLookup, so the provider decides
 * each span size. Layout managers that are not grids are left untouched.
 */
package span.lookup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Span 规则安装器
 * <p> 统一处理 GridLayoutManager 的 SpanSizeLookup
 */
public abstract class SpanLookupInstaller {

    public static void install(RecyclerView.Adapter<?> adapter,
                               RecyclerView recyclerView,
                               SpanSizeProvider provider) {
        // Runs first, so the adapter's own attachment step has finished before the lookup is
        // captured and replaced.
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            GridLayoutManager.SpanSizeLookup originalLookup = glm.getSpanSizeLookup();

            DelegatingSpanSizeLookup delegating = new DelegatingSpanSizeLookup(provider, glm, originalLookup);
            glm.setSpanSizeLookup(delegating);
            glm.setSpanCount(glm.getSpanCount());
        }
    }
}
