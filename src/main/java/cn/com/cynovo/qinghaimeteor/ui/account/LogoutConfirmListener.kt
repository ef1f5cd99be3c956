/*
 * Dismisses the dialog first and then calls doLogout on the account view model, so the dialog is
 * gone even if the logout call throws.
 */
package cn.com.cynovo.qinghaimeteor.ui.account

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Confirm button of the logout dialog: closes the dialog and logs the user out.
 */
class LogoutConfirmListener(val fragment: AccountFragment, val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
        fragment.viewModel.doLogout()
    }
}
