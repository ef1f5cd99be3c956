/*
 * A function object bound to one LazyAnnotations owner. Each call maps a Java annotation through
 * the shared JavaAnnotationMapper, using the owner's context and fromJavaSource flag. The mapper's
 * result is passed on unchanged, null included.
 */
package app.annotation

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation

/** Maps or resolves one Java annotation of a LazyAnnotations owner (kind 24 of DataObserverCallback). */
class JavaAnnotationResolver(val target: LazyAnnotations) : (JavaAnnotation) -> AnnotationDescriptor? {
    override fun invoke(p1: JavaAnnotation): AnnotationDescriptor? {
        val annotation = p1
        val owner = target
        return JavaAnnotationMapper.INSTANCE.mapOrResolveJavaAnnotation(annotation, owner.context, owner.fromJavaSource)
    }
}
