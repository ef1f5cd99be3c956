/*
 * Renders MPAndroidChart bar charts in one of three styles chosen by mode. Mode 0 draws vertical
 * bars and shadows with 5dp rounded corners, and mode 1 does the same with 2.5dp corners. Every
 * other mode draws square-cornered bars whose entry x values become vertical positions. Mode 2
 * also uses HorizontalBarBuffer storage and its own value labels, value-drawing limit and
 * highlight geometry; the other modes leave those to BarChartRenderer. initBuffers allocates one
 * buffer per data set, and drawDataSet fills that buffer and converts it to pixels. Mode 2's
 * drawValues then reads those same pixels, so it relies on drawDataSet having run for the data set
 * first.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;

import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.buffer.HorizontalBarBuffer;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import screen.ScreenUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

import com.github.mikephil.charting.model.GradientColor;

import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;

import com.github.mikephil.charting.renderer.BarChartRenderer;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class CustomBarRenderer extends BarChartRenderer {
    /**
     * Style selector fixed at construction. Only 0, 1 and 2 have their own branches. Any other
     * value takes the default drawing branch and uses the inherited buffers, values and
     * highlights.
     */
    public final int mode;
    /**
     * Scratch rectangle reused for every shadow bar, so no RectF is allocated per bar. Each shadow
     * loop overwrites two of its edges, converts it to pixels and then takes the other two edges
     * from the content area.
     */
    public RectF clipRect = new RectF();

    public CustomBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPort, int mode) {
        super(chart, animator, viewPort);
        this.mode = mode;
        if (mode != 1) {
            if (mode != 2) {
                this.clipRect = new RectF();
            } else {
                this.clipRect = new RectF();
                // Mode 2 places each value label by its left edge at the bar end plus an offset,
                // so left alignment makes the text extend away from that point.
                this.mValuePaint.setTextAlign(Paint.Align.LEFT);
            }
        }
    }

    @Override
    public final void drawValues(Canvas canvas) {
        // Only mode 2 lays out value labels here. Its buffers hold horizontal bars, so labels go
        // beside the bar ends rather than above them.
        switch (mode) {
            case 2: {
                BarDataProvider chart = this.mChart;
                if (isDrawingValuesAllowed(chart)) {
                    List dataSets = chart.getBarData().getDataSets();
                    // Gap in pixels between a bar end and its label; for example, 5dp is 10px on a
                    // screen with density 2.
                    float valueOffset = Utils.convertDpToPixel(5.0F);
                    boolean valueAboveBar = chart.isDrawValueAboveBarEnabled();
                    for (int i = 0; i < chart.getBarData().getDataSetCount(); i++) {
                        IBarDataSet dataSet = (IBarDataSet) dataSets.get(i);
                        if (shouldDrawValues(dataSet)) {
                            YAxis.AxisDependency axisDependency = dataSet.getAxisDependency();
                            ((BarLineChartBase) chart).isInverted(axisDependency);
                            applyValueTextStyle(dataSet);
                            Paint valuePaint = this.mValuePaint;
                            // drawText places text by its baseline, so half the height of a
                            // two-digit sample is added later to centre labels vertically on the
                            // bar.
                            float halfTextHeight = Utils.calcTextHeight(valuePaint, "10") / 2.0F;
                            ValueFormatter formatter = dataSet.getValueFormatter();
                            BarBuffer buffer = this.mBarBuffers[i];
                            mAnimator.getClass();
                            MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);
                            boolean stacked = dataSet.isStacked();
                            Object viewPort = this.mViewPortHandler;
                            if (!stacked) {
                                // Each bar takes four floats in the buffer (left, top, right,
                                // bottom), so j steps by 4, and j + 1 and j + 3 hold the top and
                                // bottom.
                                int j = 0;
                                while (true) {
                                    float position = j;
                                    float[] points = buffer.buffer;
                                    if (!(position < points.length * 1.0F)) {
                                        break;
                                    }
                                    int topIndex = j + 1;
                                    float top = points[topIndex];
                                    float centerY = (top + points[j + 3]) / 2.0F;
                                    ViewPortHandler handler = (ViewPortHandler) viewPort;
                                    // The loop ends at the first bar whose top lies above the
                                    // content area, and bars after it are not examined.
                                    if (!handler.isInBoundsTop(top)) {
                                        break;
                                    }
                                    // A bar whose left edge is outside the horizontal range, or
                                    // whose top is below the content area, is skipped, and the
                                    // loop moves on to the next bar.
                                    if (handler.isInBoundsX(points[j]) && handler.isInBoundsBottom(points[topIndex])) {
                                        // The buffer offset divided by 4 gives the entry index;
                                        // for example, j = 8 reads entry 2.
                                        BarEntry entry = (BarEntry) dataSet.getEntryForIndex(j / 4);
                                        float value = entry.getY();
                                        formatter.getClass();
                                        String text = formatter.getFormattedValue(entry.getY());
                                        // The measured width is truncated to whole pixels before
                                        // it is used in the offsets.
                                        float textWidth = (int) valuePaint.measureText(text);
                                        // With valueAboveBar, a positive label starts one gap past
                                        // the bar's right end, and a negative label is pulled back
                                        // by its width plus the gap; without valueAboveBar the two
                                        // cases swap. For example, a width of 30px and a gap of
                                        // 10px give +10 or -40.
                                        float posOffset = valueAboveBar ? valueOffset : -(textWidth + valueOffset);
                                        float negOffset = valueAboveBar ? -(textWidth + valueOffset) : valueOffset;
                                        if (dataSet.isDrawValuesEnabled()) {
                                            float right = points[j + 2];
                                            // Written as !(value >= 0) so that a NaN value also
                                            // takes the negative offset.
                                            if (!(value >= 0.0F)) {
                                                posOffset = negOffset;
                                            }
                                            float x = right + posOffset;
                                            float y = centerY + halfTextHeight;
                                            drawValue(canvas, text, x, y, dataSet.getValueTextColor(j / 2));
                                        }
                                    }
                                    j += 4;
                                }
                            } else {
                                int index = 0;
                                int bufferIndex = 0;
                                // Stacked path: bufferIndex moves past all of an entry's segments,
                                // and only the first of a stack's segments is read for each entry.
                                while (index < dataSet.getEntryCount() * 1.0F) {
                                    BarEntry entry = (BarEntry) dataSet.getEntryForIndex(index);
                                    int color = dataSet.getValueTextColor(index);
                                    entry.getClass();
                                    ViewPortHandler handler = (ViewPortHandler) viewPort;
                                    float[] points = buffer.buffer;
                                    int topIndex = bufferIndex + 1;
                                    // As in the unstacked path, the first entry whose first
                                    // segment top is above the content area ends the loop.
                                    if (!handler.isInBoundsTop(points[topIndex])) {
                                        break;
                                    }
                                    float[] bufferPoints = buffer.buffer;
                                    if (!handler.isInBoundsX(bufferPoints[bufferIndex]) || !handler.isInBoundsBottom(bufferPoints[topIndex])) {
                                        // For example, an entry with three stacked values skips 12
                                        // floats, and one with no yVals array skips 4.
                                        bufferIndex += entry.getYVals() == null ? 4 : 4 * entry.getYVals().length;
                                        index++;
                                        continue;
                                    }
                                    formatter.getClass();
                                    // The label text comes from entry.getY(), while its position
                                    // comes from the first segment's coordinates.
                                    String text = formatter.getFormattedValue(entry.getY());
                                    float textWidth = (int) valuePaint.measureText(text);
                                    float posOffset = valueAboveBar ? valueOffset : -(textWidth + valueOffset);
                                    float negOffset = valueAboveBar ? -(textWidth + valueOffset) : valueOffset;
                                    if (dataSet.isDrawValuesEnabled()) {
                                        float right = bufferPoints[bufferIndex + 2];
                                        if (!(entry.getY() >= 0.0F)) {
                                            posOffset = negOffset;
                                        }
                                        float x = right + posOffset;
                                        // The unstacked path centres on (top + bottom) / 2; here
                                        // the baseline sits half a text height below the first
                                        // segment's top instead.
                                        drawValue(canvas, text, x, bufferPoints[topIndex] + halfTextHeight, color);
                                    }
                                    bufferIndex += entry.getYVals() == null ? 4 : 4 * entry.getYVals().length;
                                    index++;
                                }
                            }
                            // Returns the pooled point obtained from MPPointF.getInstance so it
                            // can be reused.
                            MPPointF.recycleInstance(iconsOffset);
                        }
                    }
                }
                return;
            }
            default:
                super.drawValues(canvas);
                return;
        }
    }

    /**
     * Mode 2 allocates HorizontalBarBuffer objects so that fed entries become horizontal bars; the
     * other modes keep the library's vertical buffers.
     */
    @Override
    public final void initBuffers() {
        int mode = this.mode;
        if (mode != 2) {
            super.initBuffers();
        } else {
            BarData barData = this.mChart.getBarData();
            this.mBarBuffers = new HorizontalBarBuffer[barData.getDataSetCount()];

            for (int i = 0; i < this.mBarBuffers.length; ++i) {
                IBarDataSet dataSet = (IBarDataSet) barData.getDataSetByIndex(i);
                BarBuffer[] buffers = this.mBarBuffers;
                // Four floats per bar, times the stack size when stacked: 10 entries with a stack
                // size of 3 need 120 floats, and 10 unstacked entries need 40.
                int size = dataSet.getEntryCount() * 4 * (dataSet.isStacked() ? dataSet.getStackSize() : 1);
                barData.getDataSetCount();
                boolean stacked = dataSet.isStacked();
                buffers[i] = new HorizontalBarBuffer(size, stacked);
            }
        }

    }

    @Override
    public final boolean isDrawingValuesAllowed(BarLineScatterCandleBubbleDataProvider chart) {
        boolean allowed;
        if (this.mode != 2) {
            allowed = super.isDrawingValuesAllowed(chart);
        } else {
            // Mode 2 draws values only while the chart's total entry count stays below the max
            // visible count scaled by the horizontal zoom. For example, a max of 100 at scaleX 1.5
            // allows up to 149 entries.
            allowed = chart.getData().getEntryCount() < chart.getMaxVisibleCount() * this.mViewPortHandler.getScaleX();
        }

        return allowed;
    }

    /**
     * Modes 0 and 1 draw vertical rounded bars that differ only in corner radius, and every other
     * mode draws square horizontal bars. All three branches ignore animation phases and axis
     * inversion.
     */
    @Override
    public final void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
        Paint renderPaint = this.mRenderPaint;
        Paint shadowPaint = this.mShadowPaint;
        Object viewPort = this.mViewPortHandler;
        ChartAnimator animator = this.mAnimator;
        Paint borderPaint = this.mBarBorderPaint;
        BarDataProvider chart = this.mChart;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                YAxis.AxisDependency axisDependency = dataSet.getAxisDependency();
                Transformer transformer = ((BarLineChartBase) chart).getTransformer(axisDependency);
                borderPaint.setColor(dataSet.getBarBorderColor());
                // The border stroke width is set to zero pixels, and no branch of this method
                // draws with borderPaint.
                borderPaint.setStrokeWidth(Utils.convertDpToPixel(0.0F));
                mAnimator.getClass();
                if (chart.isDrawBarShadowEnabled()) {
                    shadowPaint.setColor(dataSet.getBarShadowColor());
                    float halfBarWidth = chart.getBarData().getBarWidth() / 2.0F;
                    // The min/ceil expression always equals the entry count (for example, 7
                    // entries give min(7, 7)), so a shadow is tried for every entry.
                    int count = Math.min((int) Math.ceil(dataSet.getEntryCount() * 1.0F), dataSet.getEntryCount());
                    for (int i = 0; i < count; i++) {
                        float x = ((BarEntry) dataSet.getEntryForIndex(i)).getX();
                        RectF clipRect = this.clipRect;
                        // Only the horizontal extent comes from the entry: the shadow is one bar
                        // width centred on the entry's x.
                        clipRect.left = x - halfBarWidth;
                        clipRect.right = x + halfBarWidth;
                        transformer.rectValueToPixel(clipRect);
                        ViewPortHandler handler = (ViewPortHandler) viewPort;
                        // Shadows entirely left of the content area are skipped, and the first one
                        // starting past the right edge ends the loop, which relies on entries
                        // being sorted by x.
                        if (handler.isInBoundsLeft(this.clipRect.right)) {
                            if (!handler.isInBoundsRight(this.clipRect.left)) {
                                break;
                            }
                            RectF shadowRect = this.clipRect;
                            RectF contentRect = handler.getContentRect();
                            // The shadow spans the full content height whatever the entry's value.
                            shadowRect.top = contentRect.top;
                            shadowRect.bottom = contentRect.bottom;
                            canvas.drawRoundRect(shadowRect, ScreenUtils.dp2px(5.0F), ScreenUtils.dp2px(5.0F), shadowPaint);
                        }
                    }
                }
                BarBuffer buffer = this.mBarBuffers[index];
                // Phases are pinned to 1, so bars are always drawn at full size whatever the
                // animator's progress.
                buffer.phaseX = 1.0F;
                buffer.phaseY = 1.0F;
                YAxis.AxisDependency bufferAxis = dataSet.getAxisDependency();
                ((BarLineChartBase) chart).isInverted(bufferAxis);
                // Buffers are fed as non-inverted even when the axis is inverted; the isInverted
                // result above is discarded.
                buffer.inverted = false;
                buffer.barWidth = chart.getBarData().getBarWidth();
                // feed writes the data set's bar rectangles in value units, and pointValuesToPixel
                // then converts the same array to pixels in place.
                buffer.feed(dataSet);
                float[] points = buffer.buffer;
                transformer.pointValuesToPixel(points);
                // With one colour the paint is set once; otherwise each bar looks up its colour by
                // its entry index, j / 4.
                boolean singleColor = dataSet.getColors().size() == 1;
                if (singleColor) {
                    renderPaint.setColor(dataSet.getColor());
                }
                for (int j = 0; j < points.length; j += 4) {
                    ViewPortHandler handler = (ViewPortHandler) viewPort;
                    int rightIndex = j + 2;
                    // Bars whose right edge is left of the content area are skipped, and the first
                    // bar whose left edge is past the right edge ends the method.
                    if (handler.isInBoundsLeft(points[rightIndex])) {
                        if (!handler.isInBoundsRight(points[j])) {
                            return;
                        }
                        if (!singleColor) {
                            renderPaint.setColor(dataSet.getColor(j / 4));
                        }
                        // A gradient runs vertically from the bar's bottom (start colour) to its
                        // top (end colour), and the shader stays set on renderPaint after this
                        // method returns.
                        GradientColor gradient = dataSet.getGradientColor();
                        if (gradient != null) {
                            float left = points[j];
                            float bottom = points[j + 3];
                            float top = points[j + 1];
                            Shader.TileMode tileMode = Shader.TileMode.MIRROR;
                            int endColor = gradient.getEndColor();
                            int startColor = gradient.getStartColor();
                            renderPaint.setShader(new LinearGradient(left, bottom, left, top, startColor, endColor, tileMode));
                        }
                        canvas.drawRoundRect(points[j], points[j + 1], points[rightIndex], points[j + 3], ScreenUtils.dp2px(5.0F), ScreenUtils.dp2px(5.0F), renderPaint);
                    }
                }
                return;
            }
            case 1: {
                // Mode 1 uses this 2.5dp radius for both shadows and bars, where mode 0 uses 5dp
                // through ScreenUtils.
                float radius = Utils.convertDpToPixel(2.5F);
                YAxis.AxisDependency axisDependency = dataSet.getAxisDependency();
                Transformer transformer = ((BarLineChartBase) chart).getTransformer(axisDependency);
                borderPaint.setColor(dataSet.getBarBorderColor());
                borderPaint.setStrokeWidth(Utils.convertDpToPixel(0.0F));
                mAnimator.getClass();
                if (chart.isDrawBarShadowEnabled()) {
                    shadowPaint.setColor(dataSet.getBarShadowColor());
                    float halfBarWidth = chart.getBarData().getBarWidth() / 2.0F;
                    int count = Math.min((int) Math.ceil(dataSet.getEntryCount() * 1.0F), dataSet.getEntryCount());
                    for (int i = 0; i < count; i++) {
                        float x = ((BarEntry) dataSet.getEntryForIndex(i)).getX();
                        RectF clipRect = this.clipRect;
                        clipRect.left = x - halfBarWidth;
                        clipRect.right = x + halfBarWidth;
                        transformer.rectValueToPixel(clipRect);
                        ViewPortHandler handler = (ViewPortHandler) viewPort;
                        if (handler.isInBoundsLeft(this.clipRect.right)) {
                            if (!handler.isInBoundsRight(this.clipRect.left)) {
                                break;
                            }
                            RectF shadowRect = this.clipRect;
                            RectF contentRect = handler.getContentRect();
                            shadowRect.top = contentRect.top;
                            shadowRect.bottom = contentRect.bottom;
                            canvas.drawRoundRect(shadowRect, radius, radius, shadowPaint);
                        }
                    }
                }
                BarBuffer buffer = this.mBarBuffers[index];
                buffer.phaseX = 1.0F;
                buffer.phaseY = 1.0F;
                YAxis.AxisDependency bufferAxis = dataSet.getAxisDependency();
                ((BarLineChartBase) chart).isInverted(bufferAxis);
                buffer.inverted = false;
                buffer.barWidth = chart.getBarData().getBarWidth();
                buffer.feed(dataSet);
                float[] points = buffer.buffer;
                transformer.pointValuesToPixel(points);
                boolean singleColor = dataSet.getColors().size() == 1;
                if (singleColor) {
                    renderPaint.setColor(dataSet.getColor());
                }
                for (int j = 0; j < points.length; j += 4) {
                    ViewPortHandler handler = (ViewPortHandler) viewPort;
                    int rightIndex = j + 2;
                    if (handler.isInBoundsLeft(points[rightIndex])) {
                        if (!handler.isInBoundsRight(points[j])) {
                            return;
                        }
                        if (!singleColor) {
                            renderPaint.setColor(dataSet.getColor(j / 4));
                        }
                        GradientColor gradient = dataSet.getGradientColor();
                        if (gradient != null) {
                            float left = points[j];
                            float bottom = points[j + 3];
                            float top = points[j + 1];
                            Shader.TileMode tileMode = Shader.TileMode.MIRROR;
                            int endColor = gradient.getEndColor();
                            int startColor = gradient.getStartColor();
                            renderPaint.setShader(new LinearGradient(left, bottom, left, top, startColor, endColor, tileMode));
                        }
                        canvas.drawRoundRect(points[j], points[j + 1], points[rightIndex], points[j + 3], radius, radius, renderPaint);
                    }
                }
                return;
            }
            default: {
                YAxis.AxisDependency axisDependency = dataSet.getAxisDependency();
                Transformer transformer = ((BarLineChartBase) chart).getTransformer(axisDependency);
                borderPaint.setColor(dataSet.getBarBorderColor());
                borderPaint.setStrokeWidth(Utils.convertDpToPixel(0.0F));
                mAnimator.getClass();
                if (chart.isDrawBarShadowEnabled()) {
                    shadowPaint.setColor(dataSet.getBarShadowColor());
                    float halfBarWidth = chart.getBarData().getBarWidth() / 2.0F;
                    int count = Math.min((int) Math.ceil(dataSet.getEntryCount() * 1.0F), dataSet.getEntryCount());
                    for (int i = 0; i < count; i++) {
                        float x = ((BarEntry) dataSet.getEntryForIndex(i)).getX();
                        RectF clipRect = this.clipRect;
                        // Here the entry's x maps to the top and bottom edges, so the shadow
                        // becomes a horizontal band across the full content width.
                        clipRect.top = x - halfBarWidth;
                        clipRect.bottom = x + halfBarWidth;
                        transformer.rectValueToPixel(clipRect);
                        ViewPortHandler handler = (ViewPortHandler) viewPort;
                        if (handler.isInBoundsTop(this.clipRect.bottom)) {
                            if (!handler.isInBoundsBottom(this.clipRect.top)) {
                                break;
                            }
                            RectF shadowRect = this.clipRect;
                            RectF contentRect = handler.getContentRect();
                            shadowRect.left = contentRect.left;
                            shadowRect.right = contentRect.right;
                            // Shadows and bars in this branch have square corners.
                            canvas.drawRect(shadowRect, shadowPaint);
                        }
                    }
                }
                BarBuffer buffer = this.mBarBuffers[index];
                buffer.phaseX = 1.0F;
                buffer.phaseY = 1.0F;
                YAxis.AxisDependency bufferAxis = dataSet.getAxisDependency();
                ((BarLineChartBase) chart).isInverted(bufferAxis);
                buffer.inverted = false;
                buffer.barWidth = chart.getBarData().getBarWidth();
                buffer.feed(dataSet);
                float[] points = buffer.buffer;
                transformer.pointValuesToPixel(points);
                boolean singleColor = dataSet.getColors().size() == 1;
                if (singleColor) {
                    renderPaint.setColor(dataSet.getColor());
                }
                for (int j = 0; j < points.length; j += 4) {
                    ViewPortHandler handler = (ViewPortHandler) viewPort;
                    int bottomIndex = j + 3;
                    // The first bar whose bottom is above the content area ends the loop, and bars
                    // whose top is below the content area are skipped.
                    if (!handler.isInBoundsTop(points[bottomIndex])) {
                        break;
                    }
                    int topIndex = j + 1;
                    if (handler.isInBoundsBottom(points[topIndex])) {
                        if (!singleColor) {
                            renderPaint.setColor(dataSet.getColor(j / 4));
                        }
                        // No gradient is applied in this branch, and colours follow the entry
                        // index j / 4.
                        canvas.drawRect(points[j], points[topIndex], points[j + 2], points[bottomIndex], renderPaint);
                    }
                }
                return;
            }
        }
    }

    /**
     * Mode 2 sets the label colour and draws the text at the given baseline point with
     * mValuePaint; the other modes use the library's drawing.
     */
    @Override
    public final void drawValue(Canvas canvas, String text, float x, float y, int color) {
        int mode = this.mode;
        if (mode != 2) {
            super.drawValue(canvas, text, x, y, color);
        } else {
            Paint paint = this.mValuePaint;
            paint.setColor(color);
            canvas.drawText(text, x, y, paint);
        }

    }

    /**
     * In mode 2 the highlight rectangle swaps axes: the value range y to y2 becomes left and
     * right, and x ± halfWidth becomes top and bottom. For example, x = 3 and halfWidth 0.4 give
     * 2.6 to 3.4.
     */
    @Override
    public final void prepareBarHighlight(float x, float y, float y2, float halfWidth, Transformer transformer) {
        int mode = this.mode;
        if (mode != 2) {
            super.prepareBarHighlight(x, y, y2, halfWidth, transformer);
        } else {
            RectF barRect = this.mBarRect;
            barRect.set(y, x - halfWidth, y2, x + halfWidth);
            this.mAnimator.getClass();
            transformer.getClass();
            // Scaling by 1 leaves the horizontal extent unchanged, so no animation phase shrinks
            // the highlight.
            barRect.left *= 1.0F;
            barRect.right *= 1.0F;
            transformer.rectValueToPixel(barRect);
        }

    }

    /**
     * Mode 2 stores the bar's vertical centre and right edge, in that order, as the highlight's
     * draw position.
     */
    @Override
    public final void setHighlightDrawPos(Highlight highlight, RectF bar) {
        int mode = this.mode;
        if (mode != 2) {
            super.setHighlightDrawPos(highlight, bar);
        } else {
            float centerY = bar.centerY();
            float right = bar.right;
            highlight.setDraw(centerY, right);
        }

    }
}
