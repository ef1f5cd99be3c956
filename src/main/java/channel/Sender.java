/*
 * Base for queue nodes of waiting senders: the element a receiver takes, a two-step resume, and a
 * notice that the channel closed; afterRemoved does nothing unless overridden.
 */
package channel;

public abstract class Sender extends kotlinx.coroutines.internal.h_2 {
    public abstract Object getPollResult();
    public void afterRemoved() {}
    public abstract kotlinx.coroutines.internal.r_2 tryResumeSend();
    public abstract void resumeSend();
    public abstract void resumeReceiveClosed(Closed closed);
}
