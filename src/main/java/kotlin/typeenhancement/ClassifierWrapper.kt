/*
 * Passes a classifier descriptor straight to ScreenUtils.wrap and returns whatever it gives back.
 */
package kotlin.typeenhancement

import descriptors.ClassifierDescriptor
import screen.ScreenUtils

/**
 * 交给 ScreenUtils 包装描述符
 */
object ClassifierWrapper : (ClassifierDescriptor) -> Any? {

    override fun invoke(p1: ClassifierDescriptor): Any? = ScreenUtils.wrap(p1)
}
