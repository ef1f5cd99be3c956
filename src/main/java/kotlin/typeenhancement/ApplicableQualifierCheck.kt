/*
 * Predicate that casts a callable descriptor to SimpleFunctionDescriptor and is true only if
 * ModuleDescriptorHolder accepts it and firstOverridden finds a descriptor matching a
 * JvmNameSignatureCheck built from it; the search is skipped when the first test fails.
 */
package kotlin.typeenhancement

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as ClassNameKey
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/**
 * 描述符可用且能找到满足条件的关联描述符时返回 true
 */
object ApplicableQualifierCheck : (CallableMemberDescriptor) -> Boolean {

    override fun invoke(p1: CallableMemberDescriptor): Boolean {
        val key = p1 as ClassNameKey
        return ModuleDescriptorHolder.isApplicable(key) &&
            DescriptorUtilsKt.firstOverridden(key, false, JvmNameSignatureCheck(key)) != null
    }
}
