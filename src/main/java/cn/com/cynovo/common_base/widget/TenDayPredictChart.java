/*
 * Draws a horizontally scrolling ten-day forecast: one column per day with weekday, date, start
 * icon and description on top, an orange high-temperature curve and a blue low-temperature curve
 * in the middle, and the later icon, later description, wind direction and wind speed at the
 * bottom. onMeasure sizes each column to one seventh of the enclosing HorizontalScrollView's
 * width. onSizeChanged then fits the curve band between fixed header and footer heights. onDraw
 * rescans weekBeans for the temperature range and calls drawSeries for highs, then lows.
 * curveColor and descPaint's text size are shared state that changes during drawing.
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
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;

import cn.com.cynovo.common_base.bean.WeekWeatherBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 十日预报图表
 */
public class TenDayPredictChart extends View {
    /**
     * Colour of the series being drawn; onDraw sets it before each drawSeries, and both the
     * temperature labels and drawDot read it.
     */
    public int curveColor;
    /**
     * Columns are sized for this many days whatever the number of entries in weekBeans.
     */
    public final int dayCount = 10;
    /**
     * Horizontal step between day centres, copied from dayWidth in onSizeChanged, so it stays 0
     * until the first size change.
     */
    public float columnWidth;
    public Bitmap beginIcon;
    public Bitmap laterIcon;
    public final float dateGap;//星期与日期的固定间距
    public final float iconGap;//日期与描述间的固定间距
    public final float descGap;//描述与图标间的固定间距
    /**
     * Width of one day column, one seventh of the parent width, set in onMeasure.
     */
    public float dayWidth;
    public float viewWidth;
    public final Paint tempTextPaint;//最高最低气温的画笔
    public final Paint gridPaint;
    public final TextPaint descPaint;//描述画笔
    public final Paint weekPaint;//几日周：星期一 画笔
    public final Paint datePaint;//几日周： 4/17 画笔
    public final float weekTextHeight;//星期一的line height
    public final float dateTextHeight;//4/17 的line height
    public final Paint windPaint;//风向 风速画笔
    public final Paint dotPaint;//显示圆点
    public final Paint curvePaint; // 折线画笔
    public final float dotRadius;//点点半径
    public float chartTop;//图表 顶部
    public float chartHeight;//图表高度
    /**
     * Top of the later icon, where the footer block starts; laid out upward from the bottom edge
     * in onSizeChanged.
     */
    public float laterIconY;
    public final float iconSize;//图标大小
    public final float windGapTop;//风向 风速与圆点折线图的间距
    public final float windGapBottom;//风向与风速的间距
    public final float windSpeedGap;//风速下面的一个间距
    public final float topMargin;//顶部内容与自身顶部的空间距离
    public final float bottomMargin;//底部内容与自身底部的空间距离
    public final float descOffset;//单行描述的垂直偏移量
    /**
     * Days to plot, one per column in list order. Temperatures may be null, but the week, date,
     * description and wind strings are used without null checks.
     */
    public final ArrayList<WeekWeatherBean> weekBeans = new ArrayList<>();
    public final Path curvePath;//曲线走向
    /**
     * Lowest low and the spread up to the highest high, recomputed by setMaxMin on each draw and
     * used by getTemperatureY to scale points.
     */
    public int minTemp, tempRange;
    public final Paint extraTextPaint;
    public final float headerHeight;
    public final float footerHeight;
    public final float tempRowHeight;//一行最大值和最小值的文本高度

    /**
     * Converts every size from dp/sp to pixels once and sets up one paint per text role; the line
     * heights measured here add up to headerHeight and footerHeight, which onSizeChanged uses to
     * place the curve band.
     */
    public TenDayPredictChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tempLowOffset = dpToPx(10);//最低气温曲线的垂直偏移
        float strokeWidth = dpToPx(1.5f);//温度折线的宽度
        float tempTextSize = spToPx(14);
        float extraTextSize = spToPx(14);

        labelGap = dpToPx(10);//最高最低气温数字与圆点的间距
        dotRadius = dpToPx(3.5f);//小圆点的大小
        iconSize = dpToPx(25);//图标的大小
        topMargin = dpToPx(0f);//内容距离父布局顶部的间距
        bottomMargin = dpToPx(20f);//内容距离父布局底部的间距
        descOffset = dpToPx(2);//单行描述的垂直偏移量


