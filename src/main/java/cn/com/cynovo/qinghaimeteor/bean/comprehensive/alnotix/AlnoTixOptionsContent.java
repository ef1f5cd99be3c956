/*
 * Leaf entry for a node-based list adapter that wraps one AlnoTixOption and a selection flag,
 * isChose, which starts false.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class AlnoTixOptionsContent extends BaseNode {
    public AlnoTixOption alnoTixOption;

    public boolean isChose;

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public AlnoTixOptionsContent(AlnoTixOption alnoTixOption){
        this.alnoTixOption = alnoTixOption;
    }

}
