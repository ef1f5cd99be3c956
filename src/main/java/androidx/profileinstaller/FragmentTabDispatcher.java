/*
 * Runnable that stores a target, position and payload and, when run with case id 0, hands them to
 * DeviceProfileWriter.a; any other case id makes run do nothing.
 */
package androidx.profileinstaller;

public final class FragmentTabDispatcher implements Runnable {
    public final int caseId;
    public final Object payload;
    public final int position;
    public final Object target;

    public FragmentTabDispatcher(Object target, int position, Object payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    public final void run() {
        switch (this.caseId) {
            case 0:
                // The target must be a DeviceProfileWriter, otherwise the cast throws
                // ClassCastException.
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.position, this.payload);
                return;
        }
    }
}
