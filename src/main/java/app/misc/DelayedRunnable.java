/*
 * Runnable whose action is chosen by kind. Kind 0 shows target as a toast with duration 1
 * (Toast.LENGTH_LONG); kind 10 sets target, a scroll handle, to visibility 4 (View.INVISIBLE),
 * which keeps its layout space. Any other kind does nothing.
 */
package app.misc;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

/**
 * Kinds 1 to 9 and 11 of the runnable R8 merged here are their own classes beside their users
 * (DelayedRunnableInternals holds those nothing here constructs).
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // target must match the cast for its kind, else run throws ClassCastException.
        switch (this.kind) {
            case 0:
                CharSequence message = (CharSequence) this.target;
                ToastUtils.showToast(1, message);
                return;
            case 10:
                DefaultScrollHandle defaultScrollHandle = (DefaultScrollHandle) this.target;
                defaultScrollHandle.setVisibility(4);
                return;
        }
    }
}
