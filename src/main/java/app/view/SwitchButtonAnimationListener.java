/*
 * Settles a SwitchButton when one of its animations ends. The state field moves from a
 * transitional value to a resting one, and a redraw is requested. Only state 1 sets the thumb's
 * final position, and only state 5 toggles checked.
 */
package app.view;

import android.animation.Animator;

import cn.com.cynovo.common_base.widget.SwitchButton;

/**
 * The SwitchButton branch (type 0) of R8's merged AnimationListener, moved here unchanged: the
 * switch widget is library code that no layout or class of the app uses; kept out of the build
 * (README).
 */
final class SwitchButtonAnimationListener {

    /**
     * obj must be a SwitchButton, or the cast throws ClassCastException.
     */
    public final void onAnimationEnd(Object obj) {
                SwitchButton switchButton = (SwitchButton) obj;
                int i2 = switchButton.state;
                // Ending an animation settles the switch: state 1 goes to 2 with the thumb fully
                // travelled; states 3, 4 and 5 return to 0.
                if (i2 == 1) {
                    switchButton.state = 2;
                    // Colour 0 and travel equal to travelDistance leave the drawn thumb at the far
                    // end of its track.
                    SwitchState switchState = switchButton.currentState;
                    switchState.thumbColor = 0;
                    switchState.travel = switchButton.travelDistance;
                    // postInvalidate only schedules a redraw, so this works whether or not the
                    // callback runs on the UI thread.
                    switchButton.postInvalidate();
                    return;
                } else if (i2 == 3) {
                    switchButton.state = 0;
                    switchButton.postInvalidate();
                    return;
                } else if (i2 == 4) {
                    switchButton.state = 0;
                    switchButton.postInvalidate();
                    return;
                } else if (i2 != 5) {
                    // States 0, 2 and any other value are left as they are, with no redraw.
                    return;
                } else {
                    // Only the state-5 animation flips checked; the others end without changing
                    // it.
                    switchButton.checked = !switchButton.checked;
                    switchButton.state = 0;
                    switchButton.postInvalidate();
                    return;
                }
    }
}
