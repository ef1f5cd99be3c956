/*
 * Draws a horizontally scrolling chart of daily weather columns: a smoothed low-temperature curve
 * with rain bars, rain amounts, wind text and a later-day icon and description, then a
 * high-temperature curve with week, date, icon and description above it. setWeatherList takes the
 * data, computes the temperature minimum and range and the rain scale, and asks for a new layout
 * and redraw. onMeasure makes each column a seventh of the parent's width, onSizeChanged splits
 * the height into the bands read by drawing, and onDraw runs drawDayColumns once for lows and once
 * for highs. Fields filled during measure and size changes are read during drawing, so layout must
 * run before the first draw.
 */
package cn.com.cynovo.common_base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;

import cn.com.cynovo.common_base.bean.WeekWeatherBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 10天降水图
 */
public class TenDayRainChart extends View {
    /**
     * 单列宽度
     */
    public float columnWidth;

    /**
     * One path reused for every curve segment; it is rewound after each segment is drawn so
     * segments never pile up in it.
     */
    public final Path path;
    /**
     * 温度文字画笔
     */
    public final Paint tempPaint;
    /**
     * 底部天气区域Top
     */
    public float bottomRowY;

    public final Paint linePaint, pointPaint, rainTextPaint, barPaint, weekPaint, datePaint, windPaint, spareTextPaint;
    public final TextPaint weatherPaint;
    public float temperatureChartHeight;
    /**
     * Lowest low temperature in the list, set by setMaxMin; 0 when no low is present.
     */
    public int minTemperature;
    /**
     * Highest high minus lowest low, e.g. lows down to 12 and highs up to 30 give 18;
     * getTemperatureY divides by it.
     */
    public int temperatureRange;
    /**
     * Replaced by the list size in setWeatherList; onMeasure multiplies it by columnWidth to get
     * the full width.
     */
    public int itemCount = 10;
    /**
     * Rain value that fills rainBarHeight; rounded up by setMaxMin to 15, 30 or 50, or kept as is
     * at 50 or more, and 0 when no rain is known.
     */
    public float maxRain;
    /**
     * 降水文字高
     */
    public final float rainTextHeight;
    /**
     * White stroke drawn under each temperature label so the number stays readable over the curve.
     */
    public final Paint tempOutlinePaint;
    /**
     * 温度圆点半径
     */
    public final float pointRadius;
    /**
     * 标签文字高及底部区域高
     */
    public final float weekTextHeight, dateTextHeight, weatherTextHeight, bottomSectionHeight, windTextHeight;
    /**
     * 天气图标长宽
     */
    public final float iconSize;

    /**
     * 降水柱宽
     */
    public final int rainBarWidth;
    public final Paint gridPaint;
    /**
     * 温度绘制区域Top
     */
    public float chartTop;
    /**
     * temperatureOffset pushes every low point 10dp below where its ratio would place it.
     */
    public final float temperatureOffset, topOffset;
    public final int cornerRadius;
    public final float topSectionHeight, topPadding, rainTextOffset, bottomPadding, textBaselineOffset;

    public final float spacing;

    public final float labelTextSize;

    public final float chartMinHeight, labelGap, smallGap;

    /**
     * Pixel height of a bar whose rain equals maxRain; set in onSizeChanged.
     */
    public float rainBarHeight;

    public final float dateGap, iconGap, textGap;
    /**
     * Hold the bitmap last decoded for a column; each column's draw replaces them.
     */
    public Bitmap beginIcon, laterIcon;
    /**
     * Elements are read as WeekWeatherBean through casts in every drawing method.
     */
    public List weatherList = new ArrayList<>();
    /**
     * 要绘制的温度点颜色
     */
    public int lineColor;
    /**
     * 图表占满宽大小
     */
    public float contentWidth;
    /**
     * 单列区域宽度
     */
    public float columnSpacing;

