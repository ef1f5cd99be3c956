/*
 * Function object that casts its argument to a ProtoBuf.Type and returns how many type arguments
 * it has; the shared instance has arity 1.
 */
package app.weather.metadata

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as Q_2

class DescriptorSizeLambda(
    arity: Int
) : Lambda<Any?>(
    arity
), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val instance: DescriptorSizeLambda = DescriptorSizeLambda(1)
    }

    override fun invoke(
        value: Any?
    ): Any? {
        return (value as Q_2).argumentList.size
    }
}
