/*
 * Draws a horizontally scrollable hourly forecast chart with one column per HourWeatherBean: time,
 * weather icon, temperature, a smoothed temperature curve, rain bars, wind direction icons and
 * wind level over a colored wind band, plus a fixed label column on the left. setData checks the
 * list, groups runs of equal weather codes, derives the temperature and rain scales and clears the
 * cached paths. onSizeChanged fixes the vertical row positions from font metrics and spacing
 * values, and onMeasure reports the full content width. onDraw translates the canvas by
 * scrollOffset and draws only the columns near the viewport, caching each curve segment and its Y
 * control points. A marker dot with a tooltip moves along the curve in proportion to the scroll
 * position, and touch drags and OverScroller flings both go through scrollBy, which clamps
 * scrollOffset and redraws.
 */
package cn.com.cynovo.common_base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.OverScroller

import androidx.annotation.Nullable

import cn.com.cynovo.common_base.R
import cn.com.cynovo.common_base.bean.HourWeatherBean

import java.util.ArrayList

import kotlin.jvm.internal.WeatherHelpers
import kotlin.math.abs

import util.Logger2
import app.coroutine2.TimeFormatter

/**
 * Takes the (Context, AttributeSet) pair that layout inflation passes; init prepares every paint,
 * size and bitmap, so construction decodes all icon resources up front.
 */
open class HoursRainChart(context: Context, @Nullable attrs: AttributeSet?) : View(context, attrs) {

    //view 的初始宽高
    var viewWidth: Float = 0f
    /**
     * Set from the new height in onSizeChanged; viewWidth is the width spec size from onMeasure,
     * the visible window, while the measured width itself is contentWidth.
     */
    var viewHeight: Float = 0f

    /**
     * Full scrollable width in pixels, computed in onMeasure from the column count; it keeps its
     * previous value while the list is empty.
     */
    var contentWidth: Int = 0

    /**
     * 监听是否手指在屏幕上滑动
     */
    var isDragging = false
    /**
     * Created lazily on the first touch event and recycled on ACTION_UP after a drag or on
     * ACTION_CANCEL.
     */
    var velocityTracker: VelocityTracker? = null
    /**
     * Drives flings; computeScroll reads its X position and turns each change into a scrollBy
     * call.
     */
    val scroller: OverScroller

    /**
     * maxFlingVelocity caps computeCurrentVelocity; a release must exceed minFlingVelocity to
     * start a fling.
     */
    val maxFlingVelocity: Int
    val minFlingVelocity: Int
    /**
     * Horizontal canvas translation, kept by scrollBy within -maxOffset..0; more negative values
     * move the content left to reveal later hours.
     */
    var scrollOffset: Float = 0f
    /**
     * contentWidth - viewWidth; when it is zero or negative the content fits, and scrollBy pins
     * scrollOffset to 0.
     */
    var maxOffset: Float = 0f
    /**
     * Y of the rain bar baseline and grid line, set in onSizeChanged above the stacked bottom text
     * rows.
     */
    var baseY: Float = 0f
    /**
     * Bottom of the top text rows; a rain bar equal to maxRain reaches exactly this line.
     */
    var curveTopY: Float = 0f
    /**
     * Lower Y used to close curvePath and to end the fill gradients: curveBottomY + rainMaxHeight
     * + lineGap + iconRowHeight.
     */
    var pointsDrawn: Float = 0f
    /**
     * Tooltip height plus its gap; yForIndex keeps the highest temperature this far below
     * curveTopY, which leaves room for the bubble above the dot.
     */
    var curveBottomY: Float = 0f
    /**
     * Pointer id from ACTION_DOWN, used to find the pointer index on move and to read its fling
     * velocity.
     */
    var activePointerId = 0

    /**
     * 雨量柱最大高度
     */
    var rainMaxHeight: Float = 0f

    /**
     * Replaced only as a whole by setData; onDraw indexes it directly, and yForIndex clamps
     * indices past its end to the last item.
     */
    var dataList: List<HourWeatherBean> = ArrayList()

    /**
     * 左侧信息描述绘画区域宽度
     */
    val xAxisWidth: Int = toPx(56.0F)

    /**
     *  顶部温度最小值
     */
    var minTemp: Int = 0
    /**
     * Rain scale top from setMaxMin, raised to 15, 30 or 50 when smaller; it is 0 when no item has
     * both a temperature and a rain value, which puts every bar top on the baseline.
     */
    var maxRain: Float = 0f
    /**
     * Maximum minus minimum temperature; it is 0 for a flat or empty series, which yForIndex draws
     * on a single line.
     */
    var tempRange = 0
    /**
     * Scratch references reused for each column in onDraw to hold the looked-up icons.
     */
    var weatherIconBitmap: Bitmap? = null
    var windIconBitmap: Bitmap? = null
    /**
     * Filled in init from WeatherHelpers.windIcon for keys 0 through 15 and 999; onDraw looks it
     * up with WeatherHelpers.windIconKey.
     */
    val iconBitmaps = SparseArray<Bitmap>()
    /**
     * Filled in init from WeatherHelpers.weatherIcon for keys 0 to 33, 53 and -1; onDraw looks it
     * up by each item's weather code and skips the icon when the key is absent.
     */
    val windBitmaps = SparseArray<Bitmap>()

    /**
     * Gap above the baseline for the lowest temperature in yForIndex; it is also taken off the
     * curve's usable height.
     */
    val tagPadding: Float = toPx(24.0F).toFloat()

    // 描边宽度
    val strokeWidth: Int = toPx(1.0F)

    /**
     * 气泡背景 绘制padding
     */
    val tooltipPadding: Float = toPx(24.0F).toFloat()

    val tempTextSize: Float = toSp(14.0F).toFloat()

    // 圆点与气泡之间的垂直间距
    val tooltipGap: Float = toPx(3.0F).toFloat()

    // 圆点半径
    val pointOffset: Float = toPx(3.3F).toFloat()

    // 每一列的宽度
    val columnWidth: Float = toPx(52.0F).toFloat()

    // 行间的间隔
    val lineGap: Float = toPx(5.0F).toFloat()
    /**
     * Drawn size of the wind direction icons; the icon's right edge lines up with the right edge
     * of the centered wind level text.
     */
    val windIconSize: Int = toPx(16.0F)

