/*
 * Click handler for LaunchActivity's privacy dialog. The branch comes from buttonIndex, fixed at
 * construction, and the which argument is ignored.
 */
package app.handler

import android.content.DialogInterface
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.ui.LaunchActivity
import okio.PrefsUtils

class PrivacyDialogClickListener(private val activity: LaunchActivity, private val buttonIndex: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (buttonIndex) {
            0 -> {
                // 同意按钮
                dialog.dismiss()
                // Requires the application to be MyApp. SDKs are initialised only after agreement,
                // and the flag is saved after that.
                val appApplication = activity.application as MyApp
                appApplication.initSdks()
                PrefsUtils.putBoolean(
                    activity,
                    "app_privacy_agreement",
                    true
                )
                activity.checkAppUpdate2()
            }
            else -> {
                // 不同意按钮
                dialog.dismiss()
                // Any buttonIndex other than 0 closes the activity without saving the flag.
                activity.finish()
            }
        }
    }
}
