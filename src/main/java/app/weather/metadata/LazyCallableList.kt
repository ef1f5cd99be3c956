/*
 * Zero-argument function that, when invoked, asks the context's annotation loader for a value
 * parameter's annotations using the stored container, nameId, index, flags and expectedType.
 */
package app.weather.metadata

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer as C_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext as y_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter as Z_2

class LazyCallableList(
    val context: y_2,
    val container: C_2,
    val nameId: MessageLite,
    val index: AnnotatedCallableKind,
    val flags: Int,
    val expectedType: Z_2
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Unlike the other lazy lists, this does no container lookup and has no null fallback, because
     * the container is supplied up front.
     */
    override fun invoke(): Any? {
        return (context.components.annotationAndConstantLoader.loadValueParameterAnnotations(
            container,
            nameId, index, flags, expectedType)).toList()
    }
}
