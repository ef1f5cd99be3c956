/*
 * A queued sender that carries one element and the suspended continuation of the coroutine that
 * sent it. A receiver reads the element through getPollResult and wakes the sender in two steps,
 * tryResumeSend and then resumeSend. When the channel is closed instead, the sender is resumed
 * with a failure.
 */
package channel;

import channelerrors.ChannelClosedException;
import corelib.UnitValue;
import coroutine2.CancellableContinuation;
import coroutine2.ContinuationBase;
import app.coroutine2.TimeFormatter;
import kotlin.ResultKt;

public class SendValue extends Sender {
    public final Object element;
    /**
     * Stored as ContinuationBase; each method casts it back to CancellableContinuation.
     */
    public final ContinuationBase continuation;

    public SendValue(Object element, CancellableContinuation continuation) {
        this.element = element;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + TimeFormatter.identityHex(this) + "(" + element + ")";
    }

    @Override
    public final Object getPollResult() {
        return element;
    }

    @Override
    public final void resumeReceiveClosed(Closed closed) {
        Throwable cause = closed.cause;
        CancellableContinuation continuationObject = (CancellableContinuation) continuation;
        // The close cause if there is one, otherwise a new ChannelClosedException.
        continuationObject.resumeWith(ResultKt.createFailure(cause != null ? cause : new ChannelClosedException("Channel was closed", 1)));
    }

    @Override
    public final kotlinx.coroutines.internal.r_2 tryResumeSend() {
        CancellableContinuation continuationObject = (CancellableContinuation) continuation;
        Object result = continuationObject.tryResume(UnitValue.INSTANCE, null);
        // null when the continuation did not accept Unit; otherwise the shared resume token.
        return result == null ? null : TimeFormatter.resumeToken;
    }

    @Override
    public final void resumeSend() {
        CancellableContinuation continuationObject = (CancellableContinuation) continuation;
        continuationObject.dispatchResume(continuationObject.mode);
    }
}
