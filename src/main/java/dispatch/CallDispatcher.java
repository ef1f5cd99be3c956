/*
 * Queues asynchronous calls and runs them on a lazily created thread pool. At most 64 async calls
 * run in total and at most 5 per host. enqueue adds a call to the ready deque and links it to a
 * per-host counter shared with any known call to the same host. promoteAndExecute moves eligible
 * calls to the running deque while holding the lock, then submits them after releasing it.
 * finished releases the host slot, removes the call and promotes again.
 */
package dispatch;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class CallDispatcher {
    public final ArrayDeque readyAsyncCalls = new ArrayDeque();
    public final ArrayDeque runningAsyncCalls = new ArrayDeque();
    public final ArrayDeque runningSyncCalls = new ArrayDeque();
    public ThreadPoolExecutor executorService;

    public final void enqueue(AsyncCall asyncCall) {
        synchronized (this) {
            this.readyAsyncCalls.add(asyncCall);
            RealCall realCall = asyncCall.call;
            // Web socket calls keep their own counter. Other calls adopt the counter object of a
            // running or ready call to the same host, so they all count against one shared total.
            if (!realCall.forWebSocket) {
                AsyncCall asyncCallFindCallForHost = findCallForHost(realCall.originalRequest.url.host);
                if (asyncCallFindCallForHost != null) {
                    asyncCall.callsPerHost = asyncCallFindCallForHost.callsPerHost;
                }
            }
        }
        // Promotion runs after the lock is released, because promoteAndExecute takes the lock
        // itself and submits work outside it.
        promoteAndExecute();
    }

    public final synchronized void executed(RealCall realCall) {
        this.runningSyncCalls.add(realCall);
    }

    public final synchronized ExecutorService getExecutorService() {
        if (this.executorService == null) {
            // With zero core threads and a SynchronousQueue, each submission goes to an idle
            // thread or starts a new one, with no queueing. Idle threads end after 60 seconds.
            this.executorService = new ThreadPoolExecutor(
                    0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                    new SynchronousQueue(),
                    Util.threadFactory("OkHttp Dispatcher", false));
        }
        return this.executorService;
    }

    public final AsyncCall findCallForHost(String str) {
        for (AsyncCall asyncCall : (ArrayDeque<AsyncCall>) this.runningAsyncCalls) {
            if (asyncCall.call.originalRequest.url.host.equals(str)) {
                return asyncCall;
            }
        }
        for (AsyncCall asyncCall : (ArrayDeque<AsyncCall>) this.readyAsyncCalls) {
            if (asyncCall.call.originalRequest.url.host.equals(str)) {
                return asyncCall;
            }
        }
        return null;
    }

    public final void finished(AsyncCall asyncCall) {
        // The counter is decremented before the removal, so the promotion that finish triggers
        // already sees the freed host slot.
        asyncCall.callsPerHost.decrementAndGet();
        finish(this.runningAsyncCalls, asyncCall);
    }

    public final void finish(ArrayDeque arrayDeque, Object obj) {
        synchronized (this) {
            // Each started call must be finished exactly once. A second finish, or a finish for a
            // call that is not in the deque, throws AssertionError.
            if (!arrayDeque.remove(obj)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteAndExecute();
    }

    public final void promoteAndExecute() {
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator it = this.readyAsyncCalls.iterator();
            while (it.hasNext()) {
                AsyncCall asyncCall = (AsyncCall) it.next();
                // Example: once 64 calls are running, the scan stops and every remaining call
                // waits, whatever its host.
                if (this.runningAsyncCalls.size() >= 64) {
                    break;
                }
                // A host already at 5 running calls is skipped rather than ending the scan, so
                // later calls to other hosts can still start.
                if (asyncCall.callsPerHost.get() < 5) {
                    it.remove();
                    asyncCall.callsPerHost.incrementAndGet();
                    arrayList.add(asyncCall);
                    this.runningAsyncCalls.add(asyncCall);
                }
            }
            runningCallsCount();
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            AsyncCall asyncCall2 = (AsyncCall) arrayList.get(i);
            ExecutorService executorService = getExecutorService();
            RealCall realCall = asyncCall2.call;
            // A call that could not be started is finished here
            try {
                try {
                    ((ThreadPoolExecutor) executorService).execute(asyncCall2);
                    continue;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    realCall.transmitter.noMoreExchanges(interruptedIOException);
                    asyncCall2.responseCallback.onFailure(realCall, interruptedIOException);
                }
            } catch (Throwable th2) {
                // If failure reporting throws, the call is still finished before the error
                // propagates.
                realCall.client.dispatcher.finished(asyncCall2);
                throw th2;
            }
            realCall.client.dispatcher.finished(asyncCall2);
        }
    }

    public final synchronized int runningCallsCount() {
        return this.runningAsyncCalls.size() + this.runningSyncCalls.size();
    }
}
