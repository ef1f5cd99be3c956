/*
 * Base adapter for items of type T whose four RecyclerView callbacks are all final, so subclasses
 * such as CommonAdapter cannot override them.
 */
package cn.com.cynovo.common_base.libs.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.libs.recyclerview.base.ViewHolder;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders reaching this adapter must be the package's ViewHolder, or this cast throws
        // ClassCastException.
        ViewHolder viewHolder = (ViewHolder) holder;
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final int getItemViewType(int position) {
        throw null;
    }
}
