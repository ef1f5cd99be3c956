package app.weather.metadata

import E3.J_2
import kotlin.jvm.internal.Lambda
import m3.Q_2

/**
 * Kinds 0 and 1 turn an int id into a classifier; any other kind passes a Q_2 and owner.a.d to
 * H0.c_2.s1.
 */
class TypeLookupLambda(
    val owner: J_2,
    val kind: Int,
) : Lambda<Any?>(1), E2.b<Any?, Any?> {

    fun findClassifier(id: Int): T2.h_2? {
        when (kind) {
            0 -> {
                val context = owner.a
                val classId = H0.c_2.d0(context.b, id)
                val components = context.a
                // local ids are resolved by the components, others through the module
                return if (classId.c) {
                    components.b(classId)
                } else {
                    kotlin.jvm.internal.j_2.n(components.b_3, classId)
                }
            }
            else -> {
                val context = owner.a
                val classId = H0.c_2.d0(context.b, id)
                var found: W2.h_2? = null
                // Returns null for local ids and for classifiers that are not W2.h_2.
                if (!classId.c) {
                    val classifier = kotlin.jvm.internal.j_2.n(context.a.b_3, classId)
                    if (classifier is W2.h_2) {
                        found = classifier
                    }
                }
                return found
            }
        }
    }

    override fun invoke(
        p1: Any?
    ): Any? {
        return when (kind) {
            // The argument must be a Number, or the cast throws.
            0 -> findClassifier((p1 as Number).toInt())
            1 -> findClassifier((p1 as Number).toInt())
            else -> H0.c_2.s1(p1 as Q_2, owner.a.d)
        }
    }
}
