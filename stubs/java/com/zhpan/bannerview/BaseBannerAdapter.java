// A small replacement for zhpan BannerViewPager / ViewPagerIndicator (com.zhpan), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Makes and binds the banner's pages from the page layout and the data list. */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected final List<T> data = new ArrayList<>();

    public abstract int getLayoutId();

    public abstract BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView);

    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return createViewHolder(parent, itemView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        bindData(holder, data.get(position), position, data.size());
    }

    /**
     * This counts the real items only. The library's looping adapter reports a much larger count
     * and maps positions back, so the pager here sees exactly data.size() pages.
     */
    @Override
    public int getItemCount() { return data.size(); }

    public List<T> getData() { return data; }

    public void setData(List<? extends T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }
}
