/*
 * Applies each animation frame to one of two widgets chosen by type. For type 0 it sets a switch
 * button's current drawing state, either blended between its start and end states or derived from
 * a position. For any other type it turns a progress value into a sweep angle. Both branches then
 * request a redraw.
 */
package app.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import cn.com.cynovo.common_base.widget.SwitchButton;
import cn.com.cynovo.qinghaimeteor.widget.main.CircleProgress;

import app.chart.StringUtils;

public final class WidgetAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final View target;

    public WidgetAnimationUpdater(int i, View view) {
        this.type = i;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0: {
                // The animator must produce Float values, as ValueAnimator.ofFloat does; any other
                // value type fails this cast.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                SwitchButton switchButton = (SwitchButton) this.target;
                int i = switchButton.state;
                ArgbEvaluator argbEvaluator = switchButton.evaluator;
                // States 1, 3 and 4 blend from the start state to the end state; state 5 follows the thumb position
                if (i == 1 || i == 3 || i == 4) {
                    SwitchState switchState = switchButton.currentState;
                    switchState.thumbColor = (Integer) argbEvaluator.evaluate(floatValue, Integer.valueOf(switchButton.startState.thumbColor), Integer.valueOf(switchButton.endState.thumbColor));
                    SwitchState switchState2 = switchButton.currentState;
                    switchState2.travel = StringUtils.interpolate(switchButton.endState.travel, switchButton.startState.travel, floatValue, switchButton.startState.travel);
                    SwitchState switchState3 = switchButton.currentState;
                    // In state 1 the radius is left as it is, and only travel and both colours
                    // follow the fraction.
                    if (switchButton.state != 1) {
                        switchState3.radius = StringUtils.interpolate(switchButton.endState.radius, switchButton.startState.radius, floatValue, switchButton.startState.radius);
                    }
                    switchState3.backgroundColor = (Integer) argbEvaluator.evaluate(floatValue, Integer.valueOf(switchButton.startState.backgroundColor), Integer.valueOf(switchButton.endState.backgroundColor));
                } else if (i == 5) {
                    SwitchState switchState4 = switchButton.currentState;
                    float f = switchButton.startState.radius;
                    switchState4.radius = StringUtils.interpolate(switchButton.endState.radius, f, floatValue, f);
                    SwitchState switchState5 = switchButton.currentState;
                    float f2 = switchState5.radius;
                    float f3 = switchButton.minX;
                    // Normalises the interpolated radius into the span from minX to maxX. For
                    // example, with minX 10, maxX 50 and radius 30, f4 is 0.5. The track colour is
                    // then halfway between its two colours, travel is half of travelDistance, and
                    // the thumb colour is halfway from 0 to offColor.
                    float f4 = (f2 - f3) / (switchButton.maxX - f3);
                    switchState5.backgroundColor = (Integer) argbEvaluator.evaluate(f4, Integer.valueOf(switchButton.trackStartColor), Integer.valueOf(switchButton.trackEndColor));
                    SwitchState switchState6 = switchButton.currentState;
                    switchState6.travel = f4 * switchButton.travelDistance;
                    switchState6.thumbColor = (Integer) argbEvaluator.evaluate(f4, 0, Integer.valueOf(switchButton.offColor));
                }
                // States other than 1, 3, 4 and 5 change nothing but still request a redraw.
                // postInvalidate queues the redraw through the view's event loop instead of
                // invalidating directly.
                switchButton.postInvalidate();
                return;
            }
            default: {
                CircleProgress circleProgress = (CircleProgress) this.target;
                circleProgress.progressValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // For example, with fullSweep 360 and a progress value of 0.25, the arc sweeps 90
                // degrees.
                circleProgress.sweepAngle = circleProgress.fullSweep * circleProgress.progressValue;
                circleProgress.invalidate();
                return;
            }
        }
    }
}
