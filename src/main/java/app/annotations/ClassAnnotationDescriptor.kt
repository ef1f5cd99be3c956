/*
 * Presents a Java annotation as Kotlin's built-in Deprecated annotation. The annotation may be
 * null, in which case the source is NO_SOURCE.
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as BuiltInNames
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as LocationDaoImpl
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation as AnnotationDescriptor

class ClassAnnotationDescriptor(
    annotation: AnnotationDescriptor?,
    c: LocationDaoImpl
) : AnnotationDescriptorImpl(c, annotation, BuiltInNames.deprecated) {

    /**
     * Built once on first read; the factory ignores the Java annotation, so every instance yields
     * the same fixed message.
     */
    private val valueArguments: Map<Name, ConstantValue<*>>
        by c.storageManager.createLazyValue(DeprecatedAnnotationFactory)

    override fun getAllValueArguments(): Map<Name, ConstantValue<*>> = valueArguments
}
