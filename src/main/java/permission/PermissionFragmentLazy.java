/*
 * Gives PermissionRequest one PermissionFragment per FragmentManager, created on the first get and
 * cached afterwards.
 */
package permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Finds or adds the PermissionFragment in the given manager the first time it is needed.
 */
public final class PermissionFragmentLazy {
    public static final String TAG = "PermissionRequest";
    public final PermissionRequest request;
    public final FragmentManager fragmentManager;
    private PermissionFragment fragment;

    public PermissionFragmentLazy(PermissionRequest request, FragmentManager fragmentManager) {
        this.request = request;
        this.fragmentManager = fragmentManager;
    }

    public synchronized PermissionFragment get() {
        if (fragment == null) {
            // Looking up the tag first reuses a fragment already in the manager, along with its
            // pending subjects, instead of adding a second one.
            Fragment found = fragmentManager.findFragmentByTag(TAG);
            if (found instanceof PermissionFragment) {
                fragment = (PermissionFragment) found;
            } else {
                fragment = new PermissionFragment();
                // commitNow attaches the fragment at once, so isGranted can call requireContext
                // right after get returns.
                fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
        }
        return fragment;
    }
}
