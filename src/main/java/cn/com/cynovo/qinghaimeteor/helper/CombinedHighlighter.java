/*
 * Rebuilds the combined chart's renderer list so that only bar and line data get drawn. Bar data
 * uses CustomBarRenderer and line data uses the library's LineChartRenderer. The constructor hands
 * chart, animator and view port to the base renderer. createRenderers then walks the chart's draw
 * order and fills the inherited renderer list with renderers built from those same shared objects.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import app.chart.CustomBarRenderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

public final class CombinedHighlighter extends CombinedChartRenderer {
    @Override
    public final void createRenderers() {
        // The list is cleared first so that repeated calls replace the renderers instead of
        // stacking duplicates.
        ArrayList arrayList = (ArrayList) this.mRenderers;
        arrayList.clear();
        CombinedChart combinedChart = this.mChart.get();
        // The chart is read through a reference that can yield null; in that case the list is left
        // empty.
        if (combinedChart == null) {
            return;
        }
        // Only bar and line data get renderers; the other data types are only queried
        for (CombinedChart.DrawOrder drawOrder : combinedChart.getDrawOrder()) {
            // The ordinals follow the library's DrawOrder entries 0 to 4: bar, bubble, line,
            // candle, scatter. A draw order of LINE then BAR puts the line renderer in the list
            // first, so list order follows draw order.
            int ordinal = drawOrder.ordinal();
            Object viewPortHandler = this.mViewPortHandler;
            ChartAnimator animator = this.mAnimator;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal == 4) {
                                combinedChart.getScatterData();
                            }
                        } else {
                            combinedChart.getCandleData();
                        }
                    } else if (combinedChart.getLineData() != null) {
                        arrayList.add(new LineChartRenderer(combinedChart, animator, (ViewPortHandler) viewPortHandler));
                    }
                } else {
                    combinedChart.getBubbleData();
                }
            } else if (combinedChart.getBarData() != null) {
                // A data type with null data adds no renderer. The trailing 1 is passed through to
                // CustomBarRenderer unchanged.
                arrayList.add(new CustomBarRenderer(combinedChart, animator, (ViewPortHandler) viewPortHandler, 1));
            }
        }
    }

    public CombinedHighlighter(CombinedChart combinedChart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(combinedChart, animator, viewPortHandler);
    }
}
