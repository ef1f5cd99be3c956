package nodes;

/**
 * A node of a descriptor tree.
 */
public interface TreeNode {
}
