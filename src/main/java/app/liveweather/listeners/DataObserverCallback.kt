/*
 * Routes a value delivered to an observer into one of four fragment updates, chosen by kind and
 * applied to target after casting it to the matching fragment type. Kinds 0, 2 and 3 pass the
 * delivered list, together with a value read from the parent fragment, to the fragment's own
 * sorting or filtering method. Kind 1 renders lightning results in three ways: an error state, an
 * empty state, or map markers, legend rows and a paged list. A kind that does not match its
 * target's type fails with a cast exception.
 */
package app.liveweather.listeners

import android.view.View
import cn.com.cynovo.common_base.R
import cn.com.cynovo.liveweather.R as LiveR
import cn.com.cynovo.liveweather.bean.LiveThunder
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherBaseFragment
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherFragment
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherThunderFragment
import cn.com.cynovo.liveweather.ui.pro.farm.FarmBaseFragment
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import screen.ScreenUtils
import state.StateConfig

/**
 * Callback dispatching on [kind]; each branch is one separate callback body.
 */
class DataObserverCallback(val kind: Int, val target: Any?) : (Any?) -> Any? {
    /**
     * The casts below check only the outer List type at runtime, so a wrong element type only
     * surfaces later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                run {
                    // The cast does not reject null, and it smart-casts p1 so the call below can
                    // pass it on as a list.
                    p1 as MutableList<Nothing>?
                    (target as LiveWeatherBaseFragment<*, Nothing>).run {
                        // The nullable cast followed by !! throws if the fragment has no parent; a
                        // parent of another type throws a ClassCastException.
                        filterAndSort((this.parentFragment as LiveWeatherFragment?)!!.elementValue, p1)
                    }
                }
            }

            1 -> {
                run {
                    p1 as List<LiveThunder>?
                    (target as LiveWeatherThunderFragment).run {
                        // A null list means the load failed and an empty list means no records;
                        // both add 10dp of bottom padding and hide the list, which the content
                        // path later resets to zero.
                        if (null == p1) {
                            binding.sl.showError(null)
                            binding.sl.setPadding(0, 0, 0, ScreenUtils.dp2px(10f))
                            LiveWeatherThunderFragment.setListVisible(this, false)
                        } else if (p1.isEmpty()) {
                            val stateConfig = StateConfig()
                            stateConfig.text = "无"
                            stateConfig.imageRes = R.drawable.load_empty
                            binding.sl.showState(stateConfig)
                            binding.sl.setPadding(0, 0, 0, ScreenUtils.dp2px(10f))
                            LiveWeatherThunderFragment.setListVisible(this, false)
                        } else {
                            binding.sl.setPadding(0, 0, 0, 0)

                            // The header is added only when none exists yet, so repeated
                            // deliveries do not stack duplicate headers.
                            if (getAdapter().headerLayoutCount <= 0) {
                                getAdapter().addHeaderView(
                                    layoutInflater.inflate(
                                        LiveR.layout.liveweather_thunder_header,
                                        null
                                    )
                                )
                            }

                            // 先清除标记
                            markers.run {
                                // Markers from the previous delivery are removed from the map
                                // before the list is emptied; clearing the list alone would leave
                                // them drawn.
                                forEach {
                                    it.remove()
                                }
                                clear()
                            }

                            // 添加标记
                            markerOptions ?: run {
                                // The options object and the three descriptors are built on the
                                // first non-empty delivery and reused afterwards.
                                markerOptions = MarkerOptions()

                                markerIcon =
                                    BitmapDescriptorFactory.fromResource(cn.com.cynovo.liveweather.R.drawable.liveweather_thunder_plus)
                                icon =
                                    BitmapDescriptorFactory.fromResource(cn.com.cynovo.liveweather.R.drawable.liveweather_thunder_minus)
                                iconSelected =
                                    BitmapDescriptorFactory.fromResource(cn.com.cynovo.liveweather.R.drawable.liveweather_thunder_cloud)
                            }
                            var hasIc = false
                            var hasPositive = false
                            var hasNegative = false
                            p1.forEach {
                                LatLng(
                                    it.latitude,
                                    it.longitude
                                ).run {
                                    // The single options instance has its position and icon
                                    // overwritten for every item before each addMarker call.
                                    markerOptions!!.position(this)

                                    // Order decides the icon: "IC" wins over intensity. For
                                    // example, items (IC, 5), (other, 3) and (other, 0) set hasIc,
                                    // hasPositive and hasNegative in turn, because 0 is not
                                    // greater than 0.
                                    when {
                                        "IC" == it.cgic -> {
                                            markerOptions!!.icon(iconSelected)
                                            hasIc = true
                                        }

                                        it.intension > 0 -> {
                                            markerOptions!!.icon(markerIcon)
                                            hasPositive = true
                                        }

                                        else -> {
                                            markerOptions!!.icon(icon)
                                            hasNegative = true
                                        }
                                    }

                                    // aMap!! throws if the map is not set yet; each new marker is
                                    // kept so the next delivery can remove it.
                                    markers.add(aMap!!.addMarker(markerOptions))
                                }
                            }
                            // Each legend row is shown only when at least one marker of its kind
                            // was drawn in this pass.
                            binding.clLegend.visibility = View.VISIBLE
                            if (hasIc) {
                                binding.vLegend1.visibility = View.VISIBLE
                                binding.tvLegend1.visibility = View.VISIBLE
                            } else {
                                binding.vLegend1.visibility = View.GONE
                                binding.tvLegend1.visibility = View.GONE
                            }

                            if (hasPositive) {
                                binding.vLegend2.visibility = View.VISIBLE
                                binding.tvLegend2.visibility = View.VISIBLE
                            } else {
                                binding.vLegend2.visibility = View.GONE
                                binding.tvLegend2.visibility = View.GONE
                            }

                            if (hasNegative) {
                                binding.vLegend3.visibility = View.VISIBLE
                                binding.tvLegend3.visibility = View.VISIBLE
                            } else {
                                binding.vLegend3.visibility = View.GONE
                                binding.tvLegend3.visibility = View.GONE
                            }

                            // The adapter is emptied and refreshed before appendItems runs, so
                            // rows from the last delivery are not kept.
                            getAdapter().data.clear()
                            getAdapter().notifyDataSetChanged()

                            items.run {
                                clear()
                                addAll(p1)
                                // The collapsed state is reset, so appendItems works on the fresh
                                // list as unexpanded.
                                expanded = false
                                appendItems(this)
                            }

                            binding.sl.showContent()
                            // The list is shown only when there are more items than pageSize; with
                            // a pageSize of 10, 12 items give true and exactly 10 give false.
                            LiveWeatherThunderFragment.setListVisible(this, p1.size > pageSize)
                        }
                    }
                }
            }

            2 -> {
                run {
                    p1 as MutableList<cn.com.cynovo.liveweather.bean.LiveRankComparable>?
                    (target as cn.com.cynovo.liveweather.ui.pro.LiveWeatherBaseFragment<*, *>).run {
                        // Kinds 2 and 3 share this body but cast the target to different types;
                        // the non-null cast of the parent throws if there is no parent.
                        sortAndShow((this.parentFragment as cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment).regionName, p1)
                        // The loading indicator is turned off only after sortAndShow has been
                        // given the list.
                        showLoading(false)
                    }
                }
            }

            3 -> {
                run {
                    p1 as MutableList<cn.com.cynovo.liveweather.bean.LiveRankComparable>?
                    (target as FarmBaseFragment).run {
                        sortAndShow((this.parentFragment as cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment).regionName, p1)
                        showLoading(false)
                    }
                }
            }

        }
        // Unit is returned for every kind, and a kind with no branch does nothing.
        return Unit
    }
}
