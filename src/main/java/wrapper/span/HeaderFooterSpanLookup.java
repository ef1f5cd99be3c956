/*
 * Span rule for a HeaderAndFooterWrapper. A position whose view type is registered as a header or
 * footer takes the full span count, and every other position gets the replaced lookup's size, or
 * 1.
 */
package wrapper.span;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.cynovo.common_base.libs.recyclerview.wrapper.HeaderAndFooterWrapper;

import span.lookup.SpanSizeProvider;

public final class HeaderFooterSpanLookup implements SpanSizeProvider {

    public final HeaderAndFooterWrapper wrapper;

    public HeaderFooterSpanLookup(HeaderAndFooterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final int resolveSpanSize(GridLayoutManager manager, GridLayoutManager.SpanSizeLookup originalLookup, int position) {
        // View types serve as keys in mHeaders and mFooters, so a non-null entry marks a header or
        // footer. For example, on a 3-span grid a header gets 3 and fills the row.
        int viewType = wrapper.getItemViewType(position);
        if (wrapper.mHeaders.get(viewType) != null) return manager.getSpanCount();
        if (wrapper.mFooters.get(viewType) != null) return manager.getSpanCount();

        return originalLookup != null ? originalLookup.getSpanSize(position) : 1;
    }
}
