/*
 * request checks each permission and answers granted ones at once. For the rest it joins or
 * creates a pending subject on the PermissionFragment, asks the system only for the new ones, and
 * folds all answers, in order, into one combined PermissionResult.
 */
package permission;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests as an Observable: one combined PermissionResult per request.
 */
public final class PermissionRequest {
    public static final Object TRIGGER = new Object();
    public PermissionFragmentLazy fragmentLazy;

    /**
     * This constructor leaves fragmentLazy null, so it must be set before request is called.
     */
    public PermissionRequest() {
    }

    public PermissionRequest(FragmentActivity activity) {
        this.fragmentLazy = new PermissionFragmentLazy(this, activity.getSupportFragmentManager());
    }

    public Observable<PermissionResult> request(String... permissions) {
        PermissionFragment fragment = fragmentLazy.get();
        List<Observable<PermissionResult>> results = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (fragment.isGranted(permission)) {
                results.add(Observable.just(new PermissionResult(permission, true, false)));
                continue;
            }
            // A permission already waiting for an answer reuses that subject and is not asked
            // again.
            PublishSubject<PermissionResult> subject = fragment.subjects.get(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                fragment.subjects.put(permission, subject);
                toAsk.add(permission);
            }
            results.add(subject);
        }
        if (!toAsk.isEmpty()) {
            fragment.request(toAsk.toArray(new String[0]));
        }
        // concat waits for each source to complete in turn. With no permissions the list is empty,
        // and the result is granted with an empty name.
        return Observable.concat(results).toList().map(PermissionResult::new).toObservable();
    }
}
