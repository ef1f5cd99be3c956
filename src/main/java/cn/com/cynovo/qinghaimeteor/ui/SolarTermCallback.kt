package cn.com.cynovo.qinghaimeteor.ui

import app.presenter.ImageRequestManager
import cn.com.cynovo.qinghaimeteor.bean.main.SolarTerm
import com.bumptech.glide.Glide

/** Solar term shown by the solar-term page (kind 7 of the merged app.liveweather.listeners.DataObserverCallback). */
class SolarTermCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (target as SolarFragment).run {
            p1 as SolarTerm
            binding.tvTitle.text = "二十四节气 | ${p1.jieqi}"
            binding.tvTips.text = p1.tips
            (Glide.with(mContext) as ImageRequestManager)
                .load(p1.getImg())
                .K(S0.p_2.a)
                .into(binding.ivImage)
        }
        return Unit
    }
}
