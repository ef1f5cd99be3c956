/*
 * An observable source that emits nothing, hands the observer an already disposed Disposable, and
 * completes at once.
 */
package app.weather.callbacks;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class EmptyObservableSource implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
        // The Observer protocol requires onSubscribe before onComplete.
        observer.onSubscribe(Disposable.disposed());
        observer.onComplete();
    }
}
