/*
 * Wraps ClassId.outerClassId as a single-argument function object that carries reflection
 * metadata, shared through one static instance.
 */
package app.weather.metadata

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * Function reference to getOuterClassId on ClassId; name, owner and signature describe it, and invoke
 * calls it.
 */
class OuterClassIdReference(
    arity: Int
) : FunctionReference(
    arity
), Function1<Any?, Any?> {
    override val name: String
        get() = "getOuterClassId"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(
            ClassId::class.java
        )
    }

    override fun getSignature(): String {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"
    }

    override fun invoke(
        value: Any?
    ): Any? {
        // An argument that is not a ClassId fails the cast with ClassCastException.
        return (value as ClassId).outerClassId
    }

    companion object {
        @JvmField
        val instance: OuterClassIdReference = OuterClassIdReference(1)
    }
}
