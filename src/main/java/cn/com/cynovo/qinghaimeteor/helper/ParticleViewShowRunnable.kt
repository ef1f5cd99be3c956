/*
 * Runnable that makes the WindFieldParticles view visible; it reaches that view through a
 * WindGridSource target, and any other target type throws ClassCastException.
 */
package cn.com.cynovo.qinghaimeteor.helper

import android.view.View

/** Shows the particle view before the grid is drawn (kind 9 of the merged androidx.activity.a_2). */
class ParticleViewShowRunnable(@JvmField val target: Any) : Runnable {
    override fun run() {
        // the particle view is shown on its own thread before the grid is drawn
        ((target as WindGridSource).target as WindFieldParticles).view.visibility = View.VISIBLE
    }
}
