/*
 * RecyclerView adapter whose callbacks are all final; on attach it installs, through
 * SpanLookupInstaller, an EmptyWrapperSpanLookup built on this wrapper, passing null where
 * HeaderAndFooterWrapper passes its inner adapter.
 */
package cn.com.cynovo.common_base.libs.recyclerview.wrapper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import span.lookup.SpanLookupInstaller;

import wrapper.span.EmptyWrapperSpanLookup;

public class EmptyWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        throw null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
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

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        SpanLookupInstaller.install(null, recyclerView, new EmptyWrapperSpanLookup(this));
        throw null;
    }


}
