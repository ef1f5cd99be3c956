package kotlin.typeenhancement

import descriptorimpl.ClassNameKey
import descriptors.ClassifierDescriptor
import modules.ModuleDescriptorHolder
import app.liveweather.listeners.DataObserverCallback
import predicates.IndexedPredicate

/**
 * 描述符可用且能找到满足条件的关联描述符时返回 true
 */
object ApplicableQualifierCheck : (ClassifierDescriptor) -> Boolean {

    /**
     * Short-circuits: the annotation lookup runs only when the key is applicable. A descriptor
     * that is not a ClassNameKey fails the cast.
     */
    override fun invoke(p1: ClassifierDescriptor): Boolean {
        val key = p1 as ClassNameKey
        return ModuleDescriptorHolder.isApplicable(key) &&
            DataObserverCallback.findAnnotationDescriptor(key, IndexedPredicate(22, key)) != null
    }
}
