/*
 * Describes a Java annotation as one of Kotlin's built-in annotation classes, named by fqName. The
 * source element, the first argument and the IDE-external flag are read from the optional Java
 * annotation when the object is built. The Kotlin type is resolved later, through the resolver's
 * storage manager. Subclasses supply their own value arguments by overriding getAllValueArguments.
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.PossiblyExternalAnnotationDescriptor as TypedModel
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as LocationDaoImpl
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument as AnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation as AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

open class AnnotationDescriptorImpl(
    c: LocationDaoImpl,
    annotation: AnnotationDescriptor?,
    private val fqName: QualifiedName
) : TypedModel {

    final override fun getFqName(): QualifiedName = fqName

    /**
     * With no annotation there is nothing to point at, so SourceElement.NO_SOURCE is used.
     */
    private val source: SourceElement =
        annotation?.let { c.components.sourceElementFactory.source(it) } ?: SourceElement.NO_SOURCE

    // the annotation type is resolved on first access
    private val lazyType: SimpleType by c.storageManager.createLazyValue {
        // Looks the class up among the module's built-ins by fqName and uses its default type, so
        // fqName must name a built-in class.
        c.module.builtIns.getBuiltInClassByFqName(this.fqName).defaultType
    }

    /**
     * Null when there is no annotation or it has no arguments; subclasses build their value
     * arguments from it.
     */
    val firstArgument: AnnotationArgument? = annotation?.arguments?.firstOrNull()

    /**
     * False whenever no annotation was given.
     */
    private val isIdeExternal: Boolean = annotation != null && annotation.isIdeExternalAnnotation

    final override fun getSource(): SourceElement = source

    final override fun getType(): SimpleType = lazyType

    final override fun isIdeExternalAnnotation(): Boolean = isIdeExternal

    /**
     * The base class reports no value arguments; each subclass overrides this.
     */
    override fun getAllValueArguments(): Map<Name, ConstantValue<*>> = emptyMap()
}
