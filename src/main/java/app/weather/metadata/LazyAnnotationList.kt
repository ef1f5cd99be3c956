/*
 * Zero-argument function that loads a callable's annotations when invoked: kind 0 loads callable
 * annotations and any other kind loads extension-receiver parameter annotations. Both paths first
 * turn the context's containing declaration into a proto container, and both return an empty list
 * when that container is null.
 */
package app.weather.metadata

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext as y_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.jvm.internal.Lambda

public final class LazyAnnotationList(
    val context: y_2,
    val nameId: MessageLite,
    val index: AnnotatedCallableKind,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Both branches call computeList, so kind only changes what happens inside it.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> computeList()
            else -> computeList()
        }
    }

    fun computeList(): List<Any?> {
        val empty = emptyList<Any?>()
        var list: List<Any?>? = null
        return when (kind) {
            0 -> {
                val container = context.asProtoContainer(context.containingDeclaration)
                if (container != null) {
                    // Only kind 0 copies the result with toList.
                    list = context.components.annotationAndConstantLoader.loadCallableAnnotations(container, nameId, index).toList()
                }
                // A null container leaves list null, so the caller gets the empty list rather than
                // null.
                list ?: empty
            }
            else -> {
                val container = context.asProtoContainer(context.containingDeclaration)
                if (container != null) {
                    list = context.components.annotationAndConstantLoader.loadExtensionReceiverParameterAnnotations(container, nameId, index)
                }
                list ?: empty
            }
        }
    }
}
