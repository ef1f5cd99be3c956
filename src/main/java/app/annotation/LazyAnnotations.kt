/*
 * Presents a Java annotation owner's annotations as an Annotations view, converting each one into
 * a descriptor only when it is asked for and memoizing the result per Java annotation.
 * findAnnotation first converts the owner's own annotation through the cache. If that gives
 * nothing, it falls back to JavaAnnotationMapper's mapped annotation for the same name. Iteration
 * yields every cached conversion, then the mapped deprecated annotation. The cache is built in
 * init from the context's storage manager, so it exists before any lookup or iteration.
 */
package app.annotation

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor as AnnotationUsage
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as LocationDaoImpl
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as StandardNames
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner as AnnotationOwner
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable as AnnotationCacheFunction

/**
 * Annotations of an annotation owner, mapped lazily and cached per annotation.
 */
class LazyAnnotations(
    context: LocationDaoImpl,
    annotationOwner: AnnotationOwner,
    fromJavaSource: Boolean
) : Annotations {

    val context: LocationDaoImpl
    val annotationOwner: AnnotationOwner
    val fromJavaSource: Boolean
    val annotationCache: AnnotationCacheFunction<kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation, AnnotationUsage>

    init {

        this.context = context

        this.annotationOwner = annotationOwner

        this.fromJavaSource = fromJavaSource

        // The memoized function keeps one result per Java annotation, null results included, so
        // repeated lookups and iterations reuse the same descriptor instead of converting again.
        annotationCache =
            context.components.storageManager.createMemoizedFunctionWithNullableValues(
                JavaAnnotationResolver(this)
            )
    }

    override fun findAnnotation(fqName: QualifiedName): AnnotationUsage? {

        var anno: AnnotationUsage? =
            annotationOwner.findAnnotation(fqName)?.let(annotationCache::invoke)

        // A null here covers both an owner without this annotation and a conversion that yielded
        // null; in either case the mapper is consulted.
        if (anno == null) {

            anno = JavaAnnotationMapper.INSTANCE.findMappedJavaAnnotation(fqName, annotationOwner, context)
        }

        return anno
    }

    override fun hasAnnotation(fqName: QualifiedName): Boolean {
        // Uses the interface default, which answers through findAnnotation above, so mapped
        // annotations count too.
        return Annotations.DefaultImpls.hasAnnotation(this, fqName)
    }

    /**
     * Looks only at the owner's raw annotation list and converts nothing.
     */
    override fun isEmpty(): Boolean = annotationOwner.annotations.isEmpty()

    // cached owner annotations followed by the one mapped for kotlin.Deprecated, nulls skipped
    override fun iterator(): MutableIterator<AnnotationUsage> {

        // Conversions run lazily as the iterator advances, each through the cache.
        return sequenceOf(
            annotationOwner.annotations.asSequence().map(annotationCache::invoke),
            sequenceOf(
                JavaAnnotationMapper.INSTANCE.findMappedJavaAnnotation(StandardNames.deprecated, annotationOwner, context)
            )
        ).flatten().filterNotNull().iterator() as MutableIterator<AnnotationUsage>
    }
}
