/*
 * Six constants map onto five ElementType names, because two of them share TYPE_USE.
 */
package kotlin.typeenhancement

/**
 * Where a type qualifier annotation may apply, with the name of the java.lang.annotation.ElementType
 * constant that allows it. Type-parameter bounds are allowed by TYPE_USE.
 */
enum class ApplicabilityType(val targetName: String) {
    METHOD_RETURN_TYPE("METHOD"),
    VALUE_PARAMETER("PARAMETER"),
    FIELD("FIELD"),
    TYPE_USE("TYPE_USE"),
    /**
     * Because this shares TYPE_USE with the constant above, the two are told apart by the constant
     * itself, not by targetName.
     */
    TYPE_PARAMETER_BOUNDS("TYPE_USE"),
    TYPE_PARAMETER("TYPE_PARAMETER")
}
