/*
 * Draws and drives a horizontal timeline for stepping through frames. A play/pause button occupies
 * the left playButtonWidth pixels, evenly spaced ticks with time labels fill the rest, and a
 * cursor line marks the selected index. setData filters the labels and onSizeChanged supplies the
 * track width; both end in layoutTicks, so stepWidth and labelSpacing are recomputed whichever
 * comes last. Touches on the button start, pause or resume the animator of the ImpendingFragment
 * reached through playClickListener, while touches elsewhere snap the cursor via dragTo. Index
 * changes go through updateProgress, which shows a cached frame or asks the fragment to load it.
 */
package cn.com.cynovo.qinghaimeteor.widget;

import listener.FragmentCallback;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import screen.ScreenUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.share.AppStatistics;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM;

import impending.WarnsNavigationListener;
import impending.FragmentCallbackHolder;

import java.util.ArrayList;
import java.util.List;

public class CursorSeekBar extends View {
    public final Paint tickPaint;   // 绘制刻度线的画笔
    public final Paint cursorPaint; // 绘制游标的画笔
    public final Paint labelPaint;  // 绘制时间标签的画笔
    public final Paint progressPaint;  // 绘制进度光带的画笔
    public final Paint highlightPaint; // 高亮画笔

    public final Path cursorPath;   // 绘制游标的路径
    public final Path tickPath;     // 绘制刻度线的路径

    /**
     * ======================== 尺寸配置 ========================
     */
    public final int horizontalPadding;        // 右侧留白
    /**
     * Touches with x at or below this value count as play-button taps, and every tick and cursor x
     * is offset by it.
     */
    public final int playButtonWidth;          // 播放按钮区域宽度
    public final int thumbWidth;               // 播放按钮（thumb）的宽度
    public final int thumbHeight;              // 播放按钮（thumb）的高度

    /**
     * ======================== 绘制参数 ========================
     */
    public float cursorX;            // 当前游标的绘制X坐标，画笔的起始坐标
    public float progressX;          // 进度光带起点X坐标
    /**
     * Pixel distance between adjacent raw indices, set by layoutTicks; cursor positions and touch
     * positions are both mapped through it.
     */
    public float stepWidth;
    /**
     * View width minus horizontalPadding, set in onSizeChanged; it is zero until the first size
     * change.
     */
    public float trackWidth;
    public float labelSpacing;       // 相邻刻度之间的横向间距
    public int viewHeight;           // 视图高度
    public int labelY;               // 刻度线长度（标签位于其上方）
    public final int labelPadding;             // 3dp 间距
    public final int labelGap;                 // 标签与刻度线的间距
    /**
     * applyLabels sets this to the filtered label count, so ticks are drawn only at labelled
     * positions.
     */
    public int tickSpacing;             // 刻度总数（用于绘制均匀刻度线）
    public int tickInterval;         // 显示标签的间隔系数（如每隔1个刻度显示一个标签）
    public int longTickLength;       // 长刻度线的长度
    public int shortTickLength;      // 短刻度线的长度
    public final int bubbleHeight;             // 气泡的高度
    public final int bubbleWidth;              // 气泡的宽度
    /**
     * onDraw draws the band and bubble only when this lies in 0..itemCount-2; applyLabels resets
     * it to -1.
     */
    public int hoverIndex;           // 当前激活气泡的索引（-1表示无气泡）
    /**
     * Raw index of the cursor, clamped to 0..itemCount-1. dragTo compares against it to skip
     * repeat updates, and it starts at 0.
     */
    public int progressIndex;        // 当前进度索引

    /**
     * ======================== 数据状态 ========================
     */
    public ArrayList labels;         // 时间标签列表，如"10:00"、"10:10"
    /**
     * Raw label count before filtering; indices from dragTo and setProgressIndex are clamped to
     * itemCount-1.
     */
    public int itemCount;            // 总刻度数（用于计算间距和定位）
    public boolean playState;        // 播放状态（true=播放中，false=暂停）
    public boolean layoutPending;    // 为 true 时不调整标签位置和刻度线长度
    public final Bitmap playIcon;     // 播放按钮
    public final Bitmap pauseIcon;    // 暂停按钮

    /**
     * ======================== 回调监听 ========================
     */
    public FragmentCallback progressListener; // 进度变化回调
    /**
     * Used in onTouchEvent only as a null check and a cast target; its own click method is not
     * called here.
     */
    public OnItemClickListener playClickListener;


