/*
 * Two-argument predicate, true when the constant entry's name as a string equals the applicability
 * type's targetName.
 */
package kotlin.typeenhancement

import constants.EnumValue as TrendType

/**
 * 比较常量条目的名称与适用类型的目标名称是否相同
 */
object ConstantApplicabilityMapper : (TrendType, ApplicabilityType) -> Boolean {
    override fun invoke(p1: TrendType, p2: ApplicabilityType): Boolean {
        return p1.entry.asString() == p2.targetName
    }

}
