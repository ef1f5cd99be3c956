/*
 * Keeps at most one element in a single slot guarded by one lock, with EMPTY marking an empty
 * slot. An offer returns the closed token if the channel is closed. Otherwise, when the slot is
 * empty, it tries waiting receivers in turn, and the first that accepts gets the element directly;
 * that resume is completed only after the lock is released. If no receiver takes it, the element
 * overwrites the slot, and any element it replaces goes to the undelivered-element callback.
 * Polling empties the slot, and cancelling clears it the same way before the base class cleanup
 * runs.
 */
package channel;

import elementerrors.UndeliveredElementException;
import kotlin.jvm.functions.Function1;
import helpers.CoroutineHelpers;

import java.util.concurrent.locks.ReentrantLock;

/*
 * Conflated channel represents a channel that conflates back-to-back sent elements,
 * so a sender never suspends and only the last value is stored.
 */

public final class ConflatedChannelProducer extends ChannelProducer {

    /**
     * Guards value and, through enqueueReceive, the receiver queue, so offers, polls and enqueues
     * do not interleave.
     */
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * The stored element, or EMPTY when none is held.
     */
    public Object value = ChannelSymbols.EMPTY;

    public ConflatedChannelProducer(Function1 onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    public final String describeState() {
        lock.lock();
        try {
            return "(value=" + value + ")";
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return false;
    }

    @Override
    public final boolean isBufferEmpty() {
        lock.lock();
        try {
            return value == ChannelSymbols.EMPTY;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    public final boolean isBufferFull() {
        // Never full: a new element replaces the stored one, so offers do not wait for space.
        return false;
    }

    @Override
    public final Object offerInternal(Object element) {
        // Set only when the element went straight to a receiver; null means it is stored in the
        // slot.
        Resumer receive = null;
        lock.lock();
        try {
            Closed closedValue = getClosed();
            if (closedValue != null) {
                return closedValue;
            }

            if (value == ChannelSymbols.EMPTY) {
                // hand the element straight to a waiting receiver, if there is one
                while (true) {
                    Resumer candidate = takeFirstSend();
                    if (candidate == null) {
                        break ;
                    }

                    if (candidate instanceof Closed) {
                        return candidate;
                    }

                    // A null token means this candidate did not accept the element, so the loop
                    // takes the next one.
                    if (candidate.tryResume(element) != null) {
                        receive = candidate;
                        break ;
                    }
                }
            }

            if (receive == null) {
                Object currentValue = value;
                UndeliveredElementException undeliveredElementException = null;
                if (currentValue != ChannelSymbols.EMPTY) {
                    Function1 onUndeliveredElement2 = onUndeliveredElement;
                    if (onUndeliveredElement2 != null) {
                        // The replaced element is reported; an exception from the callback is
                        // held, not thrown, so the new element is still stored first.
                        undeliveredElementException = CoroutineHelpers.callUndelivered(onUndeliveredElement2, currentValue, null);
                    }
                }
                value = element;

                if (undeliveredElementException != null) {
                    throw undeliveredElementException;
                }
                return ChannelSymbols.OFFER_SUCCESS;
            }
        } finally {
            lock.unlock();
        }

        // Done after unlock, so the receiver's resume does not run while the lock is held.
        receive.completeResume();
        return receive.getResumeValue();
    }

    @Override
    public final boolean enqueueReceive(Receive receive) {
        lock.lock();
        try {
            // Taken under the same lock as offerInternal, so a receiver cannot be queued between
            // its empty-slot check and the store.
            return super.enqueueReceive(receive);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final Object pollBuffer() {
        lock.lock();
        try {
            Object currentValue = value;
            if (currentValue == ChannelSymbols.EMPTY) {
                Object closedValue = getClosed();
                return closedValue != null ? closedValue : ChannelSymbols.POLL_FAILED;
            } else {
                value = ChannelSymbols.EMPTY;
                return currentValue;
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void cancelBuffer(boolean cause) {
        UndeliveredElementException undeliveredElementException = null;
        lock.lock();
        try {
            Object currentValue = value;
            if (currentValue != ChannelSymbols.EMPTY) {
                Function1 onUndeliveredElement2 = onUndeliveredElement;
                if (onUndeliveredElement2 != null) {
                    // Any stored element is reported as undelivered before the slot is cleared.
                    undeliveredElementException = CoroutineHelpers.callUndelivered(onUndeliveredElement2, currentValue, null);
                }
            }
            value = ChannelSymbols.EMPTY;
        } finally {
            lock.unlock();
        }
        // The base cleanup runs outside the lock and before a callback exception is thrown, so it
        // still happens when the callback fails.
        super.cancelBuffer(cause);
        if (undeliveredElementException != null) {
            throw undeliveredElementException;
        }
    }
}
