/*
 * Wraps another adapter and shows fixed header views before its items and footer views after them
 * in one index space: positions [0, h) are headers, [h, h+n) inner items and [h+n, h+n+f) footers,
 * where h and f are the sizes of mHeaders and mFooters and n the inner count. Header and footer
 * view types are the keys of the two sparse arrays, and the stored values are the Views
 * themselves. All three fields must be set before the adapter is attached or any callback runs.
 */
package cn.com.cynovo.common_base.libs.recyclerview.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.com.cynovo.common_base.libs.recyclerview.base.ViewHolder;

import span.lookup.SpanLookupInstaller;

import wrapper.span.HeaderFooterSpanLookup;

public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

        public RecyclerView.Adapter mInnerAdapter;
        /**
         * Keys are view types and must not clash with each other or with the inner adapter's
         * types, because onCreateViewHolder checks headers, then footers, before delegating.
         */
        public SparseArrayCompat mHeaders;
        public SparseArrayCompat mFooters;

        /**
         * With 2 headers and 5 inner items, positions 7 and above are footers.
         */
        public final boolean isFooterPosition(int position) {
            int headerCount = mHeaders.size();
            return position >= headerCount + mInnerAdapter.getItemCount();
        }

    @Override
    public final int getItemCount() {
        int headerCount = mHeaders.size();
        int footerCount = mFooters.size();
        // With 2 headers, 5 items and 1 footer this returns 8.
        return mInnerAdapter.getItemCount() + headerCount + footerCount;
    }

    @Override
    public final int getItemViewType(int position) {
        boolean isHeader = position < mHeaders.size();
        if (isHeader) {
            return mHeaders.keyAt(position);
        }
        if (isFooterPosition(position)) {
            // Turns the position into a footer index: position 7 gives 7 - 2 - 5 = 0, the first
            // footer key.
            position = position - mHeaders.size() - mInnerAdapter.getItemCount();
            return mFooters.keyAt(position);
        }
        // With 2 headers, position 4 maps to inner position 2.
        position = position - mHeaders.size();
        return mInnerAdapter.getItemViewType(position);
    }

        @Override
        public final void onAttachedToRecyclerView(RecyclerView recyclerView)
        {
            HeaderFooterSpanLookup lookup = new HeaderFooterSpanLookup(this);
            // The installer receives the inner adapter as well as a lookup built on this wrapper.
            SpanLookupInstaller.install(mInnerAdapter, recyclerView, lookup);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            if (position < mHeaders.size())
            {
                // Header and footer views are shown as stored; nothing binds them.
                return;
            }
            if (isFooterPosition(position))
            {
                return;
            }
            position = position - mHeaders.size();
            mInnerAdapter.onBindViewHolder(holder, position);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            if (mHeaders.get(viewType) != null)
            {
                parent.getContext();
                ViewHolder holder = null;
                View headerView = (View) mHeaders.get(viewType);
                // The stored View becomes the holder's itemView directly instead of being
                // inflated.
                holder = new ViewHolder(headerView);
                return holder;

            } else if (mFooters.get(viewType) != null)
            {
                parent.getContext();
                ViewHolder holder = null;
                View footerView = (View) mFooters.get(viewType);
                holder = new ViewHolder(footerView);
                return holder;
            }
            RecyclerView.ViewHolder holder = mInnerAdapter.onCreateViewHolder(parent, viewType);
            return holder;
        }

        @Override
        public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder)
        {
            // Forwarded for every holder, header and footer ones included, before the full-span
            // check.
            mInnerAdapter.onViewAttachedToWindow(holder);
            int position = holder.getLayoutPosition();
            // Header and footer rows span all columns of a StaggeredGridLayoutManager; other
            // layout params are left alone.
            if (position < mHeaders.size() || isFooterPosition(position))
            {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp != null
                        && lp instanceof StaggeredGridLayoutManager.LayoutParams)
                {
                    StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                    p.setFullSpan(true);
                }
            }
        }


}
