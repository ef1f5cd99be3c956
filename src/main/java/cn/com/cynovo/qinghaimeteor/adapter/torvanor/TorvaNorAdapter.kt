/*
 * Lists LocationSearch suggestions in a RecyclerView using data-bound rows. Each row gets the item
 * title plus a location line built from province, city, ad name and snippet. A tap reports the
 * row's position, stored in the root view's tag, to a PositionListener.
 */
package cn.com.cynovo.qinghaimeteor.adapter.torvanor

import app.presenter.PositionListener

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.com.cynovo.common_base.databinding.ItemSearchSuggestionBinding
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch

class TorvaNorAdapter(val context: Context?, items: ArrayList<LocationSearch>, listener: PositionListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public, so the position passed to the listener indexes this same list.
     */
    val items: List<LocationSearch> = items
    private val listener: PositionListener? = listener

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyHolder
        val item = items[position]

        // Avoids repeating the same text. If adName equals snippet, it is used once: "X","X" gives
        // "X". Otherwise the two are concatenated with no separator: "X","Y" gives "XY".
        val name = if(item.adName == item.snippet) item.adName else "${item.adName}${item.snippet}"

        myHolder.binding.suggestionDesc.setText(item.title)
        // The parts are joined with no separators, so the result reads as one continuous place
        // name.
        val province = "${item.province}${item.city}$name"
        myHolder.binding.suggestionTitle.setText(province)
        // Long text is cut at the end with an ellipsis once it exceeds the row's line limit.
        myHolder.binding.suggestionDesc.ellipsize = TextUtils.TruncateAt.END
        myHolder.binding.suggestionTitle.ellipsize = TextUtils.TruncateAt.END

        // Refreshed on each bind because recycled holders would otherwise report an old position.
        myHolder.binding.suggestionRoot.tag = position
        // Without a listener, no click handler is attached.
        listener?.let {
            myHolder.binding.suggestionRoot.setOnClickListener {
                listener.onPosition(it.tag as Int)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v: ItemSearchSuggestionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_search_suggestion, parent, false
        )

        return MyHolder(v.root).apply {
            binding = v
        }
    }

    class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemSearchSuggestionBinding
    }

}
