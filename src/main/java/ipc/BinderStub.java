/*
 * Abstract Binder base for OpenIdService implementations; it declares only a zero constant.
 */
package ipc;

import android.os.Binder;

public abstract class BinderStub extends Binder implements OpenIdService {
    public static final int defaultValue = 0;

}
