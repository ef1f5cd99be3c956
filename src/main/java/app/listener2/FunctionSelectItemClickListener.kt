/*
 * Handles taps and long presses on the picker's two function lists. Outside edit mode a tap opens
 * the function. Inside edit mode a tap moves the item to the other list by changing the fragment's
 * shared lists and adapters.
 */
package app.listener2

import ui.callback.OnChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import android.view.View
import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem
import cn.com.cynovo.qinghaimeteor.helper.FragmentRouter
import cn.com.cynovo.qinghaimeteor.ui.main.FunctionSelectFragment
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Click handler for the function picker. Mode 0 serves the unselected list, any other mode serves
 * the selected list. A long press (modes 1 and 3) starts editing.
 */
class FunctionSelectItemClickListener(private val fragment: FunctionSelectFragment,
                                      private val mode: Int) :
    OnChildClickListener, OnItemClickListener, OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            0 -> run {
                // Indexes the fragment's unselected list by adapter position, so that list must
                // stay in step with this adapter's rows.
                val item: FunctionItem = fragment.unselectedItems[position]
                when {
                    !fragment.isEditing -> {
                        FragmentRouter.openFunction(fragment, item)
                    }
                    // An item here that is already flagged selected does nothing when tapped.
                    !item.isSelected() -> {
                        adapter.removeAt(position)
                        adapter.notifyDataSetChanged()
                        item.setSelected(true)
                        // The item is appended at the end of the selected list, and its flag is
                        // set first so it matches its new list.
                        fragment.selectedAdapter!!.data.add(item)
                        fragment.selectedAdapter!!.notifyDataSetChanged()
                        fragment.updateEmptyView()
                    }
                }
            }
            else -> run {
                val item: FunctionItem = adapter.data[position] as FunctionItem
                when {
                    !fragment.isEditing -> {
                        FragmentRouter.openFunction(fragment, item)
                    }
                    else -> {
                        // This is the reverse move: the item leaves this list, is unflagged and
                        // goes to the end of the unselected list.
                        adapter.removeAt(position)
                        item.setSelected(false)
                        fragment.unselectedItems.add(item)
                        fragment.unselectedAdapter!!.notifyDataSetChanged()
                        fragment.updateEmptyView()
                    }
                }
            }
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        if (!fragment.isEditing) {
            fragment.enterEditMode()
        }
        // Returns true so the long press counts as handled, even when edit mode was already on.
        return true
    }
}
