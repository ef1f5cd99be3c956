/*
 * Returns a raw Iterable, so walkers cast each child themselves.
 */
package traversal;

/**
 * Gives the children of a node during a tree walk.
 */
public interface ChildrenProvider {
    Iterable getChildren(Object node);
}
