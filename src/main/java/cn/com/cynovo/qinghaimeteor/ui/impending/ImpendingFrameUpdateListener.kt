/*
 * Listens to a ValueAnimator whose animated value is an Int frame index. For each new index it
 * shows that radar frame's PRODUCTTIME as the fragment title and moves the time axis to it. The
 * radar list is read again from the ImpendingFragmentVM's radarListData on every update. A missing
 * list, or an index past its end, shows an error toast instead.
 */
package cn.com.cynovo.qinghaimeteor.ui.impending

import android.animation.ValueAnimator
import android.util.SparseArray
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM
import app.misc.ToastUtils

/** Frame changes of the impending radar timeline (mode 2 of the merged cn.com.cynovo.qinghaimeteor.helper.TimelineAnimListener). */
class ImpendingFrameUpdateListener(val owner: Any, val bitmaps: SparseArray<*>) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Index of the last frame drawn; -1 means none yet, so the first update always draws. Updates
     * repeating the same animated value are skipped.
     */
    var lastIndex: Int = -1

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val index = animation.animatedValue as Int
        if (lastIndex != index) {
            // lastIndex is updated before the bounds check. An out-of-range index therefore shows
            // the toast once, and it does not show again until the animated value changes.
            lastIndex = index
            val frag = owner as ImpendingFragment
            val vm = frag.viewModel as ImpendingFragmentVM
            val radarList = vm.radarListData.value as List<RadarEntity>?
            // size >= lastIndex + 1 is the bounds check: with 5 radar frames, indexes 0..4
            // pass and 5 shows the error toast.
            if (radarList != null && radarList.size >= lastIndex + 1) {
                frag.updateTitle(radarList[lastIndex].PRODUCTTIME)
                frag.binding.timeAxis.setProgressIndex(lastIndex)
            } else {
                ToastUtils.show(1, "出现未知错误")
            }
        }
    }
}
