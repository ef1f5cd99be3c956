/*
 * Resets a map layer button when its dialog is cancelled. Mode 0 resets the preview button and any
 * other mode resets the radutian button. Dismissing does nothing.
 */
package app.handler;

import android.content.DialogInterface;

import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

public final class TyphoonDialogListener implements DialogInterface {

    private final int mode;
    private final TyphoonFragment fragment;

    public TyphoonDialogListener(TyphoonFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void cancel() {
        if (mode == 0) {
            fragment.resetLayerButtons(fragment.binding.previewLayout, fragment.binding.tvPreview, false);
        } else {
            fragment.resetLayerButtons(fragment.binding.radutianLayout, fragment.binding.tvRadutian, false);
        }
    }
}
