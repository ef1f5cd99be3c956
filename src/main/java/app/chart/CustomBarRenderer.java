package app.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import animation.PhaseAnimator;

import app.chart.matrix.MatrixTransformer;

import buffer.BarPointBuffer;
import buffer.HorizontalBarPointBuffer;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarEntry;

import data.BarSeries;
import data.BarSeriesData;
import data.ChartEntry;

import screen.ScreenUtils;

import formatter.LabelFormatter;

import highlight.ChartHighlight;

import java.util.List;

import model.BarGradient;

import provider.BarChartProvider;
import provider.ChartDataProvider;

import renderer.BarRendererBase;
import renderer.RendererUtils;

import utils.ChartPoint;
import utils.ChartUtils;
import utils.ViewPort;

/**
 * Bar renderer whose behaviour depends on mode: 0 draws rounded vertical bars with a 5dp corner, 1
 * draws rounded vertical bars with a 2.5dp corner, and 2 draws horizontal bars.
 */
public final class CustomBarRenderer extends BarRendererBase {
    public final int mode;
    public RectF clipRect = new RectF();

    public CustomBarRenderer(BarChartProvider chart, PhaseAnimator animator, ViewPort viewPort, int mode) {
        super(chart, animator, viewPort);
        this.mode = mode;
        // Only mode 2 left-aligns value text, because its labels begin at the end of the bar and
        // extend to the right.
        if (mode != 1) {
            if (mode != 2) {
                this.clipRect = new RectF();
            } else {
                this.clipRect = new RectF();
                this.valuePaint.setTextAlign(Paint.Align.LEFT);
            }
        }
    }

