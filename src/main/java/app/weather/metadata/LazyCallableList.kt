package app.weather.metadata

import E3.C_2
import E3.y_2
import kotlin.jvm.internal.Lambda
import m3.Z_2

/**
 * Deferred list for this container, name, index, flags and expected type, computed again on each
 * invoke.
 */
class LazyCallableList(
    val context: y_2,
    val container: C_2,
    val nameId: s3.b,
    val index: Int,
    val flags: Int,
    val expectedType: Z_2
) : Lambda<Any?>(0), E2.a_2<Any?> {
    override fun invoke(): Any? {
        return v2.r_2.p1(context.a.a.e.c(
            container,
            nameId, index, flags, expectedType))
    }
}
