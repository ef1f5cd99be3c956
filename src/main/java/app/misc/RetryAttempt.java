/*
 * Maps each incoming Throwable to an Observable. It returns a 3-second timer while the
 * AtomicInteger in second is below 2, and after that the error itself. Both outcomes are logged.
 * The field first is never read.
 */
package app.misc;

import util.Logger2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** One step of {@link RetryWithDelay}; moved out of TyphoonFunction (kind 0), where R8 had merged it. */
public final class RetryAttempt implements Function {
    public final Object first;
    public final Object second;

    public RetryAttempt(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object param) {
                // Retries up to two times with a 3 second delay, then passes the error on
                Throwable args = (Throwable) param;
                AtomicInteger atomicInteger = (AtomicInteger) this.second;
                // getAndIncrement tests the old count. With the counter at 0 and then 1, the timer
                // is returned and logged as attempts 1 and 2. The third error sees 2 and is passed
                // on, which leaves the counter at 3.
                if (atomicInteger.getAndIncrement() != 2) {
                    Logger2.log(atomicInteger.get() + "次 " + args.toString(), "Rx重试", 2);
                    return Observable.timer(3000L, TimeUnit.MILLISECONDS);
                }
                Logger2.log("失败：" + args, "Rx重试", 2);
                return Observable.error(args);
    }
}
