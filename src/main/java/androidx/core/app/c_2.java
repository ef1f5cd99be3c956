/*
 * A static no-op; calling m changes nothing and returns at once.
 */
package androidx.core.app;

/**
 * R8's outline for an API-level guard before notification-channel calls; the caller checks
 * SDK_INT itself, so nothing is left to do here.
 */
public final class c_2 {

    public static void m() {
    }
}
