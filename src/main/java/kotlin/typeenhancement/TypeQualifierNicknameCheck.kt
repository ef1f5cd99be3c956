package kotlin.typeenhancement

import descriptorimpl.NamedDescriptor
import descriptors.ClassifierDescriptor
import modules.ModuleDescriptorHolder
import app.liveweather.listeners.DataObserverCallback
import okio.DescriptorSignatures
import java.util.NoSuchElementException

/**
 * 名称在特殊名称集合中，且能找到带签名的匹配描述符时返回 true；
 * 签名不在已知集合中时要求映射表中存在该键
 */
object TypeQualifierNicknameCheck : (ClassifierDescriptor) -> Boolean {

    override fun invoke(p1: ClassifierDescriptor): Boolean {
        if (!ModuleDescriptorHolder.isApplicable(p1)) {
            return false
        }
        val name = (p1 as NamedDescriptor).name
        if (!KnownNamesHolder.specialNames.contains(name)) {
            return false
        }
        // Only function descriptors whose signature is special can match.
        val found = DataObserverCallback.findAnnotationDescriptor(p1, MetaNameMatcher)
        val signature = if (found == null) null else DescriptorSignatures.signatureOf(found)
        // No match, or a match without a signature, gives false.
        if (signature == null) {
            return false
        }
        // Known signatures skip the map lookup.
        if (!KnownNamesHolder.knownSignatures.contains(signature)) {
            val signatureTypes = KnownNamesHolder.signatureTypes
            val value = signatureTypes[signature]
            // containsKey also counts a key mapped to null as present. Only an absent key throws.
            if (value == null && !signatureTypes.containsKey(signature)) {
                throw NoSuchElementException("Key $signature is missing in the map.")
            }
            value as SignatureKind?
        }
        return true
    }
}
