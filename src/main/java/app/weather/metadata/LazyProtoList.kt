package app.weather.metadata

import E3.y_2
import kotlin.jvm.internal.Lambda

/**
 * Deferred list for proto; flag picks which lookup on context.a.a.e runs, and a null container
 * yields the shared empty list.
 */
public final class LazyProtoList(
    val context: y_2,
    val flag: Boolean,
    val proto: m3.G_2
) : Lambda<Any?>(
    0
), E2.a_2<Any?> {
    override fun invoke(): Any? {
        val container = context.a(context.a.c)
        return if (container == null) {
            v2.t_2.a
        } else {
            if (flag) {
                v2.r_2.p1(context.a.a.e.i(container, proto))
            } else {
                v2.r_2.p1(context.a.a.e.b(container, proto))
            }
        }
    }
}
