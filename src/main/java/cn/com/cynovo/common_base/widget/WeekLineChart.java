/*
 * Draws a multi-day weather chart. Each entry in dataList gets a column with a header (weekday,
 * date, daytime description and icon), a smoothed high-temperature curve, a low-temperature curve
 * and a footer (later icon, later description, wind direction and speed). onSizeChanged derives
 * the curve band and the column spacing from the view size. onDraw recomputes the minimum and
 * range from dataList, then runs drawSeries twice with different colors: the high pass also draws
 * the header, and the low pass draws the footer. getTemperatureY maps a temperature into the band,
 * and lineColor is shared state that each pass sets before drawing.
 */
package cn.com.cynovo.common_base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.cynovo.common_base.bean.WeekWeatherBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 七日天气趋势折线图
 */
public class WeekLineChart extends View {
    //画笔
    public final Paint linePaint, dotPaint, tempPaint, weekPaint, datePaint, windPaint, hintPaint;
    /**
     * A TextPaint so StaticLayout can wrap long descriptions; its text size is switched between
     * 11sp and 14sp while drawing.
     */
    public final TextPaint descPaint;
    //温度范围 点间距
    public float tempRange, pointSpacing;
    // Y轴起始位置
    public float chartOffsetY;
    // 低温线下移量
    public final float laterLineOffset;

    /**
     * minTemp is set by setMaxMin on every draw; chartHeight and laterRowY are set in
     * onSizeChanged.
     */
    public float minTemp, chartHeight, laterRowY;
    //间距
    public final float weekLabelTop, bottomPadding, leftPadding, rightPadding, descTextInset, gapBeforeDate, gapBeforeDesc, gapAfterIcon, gapBeforeTemp, gapBeforeWind, gapBeforeWindSpeed;
    //文字高度 图标宽度 数字边距
    public final float weekTextHeight, dateTextHeight, descTextHeight, windTextHeight, iconSize, textMargin;
    //颜色
    public int lineColor;
    /**
     * Days in display order; it is empty after construction, so nothing is drawn until entries are
     * added and the view is redrawn.
     */
    public final ArrayList<WeekWeatherBean> dataList;
    /**
     * Reused for every curve segment and rewound after each one is stroked.
     */
    public final Path linePath;
    //点半径 label高  数字宽
    public final float dotRadius, labelHeight, digitWidth;
    //顶部高度 底部高度
    public final float headerHeight, footerHeight;
    //图片
    public Bitmap beginIcon, laterIcon;

    /**
     * @param context 上下文
     */
    public WeekLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //线宽度
        float lineWidth = dpToPx(1.5f);
        //文字高度
        float textSize = spToPx(14f);
        float hintTextSize = spToPx(14f);
        //数字 与 点的最大偏移
        textMargin = dpToPx(10f);
        //点半径
        dotRadius = dpToPx(3.5f);
        //天气图标宽高
        iconSize = dpToPx(25f);
        //间距
        weekLabelTop = dpToPx(16);
        bottomPadding = dpToPx(16f);
        //第一天不至于太靠左
        leftPadding = dpToPx(18f);
        //右侧不至于和第七天数据 贴紧
        rightPadding = dpToPx(18f);
        //文本描述偏移中心坐标
        descTextInset = dpToPx(2f);
        dataList = new ArrayList<>();

