package app.annotations

import constants.ConstantValue
import delegates.getValue
import descriptors.SourceElement
import app.model.TypedModel
import names.SimpleName as Name
import name.QualifiedName
import app.db.location.LocationDaoImpl
import resolved.ResolvedAnnotation
import storage.LockingStorageManager
import storage.NotNullLazyValue
import structure.AnnotationArgument
import structure.AnnotationDescriptor
import types.SimpleType

open class AnnotationDescriptorImpl(
    c: LocationDaoImpl,
    annotation: AnnotationDescriptor?,
    final override val fqName: QualifiedName
) : TypedModel, ResolvedAnnotation {

    /**
     * With no annotation there is nothing to point at, so SourceElement.NONE is used.
     */
    final override val source: SourceElement =
        annotation?.let { c.components.sourceElementFactory.source(it) } ?: SourceElement.NONE

    // the annotation type is resolved on first access
    final override val type: SimpleType by NotNullLazyValue(c.storageManager as LockingStorageManager) {
        c.resolveAnnotationType(this.fqName)
    }

    /**
     * Null when there is no annotation or it has no arguments. Subclasses build their values from
     * this alone.
     */
    val firstArgument: AnnotationArgument? = annotation?.arguments?.firstOrNull()

    /**
     * The base class reports no value arguments. Subclasses override this with lazily built maps.
     */
    override val allValueArguments: Map<Name, ConstantValue<*>>
        get() = emptyMap()
}
