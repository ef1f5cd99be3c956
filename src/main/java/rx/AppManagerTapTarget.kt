/*
 * A factory stores a float ValueAnimator in primary under kind 0xe; getAnimator returns it and
 * adds an end listener bound to this instance only when secondary is set, and addUpdateListener
 * forwards each frame to a tap target component.
 */
package rx

import android.animation.ValueAnimator
import app.telbelio.TapTargetAnimator as AnimatorTarget
import app.telbelio.TapTargetAnimEndListener as TapListener
import app.telbelio.TargetAnimatorUpdater

// TapTargetView's float animator builder (kind 0xe), moved out of AppManager.

fun AppManager(forward: Boolean): AppManager = AppManager(0xe, 0).apply {
  // forward runs the animator from 1 down to 0.
  this.kind = 0xe
  this.primary = if (forward) ValueAnimator.ofFloat(1.0f, 0.0f) else ValueAnimator.ofFloat(0.0f, 1.0f)
}

fun AppManager.getAnimator(): ValueAnimator {
  val target = this.secondary
  // Each call with secondary set registers one more listener, so fetch the animator once.
  if (target != null) {
    (this.primary as ValueAnimator).addListener(TapListener(this))
  }
  return (this.primary as ValueAnimator)
}

fun AppManager.addUpdateListener(component: AnimatorTarget) {
  (this.primary as ValueAnimator).addUpdateListener(TargetAnimatorUpdater(component))
}
