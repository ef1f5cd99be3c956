/*
 * Draws x-axis labels in a style chosen by mode. Modes 0 and 1 log each label and bold labels
 * containing 日. They colour labels containing an underscore with the helper's future colour, drawn
 * without the underscores, and all other labels with its past colour. Mode 2 splits each label at
 * a newline into two lines drawn in different fixed colours. Mode 3 lays labels out around a radar
 * chart's web and suppresses limit lines, and any other mode uses the library defaults.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.XAxis;

import cn.com.cynovo.liveweather.R;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import util.Logger2;

import com.github.mikephil.charting.renderer.XAxisRenderer;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X-axis renderer whose mode selects the chart type behind chart: 0 BarChartHelper, 1
 * LineChartHelper, 2 CombinedChartHelper, 3 RadarChart.
 */
public final class CustomXAxisRenderer extends XAxisRenderer {
    public final int mode;
    /**
     * Cast to a helper or to RadarChart according to mode; an object of the wrong type for its
     * mode fails with ClassCastException when used.
     */
    public final Object chart;

    /**
     * Passes no transformer, because mode 3 positions labels from the chart's centre, slice angle
     * and factor.
     */
    public CustomXAxisRenderer(ViewPortHandler viewPort, XAxis axis, RadarChart chart) {
        super(viewPort, axis, null);
        this.mode = 3;
        this.chart = chart;
    }

    @Override
    public final void drawLabel(Canvas canvas, String label, float x, float y, MPPointF anchor) {
        Paint paint;
        String[] lines;
        int mode;
        // Modes 0 and 1 break out of this block with their past colour set and reach the single
        // draw after it. Mode 2 falls through to the split below, and underscore labels return
        // early.
        pastLabel: {
            paint = this.mAxisLabelPaint;
            mode = this.mode;
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        super.drawLabel(canvas, label, x, y, anchor);
                        return;
                    }
                } else {
                    Logger2.log(StringUtils.newBuilder(label).append(anchor.x).append(" y  ").append(anchor.y).toString());
                    if (label.contains("日")) {
                        paint.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        paint.setTypeface(Typeface.DEFAULT);
                    }

                    // The colours are read from resources on every label draw.
                    if (label.contains("_")) {
                        paint.setColor(((LineChartHelper) this.chart).context.getResources().getColor(R.color.station_future_color));
                        Utils.drawXAxisValue(canvas, label.replace("_", ""), x, y, paint, anchor);
                        return;
                    }

                    paint.setColor(((LineChartHelper) this.chart).context.getResources().getColor(R.color.station_past_color));
                    break pastLabel;
                }
            } else {
                Logger2.log(StringUtils.newBuilder(label).append(anchor.x).append(" y  ").append(anchor.y).toString());
                if (label.contains("日")) {
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    paint.setTypeface(Typeface.DEFAULT);
                }

                if (label.contains("_")) {
                    paint.setColor(((BarChartHelper) this.chart).context.getResources().getColor(R.color.station_future_color));
                    Utils.drawXAxisValue(canvas, label.replace("_", ""), x, y, paint, anchor);
                    return;
                }

                paint.setColor(((BarChartHelper) this.chart).context.getResources().getColor(R.color.station_past_color));
                break pastLabel;
            }

            // Mode 2 needs at least two lines; a label without a newline makes lines[1] throw
            // ArrayIndexOutOfBoundsException.
            lines = label.split("\n");
            ((CombinedChartHelper) this.chart).getClass();
            String line = lines[0];
            paint.setColor(-13421773);
            Utils.drawXAxisValue(canvas, line, x, y, paint, anchor);
            line = lines[1];
            paint.setColor(-6513508);
            // The second line sits one text size below the first; for example, 12px text drawn at
            // y = 40 puts it at 52.
            Utils.drawXAxisValue(canvas, line, x, paint.getTextSize() + y, paint, anchor);
            return;
        }

        Utils.drawXAxisValue(canvas, label, x, y, paint, anchor);
    }

    @Override
    public final void renderAxisLabels(Canvas canvas) {
        int mode = this.mode;
        if (mode != 3) {
            super.renderAxisLabels(canvas);
        } else {
            XAxis axis = this.mXAxis;
            // In mode 3 each label stands just outside the web, at its corner's angle.
            if (axis.isEnabled() && axis.isDrawLabelsEnabled()) {
                // Anchor (0.5, 0.25) puts the point at the label's horizontal centre, a quarter of
                // its height from the top.
                MPPointF anchor = MPPointF.getInstance(0.5F, 0.25F);
                Paint paint = this.mAxisLabelPaint;
                paint.setTypeface(null);
                paint.setTextSize(axis.getTextSize());
                paint.setColor(axis.getTextColor());
                float sliceAngle = ((RadarChart) this.chart).getSliceAngle();
                float factor = ((RadarChart) this.chart).getFactor();
                MPPointF center = ((RadarChart) this.chart).getCenterOffsets();
                MPPointF point = MPPointF.getInstance(0.0F, 0.0F);
                ChartData data = (ChartData) StringUtils.checkData(((RadarChart) this.chart).getData());
                int count = 0;
                // One label is drawn for each position of the longest data set.
                for (Object set : data.getDataSets()) {
                    count = Math.max(count, ((IDataSet) set).getEntryCount());
                }
                for (int i = 0; i < count; i++) {
                    String label = axis.getFormattedLabel(i);
                    // Subtracting 90 degrees puts label 0 straight up; with a slice angle of 72,
                    // label 1 sits at -18 degrees, right of the top.
                    double angle = Math.toRadians(sliceAngle * i - 90F);
                    // The distance from the centre is the maximum y scaled to pixels plus half the
                    // label's width, so longer labels sit further out.
                    float radius = data.getYMax() * factor + paint.measureText(label) / 2F;
                    point.x = center.x + (float) Math.cos(angle) * radius;
                    point.y = center.y + (float) Math.sin(angle) * radius;
                    drawLabel(canvas, label, point.x, point.y - paint.getTextSize() / 2F, anchor);
                }
            }
        }

    }

    @Override
    public final void renderLimitLines(Canvas canvas) {
        // Mode 3 draws no limit lines.
        if (this.mode != 3) {
            super.renderLimitLines(canvas);
        }
    }

    public CustomXAxisRenderer(Object chart, ViewPortHandler viewPort, XAxis axis, Transformer transformer, int mode) {
        super(viewPort, axis, transformer);
        this.mode = mode;
        this.chart = chart;
    }
}
