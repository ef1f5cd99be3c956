/*
 * Decides whether a callable member comes from the Kotlin built-ins: it takes the property behind
 * an accessor, checks its qualified name against the built-ins package, then compares modules.
 */
package kotlin.typeenhancement

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** Tells members declared in the built-ins of their own module. */
object ModuleDescriptorHolder {
    /** True when the member (a property for an accessor) is in package kotlin and its module is the built-ins module. */
    fun isApplicable(descriptor: CallableMemberDescriptor): Boolean {
        // A descriptor with no fully qualified name is never applicable.
        val fqName = DescriptorUtilsKt.fqNameOrNull(DescriptorUtilsKt.getPropertyIfAccessor(descriptor)) ?: return false
        // The module check rejects a same-named package declared in another module.
        return fqName.toUnsafe().startsWith(StandardNames.BUILT_INS_PACKAGE_NAME) &&
            DescriptorUtilsKt.getBuiltIns(descriptor).builtInsModule == DescriptorUtilsKt.getModule(descriptor)
    }
}
