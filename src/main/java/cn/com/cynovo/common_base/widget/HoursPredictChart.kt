/*
 * Draws a horizontally scrollable hourly weather chart: a smoothed temperature curve with gradient
 * fills, a wind row and a time row beneath it, weather icons grouped by runs of equal codes, and a
 * dot with a text bubble that slides along the curve as the chart scrolls. onMeasure sizes the
 * chart from the number of entries in hourlyData, onSizeChanged lays out the vertical bands and
 * gradients, and onDraw paints only the columns near the visible window, shifted by scrollOffset.
 * dispatchTouchEvent records each event's deltaX and deltaY and decides whether the parent may
 * intercept, then onTouchEvent and computeScroll feed drags or fling steps into applyScrollDelta,
 * which clamps scrollOffset and invalidates. onDraw caches per-segment curve paths and Bezier y
 * values in SparseArrays keyed by segment start index, and it reads segmentRanges to choose which
 * fills get the gradient.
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
import androidx.core.graphics.toColorInt
import cn.com.cynovo.common_base.R
import cn.com.cynovo.common_base.bean.HourWeatherBean
import kotlin.jvm.internal.WeatherHelpers
import kotlin.math.abs
import util.Logger2
import app.chart.StringUtils
import app.coroutine2.TimeFormatter

/**
 * The class is open, but onMeasure, onSizeChanged, the touch methods, computeScroll and onDraw are
 * final, so subclasses cannot change layout, input handling or drawing.
 */
open class HoursPredictChart : View {
    // Dimensions converted to pixels
    val tagPaddingX = 24.dp.toFloat() // tag 水平内边距
    /**
     * Like the other dp and sp sizes here, this value is converted once through the Int.sp and
     * Int.dp helpers, which read display metrics; property initializers run after the View super
     * constructor, so resources are already available.
     */
    val tempTextSize = 14.sp.toFloat() // 提示文字大小
    val tagGap = 3.dp.toFloat() // 标签与点之间的间距
    /**
     * Uses dpToPx directly because the Int.dp helper cannot take the fractional 3.3; the result is
     * still whole pixels, e.g. 10 px at density 3 (9.9 + 0.5, truncated).
     */
    val pointRadius = dpToPx(3.3f).toFloat() // 点半径
    /**
     * Horizontal distance between consecutive hours; indexToX, chartWidth, the visible-index math
     * and the dot's segment lookup all multiply or divide by it.
     */
    val columnWidth = 45.dp.toFloat() // 每个小时的数据列宽
    val edgePadding = 5.dp.toFloat() // 图表区域边距
    val weatherIconSize = 23.dp // 天气现象 tag 图标大小
    val labelGap = 10.dp.toFloat() // 标签与图表间距
    val windGap = 3.dp.toFloat() // 风力图标上方间距
    val windIconSize = 13.dp // 风向风力图标大小
    val bottomMargin = 10.dp.toFloat() // 绘制区域边距
    val panelTop = 10.dp.toFloat() // 背景面板上边距
    val contentPadding = 15.dp.toFloat() // 内容水平边距
    val trailingPadding = 25.dp.toFloat() // 图表右侧边距
    /**
     * A raw pixel count, not converted from dp; drawWeatherTag adds it on both sides of the icon
     * to get the minimum tag span.
     */
    val tagInset = 1 // 天气图标两侧最小留白

    // View properties and state
    var chartTop = 0f // 图表顶部边距
    /**
     * Taken from the measure spec, not from the measured width, which is the full chartWidth; it
     * is the visible window used for clipping and for scroll limits.
     */
    var viewWidth = 0f // View宽度
    var viewHeight = 0f // View高度
    var graphHeight = 0f // 图表高度
    /**
     * Lower edge of the area fills, which lies edgePadding plus the icon row below the graph, so
     * the fills run down behind the weather icons.
     */
    var graphBottom = 0f // 图表底部位置
    /**
     * Reassigned on each draw from the current bubble text; the constructor's sample measurement
     * only gives it a starting value.
     */
    var tagTextWidth = 0f // tag文字宽度

    // Data and icon caches
    val hourlyData = ArrayList<HourWeatherBean>()
    /**
     * Width of the fixed left panel that holds the temperature and wind labels; the panel is
     * painted over the chart last, so curve parts scrolled beneath it are hidden.
     */
    val xAxisWidth: Int = 35.dp // X轴宽度
    val windLevelIcons = SparseArray<Bitmap>() // 风力图标缓存
    /**
     * Keys are weather codes 0..33 and 53, plus -1 for a missing code; drawWeatherTag returns
     * without drawing when the code has no entry.
     */
    val weatherIcons = SparseArray<Bitmap>() // 天气图标缓存
    /**
     * Scratch slot holding the icon of the latest drawWeatherTag call; it is rewritten for each
     * tag.
     */
    var tagBitmap: Bitmap? = null // 当前tag图标

    // Path data for line drawing
    val controlPoints = SparseArray<ArrayList<Float>>() // 贝塞尔曲线控制点缓存
    /**
     * Each entry is read as a [first, last) range of fillPaths keys to paint with the gradient.
     * onDraw indexes it by the segment under the dot, clamped to its bounds, so it must hold at
     * least one two-element entry before a non-empty draw.
     */
    val segmentRanges = ArrayList<List<Int>>() // 段落范围缓存
    /**
     * Like fillPaths, an entry is built the first time onDraw visits that segment and is reused
     * afterwards; an existing key is never rebuilt.
     */
    val strokePaths = SparseArray<Path>() // 线条路径缓存
    val fillPaths = SparseArray<Path>() // 填充路径缓存
    /**
     * Rebuilt every frame for the drawn index range only, then rewound after it is filled with
     * areaFillPaint.
     */
    val linePath = Path() // 线条路径
    /**
     * Scratch path for one horizontal separator at a time; every user rewinds it right after
     * drawing.
     */
    val windPath = Path() // 分割线路径

