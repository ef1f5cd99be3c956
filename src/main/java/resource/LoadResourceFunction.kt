/*
 * A function reference bound to LayoutIdTable.loadResource: invoke passes a String entry name
 * through and returns its result. Owner, name and JVM signature describe that target for
 * reflection.
 */
package resource

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class LoadResourceFunction(arity: Int, receiver: Any?) :
    FunctionReference(arity, receiver),
    (Any?) -> Any? {
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(LayoutIdTable::class.java)

    override fun getName(): String = "loadResource"

    override fun getSignature(): String =
        "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"

    override fun invoke(p1: Any?): Any? {
        // A non-String argument throws ClassCastException before loadResource runs.
        val entryName = p1 as String
        return LayoutIdTable.loadResource(entryName)
    }

}
