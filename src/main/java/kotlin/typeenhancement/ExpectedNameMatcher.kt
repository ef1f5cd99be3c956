package kotlin.typeenhancement

import descriptors.ClassifierDescriptor
import lists.ListUtils
import okio.DescriptorSignatures

/**
 * 描述符的签名在特殊签名集合中时返回 true
 */
object ExpectedNameMatcher : (ClassifierDescriptor) -> Boolean {
    /**
     * Unlike MetaNameMatcher, accepts any descriptor kind, not only functions.
     */
    override fun invoke(p1: ClassifierDescriptor): Boolean {
        val signature = DescriptorSignatures.signatureOf(p1)
        return ListUtils.contains(KnownNamesHolder.specialSignatures, signature)
    }


}
