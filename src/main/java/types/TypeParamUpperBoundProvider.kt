package types

import descriptors.TypeParameterDescriptor
import flags.FlagHolder
import helpers.ModuleDescriptor
import resolution.FlagProvider
import typesystem.DeclarationOwner
import typesystem.KotlinType

/**
 * Lazily computes the upper bound of one type parameter; every argument is captured at
 * construction and only read when invoked.
 */
class TypeParamUpperBoundProvider(
    val module: ModuleDescriptor,
    val typeParameter: TypeParameterDescriptor,
    val flagProvider: FlagProvider,
    val attributes: TypeAttributes,
    val declarationOwner: DeclarationOwner
) : Function0<KotlinType> {

    override fun invoke(): KotlinType {
        val myModule = module.upperBoundEraser as ModuleDescriptor
        val typeParameter = typeParameter
        val flagProvider = flagProvider
        val attributes = attributes
        val declarationOwner = declarationOwner
        val withFlag = (flagProvider as FlagHolder).isFlagSet()
        val classDescriptor = declarationOwner.classDescriptor()

        // With no owning class descriptor the default type stays null, so the copied attributes
        // carry no default type.
        val defaultType = if (classDescriptor == null) {
            null
        } else
            classDescriptor.defaultType()

        return myModule.makeTP(
            typeParameter,
            withFlag,
            attributes.copy(defaultType = defaultType)
        )
    }

}
