/*
 * Mutable holder of one method's type descriptors and their TypeEnhancementInfo, filled in for the
 * owner. returnType starts as "V", the JVM descriptor for void, with no enhancement.
 */
package ralratix

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import rx.AppManager

/** The parameter and return types, each with its enhancement, written for one method of the owner's class. */
class MethodWriter(val owner: AppManager, val name: String) {
    val parameters = ArrayList<Pair<String, TypeEnhancementInfo?>>()
    var returnType: Pair<String, TypeEnhancementInfo?> = "V" to null
}
