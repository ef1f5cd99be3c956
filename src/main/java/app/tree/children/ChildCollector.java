/*
 * Supplies a traversal's children for a node by taking its related collection and returning a new
 * list that holds each related element unwrapped; the shared instance keeps no state.
 */
package app.tree.children;

import traversal.ChildrenProvider;

import nodes.TreeNode;

import leaves.TreeLeaf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collect.CollectionUtils;

public final class ChildCollector implements ChildrenProvider {
    public static final ChildCollector instance = new ChildCollector();

    @Override
    public final Iterable getChildren(Object obj) {
        TreeNode treeNode = (TreeNode) obj;
        Collection related = ((TreeLeaf) treeNode).getRelated();
        List arrayList = new ArrayList(CollectionUtils.sizeOf(related));
        // The related collection must be an ArrayList, or this cast throws ClassCastException.
        Iterator it = ((ArrayList) related).iterator();
        while (it.hasNext()) {
            ((ArrayList) arrayList).add(((TreeLeaf) ((TreeNode) it.next())).unwrap());
        }
        return (Iterable) arrayList;
    }
}
