/*
 * An ObservableTransformer that lets any stream of events drive permission requests, through
 * PermissionRequest, for a fixed set of permissions.
 */
package permission;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Turns each upstream trigger into a request for the permissions and emits its combined result.
 */
public final class PermissionTransformer implements ObservableTransformer<Object, PermissionResult> {
    public final PermissionRequest request;
    public final String[] permissions;

    public PermissionTransformer(PermissionRequest request, String[] permissions) {
        this.request = request;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<PermissionResult> apply(Observable<Object> upstream) {
        // The trigger's value is ignored. flatMap runs a request for each trigger and merges the
        // results as they finish.
        return upstream.flatMap(trigger -> request.request(permissions));
    }
}
