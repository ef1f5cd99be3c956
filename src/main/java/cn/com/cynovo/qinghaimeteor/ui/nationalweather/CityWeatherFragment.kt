/*
 * Sets up a screen with a title bar, a search view and a list, and gets its NationalWeatherVM from
 * ViewModelFactory. initData wires the click listeners, the query listener and the adapter.
 * initListener then sends the view model's weekLive to a CityWeekWeatherCallback wrapped in a
 * FunctionObserver. interceptBackPressed lets an open search view consume the back press.
 */
package cn.com.cynovo.qinghaimeteor.ui.nationalweather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.view.AnimationCallbacks
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.adapter.nationalweather.NationalWeatherAdapter
import cn.com.cynovo.qinghaimeteor.databinding.CityWeatherFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.nationalweather.NationalWeatherVM
import com.amap.api.services.core.PoiItemV2
import listeners.ClickListener
import app.liveweather.listeners.FunctionObserver
import app.listener2.LocationSearchListener

class CityWeatherFragment : BaseFragment<CityWeatherFragmentBinding, NationalWeatherVM>() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    val adapter = NationalWeatherAdapter(2131493075)

    lateinit var weatherList: ArrayList<PoiItemV2>
    lateinit var cities: ArrayList<String>

    override fun getLayoutId(inflater: LayoutInflater?) = 2131492912

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.titleText.text = "全国天气"
        binding.titleBar.rightButton.visibility=View.GONE
        // The back and action buttons share one ClickListener type, told apart only by the index 0
        // or 1 passed with this fragment.
        binding.titleBar.backButton.setOnClickListener(ClickListener(this, 0))
        binding.actionButton.setOnClickListener(ClickListener(this, 1))
        binding.searchView.run {
            setVoiceSearch(false)
            setEllipsize(true)
            setSubmitOnClick(true)
            setCursorDrawable(2131230876)
            // Query text events go to a LocationSearchListener that holds this fragment, not to a
            // method of this class.
            setOnQueryTextListener(LocationSearchListener(this@CityWeatherFragment))
        }
        binding.recyclerView.adapter = adapter
        animationListener = AnimationCallbacks(4, this)
    }

    override fun getVariableId() = 0

    override fun createViewModel(): NationalWeatherVM =
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance(application)
        )[NationalWeatherVM::class.java]

    override fun initListener() {
        viewModel.weekLive.observe(this, FunctionObserver(CityWeekWeatherCallback(this), 28))
    }

    override fun interceptBackPressed(): Boolean {
        // When the search overlay is open, a back press only closes it and returns true; otherwise
        // false leaves back handling to the caller.
        if (binding.searchView.isSearchOpen) {
            binding.searchView.closeSearch()
            return true
        }

        return false
    }
}
