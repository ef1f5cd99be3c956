/*
 * Adds two reads to TreeNode; getRelated returns a raw Collection, so callers cast its elements.
 */
package leaves;

import java.util.Collection;

import nodes.TreeNode;

/**
 * A node that wraps another object and lists the nodes related to it.
 */
public interface TreeLeaf extends TreeNode {
    Collection getRelated();

    Object unwrap();
}
