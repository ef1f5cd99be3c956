/*
 * The held value is the pair of class id and entry, so two EnumValues are equal only when both
 * parts are.
 */
package constants

import names.SimpleName

/**
 * An enum constant as an annotation argument: the enum class it belongs to and the name of the
 * entry. Shown as Class.ENTRY.
 */
class EnumValue(val enumClassId: Any, val entry: SimpleName) : ConstantValue<Pair<Any, SimpleName>>(enumClassId to entry) {

    /**
     * Joins both parts' own toString output with a dot.
     */
    override fun toString(): String = "$enumClassId.$entry"
}
