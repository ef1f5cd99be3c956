/*
 * Predicate that computes a callable descriptor's JVM signature on every call and is true when
 * ListUtils finds it in KnownNamesHolder.specialSignatures.
 */
package kotlin.typeenhancement

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import lists.ListUtils
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt

/**
 * 描述符的签名在特殊签名集合中时返回 true
 */
object ExpectedNameMatcher : (CallableMemberDescriptor) -> Boolean {
    override fun invoke(p1: CallableMemberDescriptor): Boolean {
        val signature = MethodSignatureMappingKt.computeJvmSignature(p1)
        return ListUtils.contains(KnownNamesHolder.specialSignatures, signature)
    }


}
