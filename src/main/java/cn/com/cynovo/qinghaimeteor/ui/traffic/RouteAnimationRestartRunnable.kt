/*
 * When run, starts TrafficFragment's animator again unless the fragment's stopped flag is set. A
 * null animator is skipped.
 */
package cn.com.cynovo.qinghaimeteor.ui.traffic

/** Restarts the route animation after its pause (kind 22 of the merged androidx.activity.a_2). */
class RouteAnimationRestartRunnable(@JvmField val target: Any) : Runnable {
    override fun run() {
        // restarts the route animation after its pause, unless the screen stopped it
        (target as TrafficFragment).let { f ->
            if (!f.stopped) f.animator?.start()
        }
    }
}
