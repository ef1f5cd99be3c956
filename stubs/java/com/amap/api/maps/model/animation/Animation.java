// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model.animation;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Interpolator;

import com.amap.api.maps.model.Marker;

/** A marker animation. The stand-in has no animation loop: starting one applies its end state, and reports the end once its duration has passed. */
public abstract class Animation {
    /** Told when the animation starts and ends. */
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    protected long duration = 250L;
    protected Interpolator interpolator;
    private AnimationListener listener;

    public void setDuration(long duration) { this.duration = duration; }

    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }

    public void setAnimationListener(AnimationListener listener) { this.listener = listener; }

    /** Applies the animation's end state to the marker, reports the start, and the end after the duration. */
    public void applyTo(Marker marker) {
        AnimationListener l = listener;
        if (l != null) {
            l.onAnimationStart();
        }
        applyEnd(marker);
        if (l != null) {
            new Handler(Looper.getMainLooper()).postDelayed(l::onAnimationEnd, duration);
        }
    }

    protected abstract void applyEnd(Marker marker);
}
