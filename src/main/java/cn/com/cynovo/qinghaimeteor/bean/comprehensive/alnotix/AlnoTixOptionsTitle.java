/*
 * Expandable header node that carries a title and its child nodes, which getChildNode hands back
 * as the contents list.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class AlnoTixOptionsTitle extends BaseExpandNode {
    public String title;

    @Override
    public List<BaseNode> getChildNode() {
        return contents;
    }

    public List<BaseNode> contents;

    public AlnoTixOptionsTitle(String title, List<BaseNode> contents) {
        this.contents = contents;
        this.title = title;
    }

    /**
     * Leaves contents null, so getChildNode returns null and the header has no children until
     * contents is assigned.
     */
    public AlnoTixOptionsTitle(String title) {
        this.title = title;
    }
}
