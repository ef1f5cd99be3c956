/*
 * Adapts a call either directly or as a suspending call, depending on mode. In the suspending case
 * the caller's continuation waits for the call, and cancelling the coroutine cancels the call
 * through CancelJobHandler.
 */
package app.coroutine

import app.network.CallFactory
import app.support.SuspendExceptions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CancellableAwaitMode(
    requestSpec: RequestSpec,
    callFactory: CallFactory,
    converter: ResponseConverter,
    val source: CallAdapterFactory,
    val mode: Int
) : CoroutineAdapter(requestSpec, callFactory, converter) {

    override fun execute(call: Call<Any>, args: Array<Any?>): Any? {
        return when (mode) {
            // Mode 0 returns the adapted call itself and never suspends; any other mode suspends
            // the caller.
            0 -> source.adapt(call)
            else -> suspendMapped(call, args)
        }
    }

    // The caller's continuation is passed as the last argument; it stays suspended until the call completes.
    private fun suspendMapped(call: Call<Any>, args: Array<Any?>): Any? {
        // The cast sits before the try, so a source that does not produce an AsyncCall throws here
        // without reaching SuspendExceptions.rethrow.
        val deferred = source.adapt(call) as AsyncCall
        @Suppress("UNCHECKED_CAST")
        val continuation = args[args.size - 1] as Continuation<Any?>
        return try {
            suspend {
                suspendCancellableCoroutine<Any?> { cancellable ->
                    cancellable.invokeOnCancellation(CancelJobHandler(deferred, 2))
                    deferred.enqueue(CompletionHandler(cancellable, 2))
                }
            }.startCoroutineUninterceptedOrReturn(continuation)
        } catch (e: Exception) {
            SuspendExceptions.rethrow(e, continuation)
        }
    }
}
