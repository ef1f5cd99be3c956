package app.annotations

import names.SimpleName

/**
 * Names of the annotation parameters that are read or written when Java annotations are mapped
 * onto their Kotlin counterparts.
 */
object AnnotationNames {
    /** The message parameter of kotlin.Deprecated. */
    @JvmField
    val DEPRECATED_NAME: SimpleName = SimpleName.identifier("message")

    /** The allowedTargets parameter of kotlin.annotation.Target. */
    @JvmField
    val TARGET_PARAMETER_NAME: SimpleName = SimpleName.identifier("allowedTargets")
}
