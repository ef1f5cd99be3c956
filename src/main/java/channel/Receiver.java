/*
 * Receiving side of a channel: a suspending receive plus cancellation.
 */
package channel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface Receiver {
    void cancel(CancellationException cancellationException);

    Object receive(Continuation continuation);
}
