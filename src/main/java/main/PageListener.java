/*
 * Declares one callback that hands over the adapter itself, so the listener can read the tapped
 * item from it.
 */
package main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Told which item of a home-screen module page was tapped (position within that page's adapter).
 */
public interface PageListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
