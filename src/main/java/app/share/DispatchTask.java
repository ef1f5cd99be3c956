package app.share;

import android.app.Dialog;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * Multipurpose main-thread task; the meaning and types of first, second and third depend on kind,
 * so callers must pass them in the order each case casts them. Kinds 3 and up are in DispatchTaskRetrofit.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // The keyboard is shown only while the dialog still has a window, which avoids showing
            // it for a dialog that has no window.
            case 1: {
                Dialog dialog = (Dialog) first;
                InputMethodManager inputMethodManager = (InputMethodManager) second;
                EditText editText = (EditText) third;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(inputMethodManager, "$imm");
                if (dialog.getWindow() != null) {
                    inputMethodManager.showSoftInput(editText, 0);
                    return;
                }
                return;
            }
            case 2:
                ((PAGView) first).setPathAsync((String) second, (PAGFile.LoadListener) third);
                return;
        }
    }
}
