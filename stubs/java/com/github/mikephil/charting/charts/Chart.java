// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A view that holds chart data and draws it through its data renderer, or a text when it has none. */
public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected DataRenderer mRenderer;
    protected String mNoDataText = "No chart data available.";
    /**
     * This flag is only stored and no tap handling exists in this stub, while MPAndroidChart
     * highlights a tapped value by default.
     */
    protected boolean mHighlightPerTap = true;
    protected int mMaxVisibleCount = 100;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mInfoPaint.setColor(0xFFF7BD33);
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        // The size is a fixed 36 pixels; MPAndroidChart sets 12 dp here, which scales with screen
        // density.
        mInfoPaint.setTextSize(36f);
    }

    public void setData(T data) {
        mData = data;
        if (data != null) {
            notifyDataSetChanged();
        }
        invalidate();
    }

    public T getData() { return mData; }

    /** Drops the data; the chart shows its no-data text. */
    public void clear() {
        mData = null;
        invalidate();
    }

    /** Removes the data sets but keeps the data object. */
    public void clearValues() {
        if (mData != null) {
            mData.clearValues();
        }
        invalidate();
    }

    /** Recomputes everything that depends on the data (ranges, renderers). */
    public abstract void notifyDataSetChanged();

    public void setNoDataText(String text) { mNoDataText = text; }

    public void setDescription(Description description) { mDescription = description; }

    public Description getDescription() { return mDescription; }

    public Legend getLegend() { return mLegend; }

    public ChartAnimator getAnimator() { return mAnimator; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public DataRenderer getRenderer() { return mRenderer; }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        invalidate();
    }

    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }

    public boolean isHighlightPerTapEnabled() { return mHighlightPerTap; }

    public int getMaxVisibleCount() { return mMaxVisibleCount; }

    public void setMaxVisibleCount(int count) { mMaxVisibleCount = count; }

    /** Children (such as marker views) fill the chart. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    /** Sets the content rectangle inside the view; subclasses leave room for axes. */
    protected void calculateOffsets() {
        mViewPortHandler.restrainViewPort(0f, 0f, 0f, 0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the no-data text is drawn; the description and legend held by this class are not
        // drawn by it, though MPAndroidChart draws both.
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
        }
    }
}
