/*
 * Runs as a coroutine whose send, receive, closed-check, close and cancel calls all go straight to
 * one delegate channel. How the coroutine finishes decides how the delegate is closed: success
 * closes it with no cause, and failure closes it with the exception. Cancellation reaches the
 * delegate first and the coroutine itself second.
 */
package channel;

import coroutine.CoroutineContext;
import app.coroutine2.AbstractCoroutine;
import coroutine2.Finishing;
import coroutine2.CompletedExceptionally;
import coroutine2.JobCancellationException;
import helpers.CoroutineHelpers;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

/*
 * Coroutine that passes its channel operations on to the given channel
 * and closes that channel when it completes.
 */

public final class ChannelFlowProducer extends AbstractCoroutine
  implements FlowValue, ChannelCompanion {

    /**
     * Set once from the constructor; every channel operation of this class is answered by it.
     */
    public final ChannelCompanion delegate;

    public ChannelFlowProducer(CoroutineContext parentContext, ChannelProducer channel) {
        super(parentContext, true);
        this.delegate = channel;
    }

    @Override
    public final void onCompletedExceptionally(boolean handledByExceptionHandler, Throwable exception) {
        // A false result from close means the delegate did not take the exception; if no exception
        // handler took it either, it goes to the uncaught handler so it is not dropped.
        boolean cause = delegate.close(exception);
        if ((!cause) && (!handledByExceptionHandler)) {
            CoroutineHelpers.handleUncaught(context, exception);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        delegate.close(null);
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void cancel(CancellationException cause) {
        Object state = getState();
        // A coroutine that has already failed or is already cancelling is not cancelled a second
        // time.
        if ((state instanceof CompletedExceptionally) || ((state instanceof Finishing) && ((Finishing)state).isCancelling())) {
            return;
        }
        // With no cause given, a JobCancellationException naming this coroutine is built.
        cancelInternal(cause != null ? cause : new JobCancellationException(currentDate(), null, this));
    }

    @Override
    public final boolean close(Throwable cause) {
        return delegate.close(cause);
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The delegate is cancelled before the coroutine itself.
        delegate.cancel(cause);
        cancelSelf(cause);
    }

    @Override
    public final boolean isClosedForSend() {
        return delegate.isClosedForSend();
    }

    @Override
    public final Object receive(Continuation continuation) {
        return delegate.receive(continuation);
    }

    @Override
    public final Object send(Object value, Continuation continuation) {
        return delegate.send(value, continuation);
    }

}
