/*
 * Span rule for a LoadMoreWrapper. Each position gets the span size from the lookup that was
 * replaced, or 1 when there was none.
 */
package wrapper.span;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.cynovo.common_base.libs.recyclerview.wrapper.LoadMoreWrapper;

import span.lookup.SpanSizeProvider;

public final class LoadMoreSpanLookup implements SpanSizeProvider {

    public final LoadMoreWrapper wrapper;

    public LoadMoreSpanLookup(LoadMoreWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final int resolveSpanSize(GridLayoutManager manager, GridLayoutManager.SpanSizeLookup originalLookup, int position) {
        return originalLookup != null ? originalLookup.getSpanSize(position) : 1;
    }
}
