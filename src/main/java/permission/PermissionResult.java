/*
 * Immutable answer for one permission, or for several combined by the list constructor, which
 * PermissionRequest uses to fold a request's answers.
 */
package permission;

import java.util.List;

/**
 * The answer for one permission, or for several combined: granted only if all were granted,
 * shouldShowRationale if any refused one may still be explained and asked again.
 */
public final class PermissionResult {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionResult(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    /**
     * For example, (A, granted) and (B, refused, rationale) give name "A, B", granted false and
     * shouldShowRationale true. An empty list gives "", true, false.
     */
    public PermissionResult(List<PermissionResult> results) {
        StringBuilder names = new StringBuilder();
        boolean allGranted = true;
        boolean rationale = false;
        for (PermissionResult result : results) {
            // The separator goes only between names, never before the first.
            if (names.length() > 0) names.append(", ");
            names.append(result.name);
            allGranted &= result.granted;
            rationale |= result.shouldShowRationale;
        }
        this.name = names.toString();
        this.granted = allGranted;
        this.shouldShowRationale = rationale;
    }

    @Override
    public String toString() {
        return "PermissionResult{name='" + name + "', granted=" + granted + ", shouldShowRationale=" + shouldShowRationale + '}';
    }
}
