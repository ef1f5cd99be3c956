/*
 * Resolves a classifier descriptor through DataObserverCallback.resolve and returns what
 * ScreenUtils.wrap makes of the result.
 */
package kotlin.typeenhancement

import descriptors.ClassifierDescriptor
import app.liveweather.listeners.DataObserverCallback
import screen.ScreenUtils

/**
 * 先解析描述符，再交给 ScreenUtils 包装
 */
object ClassifierTransform : (ClassifierDescriptor) -> Any? {

    override fun invoke(p1: ClassifierDescriptor): Any? = ScreenUtils.wrap(DataObserverCallback.resolve(p1))
}
