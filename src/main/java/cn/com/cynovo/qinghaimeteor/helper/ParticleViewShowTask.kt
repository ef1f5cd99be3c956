package cn.com.cynovo.qinghaimeteor.helper

import android.view.View

/** Shows the wind particle view (kind 9 of the merged androidx.activity.a_2). */
class ParticleViewShowTask(@JvmField val target: Any) : Runnable {
    override fun run() {
        ((target as WindGridSource).target as WindFieldParticles).view.visibility = View.VISIBLE
    }
}
