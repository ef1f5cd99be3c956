package kotlin.typeenhancement

import descriptors.ClassifierDescriptor
import descriptors.FunctionDescriptor
import lists.ListUtils
import okio.DescriptorSignatures

/**
 * 函数描述符且签名在特殊签名集合中时返回 true
 */
object MetaNameMatcher : (ClassifierDescriptor) -> Boolean {
    /**
     * Non-function descriptors give false before any signature is computed.
     */
    override fun invoke(p1: ClassifierDescriptor): Boolean = p1 is FunctionDescriptor &&
        ListUtils.contains(KnownNamesHolder.specialSignatures, DescriptorSignatures.signatureOf(p1))
}
