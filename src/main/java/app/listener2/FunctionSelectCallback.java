package app.listener2;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import cn.com.cynovo.qinghaimeteor.ui.main.FunctionSelectFragment;

/**
 * Drag listener of the selected function list. The adapter's drag module already reorders the
 * selected items, which commitSelection reads, so the drag steps need nothing more here.
 */
public final class FunctionSelectCallback implements OnItemDragListener {
   public final FunctionSelectFragment fragment;

   public FunctionSelectCallback(FunctionSelectFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
   }

   @Override
   public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
   }

   @Override
   public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
   }
}
