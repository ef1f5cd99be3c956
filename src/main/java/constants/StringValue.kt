/*
 * Adds quotes only; quotes or escapes inside the value are printed as they are.
 */
package constants

/**
 * A string constant; shown in quotes, as it is written in source.
 */
class StringValue(value: String) : ConstantValue<String>(value) {

    override fun toString(): String = "\"$value\""
}