    @Override
    public final void drawValues(Canvas canvas) {
        // Only horizontal mode draws its own values; every other mode uses the base layout.
        switch (mode) {
            case 2: {
                BarChartProvider chart = this.chart;
                if (isDrawingValuesAllowed(chart)) {
                    List dataSets = chart.getBarData().dataSets;
                    float valueOffset = ChartUtils.convertDpToPixel(5.0F);
                    boolean valueAboveBar = chart.isValueAboveBar();
                    for (int i = 0; i < chart.getBarData().getDataSetCount(); i++) {
                        BarSeries dataSet = (BarSeries) dataSets.get(i);
                        if (RendererUtils.shouldDrawValues(dataSet)) {
                            int axisDependency = dataSet.axisDependency;
                            ((BarLineChartBase) chart).p(axisDependency);
                            applyValueTextStyle(dataSet);
                            Paint valuePaint = this.valuePaint;
                            // Half the height of the sample text "10", used to centre labels
                            // vertically on a bar.
                            float halfTextHeight = ChartUtils.calcTextHeight(valuePaint, "10") / 2.0F;
                            LabelFormatter formatter = dataSet.getValueFormatter();
                            BarPointBuffer buffer = this.barBuffers[i];
                            animator.getClass();
                            ChartPoint iconsOffset = ChartPoint.copyOf(dataSet.iconsOffset);
                            iconsOffset.x = ChartUtils.convertDpToPixel(iconsOffset.x);
                            iconsOffset.y = ChartUtils.convertDpToPixel(iconsOffset.y);
                            boolean stacked = dataSet.isStacked();
                            Object viewPort = this.viewPort;
                            if (!stacked) {
                                int j = 0;
                                while (true) {
                                    float position = j;
                                    float[] points = buffer.buffer;
                                    // Every bar takes 4 floats in the buffer: left, top, right,
                                    // bottom. j walks from bar to bar and j / 4 gives the entry
                                    // index.
                                    if (!(position < points.length * 1.0F)) {
                                        break;
                                    }
                                    int topIndex = j + 1;
                                    float top = points[topIndex];
                                    float centerY = (top + points[j + 3]) / 2.0F;
                                    ViewPort handler = (ViewPort) viewPort;
                                    // Bars are laid out in order down the screen, so the first bar
                                    // above the top edge ends the loop, and later ones are not
                                    // checked.
                                    if (!handler.isInBoundsTop(top)) {
                                        break;
                                    }
                                    if (handler.isInBoundsX(points[j]) && handler.isInBoundsBottom(points[topIndex])) {
                                        ChartEntry entry = (BarEntry) dataSet.getEntryForIndex(j / 4);
                                        float value = entry.y;
                                        formatter.getClass();
                                        String text = formatter.format(entry.y);
                                        // The width is cut to a whole number before the offset is
                                        // worked out.
                                        float textWidth = (int) valuePaint.measureText(text);
                                        // A label outside the bar starts valueOffset past the
                                        // right end; a label inside ends that far before it. A
                                        // negative value swaps the two, e.g. with a width of 20
                                        // and an offset of 5, the label moves by -25 instead of
                                        // +5.
                                        float posOffset = valueAboveBar ? valueOffset : -(textWidth + valueOffset);
                                        float negOffset = valueAboveBar ? -(textWidth + valueOffset) : valueOffset;
                                        if (dataSet.drawValuesEnabled) {
                                            float right = points[j + 2];
                                            if (!(value >= 0.0F)) {
                                                posOffset = negOffset;
                                            }
                                            float x = right + posOffset;
                                            float y = centerY + halfTextHeight;
                                            // The colour index is j / 2, which is twice the entry
                                            // index j / 4.
                                            drawValue(canvas, text, x, y, dataSet.getValueTextColor(j / 2));
                                        }
                                    }
                                    j += 4;
                                }
                            } else {
                                int index = 0;
                                int bufferIndex = 0;
                                // Stacked path: bufferIndex moves by 4 with each entry, so only
                                // the first of a stack's segments is read for each entry.
                                while (index < dataSet.entries.size() * 1.0F) {
                                    ChartEntry entry = (BarEntry) dataSet.getEntryForIndex(index);
                                    int color = dataSet.getValueTextColor(index);
                                    entry.getClass();
                                    ViewPort handler = (ViewPort) viewPort;
                                    float[] points = buffer.buffer;
                                    int topIndex = bufferIndex + 1;
                                    if (!handler.isInBoundsTop(points[topIndex])) {
                                        break;
                                    }
                                    float[] bufferPoints = buffer.buffer;
                                    // A bar outside the sides or the bottom is skipped but the
                                    // loop goes on; only the top bound stops it.
                                    if (!handler.isInBoundsX(bufferPoints[bufferIndex]) || !handler.isInBoundsBottom(bufferPoints[topIndex])) {
                                        bufferIndex += 4;
                                        index++;
                                        continue;
                                    }
                                    formatter.getClass();
                                    String text = formatter.format(entry.y);
                                    float textWidth = (int) valuePaint.measureText(text);
                                    float posOffset = valueAboveBar ? valueOffset : -(textWidth + valueOffset);
                                    float negOffset = valueAboveBar ? -(textWidth + valueOffset) : valueOffset;
                                    if (dataSet.drawValuesEnabled) {
                                        float right = bufferPoints[bufferIndex + 2];
                                        if (!(entry.y >= 0.0F)) {
                                            posOffset = negOffset;
                                        }
                                        float x = right + posOffset;
                                        // The stacked label is placed using the bar's top edge
                                        // rather than its centre.
                                        drawValue(canvas, text, x, bufferPoints[topIndex] + halfTextHeight, color);
                                    }
                                    bufferIndex += 4;
                                    index++;
                                }
                            }
                            ChartPoint.recycle(iconsOffset);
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

    @Override
    public final void initBuffers() {
        int mode = this.mode;
        if (mode != 2) {
            super.initBuffers();
        } else {
            BarSeriesData barData = this.chart.getBarData();
            // Horizontal mode needs HorizontalBarPointBuffer, which writes coordinates with the
            // axes swapped.
            this.barBuffers = new HorizontalBarPointBuffer[barData.getDataSetCount()];

            for (int i = 0; i < this.barBuffers.length; ++i) {
                BarSeries dataSet = (BarSeries) barData.getDataSetByIndex(i);
                BarPointBuffer[] buffers = this.barBuffers;
                // 4 floats for each bar, multiplied by the stack size when stacked, e.g. 10
                // entries with stack size 3 gives 120.
                int size = dataSet.entries.size() * 4 * (dataSet.isStacked() ? dataSet.stackSize : 1);
                barData.getDataSetCount();
                boolean stacked = dataSet.isStacked();
                buffers[i] = new HorizontalBarPointBuffer(size, stacked);
            }
        }

    }

    @Override
    public final boolean isDrawingValuesAllowed(ChartDataProvider chart) {
        boolean allowed;
        if (this.mode != 2) {
            allowed = super.isDrawingValuesAllowed(chart);
        } else {
            // Values are drawn only while the entry count is below maxVisibleCount scaled by the
            // current zoom, so zooming in shows labels on more bars.
            allowed = chart.getData().getEntryCount() < chart.getMaxVisibleCount() * ((ViewPort) this.viewPort).scaleX;
        }

        return allowed;
    }

    @Override
    public final void drawDataSet(Canvas canvas, BarSeries dataSet, int index) {
        Paint renderPaint = this.renderPaint;
        Paint shadowPaint = this.shadowPaint;
        Object viewPort = this.viewPort;
        PhaseAnimator animator = this.animator;
        Paint borderPaint = this.borderPaint;
        BarChartProvider chart = this.chart;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                int axisDependency = dataSet.axisDependency;
                MatrixTransformer transformer = ((BarLineChartBase) chart).o(axisDependency);
                borderPaint.setColor(dataSet.barBorderColor);
                borderPaint.setStrokeWidth(ChartUtils.convertDpToPixel(0.0F));
                animator.getClass();
                if (chart.isShadowEnabled()) {
                    shadowPaint.setColor(dataSet.barShadowColor);
                    float halfBarWidth = chart.getBarData().barWidth / 2.0F;
                    // This comes to the entry count, because the phase is fixed at 1 and no
                    // animation cuts it short.
                    int count = Math.min((int) Math.ceil(dataSet.entries.size() * 1.0F), dataSet.entries.size());
                    for (int i = 0; i < count; i++) {
                        float x = ((BarEntry) dataSet.getEntryForIndex(i)).c;
                        RectF clipRect = this.clipRect;
                        clipRect.left = x - halfBarWidth;
                        clipRect.right = x + halfBarWidth;
                        transformer.rectValueToPixel(clipRect);
                        ViewPort handler = (ViewPort) viewPort;
                        // Bars entirely left of the viewport are skipped; the first bar starting
                        // past the right edge ends the loop, because entries are in x order.
                        if (handler.isInBoundsLeft(this.clipRect.right)) {
                            if (!handler.isInBoundsRight(this.clipRect.left)) {
                                break;
                            }
                            // The shadow covers the bar's x span and the full content height.
                            RectF shadowRect = this.clipRect;
                            RectF contentRect = handler.contentRect;
                            shadowRect.top = contentRect.top;
                            shadowRect.bottom = contentRect.bottom;
                            canvas.drawRoundRect(shadowRect, ScreenUtils.dp2px(5.0F), ScreenUtils.dp2px(5.0F), shadowPaint);
                        }
                    }
                }
                BarPointBuffer buffer = this.barBuffers[index];
                // Phase is fixed at 1 and inversion is off, so bars are never animated or flipped.
                buffer.phaseX = 1.0F;
                buffer.phaseY = 1.0F;
                int bufferAxis = dataSet.axisDependency;
                ((BarLineChartBase) chart).p(bufferAxis);
                buffer.inverted = false;
                buffer.barWidth = chart.getBarData().barWidth;
                // feed must run before the pixel transform, since pointValuesToPixel converts the
                // buffer in place.
                buffer.feed(dataSet);
                float[] points = buffer.buffer;
                transformer.pointValuesToPixel(points);
                // With a single colour the paint is set once; otherwise it changes for each bar.
                boolean singleColor = dataSet.colors.size() == 1;
                if (singleColor) {
                    renderPaint.setColor(dataSet.getColor());
                }
                for (int j = 0; j < points.length; j += 4) {
                    ViewPort handler = (ViewPort) viewPort;
                    int rightIndex = j + 2;
                    if (handler.isInBoundsLeft(points[rightIndex])) {
                        if (!handler.isInBoundsRight(points[j])) {
                            return;
                        }
                        if (!singleColor) {
                            renderPaint.setColor(dataSet.getColorAt(j / 4));
                        }
                        BarGradient gradient = dataSet.gradientColor;
                        // The shader is never removed, so once set it stays on renderPaint for
                        // later bars and later data sets.
                        if (gradient != null) {
                            float left = points[j];
                            float bottom = points[j + 3];
                            float top = points[j + 1];
                            Shader.TileMode tileMode = Shader.TileMode.MIRROR;
                            int endColor = gradient.endColor;
                            int startColor = gradient.startColor;
                            // The gradient runs from startColor at the bottom of the bar to
                            // endColor at the top.
                            renderPaint.setShader(new LinearGradient(left, bottom, left, top, startColor, endColor, tileMode));
                        }
                        canvas.drawRoundRect(points[j], points[j + 1], points[rightIndex], points[j + 3], ScreenUtils.dp2px(5.0F), ScreenUtils.dp2px(5.0F), renderPaint);
                    }
                }
                return;
            }
            case 1: {
                // Mode 1 matches mode 0 apart from this 2.5dp corner radius, which also applies to
                // the shadows.
                float radius = ChartUtils.convertDpToPixel(2.5F);
                int axisDependency = dataSet.axisDependency;
                MatrixTransformer transformer = ((BarLineChartBase) chart).o(axisDependency);
                borderPaint.setColor(dataSet.barBorderColor);
                borderPaint.setStrokeWidth(ChartUtils.convertDpToPixel(0.0F));
                animator.getClass();
                if (chart.isShadowEnabled()) {
                    shadowPaint.setColor(dataSet.barShadowColor);
                    float halfBarWidth = chart.getBarData().barWidth / 2.0F;
                    int count = Math.min((int) Math.ceil(dataSet.entries.size() * 1.0F), dataSet.entries.size());
                    for (int i = 0; i < count; i++) {
                        float x = ((BarEntry) dataSet.getEntryForIndex(i)).c;
                        RectF clipRect = this.clipRect;
                        clipRect.left = x - halfBarWidth;
                        clipRect.right = x + halfBarWidth;
                        transformer.rectValueToPixel(clipRect);
                        ViewPort handler = (ViewPort) viewPort;
                        if (handler.isInBoundsLeft(this.clipRect.right)) {
                            if (!handler.isInBoundsRight(this.clipRect.left)) {
                                break;
                            }
                            RectF shadowRect = this.clipRect;
                            RectF contentRect = handler.contentRect;
                            shadowRect.top = contentRect.top;
                            shadowRect.bottom = contentRect.bottom;
                            canvas.drawRoundRect(shadowRect, radius, radius, shadowPaint);
                        }
                    }
                }
                BarPointBuffer buffer = this.barBuffers[index];
                buffer.phaseX = 1.0F;
                buffer.phaseY = 1.0F;
                int bufferAxis = dataSet.axisDependency;
                ((BarLineChartBase) chart).p(bufferAxis);
                buffer.inverted = false;
                buffer.barWidth = chart.getBarData().barWidth;
                buffer.feed(dataSet);
                float[] points = buffer.buffer;
                transformer.pointValuesToPixel(points);
                boolean singleColor = dataSet.colors.size() == 1;
                if (singleColor) {
                    renderPaint.setColor(dataSet.getColor());
                }
                for (int j = 0; j < points.length; j += 4) {
                    ViewPort handler = (ViewPort) viewPort;
                    int rightIndex = j + 2;
                    if (handler.isInBoundsLeft(points[rightIndex])) {
                        if (!handler.isInBoundsRight(points[j])) {
                            return;
                        }
                        if (!singleColor) {
                            renderPaint.setColor(dataSet.getColorAt(j / 4));
                        }
                        BarGradient gradient = dataSet.gradientColor;
                        if (gradient != null) {
                            float left = points[j];
                            float bottom = points[j + 3];
                            float top = points[j + 1];
                            Shader.TileMode tileMode = Shader.TileMode.MIRROR;
                            int endColor = gradient.endColor;
                            int startColor = gradient.startColor;
                            renderPaint.setShader(new LinearGradient(left, bottom, left, top, startColor, endColor, tileMode));
                        }
                        canvas.drawRoundRect(points[j], points[j + 1], points[rightIndex], points[j + 3], radius, radius, renderPaint);
                    }
                }
                return;
            }
            default: {
                int axisDependency = dataSet.axisDependency;
                MatrixTransformer transformer = ((BarLineChartBase) chart).o(axisDependency);
                borderPaint.setColor(dataSet.barBorderColor);
                borderPaint.setStrokeWidth(ChartUtils.convertDpToPixel(0.0F));
                animator.getClass();
                if (chart.isShadowEnabled()) {
                    shadowPaint.setColor(dataSet.barShadowColor);
                    float halfBarWidth = chart.getBarData().barWidth / 2.0F;
                    int count = Math.min((int) Math.ceil(dataSet.entries.size() * 1.0F), dataSet.entries.size());
                    for (int i = 0; i < count; i++) {
                        float x = ((BarEntry) dataSet.getEntryForIndex(i)).c;
                        RectF clipRect = this.clipRect;
                        // Default mode is horizontal: the x value maps to the vertical span, and
                        // culling uses top and bottom.
                        clipRect.top = x - halfBarWidth;
                        clipRect.bottom = x + halfBarWidth;
                        transformer.rectValueToPixel(clipRect);
                        ViewPort handler = (ViewPort) viewPort;
                        if (handler.isInBoundsTop(this.clipRect.bottom)) {
                            if (!handler.isInBoundsBottom(this.clipRect.top)) {
                                break;
                            }
                            RectF shadowRect = this.clipRect;
                            RectF contentRect = handler.contentRect;
                            shadowRect.left = contentRect.left;
                            shadowRect.right = contentRect.right;
                            canvas.drawRect(shadowRect, shadowPaint);
                        }
                    }
                }
                BarPointBuffer buffer = this.barBuffers[index];
                buffer.phaseX = 1.0F;
                buffer.phaseY = 1.0F;
                int bufferAxis = dataSet.axisDependency;
                ((BarLineChartBase) chart).p(bufferAxis);
                buffer.inverted = false;
                buffer.barWidth = chart.getBarData().barWidth;
                buffer.feed(dataSet);
                float[] points = buffer.buffer;
                transformer.pointValuesToPixel(points);
                boolean singleColor = dataSet.colors.size() == 1;
                if (singleColor) {
                    renderPaint.setColor(dataSet.getColor());
                }
                for (int j = 0; j < points.length; j += 4) {
                    ViewPort handler = (ViewPort) viewPort;
                    int bottomIndex = j + 3;
                    // The first bar whose bottom lies above the viewport's top stops drawing.
                    if (!handler.isInBoundsTop(points[bottomIndex])) {
                        break;
                    }
                    int topIndex = j + 1;
                    if (handler.isInBoundsBottom(points[topIndex])) {
                        if (!singleColor) {
                            renderPaint.setColor(dataSet.getColorAt(j / 4));
                        }
                        canvas.drawRect(points[j], points[topIndex], points[j + 2], points[bottomIndex], renderPaint);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void drawValue(Canvas canvas, String text, float x, float y, int color) {
        int mode = this.mode;
        if (mode != 2) {
            super.drawValue(canvas, text, x, y, color);
        } else {
            Paint paint = this.valuePaint;
            paint.setColor(color);
            canvas.drawText(text, x, y, paint);
        }

    }

    @Override
    public final void prepareBarHighlight(float x, float y, float halfWidth, MatrixTransformer transformer) {
        int mode = this.mode;
        if (mode != 2) {
            super.prepareBarHighlight(x, y, halfWidth, transformer);
        } else {
            RectF barRect = this.barRect;
            // Swapped rectangle: the value runs from 0 to y on the horizontal axis, and x ±
            // halfWidth sets the vertical extent.
            barRect.set(y, x - halfWidth, 0.0F, x + halfWidth);
            this.animator.getClass();
            transformer.getClass();
            barRect.left *= 1.0F;
            barRect.right *= 1.0F;
            ((Matrix) transformer.valueMatrix).mapRect(barRect);
            ((ViewPort) transformer.viewPort).touchMatrix.mapRect(barRect);
            ((Matrix) transformer.offsetMatrix).mapRect(barRect);
        }

    }

    @Override
    public final void setHighlightDrawPos(ChartHighlight highlight, RectF bar) {
        int mode = this.mode;
        if (mode != 2) {
            super.setHighlightDrawPos(highlight, bar);
        } else {
            float centerY = bar.centerY();
            float right = bar.right;
            // The highlight anchor is the bar's vertical centre and its right end, in the swapped
            // axes of horizontal mode.
            highlight.drawX = centerY;
            highlight.drawY = right;
        }

    }
}
