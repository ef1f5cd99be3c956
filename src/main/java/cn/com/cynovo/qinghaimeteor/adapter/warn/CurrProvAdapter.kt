/*
 * Shows each Warn as a clickable icon cell. onCreateViewHolder inflates a WarnItemCityBinding,
 * stores the parent's context and attaches the binding to a CurrProvHolder. onBindViewHolder uses
 * that context to load an icon named from the warning's signal type and level. It tries a second
 * name when the first load returns null, then wires the cell's click to a ProvWarnClickListener.
 */
package cn.com.cynovo.qinghaimeteor.adapter.warn

import screen.ScreenUtils
import adapter.CurrProvHolder
import adapter.ProvWarnClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.presenter.PositionListener
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.bean.main.Warn
import cn.com.cynovo.qinghaimeteor.databinding.WarnItemCityBinding
import kotlin.jvm.internal.WeatherHelpers

class CurrProvAdapter(val warns: MutableList<Warn>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder, which RecyclerView runs before any bind, so onBindViewHolder can
     * read it without hitting an uninitialized lateinit.
     */
    lateinit var context: Context

    var listener: PositionListener? = null

    override fun getItemCount(): Int {
        return warns.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CurrProvHolder).apply {
            val w = warns[position]
            // The asset name is WeatherHelpers.warningIconName(signal type) + "-" + level +
            // ".png". If that load yields null, the fallback name is built the same way from a
            // fixed type string, so a missing icon for an unusual type still gets a level-specific
            // image.
            val bitmap = ScreenUtils.loadBitmap(context, WeatherHelpers.warningIconName(w.getSIGNALTYPE()) + "-" + w.getSIGNALLEVEL() + ".png")
                ?: ScreenUtils.loadBitmap(context, WeatherHelpers.warningIconName("其他地灾-${w.getSIGNALLEVEL()}.png"))
            binding.imageView.setImageBitmap(bitmap)
            // The listener gets the adapter and this holder rather than a fixed index, so it can
            // act on the holder's current state when clicked.
            binding.frameLayout.setOnClickListener(ProvWarnClickListener(this@CurrProvAdapter, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<WarnItemCityBinding>(
            LayoutInflater.from(context), R.layout.warn_item_city, parent, false
        )
        return CurrProvHolder(binding.root).apply { this.binding = binding }
    }
}
