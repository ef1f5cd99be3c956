/*
 * Span rule for an EmptyWrapper. Each position gets the span size from the lookup that was
 * replaced, or 1 when there was none.
 */
package wrapper.span;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.cynovo.common_base.libs.recyclerview.wrapper.EmptyWrapper;

import span.lookup.SpanSizeProvider;

public final class EmptyWrapperSpanLookup implements SpanSizeProvider {

    public final EmptyWrapper wrapper;

    public EmptyWrapperSpanLookup(EmptyWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final int resolveSpanSize(GridLayoutManager manager, GridLayoutManager.SpanSizeLookup originalLookup, int position) {
        return originalLookup != null ? originalLookup.getSpanSize(position) : 1;
    }
}
