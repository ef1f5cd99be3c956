/*
 * Wraps a remote IBinder and returns that same binder from asBinder, as IInterface requires.
 */
package ipc;

import android.os.IBinder;

/**
 * Proxy that sends OpenIdService calls to the remote binder.
 */
public final class OpenIdProxy implements OpenIdService {
    public final IBinder remote;

    public OpenIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
