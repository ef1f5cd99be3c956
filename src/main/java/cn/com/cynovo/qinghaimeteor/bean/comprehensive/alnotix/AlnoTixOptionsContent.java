package cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix;

import java.util.List;

import tree.TreeNode;

/**
 * Leaf row in the option tree.
 */
public class AlnoTixOptionsContent extends TreeNode {
    public AlnoTixOption alnoTixOption;

    public boolean isChose;

    @Override
    public List<TreeNode> getChildNode() {
        // Null, not an empty list, marks this node as a leaf.
        return null;
    }

    public AlnoTixOptionsContent(AlnoTixOption alnoTixOption){
        this.alnoTixOption = alnoTixOption;
    }

}
