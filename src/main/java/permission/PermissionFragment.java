/*
 * A UI-less Fragment through which permissions are asked of the system. PermissionRequest puts one
 * PublishSubject per pending permission in subjects, and the result callback settles each one with
 * a single PermissionResult and then completes it.
 */
package permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * Headless fragment that asks the system for permissions and publishes each answer.
 */
public final class PermissionFragment extends Fragment {
    public static final int REQUEST_CODE = 42;
    /**
     * Keyed by permission name. An entry lives from the request until its answer, so its presence
     * marks a request still in flight.
     */
    public final Map<String, PublishSubject<PermissionResult>> subjects = new HashMap<>();

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("deprecation")
    public void request(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) return;
        if (permissions.length == 0) {
            // An interrupted request delivers no results: each pending one is settled from the
            // current grant state.
            permissions = subjects.keySet().toArray(new String[0]);
            grantResults = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                grantResults[i] = isGranted(permissions[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
        }
        // The loop walks only as far as both arrays reach, so a shorter grantResults never causes
        // an out-of-bounds read.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            // Removing the subject means each permission is answered once, and a later request can
            // ask again. Names with no pending subject are skipped.
            PublishSubject<PermissionResult> subject = subjects.remove(permissions[i]);
            if (subject == null) continue;
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new PermissionResult(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
            // Completing the subject lets Observable.concat in PermissionRequest move to the next
            // source and lets toList finish.
            subject.onComplete();
        }
    }
}
