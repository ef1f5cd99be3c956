package app.coroutine2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

// Kind 0 adds the element to the accumulated context; any other kind keeps the accumulated flag.
class ContextCombiner(val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Used as a fold operation over context elements.
     */
    override fun invoke(acc: Any?, element: Any?): Any? = when (kind) {
        0 -> (acc as CoroutineContext).plus(element as Element)

        else -> {
            val result = acc as Boolean
            // Throws ClassCastException when the element is not a context Element, even though the
            // result ignores it.
            element as Element
            result
        }
    }

    companion object {
        @JvmField
        val plusFold = ContextCombiner(0)
        @JvmField
        val keepLeft = ContextCombiner(1)
    }
}