        dateGap = dpToPx(8);//星期与日期的固定间距
        iconGap = dpToPx(10);//日期与描述间的固定间距
        descGap = dpToPx(12);//描述与图标间的固定间距
        windGapTop = dpToPx(6);//风向 风速与圆点折线图的间距
        windGapBottom = dpToPx(6);//风向与风速的间距
        windSpeedGap = dpToPx(5);//风速下面的一个间距

        curvePath = new Path();
        tempTextPaint = new Paint();
        tempTextPaint.setTextSize(tempTextSize);
        tempTextPaint.setTextAlign(Paint.Align.CENTER);
        tempTextPaint.setAntiAlias(true);
        tempTextPaint.measureText("66");
        // Height kept for one row of temperature labels: the text size plus 10dp of spacing.
        tempRowHeight = (tempTextSize + dpToPx(10));

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);

        curvePaint = new Paint();
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(strokeWidth);
        curvePaint.setAntiAlias(true);
        curvePaint.setStrokeCap(Paint.Cap.BUTT);
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(dpToPx(0.7f));
        gridPaint.setColor(Color.parseColor("#eeeeee"));
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeCap(Paint.Cap.BUTT);

        weekPaint = new Paint();
        weekPaint.setTextSize(spToPx(14));
        weekPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setColor(Color.parseColor("#656565"));
        weekPaint.setAntiAlias(true);
        Paint.FontMetrics weekFct = weekPaint.getFontMetrics();
        // Font-metric top to bottom, so the height covers the full line including extra padding
        // above and below the glyphs.
        weekTextHeight = weekFct.bottom - weekFct.top;

        datePaint = new Paint();
        datePaint.setTextSize(spToPx(12));
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setColor(Color.parseColor("#656565"));
        datePaint.setAntiAlias(true);
        Paint.FontMetrics dateFontMetrics = datePaint.getFontMetrics();
        dateTextHeight = dateFontMetrics.bottom - dateFontMetrics.top;

        descPaint = new TextPaint();
        descPaint.setTextSize(spToPx(13));
        descPaint.setTextAlign(Paint.Align.CENTER);
        descPaint.setColor(Color.parseColor("#323232"));
        descPaint.setAntiAlias(true);
        Paint.FontMetrics descFct = descPaint.getFontMetrics();
        descTextHeight = descFct.bottom - descFct.top;

        windPaint = new Paint();
        windPaint.setTextSize(spToPx(12));
        windPaint.setTextAlign(Paint.Align.CENTER);
        windPaint.setColor(Color.parseColor("#656565"));
        windPaint.setAntiAlias(true);
        Paint.FontMetrics windFct = windPaint.getFontMetrics();
        windTextHeight = windFct.bottom - windFct.top;


        extraTextPaint = new Paint();
        extraTextPaint.setTextSize(extraTextSize);
        extraTextPaint.setTextAlign(Paint.Align.CENTER);
        extraTextPaint.setAntiAlias(true);
        extraTextPaint.setColor(Color.parseColor("#656565"));

        //星期、日期、描述、图标所占的高度
        headerHeight = weekTextHeight + dateGap + dateTextHeight + iconGap + descTextHeight + descGap + iconSize;
        //图标、描述、风向、风速所占的高度
        footerHeight = iconSize + descGap + descTextHeight + windGapBottom + windTextHeight + windSpeedGap + windTextHeight;
    }

    /**
     * Scans lows for the minimum and highs for the maximum, skipping nulls; e.g. lows {3, null, 1}
     * and highs {10, 12, null} give minTemp 1 and tempRange 11.
     */
    private void setMaxMin(List<WeekWeatherBean> weekBeans) {
        Integer minTempA = null, maxTempA = null;
        for (WeekWeatherBean hd : weekBeans) {
            if (hd.getTEMPERATURE_LOW() != null) {
                if (minTempA == null || hd.getTEMPERATURE_LOW() < minTempA) {
                    minTempA = hd.getTEMPERATURE_LOW();
                }
            }
            if (hd.getTEMPERATURE_HIGH() != null) {
                if (maxTempA == null || hd.getTEMPERATURE_HIGH() > maxTempA) {
                    maxTempA = hd.getTEMPERATURE_HIGH();
                }
            }
        }

        // With no lows minTemp becomes 0, and with no highs the maximum counts as 0, so an
        // all-null list gives minTemp 0 and tempRange 0.
        minTemp = minTempA == null ? 0 : minTempA;
        tempRange = (maxTempA == null ? 0 : maxTempA) - minTemp;
    }

    // 将dp 转为px
    public final int dpToPx(float dp) {
        // Adds half a pixel in the sign's direction before truncating, so halves round away from
        // zero: 1.25dp at density 2 is 2.5 + 0.5 = 3, and -1.25dp is -3.
        return (int) ((dp >= 0 ? 1 : -1) * 0.5f + (getContext().getResources().getDisplayMetrics().density * dp));
    }

    /**
     * Declared after the constructor but, being final, assigned there.
     */
    public final float labelGap;//最高最低气温数字与圆点的间距
    public final float tempLowOffset;//最低气温曲线的垂直偏移
    public final float descTextHeight;//描述的line height
    public final float windTextHeight;//风向 风速的line height

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With an empty list nothing is drawn. The range is recomputed from the current list each
        // time, so list changes rescale the curves on the next draw.
        if (weekBeans.size() > 0) {
            // The high series is drawn before the low one; each pass needs curveColor set first
            // because labels and dots read it.
            setMaxMin(weekBeans);
            //画最高温
            curveColor = Color.parseColor("#FE962E");
            curvePaint.setColor(curveColor);
            // 标签 + 折线
            drawSeries(canvas, true);
            //画最低温
            curveColor = Color.parseColor("#1677FF");
            curvePaint.setColor(curveColor);
            // 标签 + 折线
            drawSeries(canvas, false);
        }
    }

    // 绘制一项，只能显示最高或最低温度
    public final void drawSeries(Canvas canvas, boolean isMax) {
        //上上个点，用于计算第一个控制点
        float prevX = 0f;
        float prevY = 0f;
        //上一个点
        float lastX = 0f;
        float lastY = 0f;
        // Each day's segment is a cubic Bezier from the previous point to this one; the tangents
        // come from the neighbours on either side, so the curve passes through every point
        // smoothly.
        for (int i = 0; i < weekBeans.size(); i++) {
            float pointX = columnWidth * i, pointY = 0f;
            pointX += dayWidth / 2;
            pointY = getTemperatureY(i, isMax);
            // For the last day getTemperatureY clamps the index, so the next point has the same y
            // as the last point.
            float nextX = columnWidth * (i + 1) + dayWidth / 2;
            float nextY = getTemperatureY(i + 1, isMax);
            // The first point has no predecessors, so both history points start on it and its
            // incoming tangent is zero.
            if (i == 0) {
                prevX = pointX;
                lastX = pointX;
                prevY = pointY;
                lastY = pointY;
            }
            // The control points lie 0.2 of the way along the neighbour differences; e.g. with
            // points y=100, 80, 60 the segment from 100 to 80 gets controls at 100-4 and
            // 80-(60-100)*0.2=88.
            float x = (pointX - prevX) * 0.2f;
            float y = (pointY - prevY) * 0.2f;
            float nx = (nextX - lastX) * 0.2f;
            float ny = (nextY - lastY) * 0.2f;
            if (i > 0) {
                // Each segment is stroked on its own and the path rewound, so no segment is drawn
                // twice.
                curvePath.moveTo(lastX, lastY);
                curvePath.cubicTo(lastX + x, lastY + y, pointX - nx, pointY - ny, pointX, pointY);
                canvas.drawPath(curvePath, curvePaint);
                curvePath.rewind();
                // A dot is drawn over the start of each segment after the segment is stroked, and
                // the final dot after the last one, so dots cover the line ends; with a single day
                // no curve or dot is drawn.
                drawDot(canvas, lastX, lastY);
                if (i == weekBeans.size() - 1) {
                    drawDot(canvas, pointX, pointY);
                }
            } else {
                curvePath.moveTo(pointX, pointY);
            }
            float tempLabelVerticalOffset = dotRadius / 2 + labelGap;//气温数字与圆点中心的距离
            // High labels sit above the dot. For lows, subtracting ascent (negative) and descent
            // moves the baseline down so the glyphs start below the dot.
            float labelY = isMax
                    ? pointY - tempLabelVerticalOffset
                    : pointY + tempLabelVerticalOffset - tempTextPaint.descent() - tempTextPaint.ascent();
            tempTextPaint.setColor(curveColor);
            canvas.drawText(
                    isMax
                            ? String.valueOf(weekBeans.get(i).getTEMPERATURE_HIGH() == null ? "" : weekBeans.get(i).getTEMPERATURE_HIGH())
                            : String.valueOf(weekBeans.get(i).getTEMPERATURE_LOW() == null ? "" : weekBeans.get(i).getTEMPERATURE_LOW())
                    , pointX
                    , labelY
                    , tempTextPaint);
            // Weekday and date do not depend on isMax, so both passes draw them at the same spot.
            canvas.drawText(weekBeans.get(i).getWEEK(),
                    pointX,
                    topMargin + descTextHeight,
                    weekPaint
            );

            canvas.drawText(weekBeans.get(i).getDATE(),
                    pointX,
                    topMargin + weekTextHeight + dateGap + dateTextHeight,
                    datePaint
            );


            //最高温画开始天气图标，最低温画后续天气图标
            WeekWeatherBean data = weekBeans.get(i);
            if (isMax) {
                float iconY = topMargin + weekTextHeight + dateGap + dateTextHeight + iconGap + descTextHeight + descGap;
                // The bitmap is decoded on every draw; a resource that cannot be decoded yields
                // null and that icon is skipped.
                beginIcon = BitmapFactory.decodeResource(getResources(), data.getWEATHER_RES_ID_BEGIN());
                if (beginIcon != null) {
                    canvas.drawBitmap(
                            beginIcon,
                            null,
                            new RectF(
                                    pointX - iconSize / 2,
                                    iconY,
                                    pointX + iconSize / 2,
                                    iconY + iconSize
                            ),
                            null
                    );
                }
            } else {
                // Later icons go at the top of the footer block, so they stay anchored to the
                // bottom edge whatever the view's height.
                laterIcon = BitmapFactory.decodeResource(getResources(), data.getWEATHER_RES_ID_LATER());
                if (laterIcon != null) {

                    canvas.drawBitmap(
                            laterIcon,
                            null,
                            new RectF(
                                    pointX - iconSize / 2,
                                    laterIconY,
                                    pointX + iconSize / 2,
                                    laterIconY + iconSize
                            ),
                            null
                    );
                }
            }
            // Measured with descPaint's current size, which the previous description set (13sp
            // before any day is drawn), so the wrap width can vary from day to day.
            float maxWeatherDescWidth = descPaint.measureText("风雷雪雨");
            //天气
            if (isMax) {
                // Descriptions of five or more characters are shrunk to 11sp and wrapped to the
                // four-character width; shorter ones draw on one line at 14sp.
                if (weekBeans.get(i).getWEATHERDESC_BEGIN().length() >= 5) {
                    canvas.save();
                    descPaint.setTextSize(spToPx(11));
                    StaticLayout layout = new StaticLayout(
                            weekBeans.get(i).getWEATHERDESC_BEGIN()//setText
                            , descPaint//paint
                            , (int) maxWeatherDescWidth//width
                            , Layout.Alignment.ALIGN_NORMAL
                            , 1f//spaceMultip
                            , -10f//spaceAdd
                            , true);
                    // Moves the origin to the column centre under the date, because StaticLayout
                    // always draws from the canvas origin; save and restore undo the move for the
                    // rest of the loop.
                    canvas.translate(pointX, topMargin + weekTextHeight + dateGap + dateTextHeight + iconGap);
                    layout.draw(canvas);
                    canvas.restore();
                } else {
                    descPaint.setTextSize(spToPx(14));
                    canvas.drawText(weekBeans.get(i).getWEATHERDESC_BEGIN(),
                            pointX,
                            topMargin + weekTextHeight + dateGap + dateTextHeight + iconGap + descTextHeight - descOffset,
                            descPaint
                    );

                }
            } else {
                if (weekBeans.get(i).getWEATHERDESC_LATER().length() >= 5) {
                    canvas.save();
                    descPaint.setTextSize(spToPx(11));
                    StaticLayout layout = new StaticLayout(
                            weekBeans.get(i).getWEATHERDESC_LATER()//setText
                            , descPaint//paint
                            , (int) maxWeatherDescWidth//width
                            , Layout.Alignment.ALIGN_NORMAL
                            , 1f//spaceMultip
                            , -10f//spaceAdd
                            , true);
                    // The wrapped later description starts one descGap below the later icon.
                    canvas.translate(pointX, laterIconY + iconSize + descGap);
                    layout.draw(canvas);
                    canvas.restore();

                } else {
                    descPaint.setTextSize(spToPx(14));
                    canvas.drawText(weekBeans.get(i).getWEATHERDESC_LATER(),
                            pointX,
                            laterIconY + iconSize + descGap + descTextHeight - descOffset,
                            descPaint
                    );
                }
            }

            if (!isMax) {
                // The direction "无持续风向" is shown as "静风"; any other direction is drawn as given.
                canvas.drawText(weekBeans.get(i).getWINDDIRDESC().equals("无持续风向") ? "静风" : weekBeans.get(i).getWINDDIRDESC(),//注意微风 和 无持续风向
                        pointX,
                        laterIconY + iconSize + descGap + descTextHeight + windGapBottom + windTextHeight,
                        windPaint);
                String windspeeddesc = weekBeans.get(i).getWINDSPEEDDESC();
                // A non-empty speed other than "微风" gets "级" appended, e.g. "3" becomes "3级"; an
                // empty speed stays empty.
                windspeeddesc = windspeeddesc.isEmpty() ? "" : (windspeeddesc.equals("微风") ? windspeeddesc : windspeeddesc + "级");
                canvas.drawText(windspeeddesc,
                        pointX,
                        laterIconY + iconSize + descGap + descTextHeight + windGapBottom + windTextHeight + windSpeedGap + windTextHeight,
                        windPaint);
            }
            // Shifts the history so the next segment's start tangent uses the point before its
            // start.
            prevX = lastX;
            lastX = pointX;
            prevY = lastY;
            lastY = pointY;
        }
    }

    /**
     * Rounds to the nearest pixel: 14sp at scaled density 3 is 42 + 0.5 = 42.5, truncated to 42.
     */
    public final int spToPx(float sp) {
        float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The direct parent must be a HorizontalScrollView, or the cast throws; before the parent
        // has a width, the width spec's size is used.
        int width = ((HorizontalScrollView) getParent()).getWidth();
        if (width == 0) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        // E.g. a 1080px parent gives 154.3px per day and a 1542.9px view, so seven days are
        // visible and the other three scroll into view.
        dayWidth = width / 7f; //每一天的宽度是父布局宽度的1/7
        viewWidth = dayWidth * dayCount;     //视图宽度是10日 宽度和
        // The height from the spec is used whatever the spec's mode, so the layout must give the
        // view a definite height.
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The size from the height spec is used as the measured height.
        setMeasuredDimension(
                (int) (viewWidth),
                measuredHeight
        );
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //圆点、气温数字及其间距所占的高度
        float chartPadding = dotRadius + labelGap + tempRowHeight + windGapTop;
        chartTop = headerHeight + chartPadding + topMargin;
        // E.g. h=800, chartTop=300, chartPadding=60, footerHeight=150, bottomMargin=40 gives
        // chartHeight 800-300-250=250 and laterIconY 610.
        chartHeight = h - chartTop - (chartPadding + footerHeight + bottomMargin);
        laterIconY = h - bottomMargin - footerHeight;
        // Relies on onMeasure having set dayWidth before the size changes.
        columnWidth = dayWidth;
    }

    // 绘制小圆点
    public final void drawDot(Canvas canvas, float x, float y) {
        // A filled dot in the series colour with a white centre 5/9 of its radius, which draws as
        // a ring; the paint colour is set again on each call.
        dotPaint.setColor(curveColor);
        canvas.drawCircle(x, y, dotRadius, dotPaint);
        dotPaint.setColor(0xffffffff);
        canvas.drawCircle(x, y, dotRadius * 5 / 9, dotPaint);
    }

    public final float getTemperatureY(int i, boolean isMax) {
        // Indices past the end map to the last day, so drawSeries can ask for the point after the
        // final one.
        WeekWeatherBean data = weekBeans.get(i >= weekBeans.size() ? weekBeans.size() - 1 : i);
        Integer t = isMax ? data.getTEMPERATURE_HIGH() : data.getTEMPERATURE_LOW();
        // A missing temperature is placed at mid-range. If every day has the same extremes,
        // tempRange is 0 and the point is placed at mid-height.
        float percent = t == null ? tempRange / 2f : t - minTemp;
        // Maps minTemp to the bottom of the band and minTemp + tempRange to its top; e.g. minTemp
        // 1, range 11, chartHeight 250, chartTop 300 puts 12 at y=300 and 1 at y=550.
        float y = chartHeight - ((tempRange == 0 ? 0.5f : percent / tempRange) * chartHeight) + chartTop;
        if (!isMax) {
            // Low points are pushed down by a fixed 10dp, so the two curves are apart even where a
            // day's high equals its low.
            y += tempLowOffset;
        }
        return y;
    }
}
