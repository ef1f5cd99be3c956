/*
 * Runs after the short delay that LoadMoreModule.postLayoutCheck sets, and decides whether load
 * more may fire again. Mode 0 treats the layout manager as a LinearLayoutManager; any other mode
 * treats it as a StaggeredGridLayoutManager. In both, helper.loadMoreReady is set to true when the
 * list does not fit on screen in full. Otherwise it stays false, as postLayoutCheck left it.
 */
package loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 加载完成后检查列表布局，未能完整显示全部条目时重新允许加载更多
 */
public final class LoadMoreCheckRunnable implements Runnable
{
    public final int mode;
    public final LoadMoreModule helper;
    public final RecyclerView.LayoutManager layoutManager;

    public LoadMoreCheckRunnable(LoadMoreModule helper, RecyclerView.LayoutManager layoutManager, int mode)
    {
        this.mode = mode;
        this.helper = helper;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run()
    {
        switch (mode)
        {
            case 0:
                LinearLayoutManager layoutManager = (LinearLayoutManager) this.layoutManager;
                int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                // The list counts as fully shown only when the last completely visible item is the
                // last adapter item and item 0 is the first completely visible one. Example: 10
                // items with items 0 to 6 fully visible gives 7, which is not 10, so loading is
                // allowed again.
                if (lastVisiblePosition != helper.adapter.getItemCount() || layoutManager.findFirstCompletelyVisibleItemPosition() != 0)
                {
                    helper.loadMoreReady = true;
                }
                break;
            default:
                StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) this.layoutManager;
                int[] lastPositions = new int[staggeredManager.getSpanCount()];
                staggeredManager.findLastCompletelyVisibleItemPositions(lastPositions);
                // Takes the largest last completely visible position across all spans. For spans
                // reporting 8 and 9 with 10 items, 9 + 1 equals 10, so loadMoreReady stays false.
                // Unlike the linear case, the first visible item is not checked.
                int lastPosition = -1;
                if (lastPositions != null && lastPositions.length != 0)
                {
                    int length = lastPositions.length;
                    for (int diff = 0; diff < length; ++diff)
                    {
                        int value = lastPositions[diff];
                        if (value > lastPosition)
                        {
                            lastPosition = value;
                        }
                    }
                }

                if (lastPosition + 1 != helper.adapter.getItemCount())
                {
                    helper.loadMoreReady = true;
                }
            break;
        }
    }
}