    /**
     * Weather icons are scaled into a square of this size, centered on the column X.
     */
    val weatherIconSize: Int = toPx(23.0F)
    /**
     * Rain bars are rounded rectangles this wide, centered on the column X, with barCorner as
     * their corner radius.
     */
    val rainBarWidth: Int = toPx(9.0F)
    val barCorner: Int = toPx(2.5F)

    // 风级文本距底部的距离
    val topGap: Float = toPx(20.0F).toFloat()

    // 时间行顶部间距
    val timeRowGap: Float = toPx(4.0F).toFloat()
    /**
     * Added to every column X in xForIndex and to the content width, and taken off the right end
     * of the last grid segment.
     */
    val columnPadding: Float = toPx(18.0F).toFloat()       //每一列的左右padding

    /**
     * Also subtracted from the usable width that maps scroll progress to the marker position.
     */
    val bottomPadding: Float = toPx(34.0F).toFloat()// contentWidth 最右边的padding

    // 时间行与天气行之间的间距
    val tempRowGap: Float = toPx(19.0F).toFloat()

    // 天气行与温度行之间的间距
    val tempUnitGap: Float = toPx(18.0F).toFloat()

    // 风速到风向行的间距
    val windRowGap: Float = toPx(16.0F).toFloat()

    // 风向行到降水行的间距
    val rainLabelGap: Float = toPx(8.0F).toFloat()

    // “雨量”标题与单位之间的间距
    val rainTitleGap: Float = toPx(2.0F).toFloat()
    val rainTitleBottom: Float = toPx(8.0F).toFloat()

    /**
     * Used both in curveTopY and as the gap below the temperature gradient bar in the label
     * column.
     */
    val rainLineGap: Float = toPx(8.0F).toFloat()

    // 根据字体尺寸计算的垂直行间距
    val lineGapText: Float
    /**
     * For each segment start index, the four Y values of its cubic (start, two control points,
     * end); onDraw uses them to find the marker's Y at a fractional position.
     */
    val cubicPoints = SparseArray<List<Float>>()

    /**
     * The previous touch position, updated by dispatchTouchEvent on every event; lastX is also the
     * reference for fling steps in computeScroll.
     */
    var lastY = 0f
    var lastX = 0f
    /**
     * Movement since the previous touch event, computed before the event reaches onTouchEvent,
     * which uses it to choose horizontal or vertical handling.
     */
    var deltaX = 0f
    var deltaY = 0f

    /**
     * 相同天气的数据点分组
     */
    val segmentGroups = ArrayList<ArrayList<Int>>()

    // 风力阈值，低于该值使用深色文字
    val windLevelThreshold = 6

    /**
     * One cached Path per segment start index, built once in onDraw and stroked on every frame
     * until reset clears it.
     */
    val segmentPaths = SparseArray<Path>()
    val pathCache = SparseArray<Any>()

    // 贝塞尔曲线
    val curvePath = Path()
    val tempPath = Path()
    /**
     * Scratch path for grid segments; drawSegment rewinds it after each draw.
     */
    val segmentPath = Path()
    val bgPaint = Paint()
    val timePaint = Paint()
    val tempPaint = Paint()
    val unitPaint = Paint()
    val tooltipPaint = Paint()
    val pointPaint = Paint()
    val pointColor: Int
    val curvePaint = Paint()
    val tempGradientPaint = Paint()
    val fillPaint = Paint()
    val rainLinePaint = Paint()
    /**
     * Thick stroke with butt caps whose gradient shader is replaced every frame with the per-hour
     * wind colors.
     */
    val windBarPaint = Paint()
    /**
     * Fill paint for rain bars; onDraw gives each bar its own vertical gradient from its top to
     * the baseline.
     */
    val rainBarPaint = Paint()

    val dashPaint = Paint()

    /**
     * Stroke for the baseline segments drawn by drawSegment.
     */
    val gridPaint = Paint()
    val leftLabelPaint = Paint()

    // 左侧标题画笔（使用较大字号）
    val leftLabelPaint2 = Paint()

    /**
     * Line heights (descent - ascent) of tooltipPaint, unitPaint and tempPaint, set in init and
     * used to stack the rows.
     */
    val rainLineHeight: Float
    val windLineHeight: Float
    val tempLineHeight: Float
    /**
     * Height reserved for the weather icon row in pointsDrawn.
     */
    val iconRowHeight: Int = weatherIconSize

    // 轮廓气泡相关属性
    var tooltipWidth = 0F
    /**
     * Fixed bubble height; the text is centered vertically inside it using rainLineHeight.
     */
    val tooltipHeight: Float
    /**
     * Nine-patch bubble backgrounds: tooltipBgPos when the bubble sits to the right of the dot,
     * tooltipBgNeg when it is flipped to the left near the right edge.
     */
    val tooltipBgPos: NinePatch
    val tooltipBgNeg: NinePatch

    val tagPaint: Paint = Paint()

