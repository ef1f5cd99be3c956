/*
 * Bottom sheet callback that, once the sheet settles collapsed, hides the soft keyboard for the
 * fragment's search field and drops its focus; slide events are ignored.
 */
package app.torvanor

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import cn.com.cynovo.qinghaimeteor.ui.torvanor.TorvaNorFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TorvaNorSheetCallback(
    private val fragment: TorvaNorFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            val imm =
                fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 asks for a plain hide with no extra conditions, using the search field's
            // window token.
            imm.hideSoftInputFromWindow(fragment.binding.searchInput.windowToken, 0)
            fragment.binding.searchInput.clearFocus()
        }
    }

}
