// A small replacement for zhpan BannerViewPager / ViewPagerIndicator (com.zhpan), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one banner page's view; subclasses bind an item to it. */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows the item on the page. */
    public void bindData(T data) {
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (V) v;
    }

    public void setText(int id, CharSequence text) {
        View v = getView(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }
}
