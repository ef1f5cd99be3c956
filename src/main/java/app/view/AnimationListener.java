/*
 * Animator callbacks for several kinds of target, with the target cast according to type. When an
 * animation ends, the target's handler and a reusable runnable are created on first use, and the
 * runnable is posted after a delay. That delay is 3000 ms for types 1 to 3 and the fragment's own
 * delayMillis for the traffic view. For the impending view, start clears animationReady and
 * animationIdle, cancel sets animationIdle and drops the pending hide callback, and end schedules
 * the hide only while animationIdle is still false.
 */
package app.view;

import android.animation.Animator;
import android.os.Handler;

import cn.com.cynovo.qinghaimeteor.helper.ViewRunnable;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;
import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment;
import cn.com.cynovo.qinghaimeteor.ui.traffic.RouteAnimationRestartRunnable;

import impending.ImpendingRunnable;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonPlayRunnable;

public final class AnimationListener implements Animator.AnimatorListener {
    // 0: SwitchButton, 1: ImagePlayControl, 2: TyphoonFragment, 3: ImpendingFragment, other: TrafficFragment
    public final int type;
    /**
     * Cast by each callback to the class its type expects; an object of another class makes the
     * cast throw ClassCastException.
     */
    public final Object target;

    public AnimationListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        int i = this.type;
        switch (i) {
            case 0:
            case 1:
            case 2:
                return;
            // Android's Animator.cancel calls onAnimationCancel and then onAnimationEnd. Setting
            // animationIdle here is what stops the end branch from posting the hide runnable for a
            // cancelled animation.
            case 3:
                ImpendingFragment impendingFragment = (ImpendingFragment) this.target;
                impendingFragment.animationIdle = true;
                impendingFragment.animationReady = false;
                impendingFragment.removeHideCallback();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 1:
                ImagePlayControl imagesPlayControl = (ImagePlayControl) obj;
                // new Handler() binds to the Looper of the thread running this callback. Keeping
                // it on the target means later posts and removals use the same queue.
                if (imagesPlayControl.handler == null) {
                    imagesPlayControl.handler = new Handler();
                }
                Handler handler = imagesPlayControl.handler;
                if (imagesPlayControl.hideRunnable == null) {
                    imagesPlayControl.hideRunnable = new ViewRunnable(imagesPlayControl, 0);
                }
                // Reusing the cached runnable lets one removeCallbacks call on that instance clear
                // every pending post of it, since Handler removal matches by identity.
                handler.postDelayed(imagesPlayControl.hideRunnable, 3000);
                return;
            case 2:
                TyphoonFragment typhoonFragment = (TyphoonFragment) obj;
                if (typhoonFragment.handler == null) {
                    typhoonFragment.handler = new Handler();
                }
                Handler handler2 = typhoonFragment.handler;
                if (typhoonFragment.demo == null) {
                    typhoonFragment.demo = new TyphoonPlayRunnable(typhoonFragment);
                }
                handler2.postDelayed(typhoonFragment.demo, 3000);
                return;
            case 3:
                ImpendingFragment impendingFragment = (ImpendingFragment) obj;
                // animationReady becomes true only for an end not preceded by a cancel, and the
                // next start clears it again.
                if (!impendingFragment.animationIdle) {
                    impendingFragment.animationReady = true;
                    Handler handler3 = impendingFragment.handler;
                    if (handler3 == null) {
                        impendingFragment.handler = new Handler();
                    }
                    Handler handler4 = impendingFragment.handler;
                    if (impendingFragment.hideRunnable == null) {
                        impendingFragment.hideRunnable = new ImpendingRunnable(impendingFragment, 1);
                    }
                    ImpendingRunnable impendingRunnable = impendingFragment.hideRunnable;
                    handler4.postDelayed(impendingRunnable, 3000);
                    return;
                }
                return;
            default:
                TrafficFragment trafficFragment = (TrafficFragment) obj;
                if (trafficFragment.handler == null) {
                    trafficFragment.handler = new Handler();
                }
                Handler handler5 = trafficFragment.handler;
                if (trafficFragment.hideRunnable == null) {
                    trafficFragment.hideRunnable = new RouteAnimationRestartRunnable(trafficFragment);
                }
                Runnable runnable = trafficFragment.hideRunnable;
                // The traffic view takes its delay from its own delayMillis field instead of the
                // fixed 3000 ms.
                handler5.postDelayed(runnable, trafficFragment.delayMillis);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                ImpendingFragment impendingFragment = (ImpendingFragment) obj;
                impendingFragment.animationReady = false;
                impendingFragment.animationIdle = false;
                return;
            // Any type other than 0 to 3 marks the traffic view as running again.
            default:
                ((TrafficFragment) obj).stopped = false;
                return;
        }
    }
}
