/*
 * binding is a public field the constructor leaves null, so it is filled in after the holder is
 * created.
 */
package main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.databinding.MainVpItemBinding;

/**
 * One page of a home-screen module pager; the binding holds the page's item grid.
 */
public final class PageViewHolder extends RecyclerView.ViewHolder {
    public MainVpItemBinding binding;

    public PageViewHolder(View itemView) {
        super(itemView);
    }
}
