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

            4 -> {
                (target as ForgetPwdFragment).run {
                    p1 as Boolean?
                    parentFragmentManager.popBackStack(SendVerifyCodeFragment::class.simpleName, 1)
                    AccountModifyResult().setPwdModified(true)
                }
            }

            5 -> {
                p1 as Int?
                (target as LoginReloadFragment).run {
                    // On 1 it opens MainActivity and finishes this activity. On 0 it shows the
                    // password login over this fragment, which is hidden rather than removed. Any
                    // other value, including null, does nothing.
                    when (p1) {
                        1 -> {
                            startActivity(
                                Intent(
                                    mContext,
                                    MainActivity::class.java
                                )
                            )
                            mActivity.finish()
                        }

                        0 -> {
                            val loginPwdFragment = LoginPwdFragment()
                            parentFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .add(
                                    containerId,
                                    loginPwdFragment,
                                    LoginPwdFragment::class.simpleName
                                )
                                .hide(this)
                                .commit()
                        }

                        else -> {}
                    }
                }
            }

            6 -> {
                p1 as Int?
                (target as LaunchActivity).run {
                    // A null result throws here.
                    navigateToLogin(p1!!)
                }
            }

            7 -> {
                (target as SolarFragment).run {
                    p1 as SolarTerm
                    binding.tvTitle.text = "二十四节气 | ${p1.jieqi}"
                    binding.tvTips.text = p1.tips
                    (Glide.with(mContext) as ImageRequestManager)
                        .load(p1.getImg())
                        .K(S0.p_2.a)
                        .into(binding.ivImage)
                }
            }

            8 -> {
                run {
                    p1 as List<Nothing>?
                    (target as ActivityMaterialFragment).run {
                        p1?.also {
                            // On the first page, the refresh spinner stops and pull-to-refresh is
                            // disabled. An empty first page also shows a toast.
                            if (pageNo == defaultPageNo) {
                                binding!!.refreshLayout.isRefreshing = false
                                binding!!.refreshLayout.isEnabled = false
                                if (p1.isEmpty()) {
                                    ToastUtils.show(0, getString(AppR.string.no_more_data))
                                }
                            }

                            loadMoreModule.h(true)
                            // A page shorter than pageSize marks the last page. pageNo advances
                            // only after a full page. For example, with pageSize 20, 20 items move
                            // to the next page and 7 items end paging.
                            if (p1.size < viewModel!!.pageSize) {
                                adapter.isLastPage = true
                                if (pageNo == defaultPageNo) {
                                    loadMoreModule.h(false)
                                }
                                adapter.addData(p1)
                                loadMoreModule.f(false)
                            } else {
                                pageNo++
                                adapter.addData(p1)
                                loadMoreModule.e()
                            }
                        } ?: run {
                            // A null list means the request failed. The first page only stops the
                            // spinner, and later pages report through loadMoreModule.
                            if (pageNo == defaultPageNo) {
                                binding!!.refreshLayout.isRefreshing = false
                            } else {
                                loadMoreModule.e()
                            }
                        }
                    }
                }
            }

            9 -> {
                run {
                    p1 as List<Nothing>?
                    (target as ServiceMaterialChildFragment).run {
                        p1?.also {
                            if (pageNo == defaultPageNo) {
                                binding!!.refreshLayout.isRefreshing = false
                                binding!!.refreshLayout.isEnabled = false
                                if (p1.isEmpty()) {
                                    ToastUtils.show(0, getString(AppR.string.no_more_data))
                                }
                            }

                            loadMoreModule.h(true)
                            if (p1.size < viewModel!!.pageSize) {
                                adapter.isLastPage = true
                                if (pageNo == defaultPageNo) {
                                    loadMoreModule.h(false)
                                }
                                adapter.addData(p1)
                                loadMoreModule.f(false)
                            } else {
                                pageNo++
                                adapter.addData(p1)
                                loadMoreModule.e()
                            }
                        } ?: run {
                            if (pageNo == defaultPageNo) {
                                binding!!.refreshLayout.isRefreshing = false
                            } else {
                                loadMoreModule.e()
                            }
                        }
                    }
                }
            }

            10 -> {
                (target as ExtremeFragment).run {
                    p1 as StationInfo
                    // District and street are used only when no text is set yet. A missing
                    // location turns each part into an empty string.
                    if (this.locationText.isNullOrBlank()) {
                        this.locationText =
                            MyApp.locationInfo?.getDistrict().orEmpty() + " " + MyApp.locationInfo?.getStreet().orEmpty()
                    }
                    // The station suffix is appended to whatever text locationText already holds.
                    if (!p1.getSTATIONNAME().isNullOrEmpty())
                        this.locationText =
                            this.locationText +
                            "(" + p1.getSTATIONNAME() + "站)"
                    binding.tvLocation.text = this.locationText
                }
            }

            11 -> {
                run {
                    p1 as List<Nothing>?
                    (target as FarmWeatherChildFragment).run {
                        p1?.also {
                            // Same paging rules as above, with startPage as the first page number.
                            if (pageNo == startPage) {
                                binding!!.refreshLayout.isRefreshing = false
                                binding!!.refreshLayout.isEnabled = false
                                if (p1.isEmpty()) {
                                    ToastUtils.show(0, getString(AppR.string.no_more_data))
                                }
                            }

                            loadMoreModule.h(true)
                            if (p1.size < viewModel!!.pageSize) {
                                adapter.isLastPage = true
                                if (pageNo == startPage) {
                                    loadMoreModule.h(false)
                                }
                                adapter.addData(p1)
                                loadMoreModule.f(false)
                            } else {
                                pageNo++
                                adapter.addData(p1)
                                loadMoreModule.e()
                            }
                        } ?: run {
                            if (pageNo == startPage) {
                                binding!!.refreshLayout.isRefreshing = false
                            } else {
                                loadMoreModule.e()
                            }
                        }
                    }
                }
            }

            12 -> {
                (target as FeatureCommonFragment).run {
                    run {
                        p1 as List<FeatureCommonInfo>
                        // An empty list leaves the banner as it was.
                        if (p1.isNotEmpty()) {
                            val firstInfo = p1[0]
                            tvBannerTitle.run {
                                text = firstInfo.getTITLE()
                            }
                            tvBannerSource.run {
                                // This keeps the first ten characters. A null time prints "null",
                                // and a shorter string throws StringIndexOutOfBoundsException.
                                text = "${firstInfo.getARTICLE()}  |  ${firstInfo.getSHOWBEGINTIME()?.substring(0, 10)}"
                            }
                            bannerView.b(p1)
                        }
                    }
                }
            }

            13 -> {
                (target as FeatureInfoFragment).run {
                    run {
                        p1 as List<FeatureNewsInfo>
                        if (p1.isNotEmpty()) {
                            val firstInfo = p1[0]
                            tvBannerTitle.run {
                                text = firstInfo.getTITLE()
                            }
                            tvBannerSource.run {
                                text = "${firstInfo.getDATASOURCE()}  |  ${firstInfo.getCREATETIME()?.substring(0, 10)}"
                            }
                            bannerView.b(p1)
                        }
                    }
                }
            }

            14 -> {
                (target as FeatureRecommendFragment).run {
                    run {
                        p1 as List<FeatureCommonInfo>
                        if (p1.isNotEmpty()) {
                            val firstInfo = p1[0]
                            // When ISFEATURE is 1, SHOWCONTENT replaces the source-and-time line.
                            val showContent = if (firstInfo.getISFEATURE() == 1) {
                                firstInfo.getSHOWCONTENT()
                            } else {
                                "${firstInfo.getARTICLE()}  |  ${firstInfo.getSHOWBEGINTIME()?.substring(0, 10)}"
                            }
                            binding.tvBannerTitle.run {
                                text = firstInfo.getTITLE()
                            }
                            binding.tvBannerSource.run {
                                text = showContent
                            }
                            binding.bannerView.b(p1)
                        }
                    }
                }
            }

            15 -> {
                p1 as Boolean?
                (target as ResetPwdFragment).run {
                    parentFragmentManager.popBackStack(SendVerifyCodeFragment::class.simpleName, 1)
                    AccountModifyResult().setPwdModified(true)
                }
            }

            16 -> {
                run {
                    val prevList = p1 as List<Nothing>
                    (target as LocationsFragment).run {
                        val wrapper = headerWrapper
                        // The adapter chain and swipe helper are built only on the first result.
                        // Later calls only notify the wrapper, and the list passed in then is not
                        // handed to the adapter.
                        if (wrapper == null) {
                            val listener = LocationItemListener(this, prevList)
                            val adapter = LocationsAdapter(mContext, prevList, listener)
                            locationsAdapter = adapter
                            val headerAndFooterWrapper = HeaderAndFooterWrapper<Any>()
                            val headerViews = SparseArrayCompat<View>()
                            headerAndFooterWrapper.headerViews = headerViews
                            headerAndFooterWrapper.footerViews = SparseArrayCompat()
                            headerAndFooterWrapper.innerAdapter = adapter
                            headerWrapper = headerAndFooterWrapper
                            // header view types start at 100000
                            headerViews.put(headerViews.size() + 100000, headerView)
                            binding.rvLocations.adapter = headerWrapper
                            ItemTouchHelper(LocationSwipeCallback(this)).attachToRecyclerView(binding.rvLocations)
                        } else {
                            wrapper.notifyDataSetChanged()
                        }
                    }
                }
            }

            17 -> {
                run {
                    p1 as WeekAnyPoint
                    (target as CityWeatherFragment).run {
                        var date: String
                        val weatherList_: MutableList<WeekWeatherBean> = mutableListOf()
                        val mCalendar = Calendar.getInstance()
                        val monthDay = mCalendar[Calendar.DATE]
                        val month = mCalendar[Calendar.MONTH] + 1
                        val year = mCalendar[Calendar.YEAR]
                        // This gives 0..6 with Sunday as 0, because Calendar.SUNDAY is 1.
                        val week = mCalendar[Calendar.DAY_OF_WEEK] - 1
                        // 月的天数
                        val dayMax = when (month) {
                            1, 3, 5, 7, 8, 10, 12 -> {
                                31
                            }
                            2 -> {
                                if (year % 4 == 0) {
                                    29
                                } else {
                                    28
                                }
                            }
                            else -> {
                                30
                            }
                        }
                        val elementlist = p1.getElementlist()

                        // Each element is one forecast day. Indices 0 and 1 are the early and
                        // later weather, 2 and 3 are high and low temperature, and 4 and 5 feed
                        // wind direction, with 5 also feeding wind speed.
                        for (i in elementlist.indices) {
                            val elementvalue = elementlist[i].getElementvalue()
                            val weekWeatherBean = WeekWeatherBean()
                            weekWeatherBean.setWEATHERDESC_BEGIN(
                                j_2.y(elementvalue[0].toInt()),
                            )
                            weekWeatherBean.setWEATHER_RES_ID_BEGIN(
                                j_2.z(elementvalue[0]),
                            )

                            weekWeatherBean.setWEATHER_RES_ID_LATER(
                                j_2.z(elementvalue[1]),
                            )
                            weekWeatherBean.setWEATHERDESC_LATER(
                                j_2.y(elementvalue[1].toInt()),
                            )
                            weekWeatherBean.setTEMPERATURE_HIGH(elementvalue[2])
                            weekWeatherBean.setTEMPERATURE_LOW(elementvalue[3])
                            weekWeatherBean.setWINDDIRDESC(
                                j_2.A(
                                    elementvalue[4],
                                    elementvalue[5],
                                ),
                            )
                            weekWeatherBean.setWINDSPEEDDESC(
                                "" + j_2.G(elementvalue[5]),
                            )

                            // The day offset i is counted from today. Worked example: the 30th of
                            // a 31-day month with i = 3 gives day 33, which is past dayMax, so the
                            // label is the next month and day 33 % 31 = 2.
                            val day = monthDay + i

                            date = if (day <= dayMax) {
                                month.toString() + "月" + day + "日"
                            } else {
                                // December rolls over to "1月". For example, month 12, day 30, i =
                                // 4 gives 34 % 31 = 3, so the label is "1月3日".
                                if (month + 1 <= 12) {
                                    (month + 1).toString() + "月" + day % dayMax + "日"
                                } else {
                                    "1月" + day % dayMax + "日"
                                }
                            }
                            weekWeatherBean.setDATE(date)
                            // week + i can exceed 6, and it is passed on without wrapping.
                            weekWeatherBean.setWEEK(j_2.s(week + i))
                            weatherList_.add(weekWeatherBean)
                        }
                        // The whole list is handed over once, after every day is built.
                        weatherList.u(weatherList_)
                    }
                }
            }
        }
        return Unit
    }
}
