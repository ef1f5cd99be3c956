// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.Marker;

/** A marker animation. The stand-in has no animation loop: starting one applies its end state and reports start and end. */
public abstract class Animation {
    /** Told when the animation starts and ends. */
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    /**
     * Duration and interpolator are stored but never read here; in AMap they set how long the
     * change takes and how it eases.
     */
    protected long duration = 250L;
    protected Interpolator interpolator;
    private AnimationListener listener;

    public void setDuration(long duration) { this.duration = duration; }

    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }

    public void setAnimationListener(AnimationListener listener) { this.listener = listener; }

    /** Applies the animation's end state to the marker and reports start and end. */
    public void applyTo(Marker marker) {
        if (listener != null) {
            listener.onAnimationStart();
        }
        applyEnd(marker);
        if (listener != null) {
            listener.onAnimationEnd();
        }
    }

    protected abstract void applyEnd(Marker marker);
}
