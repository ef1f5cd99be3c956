package app.annotations

import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.KProperty

/** Lets a storage manager's lazy value back a delegated property. */
operator fun <T> NotNullLazyValue<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()
