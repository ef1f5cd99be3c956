package app.annotations

import constants.ConstantValue
import constants.StringValue
import names.SimpleName as Name

object DeprecatedAnnotationFactory : () -> Map<Name, ConstantValue<*>> {
    override fun invoke(): Map<Name, ConstantValue<*>> {
        // Always this single fixed message, built anew on each call.
        return mapOf(AnnotationNames.DEPRECATED_NAME to StringValue("Deprecated in Java"))
    }
}