    init {
        toPx(3.0F)
        toPx(10.0F)
        toPx(10.0F)
        toPx(3.0F)
        toPx(3.0F)
        val tooltipTextSize = toSp(12.0F).toFloat()
        bgPaint.color = Color.WHITE
        bgPaint.style = Paint.Style.FILL
        timePaint.textSize = toSp(12.0F).toFloat()
        timePaint.textAlign = Paint.Align.CENTER
        timePaint.color = Color.parseColor("#323232")
        timePaint.isAntiAlias = true
        tempPaint.textSize = toSp(13.0F).toFloat()
        tempPaint.textAlign = Paint.Align.CENTER
        tempPaint.color = Color.parseColor("#323232")
        tempPaint.isAntiAlias = true
        unitPaint.textSize = toSp(10.0F).toFloat()
        unitPaint.textAlign = Paint.Align.CENTER
        unitPaint.color = Color.parseColor("#999999")
        unitPaint.isAntiAlias = true
        tooltipPaint.textSize = tooltipTextSize
        tooltipPaint.textAlign = Paint.Align.CENTER
        tooltipPaint.isAntiAlias = true
        tooltipPaint.color = Color.WHITE
        // Only a first width estimate from sample text; onDraw measures the actual tooltip text on
        // every frame.
        tooltipWidth = tooltipPaint.measureText("18时 小雨 -23.0℃")
        tooltipHeight = toPx(24.0F).toFloat()
        pointPaint.isAntiAlias = true
        pointPaint.style = Paint.Style.FILL
        pointColor = Color.parseColor("#FF8B0A")
        curvePaint.style = Paint.Style.STROKE
        curvePaint.strokeWidth = strokeWidth.toFloat()
        curvePaint.isAntiAlias = true
        curvePaint.color = Color.parseColor("#FF8B0A")
        tempGradientPaint.style = Paint.Style.FILL
        tempGradientPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true
        rainLinePaint.style = Paint.Style.STROKE
        rainLinePaint.strokeCap = Paint.Cap.ROUND
        rainLinePaint.isAntiAlias = true
        rainLinePaint.strokeWidth = toPx(6.5F).toFloat()
        windBarPaint.style = Paint.Style.STROKE
        windBarPaint.strokeCap = Paint.Cap.BUTT
        windBarPaint.isAntiAlias = true
        windBarPaint.strokeWidth = toPx(19.0F).toFloat()
        rainBarPaint.strokeCap = Paint.Cap.BUTT
        rainBarPaint.isAntiAlias = true
        rainBarPaint.style = Paint.Style.FILL
        dashPaint.color = Color.parseColor("#e2e2e2")
        // Dashes of 5 dp followed by gaps of 2 dp, converted with toPx.
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(toPx(5.0F).toFloat(), toPx(2.0F).toFloat()), 0f)
        dashPaint.strokeCap = Paint.Cap.BUTT
        dashPaint.strokeWidth = toPx(1.0F).toFloat()
        dashPaint.isAntiAlias = true
        dashPaint.style = Paint.Style.STROKE

        gridPaint.color = Color.parseColor("#eeeeee")
        gridPaint.strokeCap = Paint.Cap.ROUND
        gridPaint.strokeWidth = toPx(0.8F).toFloat()
        gridPaint.isAntiAlias = true
        gridPaint.style = Paint.Style.STROKE

        leftLabelPaint.textSize = toSp(12.0F).toFloat()
        leftLabelPaint.textAlign = Paint.Align.LEFT
        leftLabelPaint.color = Color.parseColor("#656565")
        leftLabelPaint.isAntiAlias = true

        leftLabelPaint2.textSize = toSp(13.0F).toFloat()
        leftLabelPaint2.textAlign = Paint.Align.LEFT
        leftLabelPaint2.color = Color.parseColor("#656565")
        leftLabelPaint2.isAntiAlias = true

        // 采用以下公式：descent - ascent 来确定行高
        lineGapText = timePaint.fontMetrics.run { descent - ascent }
        // 计算温度文本的行高
        tempLineHeight = tempPaint.fontMetrics.run { descent - ascent }
        // 计算单位文本的行高
        windLineHeight = unitPaint.fontMetrics.run { descent - ascent }
        leftLabelPaint.fontMetrics.descent
        // 获取气泡文本画笔的行高
        rainLineHeight = tooltipPaint.fontMetrics.run { descent - ascent }
        gridPaint.strokeWidth

        scroller = OverScroller(context, DecelerateInterpolator())
        // Fling thresholds come from ViewConfiguration, so they scale with screen density.
        val config = ViewConfiguration.get(context)
        maxFlingVelocity = config.scaledMaximumFlingVelocity
        minFlingVelocity = config.scaledMinimumFlingVelocity
        config.scaledTouchSlop

        // Keys 0 through 15 plus 999 are decoded eagerly; any other key returned by windIconKey
        // finds nothing, and no icon is drawn.
        for (i in 0..15) {
            iconBitmaps.put(i, BitmapFactory.decodeResource(resources, WeatherHelpers.windIcon(i)))
        }
        iconBitmaps.put(999, BitmapFactory.decodeResource(resources, WeatherHelpers.windIcon(999)))

        var iTmp = 0
        // Trace: keys 0 to 33 are put in turn; when iTmp reaches 34 it jumps to 53, that key is
        // put, and the step to 54 ends the loop, so keys 34 to 52 are never loaded.
        while (iTmp <= 53) {
            if (iTmp > 33) iTmp = 53
            windBitmaps.put(iTmp, BitmapFactory.decodeResource(resources, WeatherHelpers.weatherIcon(iTmp)))
            iTmp++
        }
        windBitmaps.put(-1, BitmapFactory.decodeResource(resources, WeatherHelpers.weatherIcon(999.0F)))

        /**
         * tag 绘制区
         */
        tagPaint.textSize = tempTextSize
        tagPaint.textAlign = Paint.Align.CENTER
        tagPaint.isAntiAlias = true
        tagPaint.color = Color.parseColor("#656565")

