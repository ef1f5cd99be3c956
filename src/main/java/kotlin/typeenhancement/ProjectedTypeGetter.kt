package kotlin.typeenhancement

import descriptorimpl.TreeNodeImpl
import descriptors.TreeNode

/**
 * 取节点实现上的投影类型
 */
object ProjectedTypeGetter : (TreeNode) -> Any? {
    override fun invoke(p1: TreeNode): Any? {
        // Nodes that are not TreeNodeImpl throw ClassCastException.
        return (p1 as TreeNodeImpl).projectedType()
    }


}
