/*
 * Runnable that defers a ProfileInstallerInitializer call for a stored Context, choosing c for
 * action 0 and b otherwise.
 */
package androidx.profileinstaller;

import android.content.Context;

public final class ProfileInstallerRunnable implements Runnable {
    public final int action;
    public final Context context;

    public ProfileInstallerRunnable(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    public final void run() {
        switch (this.action) {
            case 0:
                ProfileInstallerInitializer.c(this.context);
                return;
            // Any nonzero action, including negative values, reaches this branch and runs b.
            default:
                ProfileInstallerInitializer.b(this.context);
                return;
        }
    }
}
