package ipc;

import android.os.IInterface;

/**
 * Client side of the remote OpenID interface (com.heytap.openid.IOpenID).
 */
public interface OpenIdService extends IInterface {
}
