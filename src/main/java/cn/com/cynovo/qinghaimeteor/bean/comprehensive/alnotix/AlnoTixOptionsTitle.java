package cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix;

import java.util.List;

import tree.TreeGroup;
import tree.TreeNode;

/**
 * Group row in the option tree.
 */
public class AlnoTixOptionsTitle extends TreeGroup {
    public String title;

    @Override
    public List<TreeNode> getChildNode() {
        return contents;
    }

    public List<TreeNode> contents;

    public AlnoTixOptionsTitle(String title, List<TreeNode> contents) {
        this.contents = contents;
        this.title = title;
    }

    /**
     * contents stays null with this constructor, so getChildNode returns null until it is
     * assigned.
     */
    public AlnoTixOptionsTitle(String title) {
        this.title = title;
    }
}
