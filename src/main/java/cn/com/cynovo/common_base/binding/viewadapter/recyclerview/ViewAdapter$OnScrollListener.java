/*
 * Listens to a RecyclerView's scrolling. Scroll-state changes go to the base listener unchanged,
 * and each scroll step reads the child count, total item count and first visible position from a
 * LinearLayoutManager without keeping them.
 */
package cn.com.cynovo.common_base.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter$OnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * 滑动状态的监听
     *
     * @param recyclerView
     * @param newState
     */
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the base behaviour runs here, so a scroll-state change has no effect beyond what
        // RecyclerView.OnScrollListener already does.
        super.onScrollStateChanged(recyclerView, newState);
    }

    /**
     * 滑动过程的监听
     *
     * @param recyclerView
     * @param dx           水平
     * @param dy           垂直
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires a LinearLayoutManager: any other layout manager throws
        // ClassCastException, and with no layout manager set the next call throws
        // NullPointerException.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 读取可见条目数、总条目数和第一个可见位置，结果未被使用
        layoutManager.getChildCount();
        layoutManager.getItemCount();
        layoutManager.findFirstVisibleItemPosition();
    }
}
