/*
 * Sending side of a channel: suspending send, close with a cause, and a closed check.
 */
package channel;

import kotlin.coroutines.Continuation;

public interface SendChannel {
    boolean close(Throwable cause);
    Object send(Object element, Continuation continuation);
    boolean isClosedForSend();
}
