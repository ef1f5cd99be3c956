/*
 * Provides the shared screen for one forecast image product: it fixes the layout, builds the view
 * model through the app's factory, and keeps the current user's area names and codes plus the
 * selected index that subclasses read in loadData. Pull-to-refresh and the subclasses' tab taps
 * both end in the abstract loadData. bindView keeps one item view highlighted, restoring the
 * previous item's title color and hiding its loading view when another is chosen.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.presenter.AreaCache
import app.presenter.ModuleConfig
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.databinding.FcstweatherSinglePageFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherSinglePageVM

abstract class BaseSingleFcstFragment : BaseFragment<FcstweatherSinglePageFragmentBinding, FcstWeatherSinglePageVM>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    var rootLayout: ConstraintLayout? = null
    var titleText: TextView? = null
    var loadingView: View? = null

    /**
     * Shared index into labels and keys, which are read at the same position, so both lists must
     * hold the same areas in the same order.
     */
    var selectedIndex = DEFAULT_POSITION

    val tabTitles = ArrayList<String>()

    /**
     * Read once at construction; initData and the area-based loadData overrides index these lists,
     * so an empty list makes them throw IndexOutOfBoundsException.
     */
    val labels: ArrayList<String> = AreaCache.getAreaNameList(ModuleConfig.currentUser) as ArrayList<String>
    val keys: ArrayList<String> = AreaCache.getAreaCodeList(ModuleConfig.currentUser) as ArrayList<String>

    final override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.fcstweather_single_page_fragment

    override fun initData(savedInstanceState: Bundle?) {
        binding.refreshLayout.setColorSchemeColors(resources.getColor(2131099704, null))

        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }

        binding.vLeft.setOnClickListener {
        }
        binding.vRight.setOnClickListener {
        }
        binding.tvArea.text = labels[selectedIndex]
    }

    final override fun getVariableId(): Int = 3

    final override fun createViewModel(): FcstWeatherSinglePageVM {
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory)[FcstWeatherSinglePageVM::class.java]
    }

    override fun interceptBackPressed(): Boolean = false

    abstract fun loadData()

    /**
     * Highlights the given item view and resets the previously selected one.
     */
    fun bindView(view: View) {
        // On the first call nothing is highlighted yet, so there is nothing to reset.
        if (titleText != null && loadingView != null && rootLayout != null) {
            titleText!!.setTextColor(context.getColor(2131099952))
            loadingView!!.visibility = View.GONE
        }

        // view must be a ConstraintLayout holding weatherTitle and weatherLoading, else the cast
        // or the following calls throw.
        rootLayout = view as ConstraintLayout
        val title = view.findViewById<TextView>(R.id.weatherTitle)
        title.setTextColor(context.getColor(2131099950))
        titleText = title

        val loading = view.findViewById<View>(R.id.weatherLoading)
        loading.visibility = View.VISIBLE
        loadingView = loading
    }
}
