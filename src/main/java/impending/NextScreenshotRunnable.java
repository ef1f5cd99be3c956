/*
 * Wraps one screenshot request as a Runnable; each run asks the map for a new screenshot, and the
 * result arrives at the same listener.
 */
package impending;

import com.amap.api.maps.AMap;

/** Asks the map for the next GIF frame's screenshot, posted after the current one is handled. */
public final class NextScreenshotRunnable implements Runnable {
    public final AMap map;
    public final AMap.OnMapScreenShotListener listener;

    public NextScreenshotRunnable(AMap map, AMap.OnMapScreenShotListener listener) {
        this.map = map;
        this.listener = listener;
    }

    @Override
    public void run() {
        map.getMapScreenShot(listener);
    }
}
