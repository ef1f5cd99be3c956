/*
 * Computes on demand the erased upper bound of a stored type parameter by calling
 * getErasedUpperBound on module. The attributes passed along are a copy of the stored ones, with
 * the raw flag taken from the Java classifier type and the default type taken from the
 * constructor's declaration. The result depends only on values captured at construction.
 */
package types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType as FlagHolder
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser as ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType as FlagProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes as TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as DeclarationOwner
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class TypeParamUpperBoundProvider(
    val module: ModuleDescriptor,
    val typeParameter: TypeParameterDescriptor,
    val flagProvider: FlagProvider,
    val attributes: TypeAttributes,
    val declarationOwner: DeclarationOwner
) : Function0<KotlinType> {

    override fun invoke(): KotlinType {
        val myModule = module
        val typeParameter = typeParameter
        val flagProvider = flagProvider
        val attributes = attributes
        val declarationOwner = declarationOwner
        // FlagProvider and FlagHolder name the same type, so this cast only re-types the value;
        // isRaw becomes the third argument of the copy.
        val withFlag = (flagProvider as FlagHolder).isRaw
        val classDescriptor = declarationOwner.declarationDescriptor

        // A type constructor with no declaration descriptor yields a null default type.
        val defaultType = if (classDescriptor == null) {
            null
        } else
            classDescriptor.defaultType

        // Only the raw flag and default type differ from the stored attributes; usage,
        // flexibility, annotation flag and visited parameters are copied by position.
        return myModule.getErasedUpperBound(
            typeParameter,
            attributes.copy(attributes.howThisTypeIsUsed, attributes.flexibility, withFlag,
                attributes.isForAnnotationParameter, attributes.visitedTypeParameters, defaultType)
        )
    }

}