    /**
     * ================================ 初始化方法 ================================
     */
    public CursorSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A placeholder count. applyLabels replaces it, and onDraw returns early until labels are
        // set.
        tickSpacing = 5; // 初始刻度数
        // dpToPx needs getContext(), so every dp-based size is computed after super has set the
        // context. At density 3, 20dp gives 60px and 60dp gives 180px.
        horizontalPadding = dpToPx(20);   // 右侧留白20dp（转为像素）
        playButtonWidth = dpToPx(60);     // 播放按钮总宽度60dp（转为像素）
        thumbWidth = dpToPx(18);          // 播放按钮图标宽度18dp
        thumbHeight = dpToPx(18);         // 播放按钮图标高度18dp
        labelY = dpToPx(15);              // 刻度线长度15dp（转为像素）
        labelPadding = dpToPx(3);   // 3dp 间距
        labelGap = dpToPx(3);       // 标签与刻度线的间距 3dp
        longTickLength = dpToPx(20);      // 长刻度线长度20dp（转为像素）
        shortTickLength = dpToPx(15);     // 短刻度线长度15dp（转为像素）
        bubbleHeight = dpToPx(11.7f);         // 气泡高度11.7dp（转为像素）
        bubbleWidth = dpToPx(28);         // 气泡宽度28dp（转为像素）
        hoverIndex = -1;                  // 初始无激活气泡
        cursorX = -1;                     // 初始游标位置无效
        layoutPending = true;             // 初始标记为布局未完成

        // 初始化路径对象（复用优化性能）
        cursorPath = new Path();
        tickPath = new Path();

        // ---------- 刻度线画笔配置 ----------
        tickPaint = new Paint();
        tickPaint.setStyle(Paint.Style.STROKE);    // 描边模式（非填充）
        tickPaint.setStrokeWidth(1); // 刻度线宽度
        tickPaint.setAntiAlias(true);              // 开启抗锯齿
        tickPaint.setStrokeCap(Paint.Cap.ROUND);   // 线帽设置为圆角（美化效果）
        tickPaint.setColor(Color.parseColor("#d2d2d2")); // 默认刻度线颜色

        cursorPaint = new Paint();
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(5); // 游标线宽度
        cursorPaint.setAntiAlias(true);
        cursorPaint.setStrokeCap(Paint.Cap.ROUND);
        cursorPaint.setColor(Color.parseColor("#3381FF")); // 游标颜色（蓝色）

        labelPaint = new Paint();
        labelPaint.setTextSize(dpToPx(11));        // 时间标签文字大小11dp（转为像素）
        labelPaint.setTextAlign(Paint.Align.CENTER); // 文字居中对齐（基于绘制坐标）
        labelPaint.setColor(Color.parseColor("#656565")); // 时间标签颜色
        labelPaint.setAntiAlias(true);

