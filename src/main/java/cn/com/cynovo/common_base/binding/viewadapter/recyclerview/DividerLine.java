package cn.com.cynovo.common_base.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义View必需重写两个方法
 * getItemOffsets方法返回的是Item偏移的位置
 * onDrawOver方法绘制Item的界限
 */

public class DividerLine extends RecyclerView.ItemDecoration {
    /**
     * 计算每一个Item的偏移位置
     *
     * @param outRect 偏移位置
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Keeps the base offsets, which are all zero, so items get no extra spacing from this
        // decoration.
        super.getItemOffsets(outRect, view, parent, state);
    }

    /**
     * 未指定绘制模式，直接抛出异常
     *
     * @param c
     * @param parent
     * @param state
     */
    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Every draw pass throws after the base call, and both overrides are final, so attaching
        // this decoration makes the list fail on its first draw.
        throw new IllegalStateException("assign LineDrawMode,please!");
    }
}
