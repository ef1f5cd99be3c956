package app.weather.metadata

import kotlin.jvm.internal.FunctionReference

/**
 * Function reference to getOuterClassId on r3.b; name, owner and signature describe it, and invoke
 * calls it.
 */
class OuterClassIdReference(
    arity: Int
) : FunctionReference(
    arity
), E2.b<Any?, Any?> {
    override fun getName(): String {
        return "getOuterClassId"
    }

    override fun getOwner(): K2.f_2 {
        return kotlin.jvm.internal.v_2.a.b(
            r3.b::class.java
        )
    }

    override fun getSignature(): String {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"
    }

    override fun invoke(
        value: Any?
    ): Any? {
        return (value as r3.b).g()
    }

    companion object {
        /**
         * One shared instance, since it holds no state.
         */
        @JvmField
        val instance: OuterClassIdReference = OuterClassIdReference(1)
    }
}
