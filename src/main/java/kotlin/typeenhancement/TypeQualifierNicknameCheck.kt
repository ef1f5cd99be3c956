/*
 * Predicate that accepts a callable descriptor only after a chain of checks.
 * ModuleDescriptorHolder must accept it, and its name must be in specialNames. firstOverridden
 * with MetaNameMatcher must then find a descriptor whose JVM signature can be computed. Each check
 * returns false as soon as it fails.
 */
package kotlin.typeenhancement

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.TypeSafeBarrierDescription as SignatureKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import java.util.NoSuchElementException

/**
 * 名称在特殊名称集合中，且能找到带签名的匹配描述符时返回 true；
 * 签名不在已知集合中时要求映射表中存在该键
 */
object TypeQualifierNicknameCheck : (CallableMemberDescriptor) -> Boolean {

    override fun invoke(p1: CallableMemberDescriptor): Boolean {
        if (!ModuleDescriptorHolder.isApplicable(p1)) {
            return false
        }
        val name = p1.name
        if (!KnownNamesHolder.specialNames.contains(name)) {
            return false
        }
        val found = DescriptorUtilsKt.firstOverridden(p1, false, MetaNameMatcher)
        val signature = if (found == null) null else MethodSignatureMappingKt.computeJvmSignature(found)
        if (signature == null) {
            return false
        }
        // Outside knownSignatures the lookup only enforces presence: a missing key throws
        // NoSuchElementException, while a present key, even one mapped to null, leaves the result
        // true.
        if (!KnownNamesHolder.knownSignatures.contains(signature)) {
            val signatureTypes = KnownNamesHolder.signatureTypes
            val value = signatureTypes[signature]
            if (value == null && !signatureTypes.containsKey(signature)) {
                throw NoSuchElementException("Key $signature is missing in the map.")
            }
            value as SignatureKind?
        }
        return true
    }
}
