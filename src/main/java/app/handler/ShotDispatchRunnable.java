/*
 * Asks the owner's map for a screenshot, which is delivered back to that same GifCaptureListener;
 * both modes make the same call.
 */
package app.handler;

public final class ShotDispatchRunnable implements Runnable {

    public final GifCaptureListener owner;
    public final int mode;

    public ShotDispatchRunnable(GifCaptureListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                owner.fragment.aMap.getMapScreenShot(owner);
                break;
            default:
                owner.fragment.aMap.getMapScreenShot(owner);
                break;
        }
    }
}
