/*
 * Long-click counterpart of the provider-adapter click handler. A holder with a position is mapped
 * to a data index past any header, and the item there is read. The method returns false on every
 * path, so the long click is never reported as consumed.
 */
package app.sparse;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;
    public final Object provider;

    public ItemLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder, BaseItemProvider provider) {
        this.adapter = adapter;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = holder.getAdapterPosition();
        // -1 is RecyclerView's NO_POSITION, reported by a holder that is not bound to a data
        // position.
        if (position == -1) {
            return false;
        } else {
            // position within the data, not counting the header
            int adapterPosition = ((BaseProviderMultiAdapter)adapter).hasHeaderLayout() ? position - 1 : position;
            BaseProviderMultiAdapter providerAdapter = ((BaseProviderMultiAdapter)adapter);
            Intrinsics.checkNotNullParameter(view, "v");
            providerAdapter.getData().get(adapterPosition);
            return false;
        }
    }

}
