package app.weather.callbacks;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class EmptyObservableSource implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
        observer.onComplete();
    }
}
