/*
 * Expands the fragment's bottom sheet whenever the watched view gains focus; losing focus does
 * nothing.
 */
package app.torvanor;

import android.view.View;

import cn.com.cynovo.qinghaimeteor.ui.torvanor.TorvaNorFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener
{

    public final TorvaNorFragment fragment;

    public FocusChangeListener(TorvaNorFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        TorvaNorFragment mFragment = fragment;
        if (hasFocus)
        {
            BottomSheetBehavior bottomSheetBehavior = mFragment.bsb;
            if (bottomSheetBehavior != null)
            {
                // State 3 is BottomSheetBehavior.STATE_EXPANDED.
                bottomSheetBehavior.setState(3);
            }
            else
            {
                // Reached when bsb was never assigned; the intrinsic throws, so the next line
                // never runs.
                Intrinsics.throwUninitializedPropertyAccessException("bsb");
                throw null;
            }
        }
    }
}
