package app.annotation

import annotations.AnnotationUsage
import annotations.Annotations
import app.annotations.JavaAnnotationMapper
import app.db.location.LocationDaoImpl
import app.liveweather.listeners.DataObserverCallback
import builtins.StandardNames
import javastructure.AnnotationOwner
import names.QualifiedName
import storage.AnnotationCacheFunction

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
    val annotationCache: AnnotationCacheFunction

    init {

        this.context = context

        this.annotationOwner = annotationOwner

        this.fromJavaSource = fromJavaSource

        // Memoized, so each owner annotation is mapped at most once per instance.
        annotationCache =
            (context.secondaryQueue as ResolverContext).storageManager.createMemoizedFunction(
                DataObserverCallback(24, this)
            )
    }

    /**
     * The owner's own annotation wins. The mapper is used only when the owner has none or the
     * cache maps it to null.
     */
    override fun findAnnotation(fqName: QualifiedName): AnnotationUsage? {

        var anno: AnnotationUsage? =
            annotationOwner.findAnnotation(fqName)?.let(annotationCache::invoke)

        if (anno == null) {

            anno = JavaAnnotationMapper.mapAnnotation(
                fqName = fqName,
                annotationOwner = annotationOwner,
                context = context
            )
        }

        return anno
    }

    override fun hasAnnotation(fqName: QualifiedName): Boolean {
        return super.hasAnnotation(fqName)
    }

    /**
     * Counts only the owner's annotations. The mapped entry that iterator appends is not
     * considered here.
     */
    override fun isEmpty(): Boolean = annotationOwner.annotations.isEmpty()

    // cached owner annotations followed by the one mapped for ANNOTATION_FQ_NAME, nulls skipped
    override fun iterator(): Iterator<AnnotationUsage> {

        return sequenceOf(
            annotationOwner.annotations.asSequence().map(annotationCache::invoke),
            sequenceOf(
                JavaAnnotationMapper.mapAnnotation(
                    fqName = StandardNames.ANNOTATION_FQ_NAME,
                    annotationOwner = annotationOwner,
                    context = context
                )
            )
        ).flatten().filterNotNull().iterator()
    }
}
