/*
 * Single click listener whose kind picks one action on a LiveWeatherBaseFragment. Kinds 0 and 1
 * open an OptionPicker dialog seeded with the fragment's current selection and list, and
 * OptionSelectListener with the same kind handles the pick. Kind 2 flips the sort order and
 * redisplays, kind 3 pages more rank rows into the adapter or collapses them, kind 4 delegates to
 * updateLoadMore, and any other kind stops both lists and scrolls back to the top. All state lives
 * on the fragment, which this class reads and writes directly.
 */
package liveweather.listeners

import android.view.View

import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.bean.LiveRankComparable
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherBaseFragment
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment

import com.github.gzuliyujiang.wheelpicker.OptionPicker

class ClickListenerHelper(
    val fragment: LiveWeatherBaseFragment<*, *>,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // 城市选择
                val picker = OptionPicker(fragment.activity)
                picker.wheelLayout.wheelView.setStyle(R.style.mainOptionPicker)
                picker.titleView.text = "城市选择"
                picker.titleView.textSize = 17.0f
                picker.titleView.setTextColor(fragment.resources.getColor(R.color.select_dialog_title, null))
                picker.okView.text = "确认"
                picker.okView.setTextColor(fragment.resources.getColor(R.color.select_dialog_ok, null))
                picker.cancelView.setTextColor(fragment.resources.getColor(R.color.select_dialog_cancel, null))
                picker.setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.corner_top_solid_white_20, null))
                picker.topLineView.visibility = View.GONE
                // The default position is the fragment's stored index, so the wheel reopens on the
                // city picked last; OptionSelectListener kind 0 writes that index back.
                picker.setDefaultPosition(fragment.selectedCityIndex)
                picker.setData(fragment.cityList)
                picker.setOnOptionPickedListener(OptionSelectListener(fragment, 0))
                picker.show()
            }

            1 -> {
                // 组合站选择
                val picker = OptionPicker(fragment.activity)
                picker.wheelLayout.wheelView.setStyle(R.style.mainOptionPicker)
                picker.titleView.text = "组合站选择"
                picker.titleView.textSize = 17.0f
                picker.titleView.setTextColor(fragment.resources.getColor(R.color.select_dialog_title, null))
                picker.okView.text = "确认"
                picker.okView.setTextColor(fragment.resources.getColor(R.color.select_dialog_ok, null))
                picker.cancelView.setTextColor(fragment.resources.getColor(R.color.select_dialog_cancel, null))
                picker.topLineView.visibility = View.GONE
                picker.setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.corner_top_solid_white_20, null))
                // OptionSelectListener kind 1 updates selectedTabIndex, so the wheel reopens on
                // the current station group.
                picker.setDefaultPosition(fragment.selectedTabIndex)
                picker.setData(fragment.tabNames)
                picker.setOnOptionPickedListener(OptionSelectListener(fragment, 1))
                picker.show()
            }

            2 -> {
                // 切换顺序后按当前地区重新显示数据
                fragment.sortDescending = !fragment.sortDescending
                val value = fragment.viewModel.resultLiveData.value
                // Passes the view model's current results, possibly null, as a mutable list
                // together with the parent's regionName. The parent must be a LiveWeatherFragment
                // or the cast throws.
                fragment.sortAndShow(
                    (fragment.parentFragment as LiveWeatherFragment).regionName,
                    value as MutableList<LiveRankComparable>?
                )
            }

            3 -> {
                if (!fragment.expanded) {
                    // 追加下一页数据
                    val list = fragment.filteredResults
                    val items = fragment.rankAdapter.data
                    val size = list.size
                    val shownSize = items.size
                    // Nothing happens when every filtered result is already shown.
                    if (size > shownSize) {
                        // Shows up to maxDisplayCount more rows. For example, with 10 rows shown,
                        // a count of 10 and 25 results, next is 20, so rows 10..19 are added and
                        // the list stays collapsed. On the next click next is 30, which is at
                        // least 25, so rows 20..24 are added and expanded becomes true.
                        val next = fragment.maxDisplayCount + shownSize
                        val last: Int
                        if (next >= size) {
                            fragment.setExpanded(true)
                            last = size - 1
                        } else {
                            fragment.setExpanded(false)
                            last = next - 1
                        }
                        for (index in shownSize..last) {
                            items.add(list[index])
                        }
                        // The inserted count, last - shownSize + 1, equals the number of rows the
                        // loop appended.
                        fragment.rankAdapter.notifyItemRangeInserted(shownSize, last - shownSize + 1)
                    }
                } else {
                    // 收起为首页数据
                    val items = fragment.rankAdapter.data
                    val list = fragment.limitToDisplay(items)
                    items.clear()
                    items.addAll(list)
                    fragment.rankAdapter.notifyDataSetChanged()
                    fragment.setExpanded(false)
                }
            }

            4 ->
                fragment.updateLoadMore()

            else -> {
                // 滑动回到顶部
                fragment.binding.recyclerView.stopScroll()
                fragment.binding.statList.stopScroll()
                fragment.binding.nsv.scrollTo(0, 0)
            }
        }
    }
}
