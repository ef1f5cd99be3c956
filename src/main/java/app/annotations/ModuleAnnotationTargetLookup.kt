package app.annotations

import builtins.BuiltInNames
import descriptors.ModuleDescriptor
import lookup.AnnotationParameters
import types.ErrorTypes
import types.KotlinType

object ModuleAnnotationTargetLookup : (ModuleDescriptor) -> KotlinType {
    override fun invoke(module: ModuleDescriptor): KotlinType {
        val parameter = AnnotationParameters.findByName(
            AnnotationNames.TARGET_PARAMETER_NAME,
            module.builtIns.getClassByFqName(BuiltInNames.TARGET)
        )
        // Falls back to an error type instead of null, so callers always receive a type.
        return parameter?.type ?: ErrorTypes.createErrorType("Error: AnnotationTarget[]")
    }
}
