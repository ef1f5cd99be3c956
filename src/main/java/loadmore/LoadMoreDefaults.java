package loadmore;

import app.materials.listener.LoadMoreAnimation;

public abstract class LoadMoreDefaults
{
    /**
     * This is a single shared instance. Every LoadMoreModule starts with it as its loadMoreView.
     */
    public static final LoadMoreAnimation defaultAnimation = new LoadMoreAnimation(3);
}
