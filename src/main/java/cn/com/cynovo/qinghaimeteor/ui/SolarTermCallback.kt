/*
 * Fills the solar-term page from one SolarTerm: the term name after a fixed prefix, its tips, and
 * its image loaded through Glide.
 */
package cn.com.cynovo.qinghaimeteor.ui

import cn.com.cynovo.qinghaimeteor.bean.main.SolarTerm
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Solar term shown by the solar-term page (kind 7 of the merged app.liveweather.listeners.DataObserverCallback). */
class SolarTermCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (target as SolarFragment).run {
            p1 as SolarTerm
            binding.txt6.text = "二十四节气 | ${p1.jieqi}"
            binding.txt7.text = p1.tips
            // context!! throws when the fragment is detached. DiskCacheStrategy.ALL keeps both the
            // source and the transformed image in the disk cache.
            Glide.with(context!!)
                .load(p1.img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imageView)
        }
        return Unit
    }
}
