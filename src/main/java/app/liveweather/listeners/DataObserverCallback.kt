package app.liveweather.listeners

import android.content.Intent
import android.view.View
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.ItemTouchHelper
import cn.com.cynovo.common_base.R
import cn.com.cynovo.common_base.bean.StationInfo
import cn.com.cynovo.common_base.bean.WeekWeatherBean
import cn.com.cynovo.common_base.libs.recyclerview.wrapper.HeaderAndFooterWrapper
import cn.com.cynovo.liveweather.R as LiveR
import cn.com.cynovo.liveweather.bean.LiveThunder
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherBaseFragment
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherFragment
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherThunderFragment
import cn.com.cynovo.liveweather.ui.pro.farm.FarmBaseFragment
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.R as AppR
import cn.com.cynovo.qinghaimeteor.adapter.main.LocationsAdapter
import cn.com.cynovo.qinghaimeteor.bean.AccountModifyResult
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureCommonInfo
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureNewsInfo
import cn.com.cynovo.qinghaimeteor.bean.main.SolarTerm
import cn.com.cynovo.qinghaimeteor.bean.main.WeekAnyPoint
import cn.com.cynovo.qinghaimeteor.login.ForgetPwdFragment
import cn.com.cynovo.qinghaimeteor.login.LoginPwdFragment
import cn.com.cynovo.qinghaimeteor.login.LoginReloadFragment
import cn.com.cynovo.qinghaimeteor.ui.LaunchActivity
import cn.com.cynovo.qinghaimeteor.ui.MainActivity
import cn.com.cynovo.qinghaimeteor.ui.SolarFragment
import cn.com.cynovo.qinghaimeteor.ui.decision.ActivityMaterialFragment
import cn.com.cynovo.qinghaimeteor.ui.decision.ServiceMaterialChildFragment
import cn.com.cynovo.qinghaimeteor.ui.extreme.ExtremeFragment
import cn.com.cynovo.qinghaimeteor.ui.farm.FarmWeatherChildFragment
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureCommonFragment
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureInfoFragment
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureRecommendFragment
import cn.com.cynovo.qinghaimeteor.ui.login.ResetPwdFragment
import cn.com.cynovo.qinghaimeteor.ui.login.SendVerifyCodeFragment
import cn.com.cynovo.qinghaimeteor.ui.main.LocationsFragment
import cn.com.cynovo.qinghaimeteor.ui.nationalweather.CityWeatherFragment
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import app.presenter.ImageRequestManager
import java.util.Calendar
import kotlin.jvm.internal.j_2
import listener.LocationItemListener
import screen.ScreenUtils
import state.StateConfig
import app.misc.ToastUtils
import app.listener2.LocationSwipeCallback

/**
 * Callback dispatching on [kind]; each branch is one separate callback body.
 */
class DataObserverCallback(val kind: Int, val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // kind is fixed at construction and picks one branch; target must be the type that branch
        // casts to, or the cast throws ClassCastException. Branches without their own return fall
        // through to return Unit.
        when (kind) {
            0 -> {
                run {
                    p1 as List<Nothing>?
                    (target as LiveWeatherBaseFragment).run {
                        // parentFragment must be a LiveWeatherFragment. A null parent throws at
                        // !!.
                        filterAndSort((this.parentFragment as LiveWeatherFragment?)!!.elementValue, p1)
                    }
                }
            }

            1 -> {
                run {
                    p1 as List<LiveThunder>?
                    (target as LiveWeatherThunderFragment).run {
                        // null is shown as the error state and an empty list as the "无" empty
                        // state. Both add 10dp of bottom padding and hide the list.
                        if (null == p1) {
                            binding.statefulLayout.showError(null)
                            binding.statefulLayout.setPadding(0, 0, 0, ScreenUtils.dp2px(10f))
                            setListVisible(false)
                        } else if (p1.isEmpty()) {
                            val stateConfig = StateConfig()
                            stateConfig.text = "无"
                            stateConfig.imageRes = R.drawable.load_empty
                            binding.statefulLayout.showState(stateConfig)
                            binding.statefulLayout.setPadding(0, 0, 0, ScreenUtils.dp2px(10f))
                            setListVisible(false)
                        } else {
                            // This resets the 10dp bottom padding that an earlier error or empty
                            // state may have added.
                            binding.statefulLayout.setPadding(0, 0, 0, 0)

                            // The header is added only once, so repeated non-empty results do not
                            // stack headers.
                            if (adapter.headerLayoutCount <= 0) {
                                adapter.addHeaderView(
                                    layoutInflater.inflate(
                                        LiveR.layout.liveweather_thunder_header,
                                        null
                                    )
                                )
                            }

                            // 先清除标记
                            markers.run {
                                // Markers are removed from the map before the list is cleared.
                                // Clearing alone would leave the old markers drawn.
                                forEach {
                                    it.remove()
                                }
                                clear()
                            }

                            // 添加标记
                            markerOptions ?: run {
                                // This runs only while markerOptions is null, so the options and
                                // the three icons are created on the first non-empty result and
                                // reused after that.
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
                                    // One MarkerOptions instance is shared by all points. Position
                                    // and icon are set on every pass, so nothing carries over from
                                    // the previous point.
                                    markerOptions!!.position(this)

                                    // "IC" takes precedence over intension. An intension of
                                    // exactly 0 gets the minus icon.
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

                                    markers.add(aMap.addMarker(markerOptions))
                                }
                            }
                            // Each legend entry is visible only when at least one marker of that
                            // kind was added.
                            binding.legendLayout.visibility = View.VISIBLE
                            if (hasIc) {
                                binding.legendCloudIcon.visibility = View.VISIBLE
                                binding.legendCloudText.visibility = View.VISIBLE
                            } else {
                                binding.legendCloudIcon.visibility = View.GONE
                                binding.legendCloudText.visibility = View.GONE
                            }

                            if (hasPositive) {
                                binding.legendPlusIcon.visibility = View.VISIBLE
                                binding.legendPlusText.visibility = View.VISIBLE
                            } else {
                                binding.legendPlusIcon.visibility = View.GONE
                                binding.legendPlusText.visibility = View.GONE
                            }

                            if (hasNegative) {
                                binding.legendMinusIcon.visibility = View.VISIBLE
                                binding.legendMinusText.visibility = View.VISIBLE
                            } else {
                                binding.legendMinusIcon.visibility = View.GONE
                                binding.legendMinusText.visibility = View.GONE
                            }

                            // The adapter and items are rebuilt from scratch and the list starts
                            // collapsed.
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()

                            items.run {
                                clear()
                                addAll(p1)
                                expanded = false
                                appendItems(this)
                            }

                            binding.statefulLayout.showContent()
                            // The list toggle is shown only when there are more items than one
                            // page. For example, with pageSize 10, exactly 10 results keep it
                            // hidden.
                            setListVisible(p1.size > pageSize)
                        }
                    }
                }
            }

            2 -> {
                run {
                    p1 as MutableList<cn.com.cynovo.liveweather.bean.LiveRankComparable>?
                    (target as cn.com.cynovo.liveweather.ui.pro.LiveWeatherBaseFragment<*, *>).run {
                        // The parent must be the pro LiveWeatherFragment, or the cast throws.
                        sortAndShow((this.parentFragment as cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment).regionName, p1)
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
        return Unit
    }
}
