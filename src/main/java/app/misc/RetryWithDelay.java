/*
 * Function that flatMaps the Observable it receives through a RetryAttempt, giving each apply call
 * its own AtomicInteger starting at zero.
 */
package app.misc;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryWithDelay implements Function {
    @Override
    public final Object apply(Object throwableObservable) {
        return ((Observable) throwableObservable).flatMap(new RetryAttempt(this, new AtomicInteger()));
    }
}
