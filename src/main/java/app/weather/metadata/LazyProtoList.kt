package app.weather.metadata

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext as y_2
import kotlin.jvm.internal.Lambda

/**
 * Deferred list for proto; flag picks which lookup on the annotation loader runs, and a null container
 * yields the shared empty list.
 */
public final class LazyProtoList(
    val context: y_2,
    val flag: Boolean,
    val proto: kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
) : Lambda<Any?>(
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        val container = context.asProtoContainer(context.containingDeclaration)
        return if (container == null) {
            emptyList<Any?>()
        } else {
            if (flag) {
                context.components.annotationAndConstantLoader.loadPropertyDelegateFieldAnnotations(container, proto).toList()
            } else {
                context.components.annotationAndConstantLoader.loadPropertyBackingFieldAnnotations(container, proto).toList()
            }
        }
    }
}