    // Paint objects for drawing
    val backgroundPaint: Paint // 背景画笔
    val axisLabelPaint: Paint // 坐标轴标签画笔
    val tagPaint: Paint // 标签画笔
    val tagHeight = 24.dp.toFloat() // 标签高度
    val pointFillPaint: Paint // 点填充画笔
    /**
     * Outer color of the scroll dot; a white circle of 5/9 the radius is drawn on top of it,
     * leaving a ring.
     */
    val accentColor = "#1677FF".toColorInt() // 强调色
    val linePaint: Paint // 线条画笔
    val areaFillPaint: Paint // 区域填充画笔
    val gradientFillPaint: Paint // 渐变填充画笔
    val gridPaint: Paint // 网格线画笔
    val windLinePaint: Paint // 分割线画笔
    val windLabelPaint: Paint // 风力标签画笔
    val timeLabelPaint: Paint // 时间标签画笔
    val tempLabelPaint: Paint // 温度标签画笔

    // Text metrics cache
    val timeTextHeight: Float // 时间文字高度
    val windTextHeight: Float // 风力文字高度
    val tagTextHeight: Float // 标签文字高度
    /**
     * Sum of the rows stacked under the graph: wind text, time text, the separator stroke and the
     * two gaps; onSizeChanged subtracts it from the view height.
     */
    val bottomHeight: Float // 底部区域高度

    // Icon space calculation
    val iconSpace = weatherIconSize // 图标空间大小

    // Scroll and gesture handling
    val scroller: OverScroller // 滚动器
    /**
     * Both fling limits are scaled for the screen by ViewConfiguration; a release slower than the
     * minimum ends without a fling, and the measured velocity is capped at the maximum.
     */
    val maxFlingVelocity: Int // 最大惯性滑动速度
    val minFlingVelocity: Int // 最小惯性滑动速度
    var velocityTracker: VelocityTracker? = null // 速度追踪器
    /**
     * Shared by gestures and flings: dispatchTouchEvent stores the last event x, and during a
     * fling computeScroll reuses it as the scroller's previous x, so each frame scrolls by the
     * scroller's step.
     */
    var touchX = 0f // 触摸X坐标
    var touchY = 0f // 触摸Y坐标
    /**
     * Set on the first horizontal-dominant move and cleared on up or cancel; while it is set,
     * dispatchTouchEvent keeps the parent from intercepting even on vertical-dominant moves.
     */
    var dragging = false // 是否正在拖动
    var activePointerId = 0 // 活动指针ID
    /**
     * Computed in dispatchTouchEvent as this event's x minus the previous event's, before
     * onTouchEvent runs; onTouchEvent depends on that order and scrolls by the value directly.
     */
    var deltaX = 0f // X方向变化量
    var deltaY = 0f // Y方向变化量
    /**
     * Zero or negative; -scrollOffset is how far the content has moved left, and everything in
     * onDraw is shifted by it.
     */
    var scrollOffset = 0f // 滚动偏移量
    /**
     * chartWidth minus viewWidth; it is negative when the chart is narrower than the view, and
     * applyScrollDelta then holds scrollOffset at 0.
     */
    var maxScrollOffset = 0f // 最大滚动偏移量
    var chartWidth = 0 // 图表总宽度

    // Patches for tag backgrounds
    val hintPaint: Paint
    /**
     * Built from each drawable's nine-patch chunk so the background stretches to the bubble width;
     * the positive patch starts at the dot and the negative patch ends at it.
     */
    val positiveTagPatch: NinePatch // 向右展开的标签背景
    val negativeTagPatch: NinePatch // 向左展开的标签背景

    /**
     * Index of the first column whose point lies right of the axis panel: the scrolled distance
     * past xAxisWidth in columns, plus one, truncated. At scrollOffset 0 the numerator is
     * -(contentPadding + pointRadius), about -18.3 dp, so -0.41 + 1 = 0.59 gives index 0.
     */
    private fun getFirstVisibleIndex(): Int {
        val index =
            ((-scrollOffset - indexToX(0) + xAxisWidth) / columnWidth + 1).toInt()
        Logger2.log("getFirstVisibleIndex  $index")
        return index
    }

    /**
     * Index of the last column whose point is still left of the view's right edge, found by
     * truncating the distance from the first point to that edge in columns. Example: viewWidth 360
     * dp, scroll 0 and indexToX(0) of about 53.3 dp give 306.7 / 45 = 6.8, so 6.
     */
    private fun getLastVisibleIndex(): Int {
        val index = ((viewWidth - scrollOffset - indexToX(0)) / columnWidth).toInt()
        Logger2.log(index)
        return index
    }

    /**
     * Skips null temperatures, and if every value is null both results are 0. Example: 3, null, 8
     * gives minTemperature 3 and temperatureRange 5. onDraw calls it first on each frame, so the
     * scale follows the current data.
     */
    private fun setMaxMin(data: List<HourWeatherBean>) {
        var minVal: Int? = null
        var maxVal: Int? = null
        for (item in data) {
            if (item.getTEMPERATURE() != null) {
                if (minVal == null || item.getTEMPERATURE()!! < minVal) {
                    minVal = item.getTEMPERATURE()!!
                }
                if (maxVal == null || item.getTEMPERATURE()!! > maxVal) {
                    maxVal = item.getTEMPERATURE()!!
                }
            }
        }
        minTemperature = minVal ?: 0
        temperatureRange = (maxVal ?: 0) - minTemperature
    }

    private val Int.sp: Int get() = spToPx(this.toFloat())


    private val Int.dp: Int get() = dpToPx(this.toFloat())

    // Temperature scale range
    var minTemperature = 0 // 最小温度
    /**
     * Maximum minus minimum of the non-null temperatures; a range of 0 makes indexToY place every
     * point at mid-height.
     */
    var temperatureRange = 0 // 温度范围

    // Wind icon bitmap cache
    var windIconBitmap: Bitmap? = null // 当前风力图标位图

