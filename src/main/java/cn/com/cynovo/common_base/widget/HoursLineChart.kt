/*
 * Draws a horizontally scrolling hourly weather chart: a smoothed temperature curve with labels
 * and ring dots, dashed guides, a baseline axis, wind level text and icons, hour labels, and one
 * weather icon per run of equal weather codes. setData stores the items and requests layout.
 * onMeasure makes the view as wide as the content and keeps the width spec's size as the viewport.
 * onSizeChanged derives the vertical plot band and the scroll limit. onDraw translates by
 * scrollOffset and draws only the indices near the viewport. Drags and OverScroller flings both go
 * through moveOffset, which clamps the offset and redraws.
 */
package cn.com.cynovo.common_base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.OverScroller

import app.chart.StringUtils

import app.coroutine2.TimeFormatter

import cn.com.cynovo.common_base.bean.HourWeatherBean

import kotlin.jvm.internal.WeatherHelpers
import kotlin.math.abs

/**
 * 逐小时天气图表
 */
class HoursLineChart constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    //温度文字大小
    private var tempLabelSize = spToPx(13f).toFloat()

    //文字提示大小
    private var hintTextSize = spToPx(14f).toFloat()

    //温度文字与折线距离
    private val tempLabelGap = dpToPx(10f).toFloat()

    //折线中心节点半径
    private val dotRadius = dpToPx(3.3f).toFloat()

    //每小时宽度
    private val itemWidth = dpToPx(45f).toFloat()
    /**
     * Space kept above the plot band when tempChartHeight is derived in onSizeChanged.
     */
    private val topMargin = dpToPx(5f).toFloat()

    //天气图标宽度高度
    private val iconSize = dpToPx(23f)
    /**
     * Vertical gap between the bottom text rows; bottomHeight counts it twice.
     */
    private val iconSpacing = dpToPx(3f).toFloat()
    private val labelGap = dpToPx(3f).toFloat()
    private val windIconSize = dpToPx(13f)
    private val bottomMargin = dpToPx(10f).toFloat()
    private val sideMargin = dpToPx(10f).toFloat()
    /**
     * Half of the extra width drawWeatherIcon requires around an icon; narrower spans are widened
     * to iconSize + 2 * iconPadding.
     */
    private val iconPadding = dpToPx(5f)

    /**
     * Backing list for measuring and drawing; setData replaces its contents.
     */
    private val items = ArrayList<HourWeatherBean>()

    /**
     * Scratch references, reassigned for every lookup during drawing.
     */
    private var windIconBitmap: Bitmap? = null
    private var weatherIconBitmap: Bitmap? = null

    /**
     * Horizontal canvas translation. Zero shows the first item and negative values reveal later
     * ones; moveOffset keeps it within [-maxScrollOffset, 0].
     */
    private var scrollOffset = 0f
    /**
     * contentWidth minus viewWidth. This is negative when the content is narrower than the
     * viewport, and moveOffset then pins the offset at 0.
     */
    private var maxScrollOffset = 0f
    private var contentWidth = 0
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * Top and height of the band that temperatures map into, set in onSizeChanged and read by
     * getItemY.
     */
    private var tempChartTop = 0f
    private var tempChartHeight = 0f
    /**
     * Recomputed by setMaxMin on every onDraw; range is max minus min.
     */
    private var minTemperature = 0f
    private var temperatureRange = 0f

    private val scroller: OverScroller
    private val touchSlop: Int
    private val maxFlingVelocity: Int
    private val minFlingVelocity: Int

    private val dotColor: Int = Color.parseColor("#3e9ff5")

    /**
     * Obtained lazily on the first touch event; recycled on ACTION_UP after a drag, or on cancel.
     */
    private var velocityTracker: VelocityTracker? = null

    private var dragging = false
    private var dragDistance = 0f
    /**
     * Pointer recorded on ACTION_DOWN; moves and fling velocity are read only for this pointer.
     */
    private var activePointerId = 0
    /**
     * Filled in init with keys 0 through 15 plus 999, and read with WeatherHelpers.windIconKey for
     * the wind row.
     */
    private val weatherIcons = SparseArray<Bitmap>()
    /**
     * Filled in init with keys 0 through 33, 53 and -1, and read by weather code in
     * drawWeatherIcon.
     */
    private val windIcons = SparseArray<Bitmap>()
    /**
     * Shared by dragging (finger X) and flinging (scroller X). A fling starts at the finger's X,
     * so the first scroller delta continues from the drag.
     */
    private var lastTouchX = 0f

    private val tempPaint = Paint().apply {
        textSize = tempLabelSize
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
        color = Color.parseColor("#323232")
    }
    private val hintPaint = Paint().apply {
        textSize = hintTextSize
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
        color = Color.parseColor("#656565")
    }
    private val windTextPaint = Paint().apply {
        textSize = spToPx(12f).toFloat()
        textAlign = Paint.Align.LEFT
        color = Color.parseColor("#656565")
        isAntiAlias = true
    }
    private val timeTextPaint = Paint().apply {
        textSize = spToPx(13f).toFloat()
        textAlign = Paint.Align.LEFT
        color = Color.parseColor("#656565")
        isAntiAlias = true
    }
    private val dayTextPaint = Paint().apply {
        textSize = spToPx(15f).toFloat()
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#656565")
        isAntiAlias = true
    }
    private val axisPaint = Paint().apply {
        color = Color.parseColor("#aaaaaa")
        strokeCap = Paint.Cap.ROUND
        strokeWidth = dpToPx(0.8f).toFloat()
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    /**
     * Line heights from font metrics (descent minus ascent), used to stack the bottom rows.
     */
    private val timeTextHeight = timeTextPaint.fontMetrics.let { it.descent - it.ascent }
    private val windTextHeight = windTextPaint.fontMetrics.let { it.descent - it.ascent }
    /**
     * Total height of the rows under the plot: time text, wind text, axis stroke and two gaps.
     */
    private val bottomHeight =
        timeTextHeight + windTextHeight + axisPaint.strokeWidth + iconSpacing * 2
    /**
     * Vertical room reserved for the weather icon row when the plot height is computed.
     */
    private val slotWidth = iconSize

    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(1.5f).toFloat()
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#3e9ff5")
    }
    /**
     * Its color is switched between the two circles in drawDot.
     */
    private val dotFillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Reads fling and slop thresholds and decodes every icon up front, so onDraw only does map
     * lookups.
     */
    init {
        scroller = OverScroller(context, DecelerateInterpolator())
        val configuration = ViewConfiguration.get(context)
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        touchSlop = configuration.scaledTouchSlop

        var i = 0
        while (i <= 15) {
            weatherIcons.put(
                i, BitmapFactory.decodeResource(resources, WeatherHelpers.windIcon(i))
            )
            i++
        }
        weatherIcons.put(
            999, BitmapFactory.decodeResource(resources, WeatherHelpers.windIcon(999))
        )

        var n = 0
        while (n <= 53) {
            // Once n passes 33 it jumps to 53, so the keys stored are 0..33 and 53; the next
            // increment ends the loop.
            if (n > 33) n = 53
            windIcons.put(
                n, BitmapFactory.decodeResource(resources, WeatherHelpers.weatherIcon(n.toFloat()))
            )
            n++
        }
        // Extra entry under key -1.
        windIcons.put(
            -1,
            BitmapFactory.decodeResource(resources, WeatherHelpers.weatherIcon(999f))
        )

    }

    // 第一个可视图标索引
    private fun getFirstVisibleIndex(): Int =
        ((-scrollOffset - getItemX(0)) / itemWidth + 1f).toInt()

    // 最后一个可视的图标索引
    private fun getLastVisibleIndex(): Int =
        ((viewWidth - scrollOffset - getItemX(0)) / itemWidth).toInt()

    /**
     * Scans temperatures and skips nulls. For example 20, null, 26 gives minTemperature 20 and
     * temperatureRange 6; with no temperatures both stay 0, which getItemY draws as the middle
     * line.
     */
    private fun setMaxMin(list: List<HourWeatherBean>) {
        var min: Int? = null
        var max: Int? = null

        for (bean in list) {
            val t = bean.getTEMPERATURE()
            if (t != null) {
                if (min == null || t < min) min = t
                if (max == null || t > max) max = t
            }
        }

        minTemperature = min?.toFloat() ?: 0f
        // max falls back to 0 only when every value is null, which is also when min falls back to
        // 0.
        temperatureRange = (max ?: 0) - minTemperature
    }

    /** The hours to draw; the chart measures and draws again for them. */
    fun setData(list: List<HourWeatherBean>) {
        items.clear()
        items.addAll(list)
        // A new layout is needed because the measured width depends on items.size.
        requestLayout()
        invalidate()
    }

    private fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Rounds half away from zero; for example 3.3dp at density 3 gives 9.9 + 0.5 = 10.4, which
        // becomes 10.
        return (dp * density + if (dp >= 0) 0.5f else -0.5f).toInt()
    }

    /**
     * Reused scratch path. Each draw rewinds it so segments do not accumulate across calls.
     */
    private val gridPath = Path()

    private fun drawVerticalLine(canvas: Canvas, startX: Float, startY: Float) {
        gridPath.moveTo(startX, startY)
        // The dashed guide runs from the curve point down to a 5dp gap above the wind text row.
        gridPath.lineTo(
            startX,
            viewHeight - bottomMargin - timeTextHeight - gridPaint.strokeWidth - iconSpacing - windTextHeight - dpToPx(
                5f
            )
        )
        canvas.drawPath(gridPath, gridPaint)
        gridPath.rewind()
    }

    //画中心点
    private fun drawDot(canvas: Canvas, startX: Float, startY: Float) {
        // A blue disc overdrawn by a white one of two-thirds the radius leaves a ring one-third of
        // dotRadius thick.
        dotFillPaint.color = dotColor
        canvas.drawCircle(startX, startY, dotRadius, dotFillPaint)
        dotFillPaint.color = Color.WHITE
        canvas.drawCircle(startX, startY, dotRadius * 2f / 3f, dotFillPaint)
    }

    /**
     * Runs during drawing while a fling is active. It turns the scroller's absolute X into a
     * delta: with lastTouchX 300 and currX 280 the chart moves by -20, and moveOffset's invalidate
     * asks for the next frame.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveOffset((scroller.currX - lastTouchX.toInt()).toFloat())
            lastTouchX = scroller.currX.toFloat()
        }
    }

    private val tempPath = Path()
    private val axisPath = Path()

    /**
     * Axis baseline drawn just above the time text.
     */
    private fun drawHorizontalLine(canvas: Canvas, startX: Float, endX: Float) {
        val y = viewHeight - bottomMargin - timeTextHeight
        axisPath.moveTo(startX, y)
        axisPath.lineTo(endX, y)
        canvas.drawPath(axisPath, axisPaint)
        axisPath.rewind()
    }

    /**
     * Dashed stroke: 5dp dashes, 2dp gaps.
     */
    private val gridPaint = Paint().apply {
        color = Color.parseColor("#e2e2e2")
        val ptv = dpToPx(5f).toFloat()
        val ppv = dpToPx(2f).toFloat()
        pathEffect = DashPathEffect(floatArrayOf(ptv, ppv), 0f)
        strokeCap = Paint.Cap.BUTT
        strokeWidth = dpToPx(1f).toFloat()
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    /**
     * getItemX(count) is one slot past the last item. If more than one itemWidth of content lies
     * past the right edge, the range ends one past the last visible index; otherwise all items are
     * included. onDraw clamps the result to the last index.
     */
    private fun computeVisibleCount(offset: Float): Int {
        val count = items.size
        val lastFullX = getItemX(count)
        return if (lastFullX - viewWidth + offset > itemWidth * 1.0f) getLastVisibleIndex() + 1 else count
    }

    /**
     * Item center in content coordinates. With sideMargin 30 and a label width of 100, item 0 is
     * at 80 and item 2 is at 80 + 2 * itemWidth.
     */
    private fun getItemX(index: Int): Float =
        sideMargin + maxTempLabelWidth / 2f + index * itemWidth

    private fun spToPx(sp: Float): Int {
        val scaledDensity = resources.displayMetrics.scaledDensity
        return (sp * scaledDensity + 0.5f).toInt()
    }

    /**
     * Centers the icon horizontally between startX and endX and places it above the wind row. An
     * unknown code has no bitmap, so nothing is drawn.
     */
    private fun drawWeatherIcon(
        canvas: Canvas,
        startX: Float,
        endX: Float,
        result: Int,
        isRightAlignment: Boolean
    ) {
        weatherIconBitmap = windIcons[result]
        val bitmap = weatherIconBitmap ?: return

        var start = startX
        var end = endX

        val padding = iconPadding * 2
        // Too narrow a span grows on one side: with iconSize 69 and padding 30, a 50px span
        // becomes 99px, extended leftward when right-aligned.
        if (end - start < iconSize + padding) {
            if (isRightAlignment) start = end - iconSize - padding
            else end = start + iconSize + padding
        }

        val y1 = viewHeight - bottomMargin - axisPaint.strokeWidth - timeTextHeight -
                iconSpacing * 2f - windTextHeight - iconSize
        val offset = (end - start - iconSize) / 2f
        val iconLeft = (start + offset).toInt()
        val iconTop = y1.toInt()
        val iconRight = iconLeft + iconSize
        val hY = iconTop + iconSize

        // A null source rect draws the whole bitmap scaled into dst.
        val src = null
        val dst = Rect(iconLeft, iconTop, iconRight, hY)
        canvas.drawBitmap(bitmap, src, dst, null)
    }

    // 限制滚动范围在 [-maxScrollOffset, 0] 之间
    private fun moveOffset(offset: Float) {
        // With maxScrollOffset 500, an offset of -480 moved by -50 becomes -530, which is clamped
        // to -500; any positive result is clamped to 0.
        scrollOffset += offset
        scrollOffset =
            if (scrollOffset > 0f) 0f
            else if (abs(scrollOffset) > maxScrollOffset) -maxOf(maxScrollOffset, 0f)
            else scrollOffset
        invalidate()
    }

    /**
     * Width reserved for any temperature label. It sets the left inset of item 0 and part of the
     * content width.
     */
    private val maxTempLabelWidth = tempPaint.measureText("666°C")

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.size <= 0) return

        // The measured width is the full content width, so drawing is clipped to the viewport
        // width.
        canvas.clipRect(0f, 0f, viewWidth, height.toFloat())
        // After this, x values are content coordinates; leftOff below is the content x of the
        // viewport's left edge.
        canvas.translate(scrollOffset, 0f)

        val list = items

        setMaxMin(list)

        val leftOff = -scrollOffset
        // Starts one item before the first visible one so the curve entering the left edge is
        // drawn. When leftOff is getItemX(0) + 3.5 * itemWidth, the start index is 3 - 1 = 2.
        val startFlag =
            if (leftOff > getItemX(0) + itemWidth * 1) ((leftOff - getItemX(0)) / itemWidth).toInt() - 1 else 0

        val endFlag = computeVisibleCount(scrollOffset).let {
            if (it > list.size - 1) list.size - 1 else it
        }

        // endX/endY hold the previous point and startX/startY the point before it. startXId is the
        // first index drawn, and endPaintXFlag is where the next weather icon run may begin.
        var startX = 0f
        var startY = 0f
        var endX = 0f
        var endY = 0f
        var startXId = 0
        var isFirst = true
        var endPaintXFlag = 0

        for (i in startFlag..endFlag) {
            val currX = getItemX(i)
            val currY = getItemY(i)

            // nextId can equal items.size; getItemY clamps it to the last item.
            val nextId = i + 1
            val nextX = getItemX(nextId)
            val nextY = getItemY(nextId)

            if (isFirst) {
                isFirst = false
                startXId = i
                startX = currX
                endX = startX
                startY = currY
                endY = startY
            }

            // Smoothing controls: the first control leaves the previous point along 20% of the
            // vector from the point before it to the current point. The second control backs off
            // from the current point along 20% of the vector from the previous point to the next.
            val offsetX1 = (currX - startX) * 0.2f
            val offsetY1 = (currY - startY) * 0.2f

            val offsetX2 = (nextX - endX) * 0.2f
            val offsetY2 = (nextY - endY) * 0.2f

            // The first iteration only records the start point and draws its guide; segments begin
            // on the second.
            if (i > startXId) {
                tempPath.moveTo(endX, endY)
                tempPath.cubicTo(
                    endX + offsetX1, endY + offsetY1, currX - offsetX2, currY - offsetY2, currX, currY
                )
                canvas.drawPath(tempPath, linePaint)
                tempPath.rewind()

                // The first axis piece starts at the left margin and the last item's piece extends
                // to the content's right edge; other pieces span previous to current.
                if (i == startXId + 1) {
                    drawHorizontalLine(canvas, sideMargin + labelGap, currX)
                } else if (i == list.size - 1) {
                    drawHorizontalLine(canvas, endX, contentWidth - labelGap - sideMargin)
                } else {
                    drawHorizontalLine(canvas, endX, currX)
                }
                // Each dot is drawn after its segment so it sits on top; the final point gets its
                // own guide and dot.
                drawDot(canvas, endX, endY)
                if (i == list.size - 1) {
                    drawVerticalLine(canvas, currX, currY)
                    drawDot(canvas, currX, currY)
                }

            } else {
                drawVerticalLine(canvas, currX, currY)
            }

            startX = endX
            startY = endY
            endX = currX
            endY = currY

            // 绘制温度值
            val y = currY - dotRadius / 2 - tempLabelGap
            canvas.drawText(list[i].getTEMPERATURE()?.let { "${it}°" } ?: "", currX, y, tempPaint)

            // 绘制风级
            val windSpeed = list[i].getWINDSPEED()
            val windLevel = WeatherHelpers.windLevel(windSpeed)
            // Level -1 shows "无"; any other level shows the number followed by "级".
            val windSpeedText = if (windLevel == -1) "无" else "$windLevel" + "级"
            val icon = WeatherHelpers.windIconKey(list[i].getWINDDIR(), windSpeed)
            windIconBitmap = weatherIcons[icon]
            // Wind text and icon are drawn only when a bitmap exists for the key.
            if (windIconBitmap != null) {
                val windLevelY = viewHeight - bottomMargin - axisPaint.strokeWidth -
                        timeTextHeight - iconSpacing * 2f
                val windSpeedHalfWidth = windTextPaint.measureText(windSpeedText) / 2f
                // The text is centered on currX and the icon is placed immediately to its left.
                canvas.drawText(windSpeedText, currX - windSpeedHalfWidth, windLevelY, windTextPaint)
                // 绘制风级图标
                val windTop = (windLevelY - windIconBitmap!!.height + 0.5).toInt()
                val iconTop = windTop + dpToPx(1f)
                val iconLeft = (currX - windIconSize - windSpeedHalfWidth + 0.5).toInt()

                canvas.drawBitmap(
                    windIconBitmap!!,
                    null,
                    Rect(iconLeft, iconTop, iconLeft + windIconSize, iconTop + windIconSize),
                    null
                )
            }

            // 绘制时间
            val curTime = list[i].getPREDICTIONTIME()!!
            val hour = TimeFormatter.getHour(curTime).toInt()
            // Hour 0 shows the day with "日" instead of an hour.
            val hourStr = if (hour != 0) "${hour}时" else TimeFormatter.getDay(curTime) + "日"
            // The width is measured from the hour text even when a day label is drawn, so both
            // share the same left offset.
            val timeTextWidth = timeTextPaint.measureText("${hour}时")
            val timeY = viewHeight - bottomMargin

            canvas.drawText(
                StringUtils.removeSuffix(hourStr, "时"), currX - timeTextWidth / 2, timeY, timeTextPaint
            )

            // 绘制天气图标
            var isRightAlignment: Boolean
            // Runs start at or after endPaintXFlag. The scan stops at the first different code or
            // at endFlag; codes A, A, A, B from i = 0 give k = 3, a span from item 0 to item 3,
            // and the next run starts at 3.
            if (i >= endPaintXFlag && nextId <= endFlag) {
                val pre = list[i].getWEATHERCODE()
                var k = nextId
                while (k <= endFlag) {
                    if (pre != list[k].getWEATHERCODE()) break
                    if (k == endFlag) break
                    k++
                }
                val endIndex = k

                drawVerticalLine(canvas, currX, currY)

                // For a run starting left of the viewport, the span starts at the left edge. Its
                // width is the partial slot plus the whole slots up to endIndex, capped at
                // viewWidth, and it is right-aligned.
                if (i < getFirstVisibleIndex()) {
                    val offset =
                        ((endIndex - getFirstVisibleIndex()) * itemWidth + (itemWidth - (-scrollOffset - getItemX(
                            0
                        )) % itemWidth)).let { off ->
                            if (off > viewWidth) viewWidth else off
                        }

                    isRightAlignment = true
                    val left = leftOff
                    val right = left + offset

                    drawWeatherIcon(canvas, left, right, pre, isRightAlignment)
                } else {
                    isRightAlignment = false
                    // For a run passing the last visible index, the span ends at the viewport's
                    // right edge, with a width capped at viewWidth.
                    if (k > getLastVisibleIndex()) {
                        val off =
                            (leftOff + viewWidth - getItemX(0)) % itemWidth + (getLastVisibleIndex() - endPaintXFlag) * itemWidth
                        val newOff = if (off > viewWidth) viewWidth else off
                        drawWeatherIcon(
                            canvas,
                            leftOff + viewWidth - newOff,
                            leftOff + viewWidth,
                            pre,
                            isRightAlignment
                        )
                    } else {
                        drawWeatherIcon(canvas, getItemX(i), getItemX(k), pre, isRightAlignment)
                    }
                }
                endPaintXFlag = k
            }
        }
    }

    /**
     * Higher temperatures map to smaller y. With min 20, range 10, height 200 and top 50, a
     * temperature of 25 gives 200 - 0.5 * 200 + 50 = 150; a null temperature or a zero range gives
     * the middle.
     */
    private fun getItemY(i: Int): Float {
        val index = if (i < items.size) i else items.size - 1
        val item = items[index]

        val offset = (item.getTEMPERATURE()?.let {
            it - minTemperature
        } ?: (temperatureRange / 2))

        return tempChartHeight - (if (temperatureRange == 0f) 0.5f else offset / temperatureRange) * tempChartHeight + tempChartTop
    }

    /**
     * The width spec's size is the viewport; the measured width is the full content, and an empty
     * list uses the default measure.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        if (items.size == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // For 24 items with itemWidth 135 and label width 100, this gives 100 + 135 * 23 = 3205,
        // plus 2 * sideMargin.
        val contentWidth = maxTempLabelWidth + itemWidth * (items.size - 1)
        this.contentWidth = (contentWidth + 2 * sideMargin + 0.5).toInt()
        setMeasuredDimension(this.contentWidth, MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
        // Leaves room above the highest point for its label.
        tempChartTop = tempLabelSize + tempLabelGap + bottomMargin
        tempChartHeight = h - tempChartTop - slotWidth - bottomHeight - topMargin - bottomMargin

        // Relies on contentWidth and viewWidth from the preceding onMeasure.
        maxScrollOffset = contentWidth - viewWidth
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return super.dispatchTouchEvent(event)
    }

    /**
     * Returns true for every event so this view receives the whole gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker!!.addMovement(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                // Touching down stops a running fling so the finger takes over.
                if (!scroller.isFinished) scroller.abortAnimation()
                activePointerId = event.getPointerId(0)
            }

            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = event.findPointerIndex(activePointerId)
                if (pointerIndex == -1) return true
                dragDistance = event.getX(pointerIndex) - lastTouchX
                // Past the slop, the parent may no longer intercept and the slop is subtracted so
                // the content does not jump; with slop 24, a 30px move scrolls 6px.
                if (!dragging && abs(dragDistance) > touchSlop) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    dragging = true
                    if (dragDistance > 0) dragDistance -= touchSlop
                    else dragDistance += touchSlop
                }
                if (dragging) {
                    moveOffset(dragDistance)
                    // lastTouchX is updated only while dragging, so before the slop is crossed the
                    // distance is measured from the down position.
                    lastTouchX = event.getX(pointerIndex).toInt().toFloat()
                }
            }

            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    dragging = false
                    parent?.requestDisallowInterceptTouchEvent(true)
                    // Velocity is in pixels per second, capped at maxFlingVelocity.
                    velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val velocity = velocityTracker!!.getXVelocity(activePointerId).toInt()
                    if (abs(velocity) > minFlingVelocity) {
                        val pointerIndex = event.findPointerIndex(activePointerId)
                        if (pointerIndex == -1) return true
                        // The fling range is unbounded; the limits are applied in moveOffset.
                        scroller.fling(
                            event.getX(pointerIndex).toInt(),
                            0,
                            velocity,
                            0,
                            Int.MIN_VALUE,
                            Int.MAX_VALUE,
                            0,
                            0
                        )
                        // Redrawing triggers computeScroll, which advances the fling.
                        invalidate()
                    }
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        return true
    }
}
