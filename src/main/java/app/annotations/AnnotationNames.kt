/*
 * Holds the parameter names and the two argument builders used when Java's Retention and Target
 * annotations are turned into Kotlin's. Each builder runs the argument through
 * JavaAnnotationTargetMapper. When that yields a constant, the builder returns a one-entry map
 * keyed by the matching parameter name; otherwise it returns an empty map.
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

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

    /** The value parameter of kotlin.annotation.Retention. */
    @JvmField
    val RETENTION_PARAMETER_NAME: SimpleName = SimpleName.identifier("value")

    /** A java.lang.annotation.Retention argument as the arguments of Kotlin's Retention; empty when it maps to nothing. */
    fun retentionArguments(argument: JavaAnnotationArgument?): Map<SimpleName, ConstantValue<*>> {
        // A null or unmappable argument gives an empty map, never null.
        val value = JavaAnnotationTargetMapper.INSTANCE.`mapJavaRetentionArgument$descriptors_jvm`(argument)
        return value?.let { mapOf(RETENTION_PARAMETER_NAME to it) }.orEmpty()
    }

    /** A java.lang.annotation.Target argument (one element type or an array of them) as the arguments of Kotlin's Target. */
    fun targetArguments(argument: JavaAnnotationArgument?): Map<SimpleName, ConstantValue<*>> {
        // A single enum argument is wrapped in a one-element list, so @Target(FIELD) and
        // @Target({FIELD}) go through the same mapping. Any other argument kind, or null, leads to
        // an empty map.
        val value = when (argument) {
            is JavaArrayAnnotationArgument -> JavaAnnotationTargetMapper.INSTANCE.`mapJavaTargetArguments$descriptors_jvm`(argument.elements)
            is JavaEnumValueAnnotationArgument -> JavaAnnotationTargetMapper.INSTANCE.`mapJavaTargetArguments$descriptors_jvm`(listOf(argument))
            else -> null
        }
        return value?.let { mapOf(TARGET_PARAMETER_NAME to it) }.orEmpty()
    }
}
