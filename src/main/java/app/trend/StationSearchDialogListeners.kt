package app.trend

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

/** Keyboard action of the station search field: hides the keyboard. */
class EditorActionListener(private val im: InputMethodManager, private val search: EditText) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        im.hideSoftInputFromWindow(search.windowToken, 0)
        return true
    }
}

/** Cancelling the station search dialog hides the keyboard with it. */
class CancelListener(private val im: InputMethodManager, private val search: EditText) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        im.hideSoftInputFromWindow(search.windowToken, 0)
    }
}

/** Once the station search dialog shows, the keyboard opens on its field. */
class ShowListener(private val dialog: Dialog, private val im: InputMethodManager, private val search: EditText) :
    DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        search.requestFocus()
        im.showSoftInput(search, InputMethodManager.SHOW_IMPLICIT)
    }
}
