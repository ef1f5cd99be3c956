/*
 * Turns the login state delivered to the reload-login page into navigation, either to the main
 * screen or to the password login page. The cast to Int? comes first, so a value of another type
 * throws before the fragment is used.
 */
package cn.com.cynovo.qinghaimeteor.login

import android.content.Intent
import androidx.fragment.app.FragmentTransaction
import cn.com.cynovo.qinghaimeteor.ui.MainActivity

/** Login state result of the reload-login page (kind 5 of the merged app.liveweather.listeners.DataObserverCallback). */
class LoginReloadCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        p1 as Int?
        (target as LoginReloadFragment).run {
            // On 1 it opens MainActivity and finishes this activity. On 0 it shows the
            // password login over this fragment, which is hidden rather than removed. Any
            // other value, including null, does nothing.
            when (p1) {
                1 -> {
                    startActivity(
                        Intent(
                            context,
                            MainActivity::class.java
                        )
                    )
                    // Finishing after startActivity closes this screen once MainActivity is on its
                    // way.
                    activity.finish()
                }

                0 -> {
                    val loginPwdFragment = LoginPwdFragment()
                    // The new fragment is tagged with the class simple name so later lookups by
                    // that tag find it. commit is asynchronous, so the switch appears after the
                    // current message is handled.
                    parentFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(
                            containerId,
                            loginPwdFragment,
                            LoginPwdFragment::class.simpleName
                        )
                        .hide(this)
                        .commit()
                }

                else -> {}
            }
        }
        return Unit
    }
}
