/*
 * Shows a fixed list of LocationPrev entries in a RecyclerView. onCreateViewHolder inflates a
 * data-bound row, and onBindViewHolder fills its two text lines. Each row's root view carries its
 * position as a tag, and the click and long-click handlers read that tag back to report the
 * position and holder to the ItemClickListener.
 */
package cn.com.cynovo.qinghaimeteor.adapter.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev
import cn.com.cynovo.qinghaimeteor.databinding.MainItemLocationBinding


/*
   已选的位置列表
 */
class LocationsAdapter(
    private val context: Context?,
    private val list: List<LocationPrev>,
    itemOnClick: ItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * May be null. In that case rows get no click handler, but long presses are still consumed.
     */
    private val listener: ItemClickListener? = itemOnClick
    var popupWindow: PopupWindow? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder: MyHolder = holder as MyHolder
        val bean: LocationPrev = list[position]

        // The first line prefers poiName. Without it, city and district are joined by a space when
        // they differ (city "X", district "Y" gives "X Y"); when they are equal, only the city is
        // shown, or "" if the city is null.
        val address = if (bean.poiName.isNullOrEmpty()) {
            if (bean.city != bean.district) {
                "${bean.city} ${bean.district}"
            } else {
                bean.city ?: ""
            }
        } else {
            bean.poiName!!
        }

        myHolder.binding.secondText.text = address
        myHolder.binding.firstText.text = bean.address
        // Rewritten on every bind because holders are recycled, and both handlers take the
        // position from this tag instead of capturing it.
        myHolder.binding.rootLayout.tag = position

        listener?.let {
            myHolder.binding.rootLayout.setOnClickListener { view ->
                listener.onItemClick(view.tag as Int, myHolder)
            }
        }

        // Returning true marks the long press as handled even when no listener is set, so a plain
        // click does not also fire.
        myHolder.binding.rootLayout.setOnLongClickListener {
            listener?.onItemLongClick(it.tag as Int, myHolder)
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: MainItemLocationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.main_item_location,
            parent,
            false
        )

        // binding is lateinit and must be set here, before onBindViewHolder reads it.
        return MyHolder(v.root).apply {
            binding = v
        }
    }

    class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: MainItemLocationBinding
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, holder: RecyclerView.ViewHolder)
        fun onItemLongClick(position: Int, holder: RecyclerView.ViewHolder)
    }
}
