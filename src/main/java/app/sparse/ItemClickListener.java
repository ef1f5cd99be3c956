/*
 * Click handler for a provider-based multi-type adapter. When the holder is still bound to a
 * position, it maps that position to a data index past any header and reads the item at that
 * index. The item's value is not used further.
 */
package app.sparse;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;
    public final Object provider;

    public ItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder, BaseItemProvider provider) {
        this.adapter = adapter;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getAdapterPosition();
        // -1 means the holder has no adapter position, and the click then does nothing.
        if (position != -1) {
            // position within the data, not counting the header
            int adapterPosition = ((BaseProviderMultiAdapter)adapter).hasHeaderLayout() ? position - 1 : position;
            // When hasHeaderLayout() is true, holder position 3 maps to data index 2.
            BaseProviderMultiAdapter providerAdapter = ((BaseProviderMultiAdapter)adapter);
            Intrinsics.checkNotNullParameter(view, "v");
            providerAdapter.getData().get(adapterPosition);
        }
    }
}
