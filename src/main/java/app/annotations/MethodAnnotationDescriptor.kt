package app.annotations

import builtins.BuiltInNames
import constants.ConstantValue
import delegates.getValue
import names.SimpleName as Name
import app.db.location.LocationDaoImpl
import storage.LockingStorageManager
import storage.NotNullLazyValue
import structure.AnnotationDescriptor

class MethodAnnotationDescriptor(
    annotation: AnnotationDescriptor,
    c: LocationDaoImpl
) : AnnotationDescriptorImpl(c, annotation, BuiltInNames.TARGET){

    /**
     * Only the first argument feeds the target values. It is computed once on first access and may
     * be null when no arguments exist.
     */
    override val allValueArguments: Map<Name, ConstantValue<*>>
        by NotNullLazyValue(c.storageManager as LockingStorageManager) {
            AnnotationNames.targetArguments(firstArgument)
        }
}
