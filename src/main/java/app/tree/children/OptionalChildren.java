/*
 * Gives traversal children for a node: its own child collection, or, when includeSelf is set, the
 * child collection of its parent.
 */
package app.tree.children;

import java.util.Collection;

import traversal.ChildrenProvider;

import nodes.ParentTreeNode;

import collect.EmptyCollections;

public final class OptionalChildren implements ChildrenProvider {

    public final boolean includeSelf;

    public OptionalChildren(boolean includeSelf) {
        this.includeSelf = includeSelf;
    }

    @Override
    public final Iterable getChildren(Object obj) {
        ParentTreeNode node;
        boolean include = this.includeSelf;
        ParentTreeNode parentTreeNode = (ParentTreeNode) obj;
        if (include) {
            node = parentTreeNode == null ? null : parentTreeNode.getParent();
        } else {
            node = parentTreeNode;
        }
        Collection children = node == null ? null : node.getChildNodes();
        // A null node, a missing parent or a null child collection gives EmptyCollections.EMPTY
        // rather than null.
        return children == null ? EmptyCollections.EMPTY : children;
    }
}
