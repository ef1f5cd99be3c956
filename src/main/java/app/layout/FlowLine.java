/*
 * One line of a flow layout: it holds its children and accumulates their total main-axis length
 * and largest cross-axis extent.
 */
package app.layout;

import android.view.View;

import java.util.ArrayList;

public final class FlowLine {
    public final int index;
    public final ArrayList<View> children;
    public int lineMainSize;
    public int lineCrossSize;
    public int lineStart = 0, lineTop = 0;

    public FlowLine(int _index) {
        children = new ArrayList();
        index = _index;
    }

    public void addChild(int childIndex, View child) {
        FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();

        children.add(childIndex, child);

        // Two children with offsets 40 and 60 and margins of 10 each give a main size of 120; the
        // cross size keeps the largest value seen. Each child's params must be FlowLayoutParams,
        // or the cast fails.
        lineMainSize += lp.mainAxisOffset + lp.getMainAxisMargin();
        lineCrossSize = Math.max(lineCrossSize, lp.crossAxisOffset + lp.getCrossAxisMargin());
    }
}
