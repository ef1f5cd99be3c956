/*
 * Runnable that turns its stored format and args into a toast when run. Kind 0 uses duration 0
 * (Toast.LENGTH_SHORT); any other kind uses 1 (Toast.LENGTH_LONG).
 */
package app.misc;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final String format;
    public final Object[] args;

    public ToastRunnable(int kind, String format, Object[] args) {
        this.kind = kind;
        this.format = format;
        this.args = args;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Runs on whichever thread executes this runnable, and nothing is shown when
                // format is null or empty.
                ToastUtils.showFormattedToast(0, this.format, this.args);
                break;
            default:
                ToastUtils.showFormattedToast(1, this.format, this.args);
                break;
        }
    }
}
