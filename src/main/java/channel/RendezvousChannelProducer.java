/*
 * Holds no element itself, so every exchange goes through the base class queue. In mode 0, an
 * offer that finds no receiver puts a SendBuffered node holding the element into that queue and
 * reports success, so the sender does not wait. If a Resumer is met instead, the offer either
 * returns the closed token or is tried again. When the channel closes in mode 0, buffered nodes
 * hand their elements to the undelivered-element callback, and real senders are resumed with the
 * close.
 */
package channel;

import elementerrors.UndeliveredElementException;
import kotlin.jvm.functions.Function1;
import helpers.CoroutineHelpers;

import java.util.ArrayList;

/*
 * Channel without a buffer of its own. In mode 0 elements that find no receiver
 * are queued without limit; in any other mode the buffer counts as always full,
 * so elements only pass directly to a receiver.
 */
public final class RendezvousChannelProducer extends ChannelProducer {

    /**
     * Zero selects unlimited queuing; every other value gives plain rendezvous behaviour through
     * the base class.
     */
    public final int mode;

    public RendezvousChannelProducer(Function1 onUndeliveredElement, int mode) {
        super(onUndeliveredElement);
        this.mode = mode;
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        // Nothing is stored in this class, so the buffer is empty in both modes.
        return true;
    }

    @Override
    public final boolean isBufferEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        switch (mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean isBufferFull() {
        switch (mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final void resumeSenders(Object head, Closed closedReceive) {
        switch (mode) {
            case 0:
                break;
            default:
                super.resumeSenders(head, closedReceive);
                return;
        }

        UndeliveredElementException undeliveredElementException = null;

        // head is null, one Sender, or an ArrayList of them.
        if (head == null) {
            // nothing is waiting
        }
        else if (!(head instanceof ArrayList)) {
            Sender unsentSentReceiveNode = (Sender) head;
            // A SendBuffered node has no waiting sender to tell, so only its element is reported
            // as undelivered; any other sender is resumed with the closed state.
            if (unsentSentReceiveNode instanceof SendBuffered) {
                Function1 onUndeliveredElement1 = onUndeliveredElement;
                if (onUndeliveredElement1 != null) {
                    undeliveredElementException = CoroutineHelpers.callUndelivered(onUndeliveredElement1, ((SendBuffered) unsentSentReceiveNode).element, null);
                }
            } else {
                unsentSentReceiveNode.resumeReceiveClosed(closedReceive);
            }
        }
        else {
            ArrayList unsentSentReceivers = (ArrayList) head;
            // Walks the list from its last entry to its first, passing the exception built so far
            // into each callback call so that one exception covers every failure.
            for (int i = unsentSentReceivers.size() - 1; i >= 0 ; i--) {
                Sender receiver = (Sender) unsentSentReceivers.get(i);
                if (receiver instanceof SendBuffered) {
                    Function1 onUndeliveredElement2 = onUndeliveredElement;
                    if (onUndeliveredElement2 != null) {
                        undeliveredElementException = CoroutineHelpers.callUndelivered(onUndeliveredElement2, ((SendBuffered) receiver).element, undeliveredElementException);
                    }
                } else {
                    receiver.resumeReceiveClosed(closedReceive);
                }
            }
        }

        // Thrown only after every node was handled.
        if (undeliveredElementException != null) {
            throw undeliveredElementException;
        }
    }

    @Override
    public final Object offerInternal(Object element) {
        switch (mode) {
            case 0:
                break;
            default:
                return super.offerInternal(element);
        }

        while (true) {
            // Example: with no receiver waiting, the base offer returns OFFER_FAILED, the node is
            // queued, the loop breaks and OFFER_SUCCESS is returned.
            Object result = super.offerInternal(element);
            if (result == ChannelSymbols.OFFER_SUCCESS) {
                return result;
            }
            if (result == ChannelSymbols.OFFER_FAILED) {
                kotlinx.coroutines.internal.e_2 queue = this.queue;
                Resumer reserved = null;

                SendBuffered node = new SendBuffered(element);
                // prev comes from queue.n() and is read again after each attempt where
                // prev.i(node, queue) returns false.
                kotlinx.coroutines.internal.h_2 prev = queue.n();
                while (true) {
                    // A Resumer in that place is kept as reserved, and the node is not added.
                    if (prev instanceof Resumer) {
                        Resumer resumer = (Resumer) prev;
                        reserved = resumer;
                        break;
                    } else if (prev.i(node, queue)) {
                        break;
                    }
                    prev = queue.n();
                }
                // reserved stays null only when prev.i returned true, which ends the offer with
                // success.
                if (reserved == null) {
                    break ;
                }
                // a receiver showed up instead: stop if the channel is closed, otherwise offer again
                if (reserved instanceof Closed) {
                    return reserved;
                }
            }
            else if (result instanceof Closed) {
                return result;
            } else {
                // Any other result from the base offer is not expected here.
                throw new IllegalStateException("Invalid offerInternal result " + result);
            }
        }
        return ChannelSymbols.OFFER_SUCCESS;
    }
}
