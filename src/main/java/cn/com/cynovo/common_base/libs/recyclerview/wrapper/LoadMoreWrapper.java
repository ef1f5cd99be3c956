/*
 * Adapter that adds a load-more row identified by the reserved view type ITEM_TYPE_LOAD_MORE,
 * wrapping that row's view in the package ViewHolder. Its span lookup is installed on attach
 * through SpanLookupInstaller with no inner adapter passed.
 */
package cn.com.cynovo.common_base.libs.recyclerview.wrapper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.libs.recyclerview.base.ViewHolder;

import span.lookup.SpanLookupInstaller;

import wrapper.span.LoadMoreSpanLookup;

public class LoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Integer.MAX_VALUE - 2 = 2147483645.
   */
  private static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType != ITEM_TYPE_LOAD_MORE) {
      throw null;
    }
    Context context = parent.getContext();
    int defaultType = ViewHolder.DEFAULT_TYPE;
    // Inflated against the parent so it gets the parent's layout params, with attachToRoot false
    // because RecyclerView adds the view itself.
    View view = LayoutInflater.from(context).inflate(0, parent, false);
    return new ViewHolder(view);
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
    LoadMoreSpanLookup lookup = new LoadMoreSpanLookup(this);
    SpanLookupInstaller.install(null, recyclerView, lookup);
  }

}
