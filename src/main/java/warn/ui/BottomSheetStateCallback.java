/*
 * Reacts to bottom sheet state changes in the warnings fragment. It compares the new state with
 * the fragment's last recorded sheetState, then switches the fragment's view or fades view1,
 * recolors the title, and finally stores the new state. sheetState is read before it is
 * overwritten, so each branch sees the previous settled state.
 */
package warn.ui;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import util.Logger2;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final WarnsInfoFragment fragment;

    public BottomSheetStateCallback(WarnsInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        Logger2.log(newState, "BottomSheetBehavior onStateChanged", 2);
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            // Rising from collapsed calls switchView with false. Dropping to collapsed below calls
            // it with true.
            if (fragment.sheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                WarnsInfoFragment.switchView(fragment, false);
            } else if (fragment.sheetState == BottomSheetBehavior.STATE_EXPANDED) {
                fragment.binding.view1.animate().alpha(0f).setDuration(100).start();
            }
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            if (fragment.sheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                WarnsInfoFragment.switchView(fragment, false);
            } else if (fragment.sheetState == BottomSheetBehavior.STATE_EXPANDED) {
                fragment.binding.view1.animate().alpha(0f).setDuration(100).start();
            }
            // On reaching expanded, view1 is animated toward full opacity after the state-specific
            // step above.
            fragment.binding.view1.animate().alpha(1f).setDuration(100).start();
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            WarnsInfoFragment.switchView(fragment, true);
        }

        // 修改 标题背景色
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // Only the expanded state gets a plain white title background. Every other state,
            // including dragging and settling, uses a drawable resource.
            fragment.binding.textView5.setBackgroundColor(Color.WHITE);
        } else {
            fragment.binding.textView5.setBackgroundResource(2131230882);
        }

        // Dragging and settling states are never stored. sheetState is only assigned expanded,
        // half-expanded or collapsed, which the checks above compare against.
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.sheetState = newState;
        }

    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
}
