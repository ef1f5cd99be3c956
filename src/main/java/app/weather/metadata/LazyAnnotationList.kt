package app.weather.metadata

import E3.y_2
import kotlin.jvm.internal.Lambda

/**
 * Deferred list for one nameId and index; invoke gives the same result for every kind, and
 * computeList does the branching.
 */
public final class LazyAnnotationList(
    val context: y_2,
    val nameId: s3.b,
    val index: Int,
    val kind: Int
) : Lambda<Any?>(0), E2.a_2<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> computeList()
            else -> computeList()
        }
    }

    fun computeList(): List<Any?> {
        val empty = v2.t_2.a
        var list: List<Any?>? = null
        return when (kind) {
            0 -> {
                val container = context.a(context.a.c)
                if (container != null) {
                    // Only kind 0 passes the result through v2.r_2.p1.
                    list = v2.r_2.p1(context.a.a.e.a(container, nameId, index))
                }
                // A null container yields the shared empty list, never null.
                list ?: empty
            }
            else -> {
                val container = context.a(context.a.c)
                if (container != null) {
                    list = context.a.a.e.h(container, nameId, index)
                }
                list ?: empty
            }
        }
    }
}
