package app.annotations

import builtins.BuiltInNames
import constants.ConstantValue
import delegates.getValue
import names.SimpleName as Name
import app.db.location.LocationDaoImpl
import storage.LockingStorageManager
import storage.NotNullLazyValue
import structure.AnnotationDescriptor

class ClassAnnotationDescriptor(
    annotation: AnnotationDescriptor?,
    c: LocationDaoImpl
) : AnnotationDescriptorImpl(c, annotation, BuiltInNames.DEPRECATED) {

    /**
     * Built once, on first access, under the locking storage manager. The annotation's own
     * arguments are not read here.
     */
    override val allValueArguments: Map<Name, ConstantValue<*>>
        by NotNullLazyValue(c.storageManager as LockingStorageManager, DeprecatedAnnotationFactory)
}
