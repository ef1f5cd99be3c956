/*
 * Tracks load-more state for a BaseQuickAdapter and tells the adapter when the footer item at
 * getTotalItemCount() appears, changes or goes away. Setting a listener enables the module.
 * tryLoadMore, called with a visible position, moves loadState from 1 to 2 and runs the listener,
 * posted through LoadMoreRunnable when a RecyclerView is attached. The caller then reports the
 * result with loadMoreComplete, loadMoreEnd or loadMoreFailed, and each of these acts only while
 * canLoadMore() holds. loadMoreComplete can pause triggering through loadMoreReady until
 * LoadMoreCheckRunnable has inspected the layout.
 */
package loadmore;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ui.callback.VoidCallback;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

/**
 * 为适配器提供"加载更多"功能
 */
public final class LoadMoreModule
{
    //距列表末尾多少条时触发加载更多
    public final int preloadCount;
    //是否允许自动触发加载更多
    public final boolean preloadEnabled;
    // 是否参与加载更多流程
    public boolean loadMoreEnabled;
    // 为true时跳过加载完成后的布局检查
    public boolean loadMoreDisabled;

    // 依赖的适配器对象
    public final BaseQuickAdapter adapter;

    // 当前加载数据状态，默认加载完成
    public int loadState = 1;
    // 加载数据是否失败
    public boolean loadFailed;
    //是否允许触发加载更多
    public boolean loadMoreReady;
    // 加载更多View的样式
    public BaseLoadMoreView loadMoreView;
    // 加载更多监听器
    public VoidCallback loadMoreListener;

    public LoadMoreModule(BaseQuickAdapter baseQuickAdapter)
    {
        loadMoreReady = true;
        loadMoreView = LoadMoreDefaults.defaultAnimation;
        preloadEnabled = true;
        // loadMoreDisabled starts true, so postLayoutCheck returns at once and loadMoreReady stays
        // true unless a caller clears this flag.
        loadMoreDisabled = true;
        preloadCount = 1;
        adapter = baseQuickAdapter;
    }

    /**
     * 设置加载更多监听器
     */
    public final void setLoadMoreListener(VoidCallback listener)
    {
        loadMoreListener = listener;
        // Assigning the listener first matters, because canLoadMore needs a non-null listener
        // before enabling can insert the footer.
        setLoadMoreEnabled(true);
    }

    /**
     * 数据条目数加上头部数量，即"加载更多"条目所在的位置
     *
     * @return "加载更多"条目的位置
     */
    public final int getTotalItemCount()
    {
        // For example, 10 data items with adapter.hasHeaderLayout() true gives 11.
        return adapter.hasHeaderLayout() ? (adapter.getData().size() + 1) : adapter.getData().size();
    }

    /**
     * 设置了监听器且已启用、数据不为空，且未因失败而隐藏时返回true
     *
     * @return 如果适配器可以加载更多则true
     */
    public final boolean canLoadMore()
    {
        if (loadMoreListener != null && loadMoreEnabled)
        {
            // After loadMoreFailed(true) the footer has been removed, so this returns false while
            // loadState stays 4 and loadFailed is set. A failure reported with false keeps the
            // footer showing.
            if (loadState == 4 && loadFailed)
            {
                return false;
            }
            // With empty data there is no footer, so empty data always counts as unable to load
            // more.
            return !adapter.getData().isEmpty();
        }
        return false;
    }

    /**
     * 数据全部加载完毕
     */
    public final void loadMoreEnd()
    {
        if (canLoadMore())
        {
            loadState = 3;
            adapter.notifyItemChanged(getTotalItemCount());
        }
    }

    /**
     * 完成单个更多加载数据
     */
    public final void loadMoreComplete()
    {
        if (canLoadMore())
        {
            loadState = 1;
            adapter.notifyItemChanged(getTotalItemCount());
            // May pause further triggering until the layout check decides whether the list still
            // has room to scroll.
            postLayoutCheck();
        }
    }

    /**
     * 加载更多失败
     *
     * @param goNormalLater 为true时移除"加载更多"条目，否则刷新该条目
     */
    public final void loadMoreFailed(boolean goNormalLater)
    {
        if (canLoadMore())
        {
            loadFailed = goNormalLater;
            loadState = 4;
            if (goNormalLater)
            {
                // canLoadMore returns false for this state from now on, so the footer is reported
                // as removed rather than changed.
                adapter.notifyItemRemoved(getTotalItemCount());
            } else
            {
                adapter.notifyItemChanged(getTotalItemCount());
            }
        }
    }

    /**
     * 打开或关闭加载更多
     *
     * @param enable 是否参与加载更多流程
     */
    public final void setLoadMoreEnabled(boolean enable)
    {
        // Comparing canLoadMore before and after the change means the adapter hears only about a
        // real appearance or disappearance of the footer. For example, enabling while data is
        // empty changes nothing.
        boolean preEnable = canLoadMore();
        loadMoreEnabled = enable;
        boolean newEnable = canLoadMore();
        if (preEnable)
        {
            if (!newEnable)
            {
                adapter.notifyItemRemoved(getTotalItemCount());
            }
        } else if (newEnable)
        {
            // A newly shown footer starts in state 1, ready to trigger.
            loadState = 1;
            adapter.notifyItemInserted(getTotalItemCount());
        }
    }

    /**
     * 暂停加载更多，并延迟检查列表布局，
     * 列表未能完整显示全部条目时再重新允许加载更多
     */
    public final void postLayoutCheck()
    {
        if (loadMoreDisabled)
        {
            return;
        }

        // Blocks tryLoadMore until the check runnable decides. With no RecyclerView, no layout
        // manager, or a manager that is neither linear nor staggered, loadMoreReady stays false.
        loadMoreReady = false;
        RecyclerView recyclerView = adapter.getRecyclerViewOrNull();
        if (recyclerView != null)
        {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null)
            {
                // GridLayoutManager extends LinearLayoutManager, so grids take this linear branch
                // (mode 0).
                if (layoutManager instanceof LinearLayoutManager)
                {
                    // Visible positions are read 50 ms later rather than right away.
                    recyclerView.postDelayed(new LoadMoreCheckRunnable(this, layoutManager, 0), 50);
                } else if (layoutManager instanceof StaggeredGridLayoutManager)
                {
                    recyclerView.postDelayed(new LoadMoreCheckRunnable(this, layoutManager, 1), 50);
                }
            }
        }
    }

    /**
     * 尝试加载更多数据
     *
     * @param position 最新可见的位置
     */
    public final void tryLoadMore(int position)
    {
        if (preloadEnabled)
        {
            if (canLoadMore())
            {
                // Example: with getItemCount() of 11 and preloadCount 1, positions 10 and above
                // trigger.
                if (position >= adapter.getItemCount() - preloadCount)
                {
                    if (loadState == 1)
                    {
                        if (loadState == 2)
                        {
                            return;
                        }
                        if (loadMoreReady)
                        {
                            // Setting state 2 before the listener runs keeps later calls from
                            // starting a second load until the caller reports a result.
                            loadState = 2;
                            View view = adapter.getRecyclerViewOrNull();
                            if (view != null)
                            {
                                // With a RecyclerView attached, the listener runs later from the
                                // LoadMoreRunnable posted to the view; without one it is called
                                // directly below.
                                view.post(new LoadMoreRunnable(this));
                                return;
                            }
                            VoidCallback voidCallback = loadMoreListener;
                            if (voidCallback != null)
                            {
                                voidCallback.onCallback();
                            }
                        }
                    }
                }
            }
        }
    }
}
