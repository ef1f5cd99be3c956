// A small replacement for zhpan BannerViewPager / ViewPagerIndicator (com.zhpan), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.zhpan.indicator.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.option.IndicatorOptions;

/** Page dots (or bars) for a pager: one slider per page, the current one in the checked colour. */
public class BaseIndicatorView extends View {
    private final IndicatorOptions options = new IndicatorOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager2 pager2;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float dp = context.getResources().getDisplayMetrics().density;
        options.normalSliderWidth = options.checkedSliderWidth = 8f * dp;
        options.sliderHeight = 8f * dp;
        options.sliderGap = 8f * dp;
    }

    /** The options the view draws with; set them before setupWithViewPager. */
    public IndicatorOptions getIndicatorOptions() { return options; }

    public void setPageSize(int pageSize) {
        options.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        options.currentPosition = position;
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        options.normalColor = normalColor;
        options.checkedColor = checkedColor;
    }

    public void setSliderGap(float gap) { options.sliderGap = gap; }

    public void setSliderHeight(float height) { options.sliderHeight = height; }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        options.normalSliderWidth = normalWidth;
        options.checkedSliderWidth = checkedWidth;
    }

    /**
     * This is stored only. Drawing ignores it, and the checked slider jumps when a page is
     * selected, whereas the library animates it by slide mode as pages scroll.
     */
    public void setSlideMode(int slideMode) { options.slideMode = slideMode; }

    public void setIndicatorStyle(int indicatorStyle) { options.indicatorStyle = indicatorStyle; }

    /** Reads the page count again from the pager it follows (after a new adapter). */
    public void notifyDataChanged() {
        if (pager2 != null) {
            setPageSize(pager2.getAdapter() == null ? 0 : pager2.getAdapter().getItemCount());
        } else if (pager != null) {
            setPageSize(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
        }
    }

    /** Follows the pager: its page count and the selected page. */
    public void setupWithViewPager(ViewPager pager) {
        this.pager = pager;
        setPageSize(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
        setCurrentPosition(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPosition(position);
            }
        });
    }

    public void setupWithViewPager(ViewPager2 pager) {
        this.pager2 = pager;
        setPageSize(pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount());
        setCurrentPosition(pager.getCurrentItem());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPosition(position);
            }
        });
    }

    private float sliderHeight() {
        return options.sliderHeight > 0 ? options.sliderHeight : Math.max(options.normalSliderWidth, options.checkedSliderWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = options.pageSize;
        float w = n <= 0 ? 0 : (n - 1) * (options.normalSliderWidth + options.sliderGap) + options.checkedSliderWidth;
        setMeasuredDimension(resolveSize(Math.round(w), widthMeasureSpec), resolveSize(Math.round(sliderHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0f, h = sliderHeight();
        for (int i = 0; i < options.pageSize; i++) {
            boolean checked = i == options.currentPosition;
            float w = checked ? options.checkedSliderWidth : options.normalSliderWidth;
            paint.setColor(checked ? options.checkedColor : options.normalColor);
            if (options.indicatorStyle == IndicatorOptions.STYLE_CIRCLE) {
                canvas.drawCircle(x + w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
            } else {
                canvas.drawRoundRect(new RectF(x, 0f, x + w, h), h / 2f, h / 2f, paint);
            }
            x += w + options.sliderGap;
        }
    }
}
