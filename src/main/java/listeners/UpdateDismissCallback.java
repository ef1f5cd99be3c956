/*
 * Stores a kind and an untyped target so that one class can serve both update dialogs; it adds no
 * methods of its own.
 */
package listeners;

import cn.com.cynovo.qinghaimeteor.helper.DismissCallback;

/**
 * Update dialogs' callback (modes 0 and 1 of the merged app.network.TaggedDispatcher): kind 0 is the
 * launch screen (a LaunchActivity target), kind 1 the account page (an AccountFragment target).
 */
public final class UpdateDismissCallback implements DismissCallback {
    public final int kind;
    public final Object target;

    public UpdateDismissCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
