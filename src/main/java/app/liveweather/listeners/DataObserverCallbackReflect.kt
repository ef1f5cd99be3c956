/*
 * Evaluates the callback for kinds 18 to 28 and for every other kind. Each branch casts p1 and
 * target to the types that kind expects, so a mismatched argument throws ClassCastException. Kinds
 * 21 and 26 act as Boolean filters over methods and members, kinds 23 and 25 can return null, and
 * kind 28 follows a type parameter's bounds. Kinds 22 and 24 have no branch of their own and run
 * the else branch, which is the only branch that ends in the shared return of Unit.
 */
package app.liveweather.listeners

import java.lang.reflect.Method
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.jvm.internal.j_2

// Kotlin-reflect branches (kinds 18 to 28 and the rest) of DataObserverCallback.invoke, moved out of it.
@Suppress("UNCHECKED_CAST")
fun DataObserverCallback.invokeReflect(p1: Any?): Any? {
        when (kind) {
            18 -> {
                // The check is by identity, so a collection that contains itself prints a
                // placeholder instead of recursing into its own toString.
                return if (p1 === (target as v2.a_2<*>)) {
                    "(this Collection)"
                } else {
                    // A null element prints "null" through Kotlin's nullable toString instead of
                    // throwing.
                    p1.toString()
                }
            }

            19 -> {
                val descriptor = p1 as T2.c_2
                // Only a W() result of exactly 1 leads to the lookup; any other value returns
                // false.
                if (descriptor.W() == 1) {
                    (target as S2.q_2).b_3
                    return S2.e_2.c(descriptor.f_3() as T2.f_2)
                }
                return false
            }

            20 -> {
                return (p1 as T2.z_2).e().g((target as Q2.k_2).u())
            }

            21 -> {
                val method = p1 as Method
                // Synthetic methods are always dropped. For an enum class, values() with no
                // parameters and valueOf(String) are dropped too; overloads with any other
                // parameter list are kept. Non-enum classes keep every non-synthetic method.
                return !method.isSynthetic && (
                    !(target as Z2.q_2).a.isEnum ||
                        when (method.name) {
                            "values" -> {
                                method.parameterTypes.isNotEmpty()
                            }

                            "valueOf" -> {
                                // contentEquals compares parameter classes in order, so only
                                // exactly (String) is dropped; for example, valueOf(Class, String)
                                // returns true.
                                !method.parameterTypes.contentEquals(arrayOf(String::class.java))
                            }

                            else -> true
                        }
                    )
            }

            23 -> {
                val packageName = p1 as r3.c_2
                val values = (target as kotlin.typeenhancement.G_2).b
                // Only entries whose key equals packageName, or packageName.e() when d() is false,
                // are kept. If none match, the result is null.
                return values.filterTo(LinkedHashMap()) { entry ->
                    val key = entry.key as r3.c_2
                    // When packageName.d() is true, the right side compares null with a non-null
                    // key, so only an exact key match counts.
                    packageName == key || (if (packageName.d()) null else packageName.e()) == key
                }.takeIf {
                    it.isNotEmpty()
                }?.minByOrNull {
                    // Among the matches, the entry with the shortest K(...).b() string wins. A
                    // match whose value is null also returns null.
                    T3.x_2.K(it.key as r3.c_2, packageName).b().length
                }?.value
            }

            25 -> {
                val typeParameter = p1 as Z2.E_2
                val owner = target as e3.f_2
                // A type parameter missing from owner.d yields null. The index stored there is
                // shifted by owner.c.
                val index = owner.d.get(typeParameter) as Int? ?: return null
                val resolverContext = owner.a
                // The child context is built from resolverContext.a and resolverContext.c with
                // owner between them, and it goes to j_2.i together with the containing
                // declaration's annotations.
                val childContext = S.d_2(
                    resolverContext.a as e3.a_2,
                    owner,
                    resolverContext.c as u2.e_2<Nothing>,
                )
                val containingDeclaration = owner.b
                return app.resolve.J_2(
                    j_2.i(childContext, containingDeclaration.annotations),
                    typeParameter,
                    owner.c + index,
                    containingDeclaration,
                )
            }

            26 -> {
                val member = p1 as Z2.z_2
                // A member rejected by the predicate in b returns false before any interface check
                // runs.
                return if ((target as f3.a_2).b.invoke(member) as Boolean) {
                    val declaringClass = (member.d() as Method).declaringClass
                    // In an interface, toString and hashCode are kept only when they take
                    // parameters, so toString() and hashCode() with no parameters return false.
                    if (declaringClass.isInterface) {
                        // Object methods redeclared in an interface are skipped
                        when (member.e().b()) {
                            "toString", "hashCode" -> member.g().isNotEmpty()

                            "equals" -> {
                                // With no parameters, firstOrNull gives null and the classifier
                                // stays null, so an equals without parameters is kept.
                                val parameterType = (member.g().firstOrNull() as Z2.F_2?)?.a
                                val classifierType = parameterType as? i3.i_2
                                val classifier = (classifierType as Z2.s_2?)?.b
                                // Dropped only when the classifier is an i3.g_2 whose e().b() is
                                // exactly "java.lang.Object"; any other classifier keeps the
                                // member.
                                !(classifier is i3.g_2 && (classifier as Z2.q_2).e().b() == "java.lang.Object")
                            }

                            else -> true
                        }
                    } else {
                        true
                    }
                } else {
                    false
                }
            }

            27 -> {
                // The cast only checks p1's type. The result is built from owner's fields alone,
                // with owner.j reduced to whether it is set.
                p1 as J3.j_2
                val owner = target as f3.i_2
                return f3.o_2(
                    owner.k,
                    owner,
                    owner.i,
                    owner.j != null,
                    owner.r
                )
            }

            28 -> {
                val request = p1 as g3.h_2
                val eraser = target as n.m_2
                val typeParameter = request.a
                val options = request.c
                val visited = options.d
                val fallbackType = options.e
                // visited holds the type parameters already being erased further up. A parameter
                // seen again is not expanded a second time, so a bound that refers back to itself
                // ends here instead of recursing.
                if (visited == null || !visited.contains(typeParameter.a())) {
                    // Erasure starts from the parameter's default type; H0.c_2.W gets that type
                    // twice, the empty typeParameters set, and visited.
                    val defaultType = typeParameter.j()
                    val typeParameters = LinkedHashSet<T2.Y_2>()
                    H0.c_2.W(defaultType, defaultType, typeParameters, visited)
                    val substitutionMap = typeParameters.associate { parameter ->
                        val projection = if (visited != null && visited.contains(parameter)) {
                            // A parameter already in visited is not erased again; it gets the
                            // projection from g3.c_2.a, built on the current options.
                            g3.c_2.a(parameter, options)
                        } else {
                            eraser.e as g3.e_2
                            val isRaw = request.b
                            val attributes = if (isRaw) options else options.b(1)
                            // Each nested erasure gets visited plus typeParameter, or
                            // typeParameter alone when visited is null, so deeper levels stop on
                            // it.
                            val erasedUpperBound = eraser.d(
                                parameter,
                                isRaw,
                                g3.a_2.a(
                                    options,
                                    0,
                                    if (visited != null) visited + typeParameter else setOf(typeParameter),
                                    null,
                                    23
                                ),
                            )
                            g3.e_2.g(parameter, attributes, erasedUpperBound)
                        }
                        // The LinkedHashSet fixes the order, and when two parameters give equal
                        // c() keys, associate keeps the later projection.
                        parameter.c() to projection
                    }

                    val substitutor = I3.e0_2.e(I3.W_2(substitutionMap, false))
                    // Only the first upper bound is used. If its classifier is a class, it is
                    // substituted and returned at once.
                    val upperBound = typeParameter.upperBounds.first() as I3.H_2
                    if (upperBound.r0().f() is T2.f_2) {
                        return H0.c_2.C1(upperBound, substitutor, substitutionMap, visited)
                    }

                    // Follow the chain of type parameter bounds until a class bound or a visited parameter
                    val stopAt: Set<Any?> = visited ?: setOf(eraser)
                    // Otherwise the bound is another type parameter. Its first bound is followed
                    // in turn until a class bound turns up or a parameter in stopAt is reached.
                    var current = upperBound.r0().f() as T2.Y_2
                    // When visited is null, stopAt holds only eraser, so the walk ends only on a
                    // class bound or on a parameter equal to eraser.
                    while (!stopAt.contains(current)) {
                        // first() throws NoSuchElementException when a parameter in the chain has
                        // no upper bounds.
                        val nextUpperBound = current.upperBounds.first() as I3.H_2
                        if (nextUpperBound.r0().f() is T2.f_2) {
                            return H0.c_2.C1(nextUpperBound, substitutor, substitutionMap, visited)
                        }
                        // For example, with T : U, U : V and V : String, T's bound U is followed
                        // to V, and V's class bound String is substituted and returned.
                        current = nextUpperBound.r0().f() as T2.Y_2
                    }
                }
                // This is reached when typeParameter was already visited, or when the bound chain
                // stops at a visited parameter. fallbackType wins when present.
                return fallbackType?.let { H0.c_2.D1(it) }
                    ?: (eraser.d as u2.e_2<*>).value as I3.L_2
            }

            else -> {
                // Every kind above 28, and any negative kind, lands here.
                val function = p1 as j3.w_2
                target as k3.l_2
                // Passes the internal class name java/util/Spliterator together with j3.l_2.b
                // twice; whatever b returns is dropped, and the callback returns Unit.
                function.b(
                    "java/util/" + "Spliterator",
                    j3.l_2.b,
                    j3.l_2.b,
                )
            }
        }
        return Unit
}
