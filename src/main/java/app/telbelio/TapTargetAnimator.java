/*
 * Applies one animation frame to a TapTargetView. Each fraction coming from a ValueAnimator is
 * handled according to the step fixed at construction, which decides which of the view's fields
 * are rewritten. Steps 2 and 5 pass the fraction on to i0. Steps 0, 3 and the default set fields
 * directly, call a() and invalidate with H, and steps 0 and the default also rebuild J as a circle
 * centred on M[0], M[1].
 */
package app.telbelio;

import android.graphics.Path;

import com.getkeepsafe.taptargetview.TapTargetView;

public final class TapTargetAnimator implements BrIdTable,
        AnimationStepListener {

    public final int animationStep;
    public final TapTargetView view;

    public TapTargetAnimator(TapTargetView view, int animationStep) {
        this.animationStep = animationStep;
        this.view = view;
    }

    /**
     * The thresholds below (0.5, 0.7) assume the fraction runs from 0 to 1, as fed by
     * TargetAnimatorUpdater.
     */
    public void applyFraction(float fraction) {
        final TapTargetView view = this.view;
        switch (animationStep) {
            case 0: {
                // Grow the target circle towards its full radius and fade the rings in
                final float targetRadius = view.L * fraction;
                // K is compared before it is overwritten below. The result decides whether a()
                // runs before the fields change (not expanding) or after them (expanding).
                final boolean expanding = targetRadius > view.K;
                if (!expanding) {
                    view.a();
                }
                final float maxAlpha = view.n.outerCircleScale * 255.0f;
                view.K = targetRadius;
                // Scaled by 1.5 so the alpha values reach their cap at fraction 2/3. At 0.5, N is
                // 0.75*maxAlpha; at 0.7 the product is 1.05*maxAlpha, so N is clamped to maxAlpha.
                final float revealFraction = 1.5f * fraction;
                view.N = (int) Math.min(maxAlpha, revealFraction * maxAlpha);
                view.J.reset();
                view.J.addCircle(view.M[0], view.M[1], view.K, Path.Direction.CW);
                view.R = (int) Math.min(255.0f, revealFraction * 255.0f);
                if (expanding) {
                    view.Q = Math.min(1.0f, revealFraction) * view.e;
                } else {
                    view.Q = view.e * fraction;
                    view.O *= fraction;
                }
                // S stays 0 until fraction 0.7, then rises linearly. At 0.85 it is (0.15/0.3)*255,
                // which truncates to 127.
                view.S = (int) ((fraction < 0.7f ? 0.0f : (fraction - 0.7f) / 0.3f) * 255.0f);
                if (expanding) {
                    view.a();
                }
                view.invalidate(view.H);
                break;
            }
            case 2:
                view.i0.a(fraction);
                break;
            case 3: {
                // Pulse: the ring grows and fades in the second half of the cycle
                final float pulseFraction = fraction < 0.5f ? 0.0f : (fraction - 0.5f) / 0.5f;
                final float baseRadius = view.e;
                view.O = (pulseFraction + 1.0f) * baseRadius;
                view.P = (int) ((1.0f - pulseFraction) * 255.0f);
                // Triangle wave: Q rises from e to e+f at fraction 0.5 and falls back to e at 1.
                view.Q = (fraction < 0.5f ? fraction / 0.5f : (1.0f - fraction) / 0.5f) * view.f + baseRadius;
                if (view.K != view.L) {
                    view.K = view.L;
                }
                view.a();
                view.invalidate(view.H);
                break;
            }
            case 5:
                view.i0.a(fraction);
                break;
            default:
                // Doubled and clamped, so K reaches 1.2*L and N and S reach 0 at fraction 0.5,
                // then stay there. At fraction 0.25, K is 1.1*L.
                final float expandPulseFraction = 2 * fraction;
                final float pulseScaleFraction = Math.min(1, expandPulseFraction);
                view.K = (1 + 0.2f * pulseScaleFraction) * view.L;
                final float blurFraction = 1 - (pulseScaleFraction);
                view.N = (int) (view.n.outerCircleScale * blurFraction * 255);
                view.J.reset();
                view.J.addCircle(view.M[0], view.M[1], view.K, Path.Direction.CW);

                final float invertFraction = 1 - fraction;
                view.Q = invertFraction * view.e;
                view.R = (int) (invertFraction * 255);

                final float expandFraction = 1 + fraction;
                view.O = expandFraction * view.e;
                // This multiplies P's current value, so each frame's result depends on the P left
                // by the previous frame.
                view.P = (int) (invertFraction * view.P);

                view.S = (int) (255 * blurFraction);
                view.a();
                view.invalidate(view.H);
                break;
        }
    }
}
