/*
 * Casts a coroutine context element to a CoroutineDispatcher for kind 0, or to an
 * ExecutorCoroutineDispatcher for any other kind, giving null when it is not one; a non-Element
 * argument throws ClassCastException.
 */
package app.coroutine2

import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher as ExecutorDispatcher

// Safe-casts a context element to the dispatcher type selected by kind.
class ElementCaster(val kind: Int) : (Any?) -> Any? {

    override fun invoke(element: Any?): Any? =
            when (kind) {
                0 -> (element as Element) as? Dispatcher
                else -> (element as Element) as? ExecutorDispatcher
            }

    companion object {
        @JvmField
        val kindCaster = ElementCaster(0)
    }
}
