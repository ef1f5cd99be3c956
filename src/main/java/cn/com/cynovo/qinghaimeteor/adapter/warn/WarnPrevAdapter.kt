/*
 * Renders Warn records as rows with a place-and-signal title, issue time, a status label with a
 * tinted divider, a next-step label and an icon. The row content depends on the shared
 * WarnUXStates range, which is read on every bind. onBindViewHolder first maps the CHANGE code to
 * a label. That label and warn.isValid together drive the status text, the divider tint, the
 * next-step text and whether the icon is redrawn in grayscale. onCreateViewHolder must run first,
 * since it stores the context used for loading icons.
 */
package cn.com.cynovo.qinghaimeteor.adapter.warn

import screen.ScreenUtils
import adapter.WarnPrevClickListener
import adapter.WarnPrevHolder
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.presenter.PositionListener
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnUXStates
import cn.com.cynovo.qinghaimeteor.bean.main.Warn
import cn.com.cynovo.qinghaimeteor.databinding.WarnItemPrevBinding
import kotlin.jvm.internal.WeatherHelpers

class WarnPrevAdapter(val uxStates: WarnUXStates, val warns: ArrayList<Warn>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder and used in onBindViewHolder for asset loading.
     */
    lateinit var context: Context

    var listener: PositionListener? = null

    override fun getItemCount(): Int {
        return warns.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WarnPrevHolder).apply {
            val warn = warns[position]
            var changeText = ""
            // Maps CHANGE codes "0" to "3" to labels. A null or unrecognised code leaves
            // changeText empty, so a row with such a code shows an empty next-step label while
            // valid.
            warn.getCHANGE()?.let {
                when (it) {
                    "0" -> {
                        changeText = "发布"
                    }

                    "1" -> {
                        changeText = "变更发布"
                    }

                    "2" -> {
                        changeText = "继续发布"
                    }

                    "3" -> {
                        changeText = "已解除"
                    }
                }
            }

            // The title is a place prefix followed by signal type and level. For LIVE_NATIONWIDE,
            // the prefix is the province alone when county is null or empty, otherwise
            // province+city+county. For other ranges, province-published rows use the province,
            // falling back to the station name. City-published rows use the city, falling back to
            // the station name. Other rows use city followed by county, or "" when city is null.
            binding.tvContent.text =
                (if (uxStates.range == WarnUXStates.Range.LIVE_NATIONWIDE) {
                    if (warn.getCOUNTY().isNullOrEmpty()) {
                        warn.getPROVINCE()
                    } else {
                        "${warn.getPROVINCE()}${warn.getCITY()}${warn.getCOUNTY()}"
                    }
                } else {
                    if (warn.isProvPublish) {
                        warn.getPROVINCE() ?: warn.getSTATIONNAME()
                    } else if (warn.isCityPublish) {
                        warn.getCITY() ?: warn.getSTATIONNAME()
                    } else {
                        warn.getCITY()?.run {
                            "${warn.getCITY()}${warn.getCOUNTY() ?: ""}"
                        } ?: ""
                    }
                }) + warn.getSIGNALTYPE() + warn.getSIGNALLEVEL()

            // Shortens the issue time by passing start 0 and end 16 to WeatherHelpers.substring.
            binding.tvTime.text = WeatherHelpers.substring(warn.getISSUETIME2(), 0, 16)

            val state: String
            val backTint: Int
            // A lifted code ("3") takes priority over isValid. Otherwise isValid chooses between
            // the active and expired states. Lifted and expired share one background resource, and
            // active uses another.
            if (changeText == "已解除") {
                state = "已解除"
                backTint = 2131231466
            } else {
                if (warn.isValid) {
                    state = "生效中"
                    backTint = 2131231467
                } else {
                    state = "已失效"
                    backTint = 2131231466
                }
            }
            binding.tvStatus.text = state
            // The background is set on every bind because holders are recycled, and a stale tint
            // from a previous row would otherwise remain.
            binding.flLine.run { setBackgroundResource(backTint) }


            // While valid, the row shows the CHANGE label. Once invalid, it shows the lift text
            // when CHANGE is "3" and the expiry text otherwise.
            binding.tvNext.text =
                if (warn.isValid) changeText
                else {
                    if ("3".equals(warn.getCHANGE())) {
                        "解除"
                    } else {
                        "失效"
                    }
                }

            val bitmap =
                ScreenUtils.loadBitmap(context, WeatherHelpers.warningIconName(warn.getSIGNALTYPE()) + "-" + warn.getSIGNALLEVEL() + ".png")
                    ?: ScreenUtils.loadBitmap(context, WeatherHelpers.warningIconName("其他地灾-${warn.getSIGNALLEVEL()}.png"))
            if (!warn.isValid || changeText == "已解除") {
                // Lifted or expired warnings show a grayscale icon
                bitmap!!.run {
                    val width = this.width
                    val height = this.height
                    val pixels = IntArray(width * height)
                    getPixels(pixels, 0, width, 0, 0, width, height)
                    var r: Int
                    var g: Int
                    var b: Int
                    var a: Int
                    var gray: Int
                    for (i in 0 until height) {
                        for (j in 0 until width) {
                            // Unpacks red, green and blue from the ARGB int with masks and shifts.
                            // Each pixel's original alpha is discarded and replaced with 0xFF.
                            val grey = pixels[width * i + j]
                            a = 0xFF
                            r = grey and 0x00FF0000 shr 16
                            g = grey and 0x0000FF00 shr 8
                            b = grey and 0x000000FF
                            // Weighted luminance. For example, r=200, g=100, b=50 gives 60 + 59 +
                            // 5.5 = 124.5, which truncates to 124.
                            gray = (r.toFloat() * 0.3 + g.toFloat() * 0.59 + b.toFloat() * 0.11).toInt()
                            a = a shl 24
                            g = gray shl 8
                            r = gray shl 16
                            // Writes the same gray into the red, green and blue channels, with
                            // alpha fixed at 0xFF.
                            pixels[width * i + j] = a or r or g or gray
                        }
                    }
                    // The gray pixels go into a new RGB_565 bitmap, which stores no alpha. The
                    // loaded bitmap itself is not modified.
                    val b2 = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    b2.setPixels(pixels, 0, width, 0, 0, width, height)
                    binding.imgStatus.run { setImageBitmap(b2) }
                }
            } else {
                binding.imgStatus.run { setImageBitmap(bitmap) }
            }

            // The divider appears only for LIVE and LIVE_NATIONWIDE and is hidden for every other
            // range. Both branches set it explicitly so a recycled holder cannot keep the wrong
            // visibility.
            if (uxStates.range == WarnUXStates.Range.LIVE || uxStates.range == WarnUXStates.Range.LIVE_NATIONWIDE) {
                binding.flLine.visibility = View.VISIBLE
            } else {
                binding.flLine.visibility = View.GONE
            }

            // The listener captures the position as it was at bind time.
            binding.rootLayout.setOnClickListener(WarnPrevClickListener(this@WarnPrevAdapter, position))

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Caches the parent's context for later binds.
        context = parent.context
        val binding = DataBindingUtil.inflate<WarnItemPrevBinding>(
            LayoutInflater.from(context), R.layout.warn_item_prev, parent, false
        )
        return WarnPrevHolder(binding.root).apply { this.binding = binding }
    }
}
