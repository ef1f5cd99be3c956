/*
 * Presents a non-null Java annotation as Kotlin's built-in Target annotation. Its value arguments
 * come from the annotation's first argument and are computed lazily on first use.
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as BuiltInNames
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as LocationDaoImpl
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation as AnnotationDescriptor

class MethodAnnotationDescriptor(
    annotation: AnnotationDescriptor,
    c: LocationDaoImpl
) : AnnotationDescriptorImpl(c, annotation, BuiltInNames.target){

    private val valueArguments: Map<Name, ConstantValue<*>>
        by c.storageManager.createLazyValue {
            // Only the first argument is read; any further arguments of the Java annotation are
            // not considered.
            AnnotationNames.targetArguments(firstArgument)
        }

    override fun getAllValueArguments(): Map<Name, ConstantValue<*>> = valueArguments
}
