/*
 * Long-click handler shared by two adapter kinds, chosen by type. Type 0 treats the adapter as a
 * binder adapter. It hands the long click, the item and its data index to the binder registered
 * for the holder's view type, and returns that binder's answer. Other types treat it as a provider
 * adapter: they do a lookup keyed by the view type, read the item, and always return false.
 */
package app.sparse;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MultiItemLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseQuickAdapter adapter;
    /**
     * 0 selects the binder-adapter path; any other value expects a BaseProviderMultiAdapter, and
     * the cast throws otherwise.
     */
    public final int type;

    public MultiItemLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        viewHolder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        BaseViewHolder holder;
        switch (type) {
            case 0:
                holder = viewHolder;
                if (holder.getAdapterPosition() == -1) {
                    return false;
                } else {
                    BaseBinderAdapter binderAdapter = ((BaseBinderAdapter) adapter);
                    // The position is read again here rather than cached; with a header, holder
                    // position 2 maps to data index 1.
                    int adapterPosition = binderAdapter.hasHeaderLayout() ? holder.getAdapterPosition() - 1 : holder.getAdapterPosition();
                    return binderAdapter.getItemBinder(holder.getItemViewType()).onLongClick(holder, view, binderAdapter.getData().get(adapterPosition), adapterPosition);
                }

            default:
                holder = viewHolder;
                int position = holder.getAdapterPosition();
                if (position == -1) {
                    return false;
                } else {
                    // Same shift as the click listeners: with hasHeaderLayout() true, holder position 5 maps to
                    // data index 4.
                    int adapterPosition = ((BaseProviderMultiAdapter)adapter).hasHeaderLayout() ? position - 1 : position;
                    BaseProviderMultiAdapter providerAdapter = ((BaseProviderMultiAdapter) adapter);
                    int itemViewType = holder.getItemViewType();
                    ((SparseArray) providerAdapter.l.getValue()).get(itemViewType);
                    Intrinsics.checkNotNullParameter(view, "it");
                    providerAdapter.getData().get(adapterPosition);
                    return false;
            }
        }
    }
}
