/*
 * Builds the value arguments for the Deprecated descriptor: one entry under DEPRECATED_NAME
 * holding the text "Deprecated in Java".
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.name.Name

object DeprecatedAnnotationFactory : () -> Map<Name, ConstantValue<*>> {
    override fun invoke(): Map<Name, ConstantValue<*>> {
        return mapOf(AnnotationNames.DEPRECATED_NAME to StringValue("Deprecated in Java"))
    }
}
