// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.animation;

/** Holds the drawing phases (0..1) that renderers multiply values by; the stand-in does not animate. */
public class ChartAnimator {
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public float getPhaseX() { return phaseX; }

    public float getPhaseY() { return phaseY; }

    public void setPhaseX(float phase) { phaseX = Math.max(0f, Math.min(1f, phase)); }

    public void setPhaseY(float phase) { phaseY = Math.max(0f, Math.min(1f, phase)); }
}
