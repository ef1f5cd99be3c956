/*
 * Passes the launch screen's Int login check result to LaunchActivity.navigateToLogin.
 */
package cn.com.cynovo.qinghaimeteor.ui

/** Login check result of the launch screen (kind 6 of the merged app.liveweather.listeners.DataObserverCallback). */
class LaunchLoginCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // A value of another type throws ClassCastException before the activity is touched.
        p1 as Int?
        (target as LaunchActivity).run {
            // A null result throws here.
            navigateToLogin(p1!!)
        }
        return Unit
    }
}
