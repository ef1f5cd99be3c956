/*
 * Decides for each touch whether a chart's parent may intercept the gesture. On ACTION_DOWN, modes
 * 0 and 1 block interception and save the touch point on the helper. On ACTION_MOVE they compare
 * the distance from that point along x and along y. A mostly horizontal gesture stays with the
 * chart, and a mostly vertical one is released to the parent. Those modes always return false, so
 * the event still reaches the chart's own handling.
 */
package app.chart;

import android.view.MotionEvent;
import android.view.View;


/**
 * Chooses a horizontal-or-vertical drag rule from mode: 0 for a BarChartHelper, 1 for a
 * LineChartHelper, anything else for a CombinedChartHelper.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int mode;
    /**
     * Cast to BarChartHelper, LineChartHelper or CombinedChartHelper according to mode; its stored
     * start point is shared between DOWN and MOVE events.
     */
    public final Object target;

    public TouchHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int mode = this.mode;
        Object target = this.target;
        switch(mode){
            case 0: {
                // Masked action 0 is ACTION_DOWN and 2 is ACTION_MOVE; other actions leave the
                // interception state as it is.
                int action = event.getActionMasked();
                if (action != 0) {
                    if (action == 2) {
                        // Looks up pointer id 0; if that finger has lifted, the index is -1 and
                        // the move is ignored.
                        int pointerIndex = event.findPointerIndex(0);
                        if (pointerIndex != -1) {
                            float dx = event.getX(pointerIndex) - ((BarChartHelper)target).startX;
                            float dy = event.getY(pointerIndex) - ((BarChartHelper)target).startY;
                            // Ties count as horizontal: dx = 10 and dy = 10 keep the chart in
                            // control, while dx = 4 and dy = 9 hand the gesture to the parent.
                            if (Math.abs(dx) >= Math.abs(dy)) {
                                ((BarChartHelper)target).chart.requestDisallowInterceptTouchEvent(true);
                            } else {
                                ((BarChartHelper)target).chart.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                } else {
                    ((BarChartHelper)target).chart.requestDisallowInterceptTouchEvent(true);
                    ((BarChartHelper)target).startX = event.getX();
                    ((BarChartHelper)target).startY = event.getY();
                }

                // Returning false leaves the event unconsumed, so the chart still processes it.
                return false;
            }
            case 1: {
                int action = event.getActionMasked();
                if (action != 0) {
                    if (action == 2) {
                        int pointerIndex = event.findPointerIndex(0);
                        if (pointerIndex != -1) {
                            // Same rule as mode 0, using the line helper's offsetX and offsetY as
                            // the start point.
                            float dx = event.getX(pointerIndex) - ((LineChartHelper)target).offsetX;
                            float dy = event.getY(pointerIndex) - ((LineChartHelper)target).offsetY;
                            if (Math.abs(dx) >= Math.abs(dy)) {
                                ((LineChartHelper)target).chart.requestDisallowInterceptTouchEvent(true);
                            } else {
                                ((LineChartHelper)target).chart.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                } else {
                    ((LineChartHelper)target).chart.requestDisallowInterceptTouchEvent(true);
                    ((LineChartHelper)target).offsetX = event.getX();
                    ((LineChartHelper)target).offsetY = event.getY();
                }

                return false;
            }
            default: {
                int action = event.getActionMasked();
                if (action == 0) {
                    ((CombinedChartHelper)target).getClass();
                    throw null;
                }

                if (action == 2) {
                    CombinedChartHelper router = (CombinedChartHelper)target;
                    router.getClass();
                    int pointerIndex = event.findPointerIndex(0);
                    if (pointerIndex != -1) {
                        float x = event.getX(pointerIndex);
                        router.getClass();
                        float y = event.getY(pointerIndex);
                        router.getClass();
                        if (Math.abs(x - 0.0F) >= Math.abs(y - 0.0F)) {
                            throw null;
                        }
                        throw null;
                    }
                }

                return false;
            }
        }
    }
}
