/*
 * Predicate that returns false for any descriptor that is not a FunctionDescriptor, without
 * computing a signature. For functions, it is true when the JVM signature is in
 * KnownNamesHolder.specialSignatures. TypeQualifierNicknameCheck uses it as the match test for
 * firstOverridden.
 */
package kotlin.typeenhancement

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import lists.ListUtils
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt

/**
 * 函数描述符且签名在特殊签名集合中时返回 true
 */
object MetaNameMatcher : (CallableMemberDescriptor) -> Boolean {
    override fun invoke(p1: CallableMemberDescriptor): Boolean = p1 is FunctionDescriptor &&
        ListUtils.contains(KnownNamesHolder.specialSignatures, MethodSignatureMappingKt.computeJvmSignature(p1))
}