    /**
     * Converts every dp and sp size once, builds the paints, and measures one line of text for
     * each label paint so the two section heights can be summed from them.
     */
    public TenDayRainChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        rainBarWidth = dpToPx(9f);
        cornerRadius = dpToPx(2.5f);
        temperatureOffset = dpToPx(10f);
        topOffset = dpToPx(0f);
        float lineWidth = dpToPx(1.5f);
        float smallTextSize = spToPx(14f);
        labelTextSize = spToPx(14f);
        topPadding = dpToPx(10f);
        rainTextOffset = dpToPx(12f);
        pointRadius = dpToPx(3.5f);
        iconSize = dpToPx(25f);
        bottomPadding = dpToPx(20f);
        textBaselineOffset = dpToPx(2f);
        dateGap = dpToPx(8f);
        iconGap = dpToPx(10f);
        textGap = dpToPx(12f);
        spacing = dpToPx(6f);
        chartMinHeight = dpToPx(66f);
        labelGap = dpToPx(6f);
        smallGap = dpToPx(5f);
        path = new Path();
        tempPaint = new Paint();
        tempPaint.setTextSize(smallTextSize);
        tempPaint.setStyle(Paint.Style.FILL);
        tempPaint.setTextAlign(Paint.Align.CENTER);
        tempPaint.setAntiAlias(true);
        tempOutlinePaint = new Paint();
        tempOutlinePaint.setTextSize(smallTextSize);
        tempOutlinePaint.setTextAlign(Paint.Align.CENTER);
        tempOutlinePaint.setStyle(Paint.Style.STROKE);
        tempOutlinePaint.setStrokeWidth(spToPx(2.5f));
        tempOutlinePaint.setAntiAlias(true);
        tempOutlinePaint.setColor(Color.parseColor("#ffffff"));
        tempPaint.measureText("66");
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        rainTextPaint = new Paint();
        rainTextPaint.setTextSize(smallTextSize);
        rainTextPaint.setTextAlign(Paint.Align.CENTER);
        rainTextPaint.setAntiAlias(true);
        rainTextPaint.setColor(Color.parseColor("#5599FF"));
        Paint.FontMetrics rainTextFontMetrics = rainTextPaint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height of the rain text.
        rainTextHeight = rainTextFontMetrics.descent - rainTextFontMetrics.ascent;
        barPaint = new Paint();
        barPaint.setStrokeCap(Paint.Cap.BUTT);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.BUTT);
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(dpToPx(0.7f));
        gridPaint.setColor(Color.parseColor("#eeeeee"));
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeCap(Paint.Cap.BUTT);
        weekPaint = new Paint();
        weekPaint.setTextSize(spToPx(14f));
        weekPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setColor(Color.parseColor("#656565"));
        weekPaint.setAntiAlias(true);
        Paint.FontMetrics weekFontMetrics = weekPaint.getFontMetrics();
        weekTextHeight = weekFontMetrics.descent - weekFontMetrics.ascent;
        datePaint = new Paint();
        datePaint.setTextSize(spToPx(12f));
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setColor(Color.parseColor("#656565"));
        datePaint.setAntiAlias(true);
        Paint.FontMetrics dateFontMetrics = datePaint.getFontMetrics();
        dateTextHeight = dateFontMetrics.descent - dateFontMetrics.ascent;
        weatherPaint = new TextPaint();
        weatherPaint.setTextSize(spToPx(13f));
        weatherPaint.setTextAlign(Paint.Align.CENTER);
        weatherPaint.setColor(Color.parseColor("#323232"));
        weatherPaint.setAntiAlias(true);
        Paint.FontMetrics weatherFontMetrics = weatherPaint.getFontMetrics();
        weatherTextHeight = weatherFontMetrics.descent - weatherFontMetrics.ascent;
        windPaint = new Paint();
        windPaint.setTextSize(spToPx(12f));
        windPaint.setTextAlign(Paint.Align.CENTER);
        windPaint.setColor(Color.parseColor("#656565"));
        windPaint.setAntiAlias(true);
        Paint.FontMetrics windFontMetrics = windPaint.getFontMetrics();
        windTextHeight = windFontMetrics.descent - windFontMetrics.ascent;
        spareTextPaint = new Paint();
        spareTextPaint.setTextSize(smallTextSize);
        spareTextPaint.setTextAlign(Paint.Align.CENTER);
        spareTextPaint.setAntiAlias(true);
        spareTextPaint.setColor(Color.parseColor("#656565"));

        // Height of the top section: week label, date, description and icon with their gaps;
        // chartTop starts below it.
        topSectionHeight = weekTextHeight + dateGap + dateTextHeight + iconGap + weatherTextHeight + textGap + iconSize;
        // Height of the bottom section: icon, description and two wind lines; bottomRowY is its
        // top.
        bottomSectionHeight = iconSize + textGap + weatherTextHeight + labelGap + windTextHeight + smallGap + windTextHeight;

    }

    /**
     * Scans the list once for the lowest low, highest high and the largest rainfall. Null
     * temperatures and null rain values are skipped.
     */
    private void setMaxMin(List<WeekWeatherBean> data) {
        // A null here means nothing has been seen yet, so the first non-null value wins.
        Integer min = null;
        Integer max = null;
        Float maxR = null;
        Float minR = null;
        for (WeekWeatherBean item : data) {
            if (item.getTEMPERATURE_LOW() != null && (min == null || item.getTEMPERATURE_LOW() < min)) {
                min = item.getTEMPERATURE_LOW();
            }
            if (item.getTEMPERATURE_HIGH() != null && (max == null || item.getTEMPERATURE_HIGH() > max)) {
                max = item.getTEMPERATURE_HIGH();
            }
            if (item.getRAIN() != null && (minR == null || item.getRAIN() < minR)) {
                minR = item.getRAIN();
            }
            if (item.getRAIN() != null && (maxR == null || item.getRAIN() > maxR)) {
                maxR = item.getRAIN();
            }
        }
        // With no temperatures at all, min and range both fall back to 0. getTemperatureY then
        // places every point at mid-height.
        minTemperature = null == min ? 0 : min;
        temperatureRange = (null == max ? 0 : max) - minTemperature;

        // Rounds the rain scale up to a fixed step, e.g. a max of 8.2 gives 15, 22 gives 30, 45
        // gives 50 and 62 stays 62, so light rain does not fill the whole bar height.
        if (null != maxR) {
            if (maxR < 15) {
                maxR = 15f;
            } else if (maxR < 30) {
                maxR = 30f;
            } else if (maxR < 50) {
                maxR = 50f;
            }
        }
        maxRain = (null == maxR ? 0f : maxR) - 0;
    }

    public final int dpToPx(float dp) {
        // Adds half a unit with the sign of dp before truncating, so it rounds to nearest, e.g.
        // 9dp at density 2.75 is 24.75 + 0.5, giving 25.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + (dp >= 0 ? 0.5F : -0.5F));
    }

    /**
     * 绘制每天的列；绘制低温时同时绘制降水柱与风向风力
     */
    public final void drawDayColumns(Canvas canvas, boolean isTemperatureHigh) {
        // The centres of the two previous points; at column 0 all four are set to the first point
        // so its control offsets come out as zero.
        float prevPrevX = 0, prevPrevY = 0, prevX = 0, prevY = 0;
        for (int i = 0; i < weatherList.size(); i++) {
            float columnLeft = i * columnSpacing;
            float centerX = columnLeft + columnWidth / 2;
            float currentY = getTemperatureY(i, isTemperatureHigh);
            float nextMidX = (i + 1) * columnSpacing + columnWidth / 2;
            // getTemperatureY clamps i + 1 to the last index, so for the last column the next
            // point is the column itself.
            float nextMidY = getTemperatureY(i + 1, isTemperatureHigh);
            String str;

            if (i == 0) {
                prevPrevX = centerX;
                prevX = centerX;
                prevPrevY = currentY;
                prevY = currentY;
            }
            // 曲线控制点：由前后相邻点的斜率决定
            final float dxctrl1 = (centerX - prevPrevX) * 0.2f;
            final float dyctrl1 = (currentY - prevPrevY) * 0.2f;
            // Each control offset is a fifth of the span between a point's two neighbours, so the
            // curve at a point runs parallel to the line joining them; with 100px columns, at
            // column 1 dxctrl1 is 20px and dxctrl2 is 40px.
            final float dxctrl2 = (nextMidX - prevX) * 0.2f;
            final float dyctrl2 = (nextMidY - prevY) * 0.2f;

            // Only the lows pass draws rain and wind, so they are painted once per column.
            if (!isTemperatureHigh) {
                // Null rain shows as an empty string; otherwise the Float's own text form is
                // shown.
                str = null == ((WeekWeatherBean) weatherList.get(i)).getRAIN() ? "" : (((WeekWeatherBean) weatherList.get(i)).getRAIN()).toString();
                canvas.drawText(str, centerX, bottomRowY - rainTextOffset, rainTextPaint);

                float rainBarHalfWidth = rainBarWidth / 2f;
                float barLeft = centerX - rainBarHalfWidth;
                float barRight = centerX + rainBarHalfWidth;
                // The bar's bottom edge sits one rain-text line above that text's baseline, so the
                // number stays below the bar.
                float rainTextTop = bottomRowY - rainTextOffset - rainTextHeight;
                float barTop;
                // A zero rain scale only happens when no rain values were found. The bar top is
                // then the bar bottom, so no bar shows.
                if (maxRain == 0) {
                    barTop = rainTextTop;
                } else {
                    int rainIndex = i >= weatherList.size() ? (weatherList.size() - 1) : i;
                    Float rain = ((WeekWeatherBean) weatherList.get(rainIndex)).getRAIN();
                    if (rain == null) {
                        barTop = rainTextTop;
                    } else {
                        // Bar height is rain over maxRain times rainBarHeight, e.g. rain 10 with
                        // scale 15 and 150px height gives a bar 100px tall.
                        barTop = rainTextTop - (rain - 0) / maxRain * rainBarHeight;
                    }
                }
                // The gradient is built from this bar's own top and bottom, so each bar gets a new
                // shader.
                LinearGradient linearGradient = new LinearGradient(0, barTop, 0, rainTextTop,
                        new int[]{Color.parseColor("#5598FF"), Color.parseColor("#77BDFF")}, null, Shader.TileMode.CLAMP);

                barPaint.setShader(linearGradient);
                RectF rectF = new RectF(barLeft, barTop, barRight, rainTextTop);
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, barPaint);

                // One wind-direction text is shown as a different label; any other value is shown
                // as given.
                str = ((WeekWeatherBean) weatherList.get(i)).getWINDDIRDESC().equals("无持续风向") ? "静风" : ((WeekWeatherBean) weatherList.get(i)).getWINDDIRDESC();
                // Baseline of the first wind line: below the later icon, the description and one
                // wind line height.
                canvas.drawText(str, centerX, bottomRowY + iconSize + textGap + weatherTextHeight + labelGap + windTextHeight, windPaint);
                // An empty speed stays empty, one particular speed text is shown alone, and any
                // other value gets a level suffix.
                str = ((WeekWeatherBean) weatherList.get(i)).getWINDSPEEDDESC().isEmpty() ? "" : ((WeekWeatherBean) weatherList.get(i)).getWINDSPEEDDESC().equals("微风") ? "微风" : (((WeekWeatherBean) weatherList.get(i)).getWINDSPEEDDESC() + "级");
                canvas.drawText(str, centerX, bottomRowY + iconSize + textGap + weatherTextHeight + labelGap + windTextHeight + smallGap + windTextHeight, windPaint);
            }
            // Week and date labels are drawn in both passes at the same place, so each is painted
            // twice.
            canvas.drawText(((WeekWeatherBean) weatherList.get(i)).getWEEK(), centerX, weatherTextHeight + topOffset, weekPaint);

            canvas.drawText(((WeekWeatherBean) weatherList.get(i)).getDATE(), centerX, weekTextHeight + topOffset + dateGap + dateTextHeight, datePaint);

            WeekWeatherBean item = ((WeekWeatherBean) weatherList.get(i));
            int weatherResId;
            // Highs use the begin icon in the top section; lows use the later icon at the top of
            // the bottom section.
            if (isTemperatureHigh) {
                weatherResId = item.getWEATHER_RES_ID_BEGIN();
                float idrawableY = weekTextHeight + topOffset + dateGap + dateTextHeight + iconGap + weatherTextHeight + textGap;
                // The bitmap is decoded again for every column on every draw; when decoding gives
                // null, the icon is skipped.
                beginIcon = BitmapFactory.decodeResource(getResources(), weatherResId);
                if (beginIcon != null) {
                    RectF rectF = new RectF(centerX - iconSize / 2,
                            idrawableY, centerX + iconSize / 2,
                            idrawableY + iconSize);
                    canvas.drawBitmap(beginIcon, null, rectF, null);
                }
            } else {
                weatherResId = item.getWEATHER_RES_ID_LATER();
                float idrawableY = bottomRowY;
                laterIcon = BitmapFactory.decodeResource(getResources(), weatherResId);
                if (laterIcon != null) {
                    RectF rectF = new RectF(centerX - iconSize / 2,
                            idrawableY, centerX + iconSize / 2,
                            idrawableY + iconSize);
                    canvas.drawBitmap(laterIcon, null, rectF, null);
                }
            }

            // The wrap width is four characters measured at whatever text size the previous
            // description left on weatherPaint.
            float availableTextRegionWidth = weatherPaint.measureText("风雷雪雨");
            if (isTemperatureHigh) {
                // Descriptions of five or more characters are drawn at 11sp and wrapped to the
                // wrap width, with negative line spacing pulling the lines closer.
                if (((WeekWeatherBean) weatherList.get(i)).getWEATHERDESC_BEGIN().length() >= 5) {
                    canvas.save();
                    weatherPaint.setTextSize(spToPx(11f));
                    StaticLayout staticLayout = new StaticLayout(((WeekWeatherBean) weatherList.get(i)).getWEATHERDESC_BEGIN(), weatherPaint, (int) availableTextRegionWidth, Layout.Alignment.ALIGN_NORMAL, 1f, -10, true);
                    float contentTop = topOffset + weekTextHeight + dateGap + dateTextHeight + iconGap;
                    canvas.translate(centerX, contentTop);
                    staticLayout.draw(canvas);
                    canvas.restore();
                } else {
                    // Shorter descriptions go on one line at 14sp, a textBaselineOffset above the
                    // bottom of one line height.
                    weatherPaint.setTextSize(spToPx(14f));
                    float baseline = topOffset + weekTextHeight + dateGap + dateTextHeight + iconGap + weatherTextHeight - textBaselineOffset;
                    canvas.drawText(((WeekWeatherBean) weatherList.get(i)).getWEATHERDESC_BEGIN(), centerX, baseline, weatherPaint);
                }
            } else {
                if (((WeekWeatherBean) weatherList.get(i)).getWEATHERDESC_LATER().length() >= 5) {
                    canvas.save();
                    weatherPaint.setTextSize(spToPx(11f));
                    StaticLayout staticLayout = new StaticLayout(((WeekWeatherBean) weatherList.get(i)).getWEATHERDESC_LATER(), weatherPaint, (int) availableTextRegionWidth, Layout.Alignment.ALIGN_NORMAL, 1f, -10, true);
                    float contentTop = bottomRowY + iconSize + textGap;
                    canvas.translate(centerX, contentTop);
                    staticLayout.draw(canvas);
                    canvas.restore();
                } else {
                    weatherPaint.setTextSize(spToPx(14f));
                    float baseline = bottomRowY + iconSize + textGap + weatherTextHeight - textBaselineOffset;
                    canvas.drawText(((WeekWeatherBean) weatherList.get(i)).getWEATHERDESC_LATER(), centerX, baseline, weatherPaint);
                }
            }

            // Each segment runs from the previous point to this one, and the previous dot is drawn
            // after it so the dot sits on top; the last column also gets its own dot.
            if (i > 0) {
                path.moveTo(prevX, prevY);
                path.cubicTo(prevX + dxctrl1, prevY + dyctrl1, centerX - dxctrl2, currentY - dyctrl2, centerX, currentY);
                canvas.drawPath(path, linePaint);
                path.rewind();
                drawDot(canvas, prevX, prevY);
                if (i == weatherList.size() - 1) {
                    drawDot(canvas, centerX, currentY);
                }
            } else {
                path.moveTo(centerX, currentY);
            }

            // High labels sit topPadding above the point; low labels have their top topPadding
            // below it, since subtracting descent and ascent moves the baseline down by one text
            // height.
            float aboveTempTextY = currentY - pointRadius / 2 - topPadding;
            float belowTempTextY = currentY + pointRadius / 2 + topPadding - tempPaint.descent() - tempPaint.ascent();
            float drawY = isTemperatureHigh ? aboveTempTextY : belowTempTextY;

            tempPaint.setColor(lineColor);
            WeekWeatherBean tempItem = (WeekWeatherBean) weatherList.get(i);
            // The label is drawn first with the white outline and then filled in the curve colour
            // at the same spot; a null temperature gives an empty label.
            String text = isTemperatureHigh ? String.valueOf((tempItem.getTEMPERATURE_HIGH() == null ? "" : tempItem.getTEMPERATURE_HIGH())) : String.valueOf((tempItem.getTEMPERATURE_LOW() == null ? "" : tempItem.getTEMPERATURE_LOW()));
            canvas.drawText(text, centerX, drawY, tempOutlinePaint);
            text = isTemperatureHigh ? String.valueOf(String.valueOf(tempItem.getTEMPERATURE_HIGH() == null ? "" : tempItem.getTEMPERATURE_HIGH())) : String.valueOf((String.valueOf(tempItem.getTEMPERATURE_LOW() == null ? "" : tempItem.getTEMPERATURE_LOW())));
            canvas.drawText(text, centerX, drawY, tempPaint);

            // Shift the history so the next column sees this point as previous and the old
            // previous as the one before.
            prevPrevX = prevX;
            prevPrevY = prevY;
            prevX = centerX;
            prevY = currentY;
        }
    }

    /**
     * Draws a ring: a filled disc in lineColor, then a white disc of 5/9 the radius, e.g. 3.5dp
     * gives a white centre of about 1.9dp.
     */
    public final void drawDot(Canvas canvas, float cx, float cy) {
        pointPaint.setColor(lineColor);
        canvas.drawCircle(cx, cy, pointRadius, pointPaint);
        pointPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, pointRadius * 5f / 9f, pointPaint);
    }

    /**
     * An index past the end maps to the last item, so the list must not be empty. A null
     * temperature sits at half the range, and a zero range puts every point at mid-height. The
     * ratio maps to y = chartTop + height * (1 - ratio), e.g. min 10, range 20, value 15, height
     * 200, chartTop 300 gives 450; lows then add temperatureOffset.
     */
    public final float getTemperatureY(int index, boolean isTemperatureHigh) {
        index = index >= weatherList.size() ? (weatherList.size() - 1) : index;
        Integer itemTemp = isTemperatureHigh ? (((WeekWeatherBean) weatherList.get(index)).getTEMPERATURE_HIGH()) : (((WeekWeatherBean) weatherList.get(index)).getTEMPERATURE_LOW());
        float value = itemTemp == null ? temperatureRange / 2f : itemTemp - minTemperature;
        float ratio = temperatureRange == 0 ? 0.5f : value / temperatureRange;
        float y = temperatureChartHeight - (ratio * temperatureChartHeight) + chartTop;
        return isTemperatureHigh ? y : y + temperatureOffset;
    }

    /**
     * Uses scaledDensity so text sizes follow the user's font scale, rounding positive values to
     * nearest.
     */
    public final int spToPx(float sp) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    /**
     * A null or empty list is ignored and the previous data stays. requestLayout is needed because
     * the total width depends on the new item count.
     */
    public final void setWeatherList(ArrayList weatherList) {
        if (null == weatherList || weatherList.isEmpty()) {
            return;
        }
        setMaxMin(weatherList);
        this.weatherList = weatherList;
        itemCount = this.weatherList.size();
        requestLayout();
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (weatherList.size() > 0) {
            // The minimum, range and rain scale are computed again from the current list on every
            // draw.
            setMaxMin(weatherList);

            // Lows are drawn first and highs second, so the high curve and its labels land on top;
            // lineColor is also read by drawDot and the temperature labels.
            lineColor = Color.parseColor("#2299A7");
            linePaint.setColor(lineColor);
            drawDayColumns(canvas, false);

            lineColor = Color.parseColor("#FE962E");
            linePaint.setColor(lineColor);
            drawDayColumns(canvas, true);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent must be a HorizontalScrollView, otherwise this cast throws. Its current width
        // is used; before the parent's first layout, the size in the width spec stands in.
        HorizontalScrollView parent = (HorizontalScrollView) getParent();
        // 父容器一屏显示7天
        int fixedItemCount = 7;
        // With a 1080px parent, a column is about 154.3px and ten items give a width of 1542px
        // after truncation.
        float availableWidth = parent.getWidth();
        if (availableWidth == 0) {
            availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        columnWidth = availableWidth / fixedItemCount;
        contentWidth = columnWidth * itemCount;
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The size from the height spec is used as the measured height.
        setMeasuredDimension((int) contentWidth, measuredHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 温度文字与圆点占用的高度
        float pointTextSpace = pointRadius + topPadding + labelTextSize;
        // 内容块区域Top
        chartTop = spacing + pointTextSpace + topSectionHeight + topOffset;
        // Space kept under the temperature band for the low labels and the minimum chart height.
        float temperatureBottomSpace = pointTextSpace + chartMinHeight;
        // 降水图表区域（降水柱只能在其中绘制）
        rainBarHeight = h - chartTop - (rainTextOffset + bottomSectionHeight + bottomPadding);
        // The band ends pointTextSpace + chartMinHeight above bottomRowY, so the lowest point,
        // before the low offset, sits that far above the bottom section.
        temperatureChartHeight = h - chartTop - (temperatureBottomSpace + bottomSectionHeight + bottomPadding);
        // Top of the bottom section, where the later icon and the rain text baseline offsets are
        // measured from.
        bottomRowY = h - bottomPadding - bottomSectionHeight;
        // Columns touch, with no gap between them; this reads columnWidth from onMeasure, which
        // runs before a size change.
        columnSpacing = columnWidth;
    }
}
