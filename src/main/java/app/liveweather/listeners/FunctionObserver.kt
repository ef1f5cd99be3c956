/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value to it, with equality
 * and hash code taken from that function.
 */
package app.liveweather.listeners

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// kind 不影响行为，每种取值都直接转发给 function
class FunctionObserver<T>(val function: (T) -> Any?, val kind: Int) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer that is also a FunctionAdapter whose delegate equals this function,
     * whatever either side's kind is.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }

    override fun hashCode() = function.hashCode()
}
