/*
 * Emits one screen grid of wind data for the particle layer as an RxJava source. Each subscription
 * first posts a ParticleViewShowRunnable if the view is not visible. Then, holding the
 * WindFieldParticles lock, it refreshes the screen bounds from getBounds, builds the wind grid and
 * maps it onto the screen, in that order.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Computes the wind particles' screen grid (mode 19 of the merged app.network.TaggedDispatcher).
 */
public final class WindGridSource implements ObservableOnSubscribe {
    /**
     * Typed as Object and cast to WindFieldParticles on each use, so a receiver of any other type
     * fails with ClassCastException when subscribe runs.
     */
    public final Object target;

    public WindGridSource(final Object receiver) {
        target = receiver;
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        // When the particle view is not VISIBLE (0), a runnable is posted to the view's thread
        // before the grid is computed.
        if (((WindFieldParticles) target).view.getVisibility() != 0) {
            ((WindFieldParticles) target).view.post(new ParticleViewShowRunnable(this));
        }
        WindFieldParticles particles = (WindFieldParticles) target;
        double[][][] grid;
        // Screen bounds and both grids are computed under the particles lock. This stops a
        // concurrent bounds update from mixing old and new bounds into one grid.
        synchronized (particles) {
            particles.updateScreenBounds(particles.getBounds());
            grid = particles.buildScreenGrid(particles.buildWindGrid());
        }
        // Exactly one grid is emitted per subscription, and onComplete is never called.
        observableEmitter.onNext(grid);
    }
}