        progressPaint = new Paint();
        // Eight-digit colour strings are parsed with alpha first, so the band and highlight
        // colours are translucent.
        progressPaint.setColor(Color.parseColor("#4883b4fd")); // 进度条颜色
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);

        highlightPaint = new Paint();
        highlightPaint.setColor(Color.parseColor("#333381FF"));
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.STROKE);

        // 加载播放/暂停图标
        playIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_n_thunder_play);
        // Both icons are decoded once here and reused by every onDraw.
        pauseIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_n_thunder_pause);

    }

    /**
     * ================================ 数据配置方法 ================================
     */
    /**
     * 设置时间标签数据（外部调用入口）
     *
     * @param labels 时间标签列表（如["10:00", "10:10", "10:20"]）
     */
    public void setData(List<String> labels) {
        // Delegates entirely to applyLabels.
        applyLabels(labels);
    }

    /**
     * 应用标签数据并计算绘制参数
     *
     * @param newLabels 原始时间标签列表
     */
    public final void applyLabels(List<String> newLabels) {
        // 过滤标签：根据数量动态调整显示间隔（避免标签过于密集）
        ArrayList<String> filteredLabels = new ArrayList<>();
        int interval = 1; // 标签显示间隔（1=每刻度都显示）

        if (newLabels.size() <= 6) {
            interval = 1; // 不超过6个标签，全部显示
        } else if (newLabels.size() <= 11) {
            interval = 2; // 7-11个标签，每2个显示1个
        } else if (newLabels.size() <= 16) {
            interval = 3; // 12-16个标签，每3个显示1个
        } else if (newLabels.size() <= 21) {
            interval = 4; // 17-21个标签，每4个显示1个
        } else {
            interval = 5; // 超过21个标签，每5个显示1个
        }

        // Keeps the labels at indices 0, interval, 2×interval and so on. Example: 14 labels give
        // interval 3 and keep indices 0, 3, 6, 9 and 12, which is five labels.
        for (int i = 0; i < newLabels.size(); i++) {
            if (i % interval == 0) {
                filteredLabels.add(newLabels.get(i));
            }
        }

        // 更新成员变量
        labels = filteredLabels;
        // itemCount keeps the raw count, so the cursor still steps through every frame while only
        // tickSpacing ticks are drawn.
        itemCount = newLabels.size();
        hoverIndex = -1; // 重置激活气泡
        tickSpacing = labels.size(); // 刻度总数=过滤后标签数量
        // tickInterval must be set before layoutTicks runs, because labelSpacing is derived from
        // it. The -1 passed there leaves progressX untouched.
        tickInterval = interval;     // 记录标签显示间隔

        // 计算时间轴布局参数（间距、坐标等）
        layoutTicks(itemCount, -1);
    }

    /**
     * ================================ 尺寸与布局方法 ================================
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        trackWidth = w - horizontalPadding; // 可用轨道宽度 = 总宽度 - 右侧留白

        // Uses the new trackWidth. Before setData, itemCount and tickInterval are 0, so
        // labelSpacing stays 0 until labels arrive.
        layoutTicks(itemCount, hoverIndex); // 重新计算刻度布局
        // The stroke width equals the view height, so the band line drawn at mid height covers the
        // whole height of the view.
        progressPaint.setStrokeWidth(viewHeight);
        // 布局标志为 false 时，调整标签位置和刻度线长度
        if (!layoutPending) {
            // Moves the top of the ticks so the labels sit above them, leaving room for the bubble
            // at the top: labelY = height − bubble − text size − labelPadding − labelGap.
            int timeStampHeight = (int) labelPaint.getTextSize();
            labelY = viewHeight - bubbleHeight - timeStampHeight - labelPadding - labelGap;
            longTickLength = longTickLength + dpToPx(6);
            shortTickLength = shortTickLength + dpToPx(6);
        }
    }

    public boolean getPlayState() {
        return playState;
    }

    /**
     * 计算刻度线和游标的布局坐标
     *
     * @param itemCount  总刻度数
     * @param indexStamp 激活气泡的索引（-1表示无气泡）
     */
    public final void layoutTicks(int itemCount, int indexStamp) {
        // 计算相邻刻度的间距：(可用轨道宽度) / (刻度数-1)
        if (itemCount <= 1) {
            // With 0 or 1 items there is no division; the whole track after the button becomes one
            // step.
            stepWidth = trackWidth - playButtonWidth;
        } else {
            // Example: trackWidth 1000, playButtonWidth 180 and 14 items give stepWidth = 820 / 13
            // ≈ 63.08, and with interval 3 labelSpacing ≈ 189.2. The last raw index then lands at
            // x = 13 × 63.08 + 180 = 1000, the end of the track.
            stepWidth = (trackWidth - playButtonWidth) / (float) (itemCount - 1);
        }

        if (indexStamp >= 0) {
            // progressX is the start of the band; it is updated only when a non-negative index is
            // given.
            progressX = stepWidth * indexStamp + playButtonWidth;
        }
        // 计算标签间距：相邻刻度间距 * 标签显示间隔（如间隔2则标签间距是刻度间距的2倍）
        labelSpacing = stepWidth * tickInterval;
    }

    /**
     * ================================ 绘制方法 ================================
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is drawn, not even the button, until setData has run.
        if (labels == null) return;

        // ========== 1. 绘制激活气泡（hoverIndex对应的蓝色光带） ==========
        if (hoverIndex >= 0 && hoverIndex < itemCount - 1) {
            // 光带起点：气泡对应的刻度X坐标
            float start = progressX;
            // 光带终点：轨道末尾（包含右侧留白）
            float end = trackWidth + horizontalPadding;
            // 绘制水平光带（Y坐标居中）
            canvas.drawLine(start, viewHeight / 2, end, viewHeight / 2, progressPaint);

            Bitmap bubbleIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_n_thunder_bubble);
            float center = trackWidth - progressX;
            // The bubble's right edge sits halfway between progressX and the end of the track, so
            // the bubble lies just left of that midpoint, at the top of the view.
            float bubbleX = progressX + center / 2;
            RectF dest = new RectF(
                    bubbleX - bubbleWidth,
                    0,
                    bubbleX,
                    bubbleHeight
            );

            // 绘制Bitmap（null 表示拉伸至填充，若需缩放保持比例可计算dest）
            canvas.drawBitmap(bubbleIcon, null, dest, null);
        }


        // ========== 2. 绘制播放/暂停按钮 ==========
        float thumbLeft = playButtonWidth / 2f - thumbWidth / 2f; // 按钮居中：左侧坐标 = 总宽度/2 - 按钮宽度/2
        // Example at density 3: playButtonWidth 180 and thumbWidth 54 give left 63 and right 117,
        // which centres the icon in the button area.
        float thumbTop = viewHeight / 2f - thumbHeight / 2f;      // 按钮垂直居中
        float thumbRight = thumbLeft + thumbWidth;
        float thumbBottom = thumbTop + thumbHeight;
        //按钮绘制区域
        RectF rect = new RectF(thumbLeft, thumbTop, thumbRight, thumbBottom);
        // The icon shows the action a tap would take: pause while playing, play while paused.
        if (playState) {
            // 播放状态：绘制暂停图标
            canvas.drawBitmap(pauseIcon, null, rect, null);
        } else {
            // 暂停状态：绘制播放图标
            canvas.drawBitmap(playIcon, null, rect, null);
        }


        // ========== 3. 绘制刻度线和时间标签 ==========
        for (int i = 0; i < tickSpacing; i++) {
            // Ticks are labelSpacing apart, so each one lines up with the raw index of a kept
            // label (i × tickInterval). In the example above, the fifth tick sits at index 12, not
            // at the last index 13.
            float x = i * labelSpacing + playButtonWidth; // 刻度X坐标 = 索引*间距 + 按钮宽度
            // tickPath is rewound after each drawPath, so each tick is stroked once per frame.
            tickPath.moveTo(x, (float) viewHeight);      // 刻度线底部（画布底部）
            // labelY is the tick's height, measured up from the bottom edge.
            tickPath.lineTo(x, viewHeight - labelY);      // 刻度线顶部（距底部labelY像素）
            canvas.drawPath(tickPath, tickPaint);          // 绘制刻度线
            tickPath.rewind(); // 清空路径（复用路径对象）

            // 绘制时间标签（在刻度线上方）
            if (i < labels.size()) {
                String label = (String) labels.get(i);
                // The text baseline sits labelGap above the top of the tick, and
                // Paint.Align.CENTER centres the text on x.
                canvas.drawText(label, x, viewHeight - labelY - labelGap, labelPaint);
            }
        }

        // ========== 4. 绘制游标线（根据进度动态调整长度） ==========
        int cursorLength = (cursorX == trackWidth) ? longTickLength : shortTickLength;
        // A value of -1 means no index has been chosen yet, so no cursor is drawn.
        if (cursorX != -1) {
            cursorPath.moveTo(cursorX, (float) viewHeight);
            cursorPath.lineTo(cursorX, viewHeight - cursorLength); // 游标线高度随位置变化
            canvas.drawPath(cursorPath, cursorPaint);
            cursorPath.rewind(); // 清空路径（复用路径对象）
        }

    }


    /**
     * ================================ 触摸事件处理 ================================
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX(); // 触摸点X坐标
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下事件：若点击播放按钮区域，切换播放状态；否则移动游标
                if (touchX <= playButtonWidth) {
                    if (playClickListener != null) {
                        // Assumes the listener is a WarnsNavigationListener with a fragment set; any
                        // other listener type throws ClassCastException.
                        ImpendingFragment fragment = ((WarnsNavigationListener) playClickListener).fragment;
                        // Logs a play-button statistics event whose name depends on whether the
                        // radar or the cloud view is active.
                        if (ScreenUtils.radarOn) {
                            AppStatistics.INSTANCE.onEvent(fragment.activity, "impending_radar_play_btn");
                        } else {
                            AppStatistics.INSTANCE.onEvent(fragment.activity, "impending_cloud_play_btn");
                        }
                        // images maps frame index to a decoded bitmap. A missing map is treated as
                        // empty, so the size check below still works.
                        SparseArray images = (SparseArray) ((ImpendingFragmentVM) fragment.viewModel).thunderData.getValue();
                        if (images == null) {
                            images = new SparseArray<>();
                        }
                        List frames = (List) ((ImpendingFragmentVM) fragment.viewModel).radarListData.getValue();
                        // 所有帧图片是否均已加载
                        boolean allLoaded = frames != null && images.size() >= frames.size();
                        ValueAnimator animator = fragment.animator;
                        // Branches: with no animator, or with frames missing, the missing frames
                        // are loaded and the fragment is marked as playing. A started animator is
                        // paused or resumed. A set animationReady flag is cleared without
                        // starting. Otherwise playback restarts from the selected frame.
                        if (animator == null) {
                            if (!allLoaded) {
                                fragment.isPlaying = true;
                                fragment.loadMissingFrames(images, frames);
                            } else {
                                fragment.startAnimation(images);
                                // fragment.animator is read after startAnimation, so that call
                                // must leave it non-null.
                                fragment.animator.start();
                            }
                        } else if (!allLoaded) {
                            fragment.isPlaying = true;
                            fragment.loadMissingFrames(images, frames);
                        } else if (animator.isStarted()) {
                            if (fragment.animator.isPaused()) {
                                fragment.animator.resume();
                            } else {
                                fragment.animator.pause();
                                // Pausing also removes the fragment's hide callback; resuming does
                                // not.
                                fragment.removeHideCallback();
                            }
                        } else if (fragment.animationReady) {
                            fragment.removeHideCallback();
                            fragment.animationReady = false;
                        } else {
                            // 从当前帧继续播放
                            int lastIndex = frames.size() - 1;
                            // Maps the selected frame to an animator fraction. Example:
                            // selectedIndex 4 of 10 frames gives 4 / 9 ≈ 0.44. frames is non-null
                            // here because allLoaded was true.
                            fragment.animator.setCurrentFraction((float) fragment.selectedIndex / lastIndex);
                            fragment.animator.start();
                        }
                        // Flips the icon in every branch, including the branches that only start
                        // loading frames.
                        setPlayState(!playState);
                    }
                } else {
                    dragTo(touchX);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // 移动事件：禁止父布局拦截事件，触发游标拖拽
                getParent().requestDisallowInterceptTouchEvent(true);
                // Drags over the button area are ignored. Asking the parent not to intercept first
                // keeps a scrolling parent from taking over the drag.
                if (touchX > playButtonWidth) {
                    dragTo(touchX);
                }
                break;

            case MotionEvent.ACTION_UP:
                // 抬起事件：无处理（点击播放已在DOWN中处理）
                break;
        }
        // Returning true for DOWN as well is what makes this view receive the MOVE events that
        // follow.
        return true; // 消费事件，不向上传递
    }

    /**
     * ================================ 交互逻辑方法 ================================
     */
    /**
     * 拖拽游标到指定X坐标
     *
     * @param touchX 触摸点X坐标（像素）
     */
    public final void dragTo(float touchX) {
        // 计算触摸点对应的刻度索引（考虑播放按钮宽度偏移）
        float touchOffset = touchX - playButtonWidth; // 触摸点相对于可用轨道的X坐标
        float indexFloat = touchOffset / stepWidth; // 转为刻度索引（浮点）
        // Rounds to the nearest index. Example: with stepWidth 63.08, playButtonWidth 180 and
        // touchX 300, the offset is 120, the whole part is 1, and the remainder 56.92 / 63.08 ≈
        // 0.90 rounds to 1, giving index 2.
        int roundedIndex = Math.round(touchOffset % stepWidth / stepWidth) + (int) indexFloat; // 四舍五入到最近的刻度

        // 若索引未变化，不重复绘制（优化性能）
        if (roundedIndex == progressIndex) {
            // The comparison happens before clamping, so a second touch in the same cell does
            // nothing.
            return;
        }

        setPlayState(false);
        if (progressIndex != roundedIndex) {
            // 边界检查（确保索引在有效范围内）
            int validIndex;
            if (roundedIndex < 0) {
                validIndex = 0;
            } else if (roundedIndex > itemCount - 1) {
                validIndex = itemCount - 1;
            } else {
                validIndex = roundedIndex;
            }

            // 更新游标位置和索引
            progressIndex = validIndex;
            // The cursor snaps to the exact tick position of the index, not to the raw touch
            // point; the redraw comes from the invalidate in setPlayState.
            cursorX = progressIndex * stepWidth + playButtonWidth; // 游标X坐标 = 索引*间距 + 按钮宽度
            setPlayState(false); // 拖拽时强制暂停

            // 通知进度变化
            updateProgress(progressIndex, true);
        }
    }

    /**
     * 设置当前进度索引（外部调用）
     *
     * @param index 进度索引
     */
    public void setProgressIndex(int index) {
        // 边界检查（确保索引在有效范围内）
        if (index < 0) {
            index = 0;
        } else if (index > itemCount - 1) {
            index = itemCount - 1;
        }

        // Clamped like dragTo but without the same-index check and without pausing. invalidate
        // redraws, and updateProgress runs with fromUser false, so no statistics event is logged
        // and the animator is not cancelled.
        progressIndex = index;
        cursorX = progressIndex * stepWidth + playButtonWidth; // 更新游标位置
        invalidate(); // 触发重绘
        updateProgress(index, false);
    }

    /**
     * 设置播放状态
     *
     * @param state true=播放中，false=暂停
     */
    public void setPlayState(boolean state) {
        playState = state;
        invalidate(); // 触发重绘（更新播放/暂停按钮样式）
    }

    /**
     * ================================ 回调管理方法 ================================
     */
    /**
     * 设置进度变化回调
     *
     * @param listener 回调接口
     */
    public void setOnProgressChangeListener(FragmentCallback listener) {
        this.progressListener = listener;
    }

    public void setOnPlayClickListener(OnItemClickListener listener) {
        this.playClickListener = listener;
    }

    /**
     * 通知进度变化：更新页面当前帧
     *
     * @param index    进度索引
     * @param fromUser 是否为用户主动触发（true=拖拽/点击，false=外部设置）
     */
    public final void updateProgress(int index, boolean fromUser) {
        // Does nothing when no progress listener is set.
        if (progressListener != null) {
            // Assumes the listener is a FragmentCallbackHolder.
            ImpendingFragment fragment = ((FragmentCallbackHolder) progressListener).fragment;
            if (fromUser) {
                if (ScreenUtils.radarOn) {
                    AppStatistics.INSTANCE.onEvent(fragment.activity, "impending_radar_progress_bar");
                } else {
                    AppStatistics.INSTANCE.onEvent(fragment.activity, "impending_cloud_progress_bar");
                }
            }
            // selectedIndex is set before anything else, so a later resume from onTouchEvent
            // continues from this frame.
            fragment.selectedIndex = index;
            ValueAnimator animator = fragment.animator;
            // Only user seeks cancel a running animation and remove the hide callback.
            if (animator != null && fromUser) {
                animator.cancel();
                fragment.removeHideCallback();
            }
            SparseArray images = (SparseArray) ((ImpendingFragmentVM) fragment.viewModel).thunderData.getValue();
            // A non-user call without forceRefresh shows the cached bitmap or loads the current
            // frame, but does nothing when no image map exists yet.
            if (!fromUser && !fragment.forceRefresh) {
                if (images != null) {
                    Bitmap bitmap = (Bitmap) images.get(index);
                    if (bitmap == null) {
                        fragment.loadCurrentFrame();
                    } else {
                        fragment.showFrame(index, bitmap);
                    }
                }
            } else {
                // User seeks and forced refreshes clear forceRefresh and always either show or
                // load a frame, loading it when the image map is missing.
                fragment.forceRefresh = false;
                if (images == null) {
                    fragment.loadCurrentFrame();
                } else {
                    Bitmap bitmap = (Bitmap) images.get(index);
                    if (bitmap == null) {
                        fragment.loadCurrentFrame();
                    } else {
                        fragment.showFrame(index, bitmap);
                    }
                }
            }
        }
    }

    /**
     * ================================ 工具方法 ================================
     */
    /**
     * dp转像素（考虑屏幕密度）
     *
     * @param dp dp值
     * @return 像素值（四舍五入）
     */
    public final int dpToPx(float dp) {
        // Example at density 3: 11.7dp gives 35.1 + 0.5, which the cast truncates to 35. Adding or
        // subtracting 0.5 before the cast rounds to the nearest integer, away from zero at halves.
        float density = getContext().getResources().getDisplayMetrics().density;
        // 四舍五入：负数时减0.5，正数时加0.5
        return (int) (dp >= 0 ? (dp * density + 0.5f) : (dp * density - 0.5f));
    }
}
