/*
 * Holds PredefinedFunctionEnhancementInfo by signature in a LinkedHashMap, which keeps the entries
 * in insertion order.
 */
package ralratix

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo

/** Predefined type enhancement of Java methods, keyed by "owner.name(parameters)return". */
class SignatureRegistry {
    val signatures = LinkedHashMap<String, PredefinedFunctionEnhancementInfo>()
}
