// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A renderer for charts with x/y axes: knows which entries of a set lie in the visible x range. */
public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected final XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** Values are drawn only while the chart holds fewer entries than its limit (times the zoom). */
    protected boolean isDrawingValuesAllowed(BarLineScatterCandleBubbleDataProvider chart) {
        // This stub's view port always reports scale 1, so zooming never raises the limit as it
        // does in MPAndroidChart.
        return chart.getData().getEntryCount() < chart.getMaxVisibleCount() * mViewPortHandler.getScaleX();
    }

    /** Indexes of the first and last entries of a set inside the visible x range. */
    public class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(BarLineScatterCandleBubbleDataProvider chart, IDataSet<?> dataSet) {
            Transformer trans = chart.getTransformer(dataSet.getAxisDependency());
            float low = trans.pixelToX(mViewPortHandler.contentLeft());
            float high = trans.pixelToX(mViewPortHandler.contentRight());
            int count = dataSet.getEntryCount();
            min = 0;
            while (min < count - 1 && dataSet.getEntryForIndex(min).getX() < low) {
                min++;
            }
            max = Math.max(min, count - 1);
            while (max > min && dataSet.getEntryForIndex(max).getX() > high) {
                max--;
            }
            range = (int) ((max - min) * mAnimator.getPhaseX());
        }
    }
}
