/*
 * Grid layout manager that sizes itself from its content rather than the space the parent offers.
 * onMeasure measures one child, uses that size for every cell, then adds one cell per row along
 * the layout direction and takes one cell across it. An exact size from the parent still overrides
 * the computed one.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Last measured child size including margins: [0] is width and [1] is height. It persists
     * across onMeasure calls and is reused for every item.
     */
    public final int[] childSize = new int[2];
    /**
     * A separate State instance, distinct from the one passed to onMeasure. Its item count decides
     * whether a child is measured.
     */
    public final RecyclerView.State state = new RecyclerView.State();

    public FullyGridLayoutManager(Context context) {
        // Three spans, orientation 1 (vertical), not reversed.
        super(context, 3, 1, false);
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler,
                          RecyclerView.State state,
                          int widthSpec,
                          int heightSpec) {

        int widthMode = View.MeasureSpec.getMode(widthSpec);//Get the mode of xml FullyGridLayoutManager
        int heightMode = View.MeasureSpec.getMode(heightSpec);//Get the mode of xml FullyGridLayoutManager

        int sizeWidth = View.MeasureSpec.getSize(widthSpec);//Get the size of xml FullyGridLayoutManager
        int sizeHeight = View.MeasureSpec.getSize(heightSpec);//Get the size of xml FullyGridLayoutManager

        int width = 0;
        int height = 0;
        int orientation = getOrientation();//Get the direction of FullyGridLayoutManager
        int count = getItemCount();
        int spanCount = getSpanCount();//Get spanCount of FullyGridLayoutManager

        for (int i = 0; i < count; i++) {
            int widthSize = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int heightSize = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);

            if (i < this.state.getItemCount()) {
                try {
                    // Only the view at adapter position 0 is measured, and it is recycled right
                    // after. Its size is used for every cell, so the result fits equally sized
                    // items.
                    View view = recycler.getViewForPosition(0);
                    if (view != null) {
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                        view.measure(ViewGroup.getChildMeasureSpec(widthSize,
                                FullyGridLayoutManager.this.getPaddingLeft() + FullyGridLayoutManager.this.getPaddingRight(), layoutParams.width),
                                ViewGroup.getChildMeasureSpec(heightSize, FullyGridLayoutManager.this.getPaddingTop() + FullyGridLayoutManager.this.getPaddingBottom(), layoutParams.height));
                        this.childSize[0] = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                        this.childSize[1] = view.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
                        recycler.recycleView(view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Orientation 0 is horizontal. A cell is added at each multiple of spanCount. Example,
            // vertical with 7 items and 100x80 cells: rows start at i = 0, 3 and 6, so height =
            // 240 and width = 100.
            if (orientation == 0) {
                if (i % spanCount == 0) {
                    width = width + this.childSize[0];
                }

                if (i == 0) {
                    height = this.childSize[1];
                }
            } else {
                if (i % spanCount == 0) {
                    height += this.childSize[1];
                }

                if (i == 0) {
                    width = this.childSize[0];
                }
            }
        }
        // 1073741824 is MeasureSpec.EXACTLY (1 << 30), so an exact parent spec wins. AT_MOST and
        // UNSPECIFIED keep the content size, even above an AT_MOST limit.
        width = widthMode == 1073741824 ? sizeWidth : width;
        height = heightMode == 1073741824 ? sizeHeight : height;
        this.setMeasuredDimension(width, height);
    }

}
