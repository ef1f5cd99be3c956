package app.annotations

import builtins.BuiltInNames
import constants.ConstantValue
import delegates.getValue
import names.SimpleName as Name
import app.db.location.LocationDaoImpl
import storage.LockingStorageManager
import storage.NotNullLazyValue
import structure.AnnotationDescriptor

class FieldAnnotationDescriptor (
    annotation: AnnotationDescriptor,
    c: LocationDaoImpl
) : AnnotationDescriptorImpl(c, annotation, BuiltInNames.RETENTION) {

    /**
     * Only the first argument feeds the retention values. It is computed once on first access and
     * may be null when no arguments exist.
     */
    override val allValueArguments: Map<Name, ConstantValue<*>>
        by NotNullLazyValue(c.storageManager as LockingStorageManager) {
            AnnotationNames.retentionArguments(firstArgument)
        }
}
