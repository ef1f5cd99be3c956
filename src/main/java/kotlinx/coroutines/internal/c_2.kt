/*
 * Wraps a continuation so that its resumption obeys a dispatcher: resumeWith asks whether the
 * wrapped context needs a dispatch, then either posts a Runnable or resumes at once.
 */
package kotlinx.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A continuation whose resumption goes through [dispatcher]: when the dispatcher asks for it the
 * result is handed over to it, otherwise it is passed on in the calling thread.
 */
class c_2<in T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>
) : Continuation<T> {

    /**
     * The wrapper reports the wrapped context, which is also what the dispatcher is asked about.
     */
    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        val context = continuation.context
        if (dispatcher.isDispatchNeeded(context)) {
            // The Runnable captures result, so resumption happens later on the dispatcher's
            // thread.
            dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        } else {
            continuation.resumeWith(result)
        }
    }

    override fun toString(): String = "DispatchedContinuation[$dispatcher, $continuation]"
}
