/*
 * A predicate over callable descriptors that looks up the target's computed JVM signature in a map
 * of known names.
 */
package kotlin.typeenhancement

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt

/** Whether the target's JVM signature is one the JVM names differently (kind 22 of DataObserverCallback). */
class JvmNameSignatureCheck(val target: SimpleFunctionDescriptor) : (CallableMemberDescriptor) -> Boolean {
    override fun invoke(p1: CallableMemberDescriptor): Boolean {
        // The argument p1 is never read, so the answer is the same for every descriptor passed in.
        return KnownNamesHolder.jvmNames.containsKey(MethodSignatureMappingKt.computeJvmSignature(target))
    }
}