    /**
     * Builds every Paint, caches text heights, sets up the scroller and decodes all icons and tag
     * backgrounds once per instance, so onDraw only reads these caches.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // Initialize background paint for filled rect
        backgroundPaint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }

        // Initialize axis label paint for right aligned axis text
        axisLabelPaint = Paint().apply {
            textSize = 12.sp.toFloat()
            textAlign = Paint.Align.RIGHT
            color = "#656565".toColorInt()
            isAntiAlias = true
        }

        // Tag paint for the white text inside the tag background
        tagPaint = Paint().apply {
            textSize = 12.sp.toFloat()
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            color = Color.WHITE
        }
        // A starting width from a sample bubble text; onDraw remeasures the real text before
        // drawing the bubble.
        tagTextWidth =
            tagPaint.measureText("18时 小雨 -23.0℃")

        // Line paint
        linePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 1.dp.toFloat() // default line width in px
            isAntiAlias = true
            color = "#1677FF".toColorInt()
        }

        // Area fill paint
        areaFillPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // Area gradient fill paint
        gradientFillPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // Point fill paint; its color is switched inside onDraw
        pointFillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        // Grid paint
        gridPaint = Paint().apply {
            color = "#e2e2e2".toColorInt()
            // Dashes of 5 dp separated by 2 dp gaps, starting at phase 0.
            pathEffect = DashPathEffect(
                floatArrayOf(5.dp.toFloat(), 2.dp.toFloat()),
                0f
            )
            strokeCap = Paint.Cap.BUTT
            strokeWidth = 1.dp.toFloat()
            isAntiAlias = true
            style = Paint.Style.STROKE
        }

        // Wind line paint
        windLinePaint = Paint().apply {
            // Also used for the separator between the wind and time rows; its stroke width enters
            // bottomHeight and every row position computed from the bottom.
            color = "#eeeeee".toColorInt()
            strokeCap = Paint.Cap.ROUND
            strokeWidth = dpToPx(0.8f).toFloat()
            isAntiAlias = true
            style = Paint.Style.STROKE
        }

        // Wind label paint
        windLabelPaint = Paint().apply {
            textSize = 12.sp.toFloat()
            // Left alignment means drawWindInfo and drawTimeLabel center their text themselves by
            // subtracting half the measured width.
            textAlign = Paint.Align.LEFT
            color = "#656565".toColorInt()
            isAntiAlias = true
        }

        // Time label paint
        timeLabelPaint = Paint().apply {
            textSize = 13.sp.toFloat()
            textAlign = Paint.Align.LEFT
            color = "#656565".toColorInt()
            isAntiAlias = true
        }

        // Temperature label paint
        tempLabelPaint = Paint().apply {
            textSize = 15.sp.toFloat()
            textAlign = Paint.Align.CENTER
            color = "#656565".toColorInt()
            isAntiAlias = true
        }

        val baseMetric = axisLabelPaint.fontMetrics
        val axisTextH = baseMetric.descent

        val timeMetric = timeLabelPaint.fontMetrics
        // Full line height, descent minus the negative ascent; the bottom rows are stacked using
        // these heights.
        timeTextHeight = timeMetric.descent - timeMetric.ascent

        val windMetric = windLabelPaint.fontMetrics
        windTextHeight = windMetric.descent - windMetric.ascent

        val tempMetric = tempLabelPaint.fontMetrics
        val tempTextH = tempMetric.descent

        val tagMetric = tagPaint.fontMetrics
        tagTextHeight = tagMetric.descent - tagMetric.ascent


        // Height of the bottom wind and time area
        bottomHeight =
            windLinePaint.strokeWidth + (windTextHeight + timeTextHeight) + labelGap + windGap

        // Initialize OverScroller and velocity parameters
        scroller = OverScroller(context, DecelerateInterpolator())
        val configuration = ViewConfiguration.get(context)
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        configuration.scaledTouchSlop

        // Preload wind icons (keys 0..15 and 999)
        for (level in 0..15) {
            // Wind icons are looked up later by the key WeatherHelpers.windIconKey returns. Keys
            // outside 0..15 and 999 find no bitmap, so no wind icon is drawn for them.
            windLevelIcons.put(level, BitmapFactory.decodeResource(resources, WeatherHelpers.windIcon(level)))
        }
        windLevelIcons.put(999, BitmapFactory.decodeResource(resources, WeatherHelpers.windIcon(999)))

        // Preload weather icons (codes 0..33 and 53)
        var code = 0
        // Loads codes 0 through 33, then jumps: when code reaches 34 it is set to 53, that icon is
        // loaded, and the increment to 54 ends the loop, so codes 34..52 get no entry.
        while (code <= 53) {
            if (code > 33) code = 53
            weatherIcons.put(code, BitmapFactory.decodeResource(resources, WeatherHelpers.weatherIcon(code.toFloat())))
            code++
        }
        // -1 is the key drawWeatherTag receives for a null weather code; it maps to the icon
        // WeatherHelpers returns for 999f.
        weatherIcons.put(-1, BitmapFactory.decodeResource(resources, WeatherHelpers.weatherIcon(999f)))

        // Hint paint
        hintPaint = Paint().apply {
            textSize = tempTextSize
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            color = "#656565".toColorInt()
        }

        // Tag background bitmaps
        val posBitmap = BitmapFactory.decodeResource(resources, R.drawable.main_hour_predict_chart_tag_bg_pos)
        val negBitmap = BitmapFactory.decodeResource(resources, R.drawable.main_hour_predict_chart_tag_bg_neg)
        positiveTagPatch = NinePatch(posBitmap, posBitmap.ninePatchChunk, null)
        negativeTagPatch = NinePatch(negBitmap, negBitmap.ninePatchChunk, null)

    }

    /**
     * Rounds half away from zero by adding ±0.5 before truncating toward zero. Example: 3.3 dp at
     * density 3 gives 10.4, so 10 px; -1.7 dp at density 1 gives -2.2, so -2.
     */
    fun dpToPx(dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f * (if (dp >= 0) 1 else -1)).toInt()
    }

    /**
     * Uses scaledDensity, so text sizes follow the user's font scale; adds 0.5 and truncates, e.g.
     * 12 sp at scaled density 2.75 gives 33.5, so 33 px.
     */
    fun spToPx(sp: Float): Int {
        return (sp * resources.displayMetrics.scaledDensity + 0.5f).toInt()
    }

    /**
     * Maps the maximum temperature to chartTop and the minimum to chartTop + graphHeight. Indices
     * past the end reuse the last entry, which lets onDraw ask for i + 1 at the final point, and a
     * null temperature sits at mid-range. Example: min 10, range 10, value 15 gives factor 0.5, so
     * y = chartTop + graphHeight / 2. hourlyData must not be empty.
     */
    fun indexToY(index: Int): Float {
        val usedIndex = if (index >= hourlyData.size) {
            hourlyData.size -1
        } else {
            index
        }
        val temperature = hourlyData[usedIndex].getTEMPERATURE()
        val temp =
            if (temperature == null) (temperatureRange / 2f) else
        (temperature - minTemperature).toFloat()
        val yFactor = if (temperatureRange == 0) 0.5f else temp / temperatureRange
        return chartTop + graphHeight - (graphHeight * yFactor)
    }

    /**
     * Point 0 is offset by the axis panel, the content padding and the dot radius, about 35 + 15 +
     * 3.3 dp, and each later hour is one column further right. There is no clamping, so an index
     * equal to the size lands one column past the last point.
     */
    fun indexToX(index: Int): Float {
        val startX = xAxisWidth + contentPadding + pointRadius
        val value = startX + index * columnWidth
        return value
    }

    /**
     * Draws the weather icon centered between startX and endX; when the span is too narrow
     * it is widened, keeping the end fixed if keepEnd is set, else the start.
     */
    fun drawWeatherTag(canvas: Canvas, startX: Float, endX: Float, weatherCode: Int, keepEnd: Boolean) {
        tagBitmap = weatherIcons.get(weatherCode)
        val bitmap = tagBitmap ?: return
        var left = startX
        var right = endX
        val bmpWidth = weatherIconSize + tagInset * 2
        // Example: a 40 px span, with a 69 px icon (23 dp at density 3) plus 2 px of inset, is
        // widened to 71 px.
        if (right - left < bmpWidth) {
            if (keepEnd) {
                left = right - weatherIconSize - tagInset * 2
            } else {
                right = weatherIconSize + left + tagInset * 2
            }
        }
        // The icon row is stacked up from the bottom: above the bottom margin, the separator
        // stroke, the time text, labelGap, windGap and the wind text.
        val iconTop = (viewHeight - bottomMargin - windLinePaint.strokeWidth - timeTextHeight - labelGap - windGap - windTextHeight - weatherIconSize).toInt()
        val iconLeft = (left + ((right - left - weatherIconSize) / 2)).toInt()
        val iconRect = Rect(iconLeft, iconTop, iconLeft + weatherIconSize, iconTop + weatherIconSize)
        canvas.drawBitmap(bitmap, null, iconRect, null)
    }

    /**
     * Draws one piece of the separator line, windGap above the time text; onDraw calls it once per
     * segment, so the line covers only the columns being drawn.
     */
    fun drawGridLine(canvas: Canvas, startX: Float, endX: Float) {
        val lineY = viewHeight - bottomMargin - timeTextHeight - windGap - windLinePaint.strokeWidth / 2f
        windPath.apply {
            moveTo(startX, lineY)
            lineTo(endX, lineY)
        }
        canvas.drawPath(windPath, windLinePaint)
        windPath.rewind()
    }

    /**
     * The measured width is the whole chart, not the available width, and the height takes the
     * spec size whatever its mode; with no data the default measurement is used. Example: 24 hours
     * give 45 × 23 + 35 + 15 + 25 = 1110 dp of chart, and in a 360 dp window maxScrollOffset is
     * 750 dp.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        // This uses chartWidth as it stands before this measure pass; it is recomputed below once chartWidth is updated.
        maxScrollOffset = chartWidth - viewWidth
        if (hourlyData.isEmpty()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            chartWidth = (columnWidth * (hourlyData.size - 1) + xAxisWidth + contentPadding + trailingPadding + 0.5).toInt()
            maxScrollOffset = chartWidth - viewWidth

            var desiredHeight = MeasureSpec.getSize(heightMeasureSpec)
            setMeasuredDimension(chartWidth, desiredHeight)
        }
    }

    /**
     * Lays out the vertical bands from the top: bubble room (chartTop, 3 + 24 + 10 = 37 dp), the
     * graph, edgePadding, the weather icon row, the wind and time area, and bottomMargin.
     */
    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewHeight = h.toFloat()

        // Calculate chartTop and graphHeight
        chartTop = tagGap + tagHeight + panelTop

        // The graph gets whatever height the fixed bands leave, so a short view can make it zero
        // or negative.
        graphHeight = viewHeight - chartTop - iconSpace - bottomHeight - edgePadding - bottomMargin

        graphBottom = chartTop + graphHeight + edgePadding + iconSpace

        // Gradients for the area fills
        val topColor = "#d0e4ff".toColorInt()
        val bottomColor = Color.WHITE

        // Both gradients run from chartTop to graphBottom; CLAMP repeats the end colors outside
        // that span, so anything below graphBottom is filled white.
        areaFillPaint.shader = LinearGradient(0f, chartTop,
            0f, graphBottom, intArrayOf(topColor, bottomColor), null,
            Shader.TileMode.CLAMP)

        val gcFillTop = "#bdd9ff".toColorInt()
        val gcFillMiddle = "#77bdd9ff".toColorInt()

        // Used only for the fill segments chosen through segmentRanges, which are drawn over the
        // areaFillPaint fill.
        gradientFillPaint.shader = LinearGradient(0f, chartTop, 0f, graphBottom, intArrayOf(gcFillTop, gcFillMiddle, bottomColor), null, Shader.TileMode.CLAMP)
    }

    /**
     * Runs before onTouchEvent for each event, measuring movement since the previous event and
     * deciding on interception. touchX and touchY are updated before the super call, so
     * onTouchEvent and later computeScroll see this event's position.
     */
    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        deltaX = event.x - touchX
        deltaY = event.y - touchY
        Logger2.logTagged(" deltaX ${abs(deltaX)}  deltaY ${abs(deltaY)}", "小时预报图", 2)
        if (parent != null) {
            // Equal or larger horizontal movement keeps the parent out. Example: 6 px right and 4
            // px down counts as horizontal, while 3 px right and 5 px down hands the gesture to
            // the parent unless a drag has already started.
            if (abs(deltaX) - abs(deltaY) >= 0) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (abs(deltaX) - abs(deltaY) < 0) {
                if (!dragging) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        touchY = event.y
        touchX = event.x
        return super.dispatchTouchEvent(event)
    }

    /**
     * Handle touch events for scrolling.
     */
    final override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The tracker is obtained on demand and collects every event until up or cancel recycles
        // it.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker!!.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchX = ev.x
                // A touch during a fling stops it, so the finger continues from the current
                // offset.
                if (!scroller.isFinished) scroller.abortAnimation()
                activePointerId = ev.getPointerId(0)
            }
            MotionEvent.ACTION_MOVE -> {
                Logger2.logTagged(" deltaX ${abs(deltaX)}  deltaY ${abs(deltaY)}", "小时预报图", 2)
                // Vertical-dominant moves are declined and do not scroll.
                if (abs(deltaX) - abs(deltaY) < 0) return false
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex == -1) return true
                if (!dragging) {
                    dragging = true
                }
                if (dragging) {
                    // Moving the finger right makes scrollOffset less negative, bringing earlier
                    // hours into view.
                    applyScrollDelta(deltaX)
                }
            }
            MotionEvent.ACTION_UP -> {
                // A touch that never moved horizontally ends here without a fling.
                if (!dragging) return true
                dragging = false
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true)
                // Velocity in pixels per second, capped at maxFlingVelocity.
                velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val vX = velocityTracker!!.getXVelocity(activePointerId).toInt()
                Logger2.logTagged("velocity:" + vX, "小时预报图", 2)
                if (abs(vX) > minFlingVelocity) {
                    val pointerIndex = ev.findPointerIndex(activePointerId)
                    if (pointerIndex == -1) return true
                    // The scroller's limits are unbounded; applyScrollDelta clamps each step that
                    // computeScroll feeds it, so the chart stops at its ends while the scroller
                    // can keep running.
                    scroller.fling(
                        ev.getX(pointerIndex).toInt(),
                        0,
                        vX,
                        0,
                        Int.MIN_VALUE,
                        Int.MAX_VALUE,
                        0,
                        0
                    )
                    invalidate()
                }
                velocityTracker?.recycle()
                velocityTracker = null
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    /**
     * Adds delta, clamps the result to between -max(maxScrollOffset, 0) and 0, then invalidates.
     * Example: offset -100 with delta 150 gives 50, clamped to 0; with maxScrollOffset -40 every
     * move fails the abs check and is reset to -max(-40, 0), which is 0.
     */
    fun applyScrollDelta(delta: Float) {
        scrollOffset += delta
        if (scrollOffset > 0) {
            scrollOffset = 0f
        } else if (abs(scrollOffset) > maxScrollOffset) {
            scrollOffset = -maxOf(maxScrollOffset, 0f)
        }
        invalidate()
        Logger2.logTagged(
            "xOffset $scrollOffset maxOffset $maxScrollOffset",
            "小时预报图",
            2
        )
    }

    /**
     * Handle scrolling from Scroller when fling is in progress.
     */
    final override fun computeScroll() {
        // While the fling runs, the difference between the scroller's x and the previous x kept in
        // touchX is applied as a scroll delta; the invalidate inside applyScrollDelta schedules
        // the next frame and so the next call here.
        if (scroller.computeScrollOffset()) {
            val curr = scroller.currX
            val delta = curr - touchX.toInt()
            applyScrollDelta(delta.toFloat())
            touchX = curr.toFloat()
        }
    }

    /**
     * Chooses the last index onDraw iterates. If the final point lies more than one column beyond
     * the right edge, it stops one column after the last visible index so the curve runs off
     * screen; otherwise it goes to the final index. The parameter shadows the field that
     * getLastVisibleIndex reads, and onDraw passes the same value.
     */
    fun getPreDrawEndIndex(scrollOffset: Float): Int {
        var preDrawXWidth = columnWidth * 1f
        Logger2.log( (indexToX(hourlyData.size - 1)  - viewWidth + scrollOffset).toString() + "  preDrawXWidth  " + preDrawXWidth + "  xAxisWidth  " + xAxisWidth)
        if (indexToX(hourlyData.size - 1)  - viewWidth + scrollOffset > preDrawXWidth) {
           return getLastVisibleIndex() + 1
        }
        else {
            return hourlyData.size - 1
        }
    }

    /**
     * Grid pieces, wind labels and time labels are drawn inside the first loop; after it come the
     * area fill, the gradient fills, the strokes, the weather tags, the dot and its bubble, and
     * last the axis panel, which covers whatever has scrolled beneath xAxisWidth.
     */
    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hourlyData.size <= 0) {
            return
        }
        // The clip is applied before the translate, so it is in view coordinates: only
        // 0..viewWidth is painted even though the measured width is chartWidth.
        canvas.clipRect(0f, 0f, viewWidth, height.toFloat())
        // From here on, a chart x appears at x + scrollOffset on screen; elements meant to stay in
        // place add -scrollOffset back.
        canvas.translate(scrollOffset, 0f )

        // 设置最大值最小值
        setMaxMin(hourlyData)
        // 开始画线: 遍历数据绘制折线
        var lastPointX = 0f
        var lastPointY = 0f
        var secondLastPointX = 0f
        var secondLastPointY = 0f
        var secondLastIndex = 0
        var isFirstPoint = true
        val xMarginRight = contentPadding
        val scrollX = scrollOffset
        var startIndex = 0
        val sCurrOffset = indexToX(0)
        // Example: indexToX(0) about 53.3 dp, column 45 dp, scroll -200 dp: 200 > 98.3, so (146.7
        // / 45) = 3, minus 1 gives startIndex 2, whose point at -56.7 dp on screen lets the first
        // curve segment enter from the left.
        if (-scrollX > sCurrOffset + columnWidth * 1.0f) {
            // 滚出超过一列后, 从可见区域前一列开始绘制
            startIndex = ((-scrollX - sCurrOffset) / columnWidth).toInt() - 1
        }
        var endIndex = 0
        endIndex = if (getPreDrawEndIndex(scrollX) > hourlyData.size - 1) hourlyData.size - 1 else getPreDrawEndIndex(scrollX)
        for (i in startIndex..endIndex) {
            val currentPointX = indexToX(i)
            val currentPointY = indexToY(i)
            val nextPointX = indexToX(i + 1)
            val nextPointY = indexToY(i + 1)

            val startPointX: Float
            val startPointY: Float
            // The first iteration only opens linePath with a vertical edge from graphBottom up to
            // the point and primes the previous-point values; no segment is drawn for it, because
            // i is not yet above secondLastIndex.
            if (isFirstPoint) {
                linePath.apply {
                    moveTo(currentPointX, graphBottom)
                    lineTo(currentPointX, currentPointY)
                }
                startPointX = currentPointX
                secondLastPointX = startPointX
                startPointY = currentPointY
                secondLastPointY = startPointY

                isFirstPoint = false
                secondLastIndex = i
            } else {
                startPointX = lastPointX
                startPointY = lastPointY
            }
            // Handles use a factor of 0.2: the start handle follows the slope from the point
            // before the segment start to the current point, and the end handle follows the slope
            // from the segment start to the next point. With even columns an inner segment gets
            // 0.2 × 90 = 18 dp x offsets at both ends; the first drawn segment's start handle
            // spans one column, so 9 dp.
            val controlDeltaX = (currentPointX - secondLastPointX) * 0.2f
            val controlDeltaY = (currentPointY - secondLastPointY) * 0.2f
            val controlDeltaX2 = (nextPointX - startPointX) * 0.2f
            val controlDeltaY2 = 0.2f * (nextPointY - startPointY)
            if (i > secondLastIndex) {
                // Stores this segment's y control values under the key of its start point, but
                // only while fewer than endIndex segments are cached.
                if (controlPoints.size() < endIndex) {
                    controlPoints.put(i - 1, arrayListOf(
                        startPointY, startPointY + controlDeltaY,
                        currentPointY - controlDeltaY2, currentPointY
                    ))
                }
                if (strokePaths[i - 1] == null) {
                    strokePaths.put(i - 1, Path().apply {
                        moveTo(startPointX, startPointY)
                        cubicTo(
                            startPointX + controlDeltaX, startPointY + controlDeltaY,
                            currentPointX - controlDeltaX2, currentPointY - controlDeltaY2,
                            currentPointX, currentPointY
                        )
                    })
                }
                if (fillPaths.get(i - 1) == null) {
                    // Shifted down by half the stroke width so the fill begins under the line,
                    // then closed straight down to graphBottom and back, making one filled column
                    // per segment.
                    fillPaths.put(i - 1, Path().apply {
                        moveTo(
                            startPointX + linePaint.strokeWidth / 2,
                            startPointY + linePaint.strokeWidth / 2
                        )
                        cubicTo(
                            startPointX + controlDeltaX,
                            startPointY + controlDeltaY + linePaint.strokeWidth / 2,
                            currentPointX - controlDeltaX2,
                            currentPointY - controlDeltaY2 + linePaint.strokeWidth / 2,
                            currentPointX, currentPointY + linePaint.strokeWidth / 2
                        )
                        lineTo(currentPointX, graphBottom)
                        lineTo(startPointX, graphBottom)
                        lineTo(startPointX, startPointY)
                    })
                }

                // The same curve is appended to linePath, which becomes one closed area for the
                // whole drawn range.
                linePath.cubicTo(
                    startPointX + controlDeltaX, startPointY + controlDeltaY,
                    currentPointX - controlDeltaX2, currentPointY - controlDeltaY2,
                    currentPointX, currentPointY
                )

                // The first drawn segment's separator starts at the axis panel edge, the final
                // hour's extends to chartWidth minus contentPadding, and the others span only
                // their own segment.
                if (i == secondLastIndex + 1) {
                    drawGridLine(canvas, xAxisWidth.toFloat(), currentPointX)
                } else if (i == hourlyData.size - 1) {
                    drawGridLine(
                        canvas, startPointX, chartWidth - xMarginRight
                    )
                } else {
                    drawGridLine(canvas, startPointX, currentPointX)
                }
            }
            // The current point becomes the next segment's start, and this segment's start becomes
            // the point before it, which the next start handle uses.
            lastPointX = currentPointX
            secondLastPointX = startPointX
            lastPointY = currentPointY
            secondLastPointY = startPointY
            // Closes the area: down to graphBottom at the last drawn point and back along the
            // bottom to the first drawn point.
            if (i == endIndex) {
                linePath.lineTo(currentPointX, graphBottom)
                linePath.lineTo(indexToX(startIndex), graphBottom)
            }

            // A local function using the loop's i and canvas. If windIconKey has no cached bitmap
            // it returns before drawing the text, so that hour shows neither icon nor label. The
            // label is centered on the point and the icon sits just left of it, sized
            // windIconSize, with its top placed so a bitmap of its own pixel height would end at
            // the baseline, then lowered by 1 dp.
            fun drawWindInfo(currentPointX: Float) {
                val hourWeatherBean = hourlyData[i]
                val windPower = hourWeatherBean.getWINDSPEED()
                val level = WeatherHelpers.windLevel(windPower)
                // A level of -1 shows the fixed text 无; any other level shows the number followed
                // by 级.
                val desc = if (level == -1) "无" else "${level}级"
                val windIconKey = WeatherHelpers.windIconKey(hourWeatherBean.getWINDDIR(), windPower)
                windIconBitmap = windLevelIcons[windIconKey]
                val windBitmap = windIconBitmap ?: return

                // The wind baseline sits labelGap above the separator stroke, which lies windGap
                // above the time text.
                val baseline = viewHeight - bottomMargin - timeTextHeight - windLinePaint.strokeWidth - labelGap - windGap
                val descWidth = windLabelPaint.measureText(desc)
                canvas.drawText(desc, currentPointX - descWidth / 2, baseline, windLabelPaint)
                val bitmapTop = (baseline - windBitmap.height + 0.5).toInt() + dpToPx(1f)
                val bitmapBottom = bitmapTop + windIconSize
                val bitmapLeft = (currentPointX - windIconSize - descWidth / 2 + 0.5).toInt()
                val bitmapRight = bitmapLeft + windIconSize
                val windSubRect = Rect(bitmapLeft, bitmapTop, bitmapRight, bitmapBottom)

                canvas.drawBitmap(windBitmap, null, windSubRect, null)
            }
            drawWindInfo(currentPointX)

            // Draw time label
            fun drawTimeLabel(currentPointX: Float) {
                // Each entry needs a non-null prediction time whose hour text parses as an
                // integer, or this throws. Hour 0 shows the date text followed by 日 instead of 0时;
                // hour 14 shows 14时.
                val timeStr = hourlyData[i].getPREDICTIONTIME()!!
                val hourInt = TimeFormatter.getHourText(timeStr).toInt()
                val timeText = if (hourInt == 0) TimeFormatter.getDateText(timeStr) + "日" else "${hourInt}时"
                // The baseline sits one font descent above the bottom margin, so descenders end
                // right at the margin.
                val timeOffsetY = viewHeight.toFloat() - bottomMargin - timeLabelPaint.fontMetrics.descent
                val textW = timeLabelPaint.measureText(timeText)
                canvas.drawText(timeText, currentPointX - textW / 2, timeOffsetY, timeLabelPaint)

            }
            drawTimeLabel(currentPointX)
        }
        // Fills the drawn range with the light vertical gradient; linePath is rewound so the next
        // frame rebuilds it.
        canvas.drawPath(linePath, areaFillPaint)
        linePath.rewind()
        val xOffsetMax = chartWidth - viewWidth
        val tabWidth = columnWidth
        // Scroll progress: 0 at the start and 1 at maxScrollOffset.
        val xRatio = -scrollX / xOffsetMax
        // 圆点在可视区域内的偏移, 随滚动比例移动
        val pointOffsetX = (viewWidth - xMarginRight - trailingPadding - xAxisWidth) * xRatio
        // The dot's distance from the first point in chart coordinates; divided by the column
        // width it gives the segment under the dot, and the remainder gives its position within
        // that segment.
        val pointScrollX = -scrollX + pointOffsetX

        // 绘制线的背景
        val bgStartIndex = (pointScrollX / tabWidth).toInt()
        val bgRange: List<Int> = segmentRanges[
            if (bgStartIndex < 0) 0
            else if (bgStartIndex >= segmentRanges.size) segmentRanges.size - 1
            else bgStartIndex
        ]
        var firstIndex = bgRange[0]
        var lastIndex = bgRange[1]
        Logger2.log("startIndex: $firstIndex" + "endIndex: $lastIndex")
        val size = fillPaths.size()
        // Keeps the range end within the number of cached fill segments.
        if (lastIndex > size) {
            lastIndex = size
        }
        for (i in firstIndex until lastIndex) {
            canvas.drawPath(fillPaths[i], gradientFillPaint)
        }
        // Strokes are drawn after the fills, so the line stays on top of them.
        for (i in 0 until strokePaths.size()) {
            canvas.drawPath(strokePaths[i], linePaint)
        }

        // Index where the most recent weather run ended; indices before it belong to runs already
        // tagged and are skipped, so each run gets a single tag.
        var lastSeenIndex = 0
        for (i in startIndex..endIndex) {
            if (i >= lastSeenIndex) {
                // 画天气图标
                fun drawWeather(index: Int) {
                    val weatherCode = hourlyData[index].getWEATHERCODE()
                    // Scans forward for the end of the run: the first index with a different code,
                    // or endIndex. A run starting at endIndex has an empty scan range and gets no
                    // tag.
                    for (lastVisibleIndex in (index + 1)..endIndex) {
                        if (weatherCode != hourlyData[lastVisibleIndex].getWEATHERCODE() ||
                            lastVisibleIndex == endIndex) {

                            // A run starting left of the first visible column is pinned to the
                            // axis panel edge. offsetX is the screen distance from that edge to
                            // the first visible point, so tagEndX reaches the run's end point,
                            // capped at the plot width; keepEnd makes any widening grow leftward.
                            if (index < getFirstVisibleIndex()) {
                                val offsetX = columnWidth - (-scrollOffset - indexToX(0) + xAxisWidth) % columnWidth
                                var tagEndX  = offsetX + columnWidth * (lastVisibleIndex - getFirstVisibleIndex())
                                val maxGraphWidth = viewWidth - xAxisWidth
                                if (tagEndX > maxGraphWidth) tagEndX = maxGraphWidth
                                drawWeatherTag(canvas, -scrollX + xAxisWidth, -scrollX + xAxisWidth + tagEndX, weatherCode ?: -1, true)
                            } else if (lastVisibleIndex > getLastVisibleIndex()) {
                                val offsetX = (-scrollOffset + viewWidth - indexToX(0)) % columnWidth
                                var tagStartX = offsetX + columnWidth * (getLastVisibleIndex() - lastSeenIndex)
                                val maxGraphWidth = viewWidth - xAxisWidth
                                if (tagStartX > maxGraphWidth) tagStartX = maxGraphWidth
                                drawWeatherTag(canvas, -scrollX + viewWidth - tagStartX, -scrollX + viewWidth, weatherCode ?: -1, false)
                            } else {
                                // Otherwise the tag spans from the run's first point to its end
                                // point; a run ends at the next run's first point, so adjacent
                                // tags share that x.
                                drawWeatherTag(canvas, indexToX(index), indexToX(lastVisibleIndex), weatherCode ?: -1, false)
                            }
                            lastSeenIndex = lastVisibleIndex
                            break
                        }
                    }
                }
                drawWeather(i)
            }
        }

        // 画圆点带气泡(提示信息)
        var currentIndex = 0
        // Fraction of the way through that segment, from 0 up to just below 1.
        var ratio = pointScrollX % tabWidth / tabWidth
        // Past the cached segments, the dot uses the last one at ratio 1, which is its end point.
        if (bgStartIndex > controlPoints.size() - 1) {
            currentIndex = controlPoints.size() - 1
            ratio = 1f
        } else {
            currentIndex = bgStartIndex
        }
        var controlPoint = controlPoints[currentIndex]
        // With no cached segment at that index, the y falls back to 0.
        val pointY = if (controlPoint == null) {
            0f
        } else {
            val p0 = controlPoint[0]
            val p1 = controlPoint[1]
            val p2 = controlPoint[2]
            val p3 = controlPoint[3]
            val one = 1f - ratio
            // Cubic Bezier y at parameter ratio: (1-t)³p0 + 3(1-t)²t·p1 + 3(1-t)t²·p2 + t³p3, so t
            // = 0 gives the segment's start y and t = 1 its end y. Ratio is used as the curve
            // parameter, not as a fraction of x.
            one * one *one * p0 +
                    3f * one * one * p1 * ratio +
                    3f * one * ratio * ratio * p2 +
                    ratio * ratio * ratio * p3
        }
        // In chart coordinates; on screen this is pointOffsetX + indexToX(0).
        val pointX = -scrollOffset + pointOffsetX + indexToX(0)
        pointFillPaint.color = accentColor
        canvas.drawCircle(pointX, pointY, pointRadius, pointFillPaint)
        pointFillPaint.color = Color.WHITE
        canvas.drawCircle(pointX, pointY, pointRadius * 5f / 9f, pointFillPaint)

        // 文字气泡
        val tabIndex = ((-scrollOffset + pointOffsetX) / tabWidth).toInt()
        Logger2.logTagged(tabIndex, "drawPoint", 2)
        val weatherData = hourlyData[tabIndex]
        val weatherText = WeatherHelpers.weatherText(weatherData.getWEATHERCODE())
        // Hour, weather text and temperature; an empty weather text leaves extra spaces, and a
        // null temperature is omitted.
        val pointText = StringBuilder()
            .append(weatherData.getHOUR()).append("时 ")
            .append(if (weatherText.isNotEmpty()) "$weatherText " else " ")
            .append(if (weatherData.getTEMPERATURE() == null) "" else "${weatherData.getTEMPERATURE()}℃")
            .toString()
        tagTextWidth = tagPaint.measureText(StringUtils.newBuilder(pointText).append(tagPaddingX).toString())
        var tagLeft = pointX
        val tagPatch: NinePatch
        // The bubble opens to the right if the dot's screen offset plus the bubble width stays
        // below viewWidth; otherwise it is shifted so it ends at the dot and uses the other
        // background.
        if (pointOffsetX + xAxisWidth + contentPadding + tagTextWidth < viewWidth) {
            tagPatch = positiveTagPatch
        } else {
            tagLeft -= tagTextWidth
            tagPatch = negativeTagPatch
        }
        // The bubble sits above the dot, separated from it by the dot radius plus tagGap.
        val tagBottom = pointY - pointRadius - tagGap
        val tagTop = tagBottom - tagHeight
        // Half the spare height; the baseline goes that far plus the descent above the bubble
        // bottom, which centers the text line vertically.
        val gcGap = (tagHeight - tagTextHeight) / 2

        tagPatch.draw(canvas, RectF(tagLeft, tagTop, tagTextWidth + tagLeft, tagBottom))
        canvas.drawText(pointText, tagTextWidth / 2 + tagLeft, tagBottom - gcGap - tagPaint.descent(), tagPaint)

        // 画背景
        val coverRect = RectF(-scrollX, panelTop, -scrollX + xAxisWidth, viewHeight - bottomMargin)
        canvas.drawRect(coverRect, backgroundPaint)

        // 画分割线
        var dashY = viewHeight - bottomMargin - timeTextHeight - windGap - windLinePaint.strokeWidth / 2f
        windPath.apply {
            moveTo(coverRect.left + 5.dp.toFloat(), dashY)
            lineTo(coverRect.right, dashY)
        }
        canvas.drawPath(windPath, windLinePaint)
        windPath.rewind()
        // Right-aligned at the panel edge, labelGap above the separator, on the wind row.
        canvas.drawText("风力", coverRect.right, dashY - windLinePaint.strokeWidth / 2f - labelGap, axisLabelPaint)

        // The ascent is negative, so half of it moves the maximum label down to sit around
        // chartTop, the y of the maximum temperature; the offset comes from backgroundPaint's font
        // metrics.
        dashY = chartTop - backgroundPaint.fontMetrics.ascent / 2
        canvas.drawText(
            (minTemperature + temperatureRange).toString() + "℃",
            coverRect.right, dashY, axisLabelPaint
        )
        // The minimum label sits graphHeight lower, matching the y indexToY gives to
        // minTemperature.
        canvas.drawText(
            StringUtils.appendAndBuild(StringBuilder(), minTemperature, "℃"),
            coverRect.right,
            dashY + graphHeight,
            axisLabelPaint
        )
    }
}
