/*
 * Holds the shared SimpleLoadMoreView that every LoadMoreModule starts with as its loadMoreView.
 */
package loadmore;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

public abstract class LoadMoreDefaults
{
    public static final BaseLoadMoreView defaultAnimation = new SimpleLoadMoreView();
}
