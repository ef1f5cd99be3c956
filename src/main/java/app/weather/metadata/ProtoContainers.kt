/*
 * Builds the proto container the deserializer needs for a declaration's owner. A package fragment
 * takes the receiver context's name resolver and type table. A deserialized class takes its own
 * context's and nests its outer classes.
 */
package app.weather.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

/**
 * The proto container of a declaration, as the member deserializer takes it: a package fragment or a
 * deserialized class (with its outer classes); null for any other container.
 */
fun DeserializationContext.asProtoContainer(descriptor: DeclarationDescriptor): ProtoContainer? = when (descriptor) {
    is PackageFragmentDescriptor -> ProtoContainer.Package(descriptor.fqName, nameResolver, typeTable, containerSource)
    is DeserializedClassDescriptor -> classContainer(descriptor)
    else -> null
}

/**
 * Recurses outward through containing classes, building each outer container first. Nesting stops
 * at the first owner that is not a deserialized class. For A.B.C, C's container has outer B, B's
 * has outer A, and A's outer is null.
 */
private fun classContainer(descriptor: DeserializedClassDescriptor): ProtoContainer.Class = ProtoContainer.Class(
    descriptor.classProto, descriptor.c.nameResolver, descriptor.c.typeTable, descriptor.source,
    (descriptor.containingDeclaration as? DeserializedClassDescriptor)?.let(::classContainer)
)
