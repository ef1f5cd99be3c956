/*
 * Adapts an observer of raw responses into one that receives only bodies. onNext unwraps a
 * successful response and turns any other into a ResponseException error. The clearAll flag then
 * keeps later upstream terminal events from reaching the downstream observer. Subscription passes
 * straight through.
 */
package app.weather.callbacks;

import app.coroutine.Response;
import app.network2.ResponseException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * WarnsInfoObserver's mode 1 (Retrofit's body observer, R8 merged it in): unwraps responses for a
 * downstream observer and fails on unsuccessful ones. No app code builds it.
 */
public final class WarnsInfoBodyObserver implements Observer {

    /**
     * This is the downstream observer given to the constructor, kept as Object and cast on each
     * use.
     */
    public final Object target;
    /** Set once an error has been emitted. */
    public boolean clearAll;

    public WarnsInfoBodyObserver(Observer downstream) {
        this.target = downstream;
    }

    /**
     * The upstream Disposable goes downstream unchanged, so disposing it downstream stops upstream
     * directly.
     */
    @Override
    public void onSubscribe(Disposable d) {
        ((Observer) target).onSubscribe(d);
    }

    @Override
    public void onNext(Object element) {
        // Every element must be a Response, or the cast throws. A response whose raw part reports
        // failure, such as a 404, produces an error instead of a body.
        final Response response = (Response) element;
        final Observer downstream = (Observer) target;
        // Only a successful raw response forwards its body downstream. Any other response becomes
        // a ResponseException.
        if (response.raw.isSuccessful()) {
            downstream.onNext(response.body);
        } else {
            // This is set before the error is emitted, so later onError or onComplete calls from
            // upstream are not forwarded. Downstream is therefore terminated only once.
            clearAll = true;
            final ResponseException error = new ResponseException(response);
            // If downstream throws from onError, the error cannot be delivered again. Fatal
            // throwables are rethrown; anything else is combined with the original error and sent
            // to the RxJavaPlugins global handler.
            try {
                downstream.onError(error);
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                RxJavaPlugins.onError(new CompositeException(error, t));
            }
        }
    }

    @Override
    public void onError(final Throwable e) {
        // If an error was already emitted from onNext, a second upstream error goes to
        // RxJavaPlugins, wrapped with the original as its cause, and is not sent downstream.
        if (!clearAll) {
            ((Observer) target).onError(e);
        } else {
            // An error arriving after clearAll is set means upstream signalled a second terminal
            // event. It is reported globally and not sent downstream.
            final Throwable error = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            error.initCause(e);
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onComplete() {
        // Completion is dropped once an error has been emitted.
        if (!clearAll) {
            ((Observer) target).onComplete();
        }
    }
}
