/*
 * Callback that receives the adapter, the clicked view and the item position.
 */
package ui.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnChildClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
