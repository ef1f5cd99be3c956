/*
 * Given a module, returns the type of the parameter of the built-in Target annotation named
 * TARGET_PARAMETER_NAME. If that parameter cannot be found, it returns an error type of kind
 * UNMAPPED_ANNOTATION_TARGET_TYPE instead of null.
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as BuiltInNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils as AnnotationParameters
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils as ErrorTypes

object ModuleAnnotationTargetLookup : (ModuleDescriptor) -> KotlinType {
    override fun invoke(module: ModuleDescriptor): KotlinType {
        // The parameter name is rebuilt with Name.identifier from the constant's string form
        // before the lookup.
        val parameter = AnnotationParameters.getAnnotationParameterByName(
            Name.identifier(AnnotationNames.TARGET_PARAMETER_NAME.asString()),
            module.builtIns.getBuiltInClassByFqName(BuiltInNames.target)
        )
        // The error type carries the text "Error: AnnotationTarget[]" so callers still get a
        // KotlinType.
        return parameter?.type ?: ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE, "Error: AnnotationTarget[]")
    }
}
