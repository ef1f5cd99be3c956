/*
 * Subclasses only choose the printed form; equality and hashing stay here and read nothing but
 * value.
 */
package constants

/**
 * A compile-time constant as an annotation argument holds it. Two constants are equal when they
 * are of the same kind and hold equal values.
 */
abstract class ConstantValue<out T>(open val value: T) {

    /**
     * Compares runtime classes, so different constant kinds holding the same value are unequal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is ConstantValue<*> && other.javaClass == javaClass && value == other.value)

    /**
     * A null value hashes to 0.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value.toString()
}
