/*
 * A one-argument callback for AccountFragment whose meaning depends on accept. With 0, a Boolean
 * shows or hides the update badge. With 1, an AppUpdate shows the badge when its version beats
 * 1.14, and an UpdateHelper is stored on the fragment and then checks for a cached APK. Any other
 * value writes a nullable String into the user-name view.
 */
package app.ui.callback

import androidx.core.view.isVisible
import cn.com.cynovo.common_base.bean.AppUpdate
import cn.com.cynovo.qinghaimeteor.databinding.AccountFragmentBinding
import cn.com.cynovo.qinghaimeteor.helper.UpdateHelper
import cn.com.cynovo.qinghaimeteor.ui.account.AccountFragment
import listeners.UpdateDismissCallback

/**
 * 账户页的回调：0 切换更新标记，1 处理版本更新结果，其余设置文本
 */
class AccountFragmentAction(
    val fragment: AccountFragment,
    val accept: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (accept) {
            0 -> {
                val v = it as Boolean
                (fragment.binding as AccountFragmentBinding).updateBadge.isVisible = v
            }
            1 -> {
                val result = it as AppUpdate
                val version = result.getSOFTVERSION()
                // Versions are compared part by part as integers, so "1.15" > "1.14" shows the
                // badge; a non-numeric part counts as 0.
                if (isNewerVersion(version, "1.14")) {
                    (fragment.binding as AccountFragmentBinding).updateBadge.isVisible = true
                }

                fragment.helper = UpdateHelper(
                    fragment.activity,
                    result.getSOFTUPDLOG(),
                    result.getSOFTFILEMD5CHECKSUM(),
                    result.getSOFTFILEPATH(),
                    result.getISMANDATORY(),
                    UpdateDismissCallback(1, fragment)
                )

                fragment.helper?.checkCachedApk()
            }
            else -> {
                val name = it as String?
                (fragment.binding as AccountFragmentBinding).tvUserName.text = name
            }
        }
    }

    companion object {
        @JvmStatic
        fun isNewerVersion(version: String, current: String): Boolean {
            val a = version.trim().split(".").map { part -> part.trim().toIntOrNull() ?: 0 }
            val b = current.trim().split(".").map { part -> part.trim().toIntOrNull() ?: 0 }
            // Missing parts count as 0, so "1.14.0" against "1.14" is equal and returns false,
            // while "1.14.1" returns true at index 2.
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrElse(i) { 0 }
                val y = b.getOrElse(i) { 0 }
                if (x != y) return x > y
            }
            return false
        }
    }
}
