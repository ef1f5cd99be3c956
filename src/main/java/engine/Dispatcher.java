/*
 * Holds state only: the request, target, result, callback and owner are public fields that other
 * code sets and reads.
 */
package engine;

import model.Request;

/** Runs the current load for one key and reports its outcome to the callback. */
public class Dispatcher {
    public Request current;
    public Callback callback;
    public Object target;
    public Object result;
    public Owner owner;

    /**
     * onError and deliver pass the fetcher and the source along, so the receiver can tell where
     * the outcome came from.
     */
    public interface Callback {
        void onError(Object target, Exception error, Object fetcher, Object source);

        void complete();

        void deliver(Object key, Object data, Object fetcher, Object source, Object target);
    }

    public static class Owner {
        public Policy policy;
    }

    /** Whether data from the given source may be cached. */
    public interface Policy {
        boolean accept(Object source);
    }
}
