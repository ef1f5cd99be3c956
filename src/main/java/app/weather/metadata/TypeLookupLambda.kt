/*
 * Resolves classifier references during metadata deserialization on behalf of one
 * DeserializationContext. The id paths share findClassifier, which first maps the id to a ClassId
 * through the owner's nameResolver and then resolves it: kind 0 accepts any classifier and kind 1
 * accepts only type aliases.
 */
package app.weather.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoTypeTableUtilKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as Q_2

/**
 * Kinds 0 and 1 turn an int id into a classifier; any other kind passes a Q_2 and owner.typeTable to
 * outerType.
 */
class TypeLookupLambda(
    val owner: DeserializationContext,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Returns null when nothing matches, and the declared return type allows null on the kind 0
     * path as well. Any kind other than 0 takes the type-alias branch.
     */
    fun findClassifier(id: Int): ClassifierDescriptor? {
        when (kind) {
            0 -> {
                val context = owner
                val classId = NameResolverUtilKt.getClassId(context.nameResolver, id)
                val components = context.components
                // local ids are resolved by the components, others through the module
                return if (classId.isLocal) {
                    components.deserializeClass(classId)
                } else {
                    FindClassInModuleKt.findClassifierAcrossModuleDependencies(components.moduleDescriptor, classId)
                }
            }
            else -> {
                val context = owner
                val classId = NameResolverUtilKt.getClassId(context.nameResolver, id)
                var found: TypeAliasDescriptor? = null
                // Returns null for local ids and for classifiers that are not TypeAliasDescriptor.
                if (!classId.isLocal) {
                    val classifier = FindClassInModuleKt.findClassifierAcrossModuleDependencies(context.components.moduleDescriptor, classId)
                    if (classifier is TypeAliasDescriptor) {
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
            // Ids arrive boxed, and casting to Number with toInt accepts any numeric box. An
            // argument that is not numeric throws ClassCastException.
            0 -> findClassifier((p1 as Number).toInt())
            1 -> findClassifier((p1 as Number).toInt())
            else -> ProtoTypeTableUtilKt.outerType(p1 as Q_2, owner.typeTable)
        }
    }
}
