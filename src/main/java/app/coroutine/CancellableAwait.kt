/*
 * Turns a callback-based AsyncCall into a suspending call: the call is adapted through source,
 * then the caller's continuation (the last argument) is suspended until a CompletionHandler
 * resumes it, while CancelJobHandler cancels the call if the coroutine is cancelled.
 */
package app.coroutine

import app.network.CallFactory
import app.support.SuspendExceptions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CancellableAwait(
    requestSpec: RequestSpec,
    callFactory: CallFactory,
    converter: ResponseConverter,
    val source: CallAdapterFactory
) : CoroutineAdapter(requestSpec, callFactory, converter) {

    override fun execute(call: Call<Any>, args: Array<Any?>): Any? {
        val deferred = source.adapt(call) as AsyncCall
        @Suppress("UNCHECKED_CAST")
        val continuation = args[args.size - 1] as Continuation<Any?>
        return try {
            // startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED while the call is
            // pending, or the value directly if the coroutine finished at once.
            suspend {
                suspendCancellableCoroutine<Any?> { cancellable ->
                    cancellable.invokeOnCancellation(CancelJobHandler(deferred, 0))
                    deferred.enqueue(CompletionHandler(cancellable, 0))
                }
            }.startCoroutineUninterceptedOrReturn(continuation)
        } catch (e: Exception) {
            // An exception thrown while starting goes to SuspendExceptions.rethrow together with
            // the continuation.
            SuspendExceptions.rethrow(e, continuation)
        }
    }
}
