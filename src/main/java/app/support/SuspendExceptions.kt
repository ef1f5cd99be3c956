package app.support

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

object SuspendExceptions {
    /**
     * Hands an exception raised while starting a suspending call to its continuation: the caller
     * is suspended and resumed with the exception from a dispatcher thread, so it is thrown where
     * the caller awaits, not inside the code that started the call.
     */
    @JvmStatic
    fun rethrow(e: Exception, continuation: Continuation<Any?>): Any {
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(e)
        })
        return COROUTINE_SUSPENDED
    }
}
