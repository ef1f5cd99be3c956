/*
 * Dialog key listener. It returns true, marking the event handled, only for a Back key event with
 * repeat count 0; every other key event is left to the dialog.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int n, final KeyEvent keyEvent) {
        return n == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0;
    }
}
