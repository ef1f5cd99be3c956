package app.coroutine2

import common.handleCoroutineException
import errors.HandlerException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.ThreadContextElement
import launch.startCancellable

abstract class AbstractCoroutine<in T>(
        parentContext: CoroutineContext,
        active: Boolean
) : JobState(active), Continuation<T>, FlowCollectScope {

    /**
     * Runs before the context property below is assigned, so the parent job is read from
     * parentContext.
     */
    init {
        // Register with the parent job found in the context this coroutine was created in.
        initParentJob(parentContext[Job])
    }

    /**
     * The context of this coroutine that includes this coroutine as a [Job].
     */
    public final override val context: CoroutineContext = parentContext + this

    final override val coroutineContext: CoroutineContext get() = context

    final override fun cancelWithException(exception: HandlerException) {
        context.handleCoroutineException(exception)
    }

    final override val coroutineName: String get() = super.coroutineName

    /**
     * Called when this coroutine completes with an exception.
     */
    open fun onCompletedExceptionally(handled: Boolean, cause: Throwable) {}

    /**
     * Called when this coroutine completes with a value.
     */
    open fun onCompleted(value: T) {}

    /**
     * Dispatches the final state to [onCompletedExceptionally] or [onCompleted].
     */
    final override fun onFinalState(state: Any?) {
        // A failure is always wrapped in CompletedExceptionally; any other state, including null,
        // is the plain result value.
        if (state is CompletedExceptionally) {
            onCompletedExceptionally(state.handled, state.throwable)
        } else {
            @Suppress("UNCHECKED_CAST")
            onCompleted(state as T)
        }
    }

    /**
     * Starts this coroutine with the given code [block].
     */
    fun <R> start(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        when (start) {
            CoroutineStart.DEFAULT -> block.startCancellable(receiver, this)
            CoroutineStart.ATOMIC -> block.createCoroutineUnintercepted(receiver, this).intercepted().resumeWith(Result.success(Unit))
            CoroutineStart.UNDISPATCHED -> {
                // Runs the block right here in this coroutine's thread context.
                val value = try {
                    // The thread context is restored in the finally block even when the block
                    // throws.
                    val oldState = updateThreadContext(context, null)
                    try {
                        @Suppress("UNCHECKED_CAST")
                        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                    } finally {
                        restoreThreadContext(context, oldState)
                    }
                } catch (e: Throwable) {
                    // A synchronous throw from the block completes this coroutine as failed, and
                    // nothing else runs.
                    resumeWith(Result.failure(e))
                    return
                }
                // On suspension, the block resumes this continuation itself later, so it is not
                // resumed here.
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    resumeWith(Result.success(value as T))
                }
            }
            // Nothing runs here; the block is not started by this call.
            CoroutineStart.LAZY -> Unit // will start lazily
        }
    }

    /**
     * Returns `true` when this coroutine is still active.
     */
    override val isActive: Boolean get() = super.isActive

    public final override fun currentDate(): String {
        return this::class.java.simpleName + " was cancelled"
    }

    final override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        // A failure is recorded with handled set to false.
        val state = if (exception != null) CompletedExceptionally(false, throwable = exception) else result.getOrNull()
        val token = makeCompletingOnce(state)
        // Completion is held until the children finish, so afterResume is not called now.
        if (token === COMPLETING_WAITING_CHILDREN) return
        afterResume(token)
    }
}

/**
 * Sets up every thread context element of [context] on the current thread and returns what each
 * one replaced, for [restoreThreadContext]. [countOrElement] is not needed to find the elements.
 */
@Suppress("UNCHECKED_CAST")
private fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? =
    context.fold(ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()) { states, element ->
        if (element is ThreadContextElement<*>) {
            val contextElement = element as ThreadContextElement<Any?>
            states.add(contextElement to contextElement.updateThreadContext(context))
        }
        states
    }

/**
 * Puts back, in reverse order, what [updateThreadContext] replaced on the current thread.
 */
@Suppress("UNCHECKED_CAST")
private fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    val states = oldState as ArrayList<Pair<ThreadContextElement<Any?>, Any?>>
    for (index in states.indices.reversed()) {
        states[index].first.restoreThreadContext(context, states[index].second)
    }
}