        tempPaint = new Paint();
        tempPaint.setTextSize(textSize);
        tempPaint.setTextAlign(Paint.Align.CENTER);
        tempPaint.setAntiAlias(true);
        // Half of this width is added to every x so the first centered label is not clipped;
        // onSizeChanged subtracts the full width from the plot width.
        digitWidth = tempPaint.measureText("66");//两位数的宽度
        labelHeight = textSize + dpToPx(10);//标签高度
        //点
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        //实例化画笔并开启抗锯齿
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // 日期
        gapBeforeDate = dpToPx(8);
        // 星期
        weekPaint = new Paint();
        weekPaint.setTextSize(spToPx(14));
        weekPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setColor(Color.parseColor("#323232"));
        weekPaint.setAntiAlias(true);
        // Line height is taken as bottom minus top of the font metrics; these heights stack the
        // header and footer rows.
        Paint.FontMetrics weekFm = weekPaint.getFontMetrics();
        weekTextHeight = (weekFm.bottom - weekFm.top);
        //日期
        datePaint = new Paint();
        datePaint.setTextSize(spToPx(12));
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setColor(Color.parseColor("#323232"));
        datePaint.setAntiAlias(true);
        Paint.FontMetrics dateFm = datePaint.getFontMetrics();
        dateTextHeight = (dateFm.bottom - dateFm.top);
        // 天气描述
        gapBeforeDesc = dpToPx(10);
        descPaint = new TextPaint();
        descPaint.setTextSize(spToPx(13));
        descPaint.setTextAlign(Paint.Align.CENTER);
        descPaint.setColor(Color.parseColor("#323232"));
        descPaint.setAntiAlias(true);
        Paint.FontMetrics descFm = descPaint.getFontMetrics();
        descTextHeight = (descFm.bottom - descFm.top);
        // 天气图标
        gapAfterIcon = dpToPx(12);
        //风向
        windPaint = new Paint();
        windPaint.setTextSize(spToPx(12));
        windPaint.setTextAlign(Paint.Align.CENTER);
        windPaint.setColor(Color.parseColor("#323232"));
        windPaint.setAntiAlias(true);
        Paint.FontMetrics windFm = windPaint.getFontMetrics();
        windTextHeight = (windFm.bottom - windFm.top);
        // 温度标签间隙
        gapBeforeTemp = dpToPx(6);
        // 描述到风向
        gapBeforeWind = dpToPx(6);
        // 风向到风速
        gapBeforeWindSpeed = dpToPx(5);
        linePath = new Path();
        hintPaint = new Paint();
        //设置字体大小
        hintPaint.setTextSize(hintTextSize);
        //居中
        hintPaint.setTextAlign(Paint.Align.CENTER);
        //setAntiAlias:设置抗锯齿
        hintPaint.setAntiAlias(true);
        //设置字体颜色
        hintPaint.setColor(Color.parseColor("#656565"));
        // Sum of the header rows down to the bottom of the daytime icon; drawSeries places those
        // rows with the same terms, offset by weekLabelTop.
        headerHeight = weekTextHeight + gapBeforeDate + dateTextHeight + gapBeforeDesc + descTextHeight + gapAfterIcon + iconSize;
        // Sum of the footer rows: later icon, description, wind direction and wind speed;
        // laterRowY is measured up from the bottom by this amount.
        footerHeight = iconSize + gapAfterIcon + descTextHeight + gapBeforeWind + windTextHeight + gapBeforeWindSpeed + windTextHeight;
        // Moves the low curve down so that equal high and low values do not draw on top of each
        // other.
        laterLineOffset = dpToPx(10);
    }

    /**
     * @param trend 传入数据
     */
    private void setMaxMin(List<WeekWeatherBean> trend) {
        // Null means no value seen yet, so the first real temperature wins even if it is negative.
        // Example: lows 3, null, -2 and highs 10, 12 give min -2, max 12, range 14.
        Integer minValue = null, maxValue = null;
        for (WeekWeatherBean item : trend) {
            if (item.getTEMPERATURE_LOW() != null
                    && (minValue == null || item.getTEMPERATURE_LOW() < minValue)) {
                minValue = item.getTEMPERATURE_LOW();
            }
            if (item.getTEMPERATURE_HIGH() != null
                    && (maxValue == null || item.getTEMPERATURE_HIGH() > maxValue)) {
                maxValue = item.getTEMPERATURE_HIGH();
            }
        }
        // If every value is null, both ends become 0 and the range is 0.
        if (minValue == null) {
            minValue = 0;
        }
        if (maxValue == null) {
            maxValue = 0;
        }
        minTemp = minValue;
        float maxTemp = maxValue;
        //最大值 - 最小值 范围
        tempRange = (maxTemp - minTemp);
    }

    public final int dpToPx(float dp) {
        // Rounds half away from zero, e.g. density 2.75 × 1.5 = 4.125, plus 0.5, truncates to 4.
        return (int) (getContext().getResources().getDisplayMetrics().density * dp + (dp >= 0 ? 0.5f : -0.5f));
    }

    public final void drawSeries(Canvas canvas, boolean isHighSeries) {
        // These hold the previous point and the point before it, which the control points need.
        float lastPrevX = 0, lastX = 0, lastPrevY = 0, lastY = 0;
        for (int i = 0; i < dataList.size(); i++) {
            // Example: spacing 100, digitWidth 40, leftPadding 50 gives index 2 an x of 200 + 20 +
            // 50 = 270.
            float xVal = i * pointSpacing + digitWidth / 2 + leftPadding;
            float yVal = getTemperatureY(i, isHighSeries);
            float nextXVal = (i + 1) * pointSpacing + digitWidth / 2 + leftPadding;
            // On the last point getTemperatureY clamps i + 1 to the last index, so the next point
            // equals the current one.
            float nextYVal = getTemperatureY(i + 1, isHighSeries);
            //第一个点的前一个点指向自己
            if (i == 0) {
                lastPrevX = xVal;
                lastX = lastPrevX;
                lastPrevY = yVal;
                lastY = lastPrevY;
            }
            // 指定贝塞尔曲线控制点的位置
            float controlX1 = lastX + (xVal - lastPrevX) * 0.2f;
            float controlY1 = lastY + (yVal - lastPrevY) * 0.2f;
            float controlX2 = xVal - (nextXVal - lastX) * 0.2f;
            float controlY2 = yVal - (nextYVal - lastY) * 0.2f;
            // 移动到开始点
            if (i > 0) {
                linePath.moveTo(lastX, lastY);
                linePath.cubicTo(controlX1, controlY1, controlX2, controlY2, xVal, yVal);
                canvas.drawPath(linePath, linePaint);
                linePath.rewind();
                drawDot(canvas, lastX, lastY);
                if (i == (dataList.size() - 1)) {
                    drawDot(canvas, xVal, yVal);
                }
            } else {
                // Nothing is stroked for the first point; each later segment calls moveTo again.
                linePath.moveTo(xVal, yVal);
            }
            // 高温数字在点上方，低温数字在点下方
            float y = dotRadius / 2;
            // The high label baseline sits above the dot. For the low label, subtracting descent
            // and ascent (which is negative) pushes the baseline down so the text starts below the
            // dot.
            float yValue = !isHighSeries ? y + yVal + textMargin - tempPaint.descent() - tempPaint.ascent() : yVal - y - textMargin;
            tempPaint.setColor(lineColor);
            WeekWeatherBean temp;
            // A null temperature draws an empty string.
            canvas.drawText(isHighSeries ? (dataList.get(i).getTEMPERATURE_HIGH() != null ? String.valueOf(dataList.get(i).getTEMPERATURE_HIGH()) : "") : (dataList.get(i).getTEMPERATURE_LOW() != null ? String.valueOf(dataList.get(i).getTEMPERATURE_LOW()) : ""), xVal, yValue, tempPaint);
            // 星期
            canvas.drawText(dataList.get(i).getWEEK(), xVal, (weekLabelTop) + descTextHeight, weekPaint);
            //日期
            canvas.drawText(dataList.get(i).getDATE(), xVal, (weekLabelTop) + weekTextHeight + gapBeforeDate + dateTextHeight, datePaint);
            temp = dataList.get(i);
            // 图标
            if (isHighSeries) {
                // Equals weekLabelTop + headerHeight − iconSize, the top of the header icon.
                float iconTop = (weekLabelTop) + weekTextHeight + gapBeforeDate + dateTextHeight + gapBeforeDesc + descTextHeight + gapAfterIcon;
                // Decoded on every draw; if decodeResource returns null, the icon is skipped.
                beginIcon = BitmapFactory.decodeResource(getResources(), temp.getWEATHER_RES_ID_BEGIN());
                if (beginIcon != null) {
                    // The bitmap is centered on the column and scaled into an iconSize square; a
                    // null source rect uses the whole bitmap.
                    RectF iconRect = new RectF(xVal - iconSize / 2f, iconTop, xVal + iconSize / 2f, iconTop + iconSize);
                    canvas.drawBitmap(beginIcon, null, iconRect, null);
                }
            } else {
                laterIcon = BitmapFactory.decodeResource(getResources(), temp.getWEATHER_RES_ID_LATER());
                if (laterIcon != null) {
                    RectF iconRect = new RectF(xVal - iconSize / 2f, laterRowY, xVal + iconSize / 2f, laterRowY + iconSize);
                    canvas.drawBitmap(laterIcon, null, iconRect, null);
                }
            }
            // Measured with whatever size descPaint holds at this point: 13sp at first, afterwards
            // the size left by the previous description.
            float maxWidth = descPaint.measureText("风雷雪雨");
            if (isHighSeries) {
                // Descriptions of five or more characters wrap at 11sp into a column about four
                // characters wide; shorter ones are drawn on one line at 14sp. The description
                // must not be null here.
                if (dataList.get(i).getWEATHERDESC_BEGIN().length() >= 5) {
                    //描述
                    canvas.save();
                    //关闭的时候重要，还原平移，缩放等操作
                    descPaint.setTextSize(spToPx(11));
                    // Spacing multiplier 1 with an extra −10 px pulls the wrapped lines closer
                    // together.
                    StaticLayout staticLayout = new StaticLayout(dataList.get(i).getWEATHERDESC_BEGIN(),
                            descPaint, (int) maxWidth, Layout.Alignment.ALIGN_NORMAL,
                            1f, -10, true);
                    // The translate moves the layout origin to the column x and the top of the
                    // description row; save and restore keep it from affecting later drawing.
                    canvas.translate(xVal, (weekLabelTop) + weekTextHeight + gapBeforeDate + dateTextHeight + gapBeforeDesc);
                    staticLayout.draw(canvas);
                    canvas.restore();
                } else {
                    descPaint.setTextSize(spToPx(14));
                    canvas.drawText(dataList.get(i).getWEATHERDESC_BEGIN(), xVal, (weekLabelTop) + weekTextHeight + gapBeforeDate + dateTextHeight + gapBeforeDesc + descTextHeight - descTextInset, descPaint);
                }
            } else {
                if (dataList.get(i).getWEATHERDESC_LATER().length() >= 5) {
                    //描述
                    canvas.save();
                    //关闭的时候重要，还原平移，缩放等操作
                    descPaint.setTextSize(spToPx(11));
                    StaticLayout staticLayout = new StaticLayout(dataList.get(i).getWEATHERDESC_LATER(),
                            descPaint, (int) maxWidth, Layout.Alignment.ALIGN_NORMAL,
                            1f, -10, true);
                    // The later description row starts below the later icon plus gapAfterIcon.
                    canvas.translate(xVal, laterRowY + iconSize + gapAfterIcon);
                    staticLayout.draw(canvas);
                    canvas.restore();
                } else {
                    descPaint.setTextSize(spToPx(14));
                    canvas.drawText(dataList.get(i).getWEATHERDESC_LATER(), xVal, laterRowY + iconSize + gapAfterIcon + descTextHeight - descTextInset, descPaint);
                }
            }
            if (!isHighSeries) {
                // Baseline of the wind direction row, one wind line below the later description
                // and its gap.
                float windRow = laterRowY + iconSize + gapAfterIcon + descTextHeight + gapBeforeWind + windTextHeight;
                // 风向描述
                String windDirDesc = dataList.get(i).getWINDDIRDESC().equals("无持续风向") ? "静风" : dataList.get(i).getWINDDIRDESC();
                canvas.drawText(windDirDesc, xVal, windRow, windPaint);
                // 风速描述
                String windSpeedDesc = dataList.get(i).getWINDSPEEDDESC();
                String windSpeedText = "";
                // An empty speed draws nothing. "微风" is shown as is; anything else gets "级"
                // appended, e.g. "3" becomes "3级".
                if (!windSpeedDesc.isEmpty()) {
                    windSpeedText = windSpeedDesc.equals("微风") ? "微风" : windSpeedDesc.concat("级");
                }
                canvas.drawText(windSpeedText, xVal, windRow + gapBeforeWindSpeed + windTextHeight, windPaint);
            }
            // Shift the history so the next iteration sees this point as last.
            lastPrevX = lastX;
            lastX = xVal;
            lastPrevY = lastY;
            lastY = yVal;
        }
    }

    /**
     * Draws a filled circle in lineColor, then a white circle of two thirds the radius, which
     * leaves a colored ring.
     */
    public final void drawDot(Canvas canvas, float x, float y) {
        dotPaint.setColor(lineColor);
        canvas.drawCircle(x, y, dotRadius, dotPaint);
        dotPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, dotRadius * 2 / 3, dotPaint);
    }

    public final float getTemperatureY(int dataIndex, boolean isHighSeries) {
        // An index past the end is clamped to the last entry; drawSeries relies on this when it
        // asks for i + 1.
        WeekWeatherBean temp = dataList.get(dataIndex >= dataList.size() ? (dataList.size() - 1) : dataIndex);
        Integer raw = isHighSeries ? temp.getTEMPERATURE_HIGH() : temp.getTEMPERATURE_LOW();
        // A missing temperature is placed at mid-range. If every value is missing, or all days
        // share one temperature, tempRange is 0 and the point is placed at mid-height.
        float value = raw == null ? tempRange / 2f : (raw - minTemp);
        // Higher values get a smaller y. Example: chartHeight 200, offset 300, min −2, range 14
        // and raw 5 give value 7, fraction 0.5, y = 200 − 100 + 300 = 400.
        float baseY = chartHeight - (tempRange == 0 ? 0.5f : value / tempRange) * chartHeight + chartOffsetY;
        return isHighSeries ? baseY : baseY + laterLineOffset;
    }

    public final int spToPx(float sp) {
        // scaledDensity includes the user's font scale, unlike the density used by dpToPx.
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With an empty list only the background is drawn.
        if (dataList.size() > 0) {
            // Recomputed on every draw so changes to dataList show up on the next redraw.
            setMaxMin(dataList);
            // lineColor must be set before each pass because drawDot and the temperature labels
            // read it.
            lineColor = Color.parseColor("#ffae00");
            linePaint.setColor(lineColor);
            drawSeries(canvas, true);

            lineColor = Color.parseColor("#3e9ff5");
            linePaint.setColor(lineColor);
            drawSeries(canvas, false);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float plotWidth = w - digitWidth;
        // 点与温度标签所占高度
        float labelSpace = dotRadius + textMargin + labelHeight + gapBeforeTemp;
        float headerBottomPadding = (weekLabelTop);
        float footerBottomPadding = bottomPadding;
        // The top of the band comes after weekLabelTop, the header and the label room.
        chartOffsetY = headerHeight + labelSpace + headerBottomPadding;
        // The height left after the footer, its padding and the label room. Example: h 900, offset
        // 300, label room 60, footer 200, padding 40 gives 300.
        chartHeight = h - chartOffsetY - (labelSpace + footerHeight + footerBottomPadding);
        // The footer's later icon row starts footerHeight above the bottom padding.
        laterRowY = h - footerBottomPadding - footerHeight;
        // Dividing by 6 spans seven points: the first at leftPadding + digitWidth/2, the seventh
        // at w − digitWidth/2 − rightPadding.
        pointSpacing = (plotWidth - leftPadding - rightPadding) / 6;
    }
}
