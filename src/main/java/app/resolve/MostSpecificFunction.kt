/*
 * Identity function on simple function descriptors, returning its argument unchanged.
 */
package app.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as ClassNameKey

object MostSpecificFunction : (ClassNameKey) -> ClassNameKey{

    override fun invoke(p1: ClassNameKey) = p1
}
