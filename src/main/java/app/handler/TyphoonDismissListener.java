/*
 * Popup dismiss listener for the typhoon screen: when the popup closes, it sets the legend icon in
 * the fragment's binding back to a fixed background resource.
 */
package app.handler;

import android.widget.PopupWindow;

import cn.com.cynovo.qinghaimeteor.databinding.TyphoonFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

public final class TyphoonDismissListener implements PopupWindow.OnDismissListener {
    public final TyphoonFragment fragment;

    public TyphoonDismissListener(TyphoonFragment typhoonFragment) {
        this.fragment = typhoonFragment;
    }

    @Override
    public final void onDismiss() {
        int initState = TyphoonFragment.INIT_STATE;
        ((TyphoonFragmentBinding) this.fragment.binding).legendIcon.setBackgroundResource(2131231373);
    }
}
