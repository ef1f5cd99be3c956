/*
 * Span-size lookup for a GridLayoutManager that forwards each position to a SpanSizeProvider. It
 * passes along the layout manager and the lookup it replaced, so the provider can fall back on
 * that lookup's answer.
 */
package span.lookup;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 代理源 SpanSizeLookup
 */
public final class DelegatingSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SpanSizeProvider provider;
    public final GridLayoutManager layoutManager;
    public final GridLayoutManager.SpanSizeLookup originalLookup;

    public DelegatingSpanSizeLookup(SpanSizeProvider provider, GridLayoutManager manager, GridLayoutManager.SpanSizeLookup originalLookup) {
        this.provider = provider;
        this.layoutManager = manager;
        this.originalLookup = originalLookup;
    }

    @Override
    public final int getSpanSize(int position) {
        return provider.resolveSpanSize(layoutManager, originalLookup, position);
    }
}
