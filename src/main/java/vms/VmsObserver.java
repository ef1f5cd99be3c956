/*
 * Triggers a static identifier refresh for a fixed client id whenever the observed content
 * changes. An error is logged instead if no IdentifierIdClient was given at construction.
 */
package vms;

import android.database.ContentObserver;
import android.util.Log;

public final class VmsObserver extends ContentObserver {

    public final int clientId;

    public final String tag;

    public final IdentifierIdClient identifierClient;

    public VmsObserver(IdentifierIdClient identifierClient, int clientId) {
        // Passing no Handler means onChange is not posted to any looper.
        super(null);
        this.identifierClient = identifierClient;
        this.clientId = clientId;
        // Always null, so every refresh is made with a null tag.
        this.tag = null;
    }

    @Override
    public final void onChange(final boolean selfChange) {
        if (null != this.identifierClient) {
            // refreshId is static, so the instance field only decides whether the refresh happens;
            // selfChange is not used.
            IdentifierIdClient.refreshId(this.clientId, this.tag);
        } else {
            Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
        }
    }

}
