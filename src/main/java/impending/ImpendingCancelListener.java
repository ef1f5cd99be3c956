/*
 * Dialog cancel handler for the impending screen, where an action code picks one of two reactions.
 * Code 0 sets isEncoding on the fragment's GifShareVM, so the next map screenshot callback resets
 * the GIF work instead of adding a frame. Any other code restores the GIF button's background and
 * text colour.
 */
package impending;

import android.content.DialogInterface;

import androidx.core.content.res.ResourcesCompat;

import cn.com.cynovo.qinghaimeteor.databinding.ImpendingFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.GifShareVM;

public final class ImpendingCancelListener implements DialogInterface.OnCancelListener {
    public final int action;
    public final ImpendingFragment fragment;

    public ImpendingCancelListener(ImpendingFragment impendingFragment, int i) {
        this.action = i;
        this.fragment = impendingFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The action is fixed at construction, so one instance always takes the same branch.
        switch (action) {
            case 0:
                GifShareVM gifShareVM = fragment.gifShareVM;
                gifShareVM.isEncoding = true;
                return;
            // The resource ids are compiled constants; this branch resets the button's look once
            // the dialog is cancelled.
            default:
                ((ImpendingFragmentBinding) fragment.binding).gifButton.setBackgroundResource(2131231010);
                ((ImpendingFragmentBinding) fragment.binding).gifButtonText
                        .setTextColor(ResourcesCompat.getColor(fragment.getResources(), 2131099789, null));
                return;
        }
    }
}
