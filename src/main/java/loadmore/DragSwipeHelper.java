package loadmore;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;

/**
 * 长按拖拽/滑动删除 帮助类
 */
public final class DragSwipeHelper extends BaseDraggableModule
{
    //适配器
    public final BaseQuickAdapter adapter;
    //回调
    public final DragAndSwipeCallback swipeCallback;
    //拖动/滑动帮助类
    public final ItemTouchHelper itemTouchHelper;
    //是否启用了拖动功能
    public boolean dragEnabled;
    //拖动监听器
    public OnItemDragListener dragListener;

    public DragSwipeHelper(BaseQuickAdapter adapter)
    {
        super(adapter);
        this.adapter = adapter;

        // The callback gets a back-reference to this helper.
        this.swipeCallback = new DragAndSwipeCallback(this);
        // These callback fields are filled in before the ItemTouchHelper wraps the callback.
        this.swipeCallback.setMoveThreshold(0.1F);
        this.swipeCallback.setSwipeThreshold(0.7F);
        this.swipeCallback.setDragMoveFlags(15);
        this.swipeCallback.setSwipeMoveFlags(32);
        itemTouchHelper = new ItemTouchHelper(swipeCallback);
    }

    /**
     * 该位置是否有效
     *
     * @param position 数据中的位置
     *
     * @return 如果有效则true, 否则false
     */
    public final boolean isValidPosition(int position)
    {
        // Valid positions are 0 to size-1 of adapter.getData(). With empty data, every position is
        // rejected.
        return position >= 0 && position < adapter.getData().size();
    }

    /**
     * 拖动和滑动位置减去页眉数量的位置
     *
     * @param viewHolder 当前的视图持有者
     */
    public final int getPositionWithoutHeader(RecyclerView.ViewHolder viewHolder)
    {
        // Subtracts 1 when adapter.hasHeaderLayout() is true. For example, adapter position 3 gives 2.
        return viewHolder.getAdapterPosition() - (adapter.hasHeaderLayout() ? 1 : 0);
    }
}
