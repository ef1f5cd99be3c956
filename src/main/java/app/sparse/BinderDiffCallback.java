/*
 * Diff callback for a binder adapter that hands each comparison to a per-class ItemCallback,
 * fetched from the adapter by the old item's class. All three methods first reject null arguments.
 * Pairs of mixed classes, and classes with no registered callback, follow fixed rules before any
 * delegation.
 */
package app.sparse;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseBinderAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BinderDiffCallback extends DiffUtil.ItemCallback {
    public final BaseBinderAdapter adapter;

    public BinderDiffCallback(BaseBinderAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items of different classes count as having the same contents. For such a pair,
        // areItemsTheSame decides whether there is a change, using plain equality.
        if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            return true;
        } else {
            DiffUtil.ItemCallback callback = (DiffUtil.ItemCallback)adapter.l.get(oldItem.getClass());
            // A class without a callback also reports equal contents, so for that class only the
            // identity check decides updates.
            return callback == null ? true : callback.areContentsTheSame(oldItem, newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Without a per-class callback, identity falls back to the same areEqual check used for
        // differing classes.
        if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            return Intrinsics.areEqual(oldItem, newItem);
        } else {
            DiffUtil.ItemCallback callback = (DiffUtil.ItemCallback)adapter.l.get(oldItem.getClass());
            return callback == null ? Intrinsics.areEqual(oldItem, newItem) : callback.areItemsTheSame(oldItem, newItem);
        }
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            // Null means no payload, so a changed item gets a full rebind instead of a partial
            // one.
            return null;
        } else {
            DiffUtil.ItemCallback callback = (DiffUtil.ItemCallback)adapter.l.get(oldItem.getClass());
            return callback == null ? null : callback.getChangePayload(oldItem, newItem);
        }
    }
}
