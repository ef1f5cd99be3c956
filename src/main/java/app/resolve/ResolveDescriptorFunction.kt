/*
 * Casts a declaration to DescriptorNode and returns ScreenUtils.resolveDescriptor's result for it.
 */
package app.resolve

import javastructure.Declaration
import nodes.DescriptorNode
import screen.ScreenUtils

object ResolveDescriptorFunction : (Declaration) -> Any? {

    override fun invoke(p1: Declaration) = ScreenUtils.resolveDescriptor(p1 as DescriptorNode)
}
