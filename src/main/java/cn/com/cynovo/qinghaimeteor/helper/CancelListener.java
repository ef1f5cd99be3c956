/*
 * Dialog cancel handler that sets the isEncoding flag on a view model chosen by kind: 0 targets an
 * ImagePlayControl's viewModel, any other kind a TyphoonFragment's gifShareViewModel.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.content.DialogInterface;
import android.view.View;

import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final View.OnClickListener listener;

    /**
     * The click listener must be the owner type that matches kind, or the cast in onCancel throws
     * ClassCastException.
     */
    public CancelListener(int kind, View.OnClickListener clickListener) {
        this.kind = kind;
        this.listener = clickListener;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0 -> ((ImagePlayControl) listener).viewModel.isEncoding = true;
            default -> ((TyphoonFragment) listener).gifShareViewModel.isEncoding = true;
        }
    }
}
