/*
 * Passes each animated value from a ValueAnimator to TapTargetAnimator.applyFraction. The animator
 * must produce Float values for the cast to succeed.
 */
package app.telbelio;

import android.animation.ValueAnimator;

public final class TargetAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final BrIdTable target;

    public TargetAnimatorUpdater(TapTargetAnimator target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final float value = (float) animation.getAnimatedValue();
        ((TapTargetAnimator) target).applyFraction(value);
    }
}
