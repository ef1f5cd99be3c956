/*
 * Long-click handler for a function-list item. When the holder is still bound to a position, it
 * reads the adapter's item long-click listener, reaches the FunctionSelectFragment behind it and
 * enters edit mode. It returns true only when edit mode was entered.
 */
package app.sparse;

import android.view.View;

import app.listener2.FunctionSelectItemClickListener;
import cn.com.cynovo.qinghaimeteor.ui.main.FunctionSelectFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

public final class FunctionItemLongClickListener implements View.OnLongClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder viewHolder;

    public FunctionItemLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        super();
        this.adapter = adapter;
        viewHolder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean handled = false;
        int position = viewHolder.getAdapterPosition();
        // -1 is RecyclerView's NO_POSITION, which a holder reports when it is not bound to a
        // position; the long click is then left unhandled.
        if (position != -1) {
            adapter.hasHeaderLayout();
            Intrinsics.checkNotNullParameter(view, "v");
            OnItemLongClickListener callback = adapter.getOnItemLongClickListener();
            if (callback != null) {
                // The cast requires the registered long-click listener to be a
                // FunctionSelectItemClickListener; any other type throws ClassCastException.
                FunctionSelectFragment fragment = ((FunctionSelectItemClickListener)callback).fragment;
                // a long click only enters edit mode when not already editing
                if (!fragment.isEditing) {
                    fragment.enterEditMode();
                    handled = true;
                }
            }
        }

        return handled;
    }
}