        val bgWindow = BitmapFactory.decodeResource(resources, R.drawable.main_hour_predict_chart_tag_bg_pos)
        val bgWindowText = BitmapFactory.decodeResource(resources, R.drawable.main_hour_predict_chart_tag_bg_neg)
        // NinePatch uses the chunk decoded with each drawable to stretch the bubble to any width
        // at draw time.
        tooltipBgPos = NinePatch(bgWindow, bgWindow.getNinePatchChunk(), null)
        tooltipBgNeg = NinePatch(bgWindowText, bgWindowText.getNinePatchChunk(), null)
    }

    /**
     * Column index estimate at the left edge: (-scrollOffset - xForIndex(0) + xAxisWidth) /
     * columnWidth + 1, truncated, and logged on each read.
     */
    private val firstVisibleIndex: Int
        get() {
            val firstVisibleIndex = (((-scrollOffset - xForIndex(0)) + xAxisWidth) / columnWidth + 1).toInt()
            Logger2.debug("getFirstVisibleIndex  $firstVisibleIndex")
            return firstVisibleIndex
        }
    /**
     * Index of the last column whose X fits in viewWidth after scrolling. Example with columnWidth
     * 104, xForIndex(0) 155, viewWidth 720 and scrollOffset -500: (720 + 500 - 155) / 104 = 10.2,
     * which truncates to 10.
     */
    private val lastVisibleIndex: Int
        get() {
            val lastVisibleIndex = ((viewWidth - scrollOffset - xForIndex(0)) / columnWidth).toInt()
            Logger2.debug(lastVisibleIndex)
            return lastVisibleIndex
        }

    /**
     * Scans every item once. An item without a temperature is skipped entirely, so its rain is not
     * counted either, while an item with a temperature but no rain still counts toward the
     * temperature range. Results go to minTemp, tempRange and maxRain, and an empty scan leaves
     * all three at 0.
     */
    private fun setMaxMin(list: List<HourWeatherBean>) {
        var minTemperature: Int? = null
        var maxTemperature: Int? = null
        var minRain: Float? = null
        var maxRain: Float? = null
        for (item in list) {
            // 只统计有温度的数据
            val currentTemp = item.getTEMPERATURE() ?: continue
            if (minTemperature == null || currentTemp < minTemperature) {
                minTemperature = currentTemp
            }
            if (maxTemperature == null || currentTemp > maxTemperature) {
                maxTemperature = currentTemp
            }

            val currentRain = item.getRAIN() ?: continue
            if (minRain == null || currentRain < minRain) {
                minRain = currentRain
            }
            if (maxRain == null || currentRain > maxRain) {
                maxRain = currentRain
            }
        }

        minTemp = minTemperature ?: 0
        tempRange = (maxTemperature ?: 0) - minTemp

        // Raises the rain scale to the next of 15, 30 or 50: 12.4 becomes 15 and 42 becomes 50,
        // while 64 stays 64, so the tallest bar reaches the top.
        if (maxRain != null) {
            maxRain = when {
                // 如果最大雨量小于 15，则设置为 15
                maxRain < 15F -> 15F
                // 如果最大雨量小于 30，则设置为 30
                maxRain < 30F -> 30F
                // 如果最大雨量小于 50，则设置为 50
                maxRain < 50F -> 50F
                else -> maxRain // 否则保持原值
            }
        }

        this.maxRain = (maxRain ?: 0F) - 0F
    }

    /**
     * A null or single-item list clears the chart: dataList becomes empty, so onMeasure falls back
     * to the default size and onDraw draws nothing. Otherwise it rebuilds segmentGroups,
     * recomputes the scales and clears the caches and scroll position before swapping in the list,
     * then requests a new measure, because the content width depends on the size, and a redraw.
     */
    fun setData(list: List<HourWeatherBean>?) {
        if (list == null || list.size <= 1) {
            dataList = ArrayList()
            reset()
            requestLayout()
            invalidate()
            return
        }
        val segments = segmentGroups
        segments.clear()

        var previousWeatherCode = -1
        var startIndex = 0

        // Adds one segmentGroups entry per index: the [start, end] pair of the run of equal
        // weather codes containing it, where each end index is also the next run's start. Trace
        // for codes A, A, B, B: i=2 closes [0, 2] and adds it for indices 0 and 1; i=3 is the last
        // item, so [2, 3] is added for indices 2 and 3.
        for (i in list.indices) {
            val currentWeatherCode = list[i].getWEATHERCODE()
            if (i == 0) {
                previousWeatherCode = currentWeatherCode
                startIndex = i
                continue
            }
            if (previousWeatherCode == currentWeatherCode && i != list.size - 1) {
                // 天气代码相同，继续合并
                continue
            } else {
                // 天气代码不同（或已到达数据末尾），建立分组
                val currentSegment = ArrayList<Int>()
                currentSegment.add(startIndex)
                currentSegment.add(i)
                val loopEnd = if (i == list.size - 1) i + 1 else i // 如果是最后一个元素，循环多一次
                for (j in startIndex until loopEnd) {
                    segments.add(currentSegment)
                }
                startIndex = i // 为下一个分组重置起始索引
                previousWeatherCode = currentWeatherCode
            }
        }
        // The scales are computed before the redraw, so yForIndex and the bar heights use this
        // list's range.
        setMaxMin(list)

        reset()
        dataList = list
        requestLayout()
        invalidate()
    }

    /**
     * Drops every cached path and control point list; this is needed whenever the data changes,
     * because segmentPaths and cubicPoints are only built into empty slots. It also scrolls back
     * to the first hour.
     */
    fun reset() {
        tempPath.rewind()
        curvePath.rewind()
        tempPath.rewind()
        segmentPath.rewind()
        segmentPaths.clear()
        pathCache.clear()
        cubicPoints.clear()
        scrollOffset = 0f
    }

    /**
     * Derives the vertical layout from the new height. rainMaxHeight = baseY - strokeWidth/2 -
     * curveTopY, so a full rain bar tops out at curveTopY. It also rebuilds the two fill gradients
     * that run from curveBottomY to pointsDrawn.
     */
    public final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
        curveBottomY = tooltipGap + tooltipHeight
        val topOffset = toPx(4.0F).toFloat()
        curveTopY = timeRowGap + lineGapText + tempRowGap + lineGapText + tempUnitGap + tempLineHeight + rainLineGap + topOffset
        baseY = viewHeight - (topGap + lineGapText + windRowGap + lineGapText + rainLabelGap + windLineHeight + rainTitleGap + lineGapText + rainTitleBottom)
        rainMaxHeight = baseY - strokeWidth / 2f - curveTopY
        pointsDrawn = curveBottomY + rainMaxHeight + lineGap + iconRowHeight
        var gradient = LinearGradient(
                0F, curveBottomY, 0F, pointsDrawn, intArrayOf(Color.parseColor("#d0e4ff"), Color.WHITE), null, Shader.TileMode.CLAMP
        )
        tempGradientPaint.shader = gradient
        gradient =
                LinearGradient(
                        0F,
                        curveBottomY,
                        0F,
                        pointsDrawn,
                        intArrayOf(Color.parseColor("#bdd9ff"), Color.parseColor("#77bdd9ff"), Color.WHITE),
                        null,
                        Shader.TileMode.CLAMP
                )
        fillPaint.shader = gradient
    }

    /**
     * Reports contentWidth as the measured width even though it is larger than the width spec,
     * while viewWidth keeps the spec size; onDraw clips to viewWidth and scrolls by translation.
     * Example at density 2 with 24 items: 104 × 23 + 112 + 36 + 68 = 2608 px, so a 720 px spec
     * gives a maxOffset of 1888.
     */
    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        // Uses the contentWidth from the previous measure; it is computed again below once
        // contentWidth is updated.
        maxOffset = contentWidth - viewWidth

        if (dataList.isEmpty()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val mWidth = (columnWidth * (dataList.size - 1) + xAxisWidth + columnPadding + bottomPadding + 0.5).toInt()
            contentWidth = mWidth
            maxOffset = contentWidth - viewWidth
            val mHeight = MeasureSpec.getSize(heightMeasureSpec)
            setMeasuredDimension(contentWidth, mHeight)
        }
    }

    /**
     * Draws in content coordinates after translating by scrollOffset, so -scrollOffset (leftEdge)
     * is the content X at the view's left edge. The order matters: the wind band and columns come
     * first, then the cached curve segments and the marker with its bubble, and the white label
     * panel last, so it hides the columns scrolled beneath it.
     */
    public final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dataList.size > 0) {
            // Clipping to viewWidth keeps drawing inside the visible window, although the measured
            // width is the full content width.
            canvas.clipRect(0F, 0F, viewWidth, height.toFloat())
            canvas.translate(scrollOffset, 0F)

            // The scales are recomputed from dataList on every frame, before any Y is derived.
            setMaxMin(dataList)
            val translateX = scrollOffset
            val actualWindColors = ArrayList<Int>()
            // One color stop per item by wind level: below 6 white, 6 to 10 a fixed color each,
            // and above 10 the darkest; LinearGradient spaces these stops evenly from xWindStart
            // to xWindEnd.
            for (weatherData in dataList) {
                val windLevel = WeatherHelpers.windLevel(weatherData.getWINDSPEED())
                when {
                    windLevel < windLevelThreshold -> actualWindColors.add(Color.parseColor("#ffffff"))
                    windLevel == 6 -> actualWindColors.add(Color.parseColor("#97e8ad"))
                    windLevel == 7 -> actualWindColors.add(Color.parseColor("#99d2ca"))
                    windLevel == 8 -> actualWindColors.add(Color.parseColor("#9bbcde"))
                    windLevel == 9 -> actualWindColors.add(Color.parseColor("#6b9de1"))
                    windLevel == 10 -> actualWindColors.add(Color.parseColor("#3b7edb"))
                    else -> actualWindColors.add(Color.parseColor("#2b5cc2"))
                }
            }

            // LinearGradient needs at least two colors; setData only keeps lists with two or more
            // items.
            val colorsArray = IntArray(actualWindColors.size)
            for (index in actualWindColors.indices) {
                colorsArray[index] = actualWindColors[index]
            }

            val y = viewHeight - topGap - lineGapText / 2F + toPx(2.0F)
            val xWindStart = (toPx(8.0F) + xAxisWidth).toFloat()
            val xWindEnd = (contentWidth - toPx(12.0F)).toFloat()
            // 风力条带
            val windLineGradient = LinearGradient(xWindStart, y, xWindEnd, y, colorsArray, null, Shader.TileMode.CLAMP)
            windBarPaint.shader = windLineGradient
            canvas.drawLine(xWindStart, y, xWindEnd, y, windBarPaint)

            // 找到第一个和最后一个可见索引
            val firstX = xForIndex(0)
            // Example at density 2: firstX is 155, and a leftEdge of 500 exceeds 104 + 155, so
            // (500 - 155) / 104 = 3, minus 1 gives 2; drawing starts left of the view edge, so
            // segments entering from the left are built too.
            val leftEdge = -translateX
            val firstIndex: Int = if (leftEdge > columnWidth * 1.0F + firstX) {
                ((leftEdge - firstX) / columnWidth).toInt() - 1
            } else {
                0
            }

            // last is the index from visibleCount, clamped to the final item.
            val last: Int = if (visibleCount(translateX) > dataList.size - 1) {
                dataList.size - 1
            } else {
                visibleCount(translateX)
            }

            // Across iterations, prevX/prevY hold point index-1 and prevPrevX/prevPrevY hold point
            // index-2; at the first drawn point all of them equal that point, so the first tangent
            // is zero.
            var prevPrevX = 0f // 前前一个点的X坐标
            var prevPrevY = 0f // 前前一个点的Y坐标
            var prevX = 0f // 上一个点的X坐标
            var prevY = 0f // 上一个点的Y坐标
            var basePointIndex = 0 // 路径段起始点的索引

            var isFirstPathPoint = true

            var index = firstIndex
            while (index <= last) {
                val pointX = xForIndex(index)
                val pointY = yForIndex(index)
                val nextIndex = index + 1
                val nextPointX = xForIndex(nextIndex)
                val nextPointY = yForIndex(nextIndex)

                if (isFirstPathPoint) {
                    // 初始化第一个路径点 (moveTo 和垂直线)
                    curvePath.moveTo(pointX, curveTopY)
                    curvePath.lineTo(pointX, pointY)
                    prevY = pointY
                    prevPrevY = prevY
                    basePointIndex = index
                    prevX = pointX
                    prevPrevX = prevX
                    isFirstPathPoint = false
                }

                // 计算贝塞尔曲线的控制点偏移，0.2f 是平滑度因子
                val dx1 = (pointX - prevPrevX) * .2f
                val dy1 = (pointY - prevPrevY) * .2f
                val dx2 = (nextPointX - prevX) * .2f
                val dy2 = (nextPointY - prevY) * .2f

                // Segments are keyed by their start index, index-1. cubicPoints only grows while
                // it holds fewer than last entries, and a segment Path is built only into an empty
                // slot, so both persist across frames until reset.
                if (index > basePointIndex) {
                    if (cubicPoints.size() < last) {
                        val controlPoints = ArrayList<Float>()
                        controlPoints.add(prevY)
                        controlPoints.add(prevY + dy1)
                        controlPoints.add(pointY - dy2)
                        controlPoints.add(pointY)
                        cubicPoints.put(index - 1, controlPoints)
                    }

                    // 绘制曲线段
                    if (segmentPaths.get(index - 1) == null) {
                        val curve = Path()
                        curve.moveTo(prevX, prevY)
                        curve.cubicTo(prevX + dx1, prevY + dy1, pointX - dx2, pointY - dy2, pointX, pointY)
                        segmentPaths.put(index - 1, curve)
                    }

                    // The first drawn baseline segment starts at the label column edge, the
                    // segment ending at the final item runs to contentWidth - columnPadding, and
                    // the others span prevX to pointX.
                    if (index == basePointIndex + 1) { //对分割线里 的坐标点范围限制
                        drawSegment(canvas, xAxisWidth.toFloat(), pointX)
                    } else {
                        if (index == dataList.size - 1) {
                            drawSegment(canvas, prevX, contentWidth - columnPadding)
                        } else {
                            drawSegment(canvas, prevX, pointX)
                        }
                    }
                }

                // 结束当前路径段
                if (index == last) {
                    // Closes curvePath down to pointsDrawn and back to the first drawn column's X.
                    curvePath.lineTo(pointX, pointsDrawn)
                    curvePath.lineTo(xForIndex(firstIndex), pointsDrawn)
                }

                // 绘制时间、天气、温度、风力、风向、降水
                val dataItem = dataList[index]
                // The prediction time must be non-null (!! throws otherwise), and its hour text
                // must parse as an integer. Hour 0 shows TimeFormatter.dayOf(time) followed by 日;
                // other hours show as H:00, such as 9:00.
                val time = dataItem.getPREDICTIONTIME()!!
                val cntParse = Integer.parseInt(TimeFormatter.hourOf(time))
                val timeText = if (cntParse == 0) TimeFormatter.dayOf(time) + "日" else cntParse.toString() + ":00"
                canvas.drawText(timeText, pointX, timeRowGap + lineGapText, tempPaint)

                // Looked up by weather code; a code without a decoded bitmap yields null, and no
                // icon is drawn.
                weatherIconBitmap = windBitmaps.get(dataItem.getWEATHERCODE())
                weatherIconBitmap?.let { bmp ->
                    val halfIcon = toPx(2.0F).toFloat()
                    val top = (timeRowGap + lineGapText + tempRowGap - halfIcon).toInt()
                    val left = (pointX - weatherIconSize / 2).toInt()
                    val rect = Rect(left, top, left + weatherIconSize, weatherIconSize + top)
                    canvas.drawBitmap(bmp, null, rect, null)
                }

                // A missing temperature draws an empty string, while yForIndex still places the
                // point at mid-range.
                val temp = if (dataItem.getTEMPERATURE() != null) "${dataItem.getTEMPERATURE()}°" else ""
                canvas.drawText(temp, pointX, timeRowGap + lineGapText + tempRowGap + lineGapText + tempUnitGap + tempLineHeight, tempPaint)
                val windSpeed = dataItem.getWINDSPEED()
                val windLevelValue = WeatherHelpers.windLevel(windSpeed)
                // A wind level of -1 is shown as 无; other levels are shown as N级.
                val windLevel = if (windLevelValue == -1) "无" else "${windLevelValue}级"
                val levelWidth = timePaint.measureText(windLevel)
                prevPrevY = prevY

                // The level text is dark for levels below 6, where the band is white, and white
                // for the colored stops; the color is reset afterwards because timePaint also
                // draws the left labels.
                if (windLevelValue < windLevelThreshold) {
                    timePaint.color = Color.parseColor("#323232")
                } else {
                    timePaint.color = Color.WHITE
                }
                canvas.drawText(windLevel, pointX, viewHeight - topGap, timePaint)
                timePaint.color = Color.parseColor("#323232")
                val windDir = dataItem.getWINDDIR()
                // A direction of -1 draws no icon.
                if (windDir != -1F) {
                    val windIcon = WeatherHelpers.windIconKey(windDir, windSpeed)
                    windIconBitmap = iconBitmaps.get(windIcon)
                    windIconBitmap?.let { bmp ->
                        val halfIcon = toPx(2.0F).toFloat()
                        // The top is derived from the bitmap's own pixel height, while the drawn
                        // rectangle is windIconSize square.
                        val top = (viewHeight - topGap - lineGapText - windRowGap - bmp.height + halfIcon).toInt()
                        //当前item的水平中心点（pointX）+一半的文字宽度（levelWidth / 2）
                        val left = (levelWidth / 2F + (pointX - windIconSize)).toInt()
                        val rect = Rect(left, top, left + windIconSize, windIconSize + top)
                        canvas.drawBitmap(bmp, null, rect, null)
                    }
                }
                val rain = dataItem.getRAIN()
                val rainStr = if (rain == null) "-" else rain.toString()
                val rainTextOffset = toPx(8.0F).toFloat()
                canvas.drawText(rainStr, pointX, viewHeight - topGap - lineGapText - windRowGap - lineGapText - rainLabelGap - rainTextOffset, tempPaint)

                // With maxRain 0 (no rain values), every bar top is at the baseline. Otherwise the bar height
                // is rain / maxRain × rainMaxHeight above the baseline. For example, 7.5 mm on a
                // 15 mm scale fills half the height.
                val barTop = if (maxRain == 0f) baseY - strokeWidth / 2F else {
                    val rainIndex = if (index >= dataList.size) dataList.size - 1 else index
                    val barRain = dataList[rainIndex].getRAIN()
                    if (barRain == null) baseY - strokeWidth / 2F
                    else baseY - strokeWidth / 2F - (barRain - 0F) / maxRain * rainMaxHeight
                }
                val rainBarGradient =
                        LinearGradient(
                                0F,
                                barTop,
                                0F,
                                baseY,
                                intArrayOf(Color.parseColor("#5598FF"), Color.parseColor("#77BDFF")),
                                null,
                                Shader.TileMode.CLAMP
                        )
                rainBarPaint.shader = rainBarGradient
                val halfBar = rainBarWidth / 2F
                val corner = barCorner.toFloat()
                // Bars are centered on pointX and end half a grid stroke above baseY.
                canvas.drawRoundRect(RectF(pointX - halfBar, barTop, halfBar + pointX, baseY - strokeWidth / 2F), corner, corner, rainBarPaint)

                // Shifts the history, so the next iteration sees this point as index-1 and the old
                // prevX as index-2.
                prevPrevX = prevX
                prevY = pointY
                index = nextIndex
                prevX = pointX
            }

            // 圆点随滚动进度在曲线上移动
            val pLeft = xAxisWidth.toFloat()
            // Maps the scroll fraction leftEdge / maxOffset linearly onto the usable width between
            // the label column and the right paddings. Example: a usable width of 720 - 36 - 68 -
            // 112 = 504 and a leftEdge of 944 out of 1888 give a progress of 252.
            val progress = (viewWidth - columnPadding - bottomPadding - pLeft) * (leftEdge / (contentWidth.toFloat() - viewWidth))
            // The marker's offset from column 0 in content X: the visible left edge plus progress.
            val finalTranslateX = leftEdge + progress
            for (pathIndex in 0 until segmentPaths.size()) {
                canvas.drawPath(segmentPaths.get(pathIndex), curvePaint)
            }

            // Splits that offset into a segment index and a fraction t in [0, 1); past the last
            // cached segment it sticks to that segment's end with t = 1. Example: an offset of
            // 1196 with columnWidth 104 gives segment 11 and t = 0.5.
            var normalizedProgress = finalTranslateX % columnWidth / columnWidth
            var nodeIndex = (finalTranslateX / columnWidth).toInt()
            if (nodeIndex > cubicPoints.size() - 1) {
                nodeIndex = cubicPoints.size() - 1
                normalizedProgress = 1.0F
            }
            val controlPoints = cubicPoints.get(nodeIndex)
            // A cubic Bezier in Y only, (1-t)^3 P0 + 3t(1-t)^2 P1 + 3t^2(1-t) P2 + t^3 P3; at t =
            // 0.5 the weights are 1/8, 3/8, 3/8 and 1/8. The dot's X advances linearly with t.
            // With no cached segment, Y falls back to 0.
            val pointBlockZ = if (controlPoints == null) 0f else {
                val rest = 1.0F - normalizedProgress
                val term0 = controlPoints[0] * rest * rest * rest
                val term1 = controlPoints[1] * 3.0F * normalizedProgress * rest * rest + term0
                val term2 = controlPoints[2] * 3.0F * normalizedProgress * normalizedProgress * rest + term1
                controlPoints[3] * normalizedProgress * normalizedProgress * normalizedProgress + term2
            }

            // Equal to finalTranslateX; adding column 0's X gives the dot's content X.
            val pointX = -scrollOffset + progress
            var bezierPointX = xForIndex(0) + pointX

            // 绘制圆点
            pointPaint.color = pointColor
            canvas.drawCircle(bezierPointX, pointBlockZ, pointOffset, pointPaint)
            pointPaint.color = Color.WHITE
            canvas.drawCircle(bezierPointX, pointBlockZ, 5.0F * pointOffset / 9.0F, pointPaint)

            // The tooltip shows the item for the column that the dot's offset falls in, found by
            // truncation.
            val pointXIndex = (pointX / columnWidth).toInt()
            Logger2.print(pointXIndex, "drawPoint", 2)

            val hourData = dataList[pointXIndex]
            val weatherText = WeatherHelpers.weatherText(hourData.getWEATHERCODE())
            val textToShow = StringBuilder()
                    .append(hourData.getHOUR()).append("时 ")
                    .append(if (weatherText.isNotEmpty()) "$weatherText " else " ")
                    .append(if (hourData.getTEMPERATURE() != null) "${hourData.getTEMPERATURE()}℃" else "")
                    .toString()

            // The measured string is the label followed by tooltipPadding's value as text, so the
            // bubble is wider than the label alone.
            tooltipWidth = tooltipPaint.measureText(textToShow + tooltipPadding)
            val currentBg: NinePatch

            // 确保气泡不超出右侧边界
            if (progress + pLeft + columnPadding + tooltipWidth < viewWidth) {
                currentBg = tooltipBgPos
            } else {
                bezierPointX -= tooltipWidth
                currentBg = tooltipBgNeg
            }

            // 气泡位于圆点上方
            val tooltipBottom = pointBlockZ - pointOffset - tooltipGap
            val tooltipTop = tooltipBottom - tooltipHeight

            currentBg.draw(
                    canvas, RectF(
                    bezierPointX,
                    tooltipTop,
                    tooltipWidth + bezierPointX,
                    tooltipBottom
            )
            )

            // 绘制气泡文本
            canvas.drawText(
                    textToShow,
                    tooltipWidth / 2F + bezierPointX,
                    tooltipBottom - (tooltipHeight - rainLineHeight) / 2F - tooltipPaint.descent(),
                    tooltipPaint
            )

            // 绘制左侧固定标签区域
            val labelBottom = viewHeight - topGap + toPx(6.0F)
            // The panel starts at leftEdge, which after the translation is the view's left edge,
            // so the labels stay fixed while the columns scroll beneath them.
            canvas.drawRect(leftEdge, timeRowGap, leftEdge + pLeft, labelBottom, bgPaint)

            val cX = pLeft / 2F + leftEdge + toPx(4.0F)
            canvas.drawText("时间", cX, timeRowGap + lineGapText, timePaint)
            canvas.drawText("天气", cX, timeRowGap + lineGapText + tempRowGap + lineGapText, timePaint)
            // The top label is the highest temperature (minTemp + tempRange). minTempY below
            // repeats the sum from onSizeChanged, so it equals baseY, and the lowest temperature
            // label sits on the bar baseline.
            canvas.drawText((minTemp + tempRange).toString() + "℃", cX, timeRowGap + lineGapText + tempRowGap + lineGapText + tempUnitGap + tempLineHeight, tempPaint)
            canvas.drawText("风级", cX, viewHeight - topGap, timePaint)
            canvas.drawText("风向", cX, viewHeight - topGap - lineGapText - windRowGap, timePaint)
            canvas.drawText("(mm)", cX, viewHeight - topGap - lineGapText - windRowGap - lineGapText - rainLabelGap, unitPaint)
            canvas.drawText("降水", cX, viewHeight - topGap - lineGapText - windRowGap - lineGapText - rainLabelGap - windLineHeight, timePaint)
            val minTempY = viewHeight - topGap - lineGapText - windRowGap - lineGapText - rainLabelGap - windLineHeight - rainTitleGap - lineGapText - rainTitleBottom
            canvas.drawText("${minTemp}℃", cX, minTempY, tempPaint)

            // 最高温与最低温之间的渐变温度条
            val tempBarGradient =
                    LinearGradient(
                            0F, curveTopY, 0F, minTempY - tempLineHeight - rainLineGap, intArrayOf(Color.parseColor("#FF554E"), Color.parseColor("#FAD028")), null, Shader.TileMode.CLAMP
                    )
            rainLinePaint.shader = tempBarGradient
            // A vertical red-to-yellow bar from curveTopY down to just above the lowest
            // temperature label, drawn with the round-capped rainLinePaint.
            canvas.drawLine(cX, curveTopY, cX, minTempY - tempLineHeight - rainLineGap, rainLinePaint)
        }
    }

    /**
     * Strokes a horizontal gridPaint line at baseY from x to textX, then rewinds the shared path
     * so the next call starts empty.
     */
    fun drawSegment(canvas: Canvas, x: Float, textX: Float) {
        segmentPath.moveTo(x, baseY)
        segmentPath.lineTo(textX, baseY)
        canvas.drawPath(segmentPath, gridPaint)
        segmentPath.rewind()
    }

    //预绘制的index
    fun visibleCount(finalTranslateX: Float): Int {
        val lastPointX = xForIndex(dataList.size - 1)
        val preDrawXWidth = columnWidth * 1.0F

        Logger2.debug("${lastPointX - viewWidth + finalTranslateX}  preDrawXWidth  $preDrawXWidth  xAxisWidth  $xAxisWidth")

        return if (lastPointX - viewWidth + finalTranslateX > preDrawXWidth) {
            lastVisibleIndex + 1
        } else {
            dataList.size - 1
        }
    }

    /**
     * Converts dp to pixels, rounding half away from zero: 3.3 dp at density 2 is 6.6 + 0.5 = 7.1,
     * which gives 7.
     */
    fun toPx(fl: Float): Int {
        return (context.resources.displayMetrics.density * fl + (if (fl >= 0) 0.5f else -0.5f)).toInt()
    }

    /**
     * Converts sp to pixels with scaledDensity, rounding half up for the non-negative sizes used
     * here.
     */
    fun toSp(fl: Float): Int {
        return (resources.displayMetrics.scaledDensity * fl + 0.5f).toInt()
    }

    /**
     * While a fling runs, passes the change in the scroller's X since lastX to scrollBy;
     * scrollBy's invalidate leads to another draw and another computeScroll call until the
     * scroller finishes. The fling starts at the release X, which dispatchTouchEvent has just
     * stored in lastX, so the first step does not jump.
     */
    final override fun computeScroll() {
        //先判断scroller滚动是否完成
        if (scroller.computeScrollOffset()) {
            scrollBy((scroller.currX - lastX.toInt()).toFloat())
            lastX = scroller.currX.toFloat()
        }
    }

    /**
     * Runs before onTouchEvent for each event. It computes deltaX/deltaY from the previous event,
     * then stores this position, so onTouchEvent sees only this event's movement.
     * Horizontal-dominant movement keeps the parent from intercepting; vertical-dominant movement
     * hands the gesture back unless a drag is already in progress.
     */
    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //系统默认false  ture的时候子view 自己处理,自己的父类不要拦截其事件.
        parent.requestDisallowInterceptTouchEvent(true)
        deltaX = ev.x - lastX
        deltaY = ev.y - lastY
        Logger2.print(" deltaX " + abs(deltaX) + "  deltaY " + abs(deltaY), "小时预报图", 2)
        // 滑动方向
        if (parent != null) {
            if (abs(deltaX) - abs(deltaY) >= 0) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (abs(deltaX) - abs(deltaY) < 0 && !isDragging) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        lastY = ev.y
        lastX = ev.x
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Every event feeds the velocity tracker. Moves that are more vertical than horizontal are
     * refused; otherwise the content follows the finger by deltaX. On release after a drag, a
     * speed above the minimum starts a fling. Returning true keeps the rest of the gesture coming
     * here.
     */
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                // Touching during a fling stops it at once.
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                activePointerId = event.getPointerId(0)
            }
            MotionEvent.ACTION_MOVE -> {
                Logger2.print(" deltaX " + abs(deltaX) + "  deltaY " + abs(deltaY), "小时预报图", 2)
                if (abs(deltaX) - abs(deltaY) < 0) return false
                val pointerIndex = event.findPointerIndex(activePointerId)
                if (pointerIndex == -1) {
                    return true
                }
                if (!isDragging) {
                    isDragging = true
                }
                if (isDragging) {
                    scrollBy(deltaX)
                }
            }
            MotionEvent.ACTION_UP -> if (isDragging) {
                isDragging = false
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                // Velocity in pixels per second, capped at maxFlingVelocity.
                velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocity = velocityTracker!!.getXVelocity(activePointerId).toInt()
                Logger2.print("velocity:$velocity", "小时预报图", 2)
                if (abs(velocity) > minFlingVelocity) {
                    val index = event.findPointerIndex(activePointerId)
                    if (index == -1) {
                        return true
                    }
                    // The X limits are unbounded and the Y range is 0; scrollBy's clamp is what
                    // stops the content at either end.
                    scroller.fling(event.getX(index).toInt(), 0, velocity, 0, Int.MIN_VALUE, Int.MAX_VALUE, 0, 0)
                    invalidate()
                }
                velocityTracker?.recycle()
                velocityTracker = null
            }
            MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    /**
     * 滚动了多少,其实就是随着手指移动，不断更换原点的位置，从而导致曲线的整体移动。
     */
    fun scrollBy(distance: Float) {
        scrollOffset += distance
        scrollOffset = if (scrollOffset > 0 || maxOffset <= 0) 0F else if (abs(scrollOffset) > maxOffset) -maxOffset else scrollOffset
        invalidate()
        Logger2.print("xOffset $scrollOffset maxOffset $maxOffset", "小时预报图", 2)
    }

    /**
     * Content X of a column's center, independent of scroll because onDraw translates the canvas.
     * Example at density 2: index 3 is 112 + 312 + 7 + 36 = 467. Indices past the data extend
     * linearly, which the curve uses for index+1.
     */
    fun xForIndex(index: Int): Float {
        return xAxisWidth + (columnWidth + 0) * index + pointOffset + columnPadding
    }

    /**
     * Substituting rainMaxHeight shows that the highest temperature lands at curveTopY +
     * curveBottomY and the lowest at tagPadding above baseY - strokeWidth/2. An index past the end
     * reuses the last item's temperature.
     */
    fun yForIndex(index: Int): Float {
        val tmpIndex = if (index >= dataList.size) dataList.size - 1 else index
        val temp = dataList[tmpIndex].getTEMPERATURE()
        val off = if (temp == null) tempRange / 2F else (temp - minTemp).toFloat()
        // Maps the temperature to a height, with minTemp on the lowest line and minTemp +
        // tempRange on the highest. A null temperature is drawn at mid-range. If every temperature
        // is equal, tempRange is 0 and the point is drawn on the lowest line.
        return baseY - strokeWidth / 2F - (rainMaxHeight - tagPadding - curveBottomY) * (if (tempRange == 0) 0F else off / tempRange) - tagPadding
    }
}
