/*
 * Keeps curIndex as the centred item and offsetY as the pixel shift of the whole wheel from it.
 * Finger moves and scroller steps both go through dragBy, which turns each half item of shift into
 * an index step. On release a fling or a short snap-back starts on the Scroller. computeScroll
 * feeds its positions to dragBy frame by frame and chains another snap until offsetY rounds to
 * zero, then reports onScrollFinished. setDataList and moveTo cancel any running animation before
 * resetting the position.
 */
package cn.com.cynovo.qinghaimeteor.widget.typhoon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items (the typhoon's time labels): drag or fling to scroll, it settles on
 * the item nearest the centre and reports the index to its OnScrollChangedListener.
 */
public class EasyPickerView extends View {

    /**
     * onScrollChanged fires whenever curIndex changes: during drags, during flings and from
     * moveTo. onScrollFinished fires when a scroll animation comes to rest on an item.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }

    /**
     * Number of item slots in the wanted height; the middle slot is the selection, with two items
     * above and two below.
     */
    private static final int VISIBLE_COUNT = 5;

    private final ArrayList<String> dataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final float itemHeight;
    private VelocityTracker velocityTracker;
    private OnScrollChangedListener listener;
    private int curIndex;
    private float offsetY;
    private float lastY;
    /**
     * The scroller's last Y, kept so computeScroll can turn its absolute positions into deltas;
     * reset to 0 whenever a new scroll starts from 0.
     */
    private int lastScrollY;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = 32 * density;
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // Stops a running fling so computeScroll doesn't keep moving the wheel through the new
        // list.
        scroller.forceFinished(true);
        curIndex = 0;
        offsetY = 0;
        invalidate();
    }

    public int getCurIndex() {
        return curIndex;
    }

    /** Shows the item at index (clamped to the list) in the centre. */
    public void moveTo(int index) {
        if (dataList.isEmpty()) {
            return;
        }
        scroller.forceFinished(true);
        // e.g. index 9 on a 4-item list shows item 3; a negative index shows item 0.
        curIndex = Math.max(0, Math.min(index, dataList.size() - 1));
        offsetY = 0;
        invalidate();
        if (listener != null) {
            listener.onScrollChanged(curIndex);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five item heights, e.g. 160 px at density 1, unless the parent's spec fixes or
        // caps the height.
        int height = resolveSize((int) (itemHeight * VISIBLE_COUNT), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // ascent is negative, so this is the offset from the baseline to the text's vertical
        // middle; subtracting it below centres each label on its y.
        float baseline = (paint.descent() + paint.ascent()) / 2f;
        // Runs i from -3 to 3, one slot past each visible edge, so items sliding in while offsetY
        // is non-zero are already painted.
        for (int i = -VISIBLE_COUNT / 2 - 1; i <= VISIBLE_COUNT / 2 + 1; i++) {
            int index = curIndex + i;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offsetY;
            // Distance from the centre as a fraction of two and a half items, capped at 1.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_COUNT / 2f)));
            paint.setColor(i == 0 ? Color.WHITE : Color.LTGRAY);
            // Alpha falls linearly from 255 at the centre to 76 at the cap (255 × 0.3).
            paint.setAlpha((int) (255 * (1 - 0.7f * distance)));
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch gets View's default handling and no tracker is obtained.
        if (dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running fling or snap, so the finger takes over from the current
                // position.
                scroller.forceFinished(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                dragBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Both animations below start at y 0, so the delta base restarts at 0 too.
                lastScrollY = 0;
                // Above 300 px/s the release flings with no bounds, and dragBy stops it at either
                // end of the list. Otherwise the wheel snaps back by -offsetY over 200 ms to rest
                // on curIndex.
                if (Math.abs(velocity) > 300) {
                    scroller.fling(0, 0, 0, velocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                } else {
                    scroller.startScroll(0, 0, 0, Math.round(-offsetY), 200);
                }
                invalidate();
                break;
            default:
                break;
        }
        // Consumes the whole gesture so ACTION_MOVE and ACTION_UP keep arriving.
        return true;
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        int y = scroller.getCurrY();
        // Scroller positions count from 0, so only the step since the last frame is applied.
        dragBy(y - lastScrollY);
        lastScrollY = y;
        if (scroller.isFinished()) {
            lastScrollY = 0;
            // A fling seldom ends on an item boundary, so a second 200 ms scroll snaps the rest,
            // and this branch runs again when that scroll ends.
            if (Math.round(offsetY) != 0) {
                scroller.startScroll(0, 0, 0, Math.round(-offsetY), 200);
            } else {
                // Clears the rest left below half a pixel, e.g. 0.4 px.
                offsetY = 0;
                if (listener != null) {
                    listener.onScrollFinished(curIndex);
                }
            }
        }
        // Requesting another frame keeps computeScroll running while the scroller is active.
        postInvalidate();
    }

    /** Moves the wheel by dy pixels, stepping curIndex whenever half an item has passed the centre. */
    private void dragBy(float dy) {
        offsetY += dy;
        int before = curIndex;
        // Each step moves one item and trades one itemHeight of offset; e.g. itemHeight 32 and
        // offsetY 50 gives curIndex - 1 and offsetY 18. The index checks stop the loops at the
        // list ends.
        while (offsetY > itemHeight / 2 && curIndex > 0) {
            curIndex--;
            offsetY -= itemHeight;
        }
        while (offsetY < -itemHeight / 2 && curIndex < dataList.size() - 1) {
            curIndex++;
            offsetY += itemHeight;
        }
        // At either end the overshoot is dropped and any fling stops, so the wheel can't be pulled
        // past the first or last item.
        if (curIndex == 0 && offsetY > 0 || curIndex == dataList.size() - 1 && offsetY < 0) {
            offsetY = 0;
            scroller.forceFinished(true);
        }
        // Reports once per call with the final index, even if several items were passed.
        if (before != curIndex && listener != null) {
            listener.onScrollChanged(curIndex);
        }
        invalidate();
    }
}
