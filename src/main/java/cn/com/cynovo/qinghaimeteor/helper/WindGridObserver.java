/*
 * Observer for the grid stream that WindFieldParticles.start subscribes, and its target must be a
 * WindFieldParticles. onSubscribe stores the Disposable so clearField can cancel the stream.
 * onNext turns each grid into a new particle list and starts the refresh timer once. Errors are
 * only logged.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Timer;

/** The wind particles' grid result (kind 0 of the merged MultiObserver). */
public final class WindGridObserver implements Observer {
    public final Object target;

    public WindGridObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
                androidx.constraintlayout.core.parser.a_2.v(" 错误 ", error, "overhead");
    }

    @Override
    public final void onNext(Object value) {
                // Each emission must be a double[][][] screen grid; any other value throws
                // ClassCastException before the lock is taken.
                double[][][] grid = (double[][][]) value;

                WindFieldParticles windFieldParticles = (WindFieldParticles) target;

                // Locked on the particle object so that the particle swap and timer setup are not
                // interleaved with other threads using it.
                synchronized (windFieldParticles) {
                    // The check reads the field, not the emitted grid, so windGrid must already be
                    // set when onNext runs or a NullPointerException follows.
                    if (windFieldParticles.windGrid.length > 0) {
                        windFieldParticles.particles = windFieldParticles.createParticles(grid);

                        windFieldParticles.stopped = false;

                        // The 20 ms refresh timer is started once only; later grids just replace
                        // the particles.
                        if (windFieldParticles.timer == null) {
                            windFieldParticles.timer = new Timer();

                            // Runs WindFieldRefreshTask at once and then with a 20 ms fixed delay
                            // on the timer's single background thread.
                            windFieldParticles.timer.schedule(new WindFieldRefreshTask(windFieldParticles), 0L, 20L);
                        }
                    }
                }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
                ((WindFieldParticles) this.target).task = disposable;
    }
}
