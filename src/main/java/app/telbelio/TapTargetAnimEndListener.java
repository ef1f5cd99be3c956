/*
 * Reacts to the end of a tap-target animation by reading the step of the TapTargetAnimator kept in
 * the host's secondary field and acting on the TapTargetView that animator drives.
 */
package app.telbelio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.getkeepsafe.taptargetview.TapTargetView;

import rx.AppManager;

public final class TapTargetAnimEndListener extends AnimatorListenerAdapter {

    public final AppManager host;

    public TapTargetAnimEndListener(AppManager host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final TapTargetAnimator tapAnimator = (TapTargetAnimator) (AnimationStepListener) host.secondary;
        final TapTargetView targetView = tapAnimator.view;
        // Step 1 starts k0 and sets c to true. Step 4 and every other step call d(true), so case 4
        // behaves the same as the default.
        switch (tapAnimator.animationStep) {
            case 4:
                targetView.d(true);
                break;
            case 1:
                targetView.k0.start();
                targetView.c = true;
                break;
            default:
                targetView.d(true);
                break;
        }
    }
}
