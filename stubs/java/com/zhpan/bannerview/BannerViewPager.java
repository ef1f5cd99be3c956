// A small replacement for zhpan BannerViewPager / ViewPagerIndicator (com.zhpan), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A banner: pages its items through a ViewPager2, moving to the next page every interval while resumed
 * (wrapping round), and reports page clicks.
 */
public class BannerViewPager<T> extends FrameLayout {
    /** Told which page was clicked. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private long interval = 3000L;
    private boolean autoPlay = true;
    private boolean running;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // Going from the last page back to the first is a smooth scroll back across every
                // page, whereas the library's looping banner moves on to the first page
                // seamlessly.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            if (running) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        attachClicks();
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() { return adapter; }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Shows the items from the first page and starts paging. */
    public void create(List<? extends T> items) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.setData(items);
        viewPager.setCurrentItem(0, false);
        startLoop();
    }

    public void create() {
        create(adapter == null ? null : adapter.getData());
    }

    /** Replaces the items. */
    public void refreshData(List<? extends T> items) {
        if (adapter != null) {
            adapter.setData(items);
            startLoop();
        }
    }

    public int getCurrentItem() { return viewPager.getCurrentItem(); }

    public void setCurrentItem(int item) { viewPager.setCurrentItem(item); }

    public List<T> getData() { return adapter == null ? null : adapter.getData(); }

    public void onPause() { stopLoop(); }

    public void onResume() { startLoop(); }

    public void startLoop() {
        stopLoop();
        if (autoPlay && adapter != null && adapter.getItemCount() > 1) {
            running = true;
            handler.postDelayed(next, interval);
        }
    }

    public void stopLoop() {
        running = false;
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** Page views are made by the pager's own recycler; clicks are caught as pages are attached to it. */
    private void attachClicks() {
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) child;
            rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    view.setOnClickListener(v -> {
                        int position = rv.getChildAdapterPosition(v);
                        if (pageClickListener != null && position != RecyclerView.NO_POSITION) {
                            pageClickListener.onPageClick(v, position);
                        }
                    });
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }
            });
        }
    }
}
