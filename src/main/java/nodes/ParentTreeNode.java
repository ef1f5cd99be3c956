/*
 * Adds upward and downward links to TreeNode; children come back as a raw Collection.
 */
package nodes;

import java.util.Collection;

/**
 * A tree node that knows its parent and its child nodes; either may be null.
 */
public interface ParentTreeNode extends TreeNode {
    ParentTreeNode getParent();

    Collection getChildNodes();
}
