/*
 * Replaces the line chart's value-label drawing so that each point's formatted Y value is drawn
 * just above it, in that entry's text colour. Each data set that allows values and has entries has
 * its visible entry range transformed into pixel positions. The positions are walked in x/y pairs:
 * the loop stops at the first point right of the viewport and skips points outside the left or
 * vertical bounds. Text is raised by an offset derived from the circle radius.
 */
package app.chart;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarLineChartBase;

import java.util.List;

/**
 * 重新绘制曲线数值
 *<p>
 *
 */
public final class LineValueRenderer extends LineChartRenderer {

	public LineValueRenderer(LineDataProvider chart, ChartAnimator chartAnimator, ViewPortHandler viewPortHandler) {
		super(chart, chartAnimator, viewPortHandler);
	}

	@Override
	public final void drawValues(Canvas c) {
		LineDataProvider chart = mChart;
		if (isDrawingValuesAllowed(chart)) {
			List dataSets = chart.getLineData().getDataSets();
			// 获取所有曲线
			for (int index = 0; index < dataSets.size(); index++) {
				LineDataSet dataSet = (LineDataSet) dataSets.get(index);
				if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1) {
					continue;
				}
				// 确定好曲线的字体颜色等
				applyValueTextStyle(dataSet);
				// 开始绘制数值
				YAxis.AxisDependency axis = dataSet.getAxisDependency();
				Transformer trans = ((BarLineChartBase) chart).getTransformer(axis);
				// The label is lifted by 1.75 times the circle radius; it is halved without circles,
				// e.g. radius 12 gives 21, or 10 after halving.
				int valueTextHeight = (int) (dataSet.getCircleRadius() * 1.75f);
				if (!dataSet.isDrawCirclesEnabled()) {
					valueTextHeight /= 2;
				}

				XBounds xBounds = mXBounds;
				mXBounds.set(chart, dataSet);

				// positions holds x,y pairs for entries xBounds.min through xBounds.max, so pair
				// j/2 maps back to entry xBounds.min + j/2.
				float[] positions = trans.generateTransformedValuesLine(dataSet, mAnimator.getPhaseX(), mAnimator.getPhaseY(), xBounds.min, xBounds.max);
				ValueFormatter formatter = dataSet.getValueFormatter();

				MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
				iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
				iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);
				// 开始轮询绘制曲线
				for (int j = 0; j < positions.length; j += 2) {

					float x = positions[j];
					float y = positions[j + 1];
					ViewPortHandler viewPortHandler = mViewPortHandler;
					// The loop breaks here instead of continuing because entries are ordered by x,
					// so every later pair also lies beyond the right edge.
					if (!viewPortHandler.isInBoundsRight(x)) {
						break;
					}
					if (!viewPortHandler.isInBoundsLeft(x) || !viewPortHandler.isInBoundsY(y)) {
						continue;
					}
					// For example, j = 6 with xBounds.min = 10 selects entry 13.
					int kgg = j / 2 + xBounds.min;
					Entry entry = dataSet.getEntryForIndex(kgg);
					// 曲线是否需要显示数值
					if (dataSet.isDrawValuesEnabled()) {
						String formattedValue = formatter.getFormattedValue(entry.getY());
						// The colour is looked up by the same entry index, so the colour list
						// LineChartHelper supplies is applied to entries in order.
						int color = dataSet.getValueTextColor(j / 2 + xBounds.min);
						Paint p = mValuePaint;
						p.setColor(color);
						c.drawText(formattedValue,
								x,
								y - valueTextHeight, p
						);
					}
				}

				MPPointF.recycleInstance(iconsOffset);

			}
		}
	}
}
