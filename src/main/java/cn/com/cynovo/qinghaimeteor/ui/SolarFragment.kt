/*
 * Shows the twenty-four solar terms page. initData sets the title and asks the view model's
 * repository for solar-term data, and the results are delivered on the main thread to a
 * SolarTermObserver built on the view model. initListener observes viewModel.liveData with a
 * FunctionObserver wrapping a SolarTermCallback for this fragment, which is the UI side of that
 * flow. The view model is created by ViewModelFactory through ViewModelProvider.
 */
package cn.com.cynovo.qinghaimeteor.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import cn.com.cynovo.qinghaimeteor.databinding.SolarFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.SolarFragmentVM
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.liveweather.listeners.FunctionObserver
import cn.com.cynovo.qinghaimeteor.viewmodel.SolarTermObserver

class SolarFragment : BaseFragment<SolarFragmentBinding, SolarFragmentVM>() {
    override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.solar_fragment

    override fun initData(bundle: Bundle?) {
        binding.commonImageTitle.titleText.text = "二十四节气"
        (viewModel.model as MainRepository)
            .solarInfo("http://203.0.113.20:50001/11410004/Services?version=3&funname=project/managesystem/otherworkinstruction/QH_JeiQiQuery&funversion=1")
            .observeOn(AndroidSchedulers.mainThread()).subscribe(SolarTermObserver(viewModel))
    }

    override fun getVariableId(): Int {
        // The lifecycle owner is set here so data-binding expressions follow this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        return 0
    }

    override fun createViewModel(): SolarFragmentVM {
        val factory = ViewModelFactory.getInstance(application)
        // ViewModelProvider scoped to this fragment returns the same SolarFragmentVM across
        // configuration changes.
        return ViewModelProvider(this, factory)[SolarFragmentVM::class.java]
    }

    override fun initListener() {
        // Observing with the fragment as owner delivers updates only while it is started and
        // removes the observer when it is destroyed.
        viewModel.liveData!!.observe(
            this,
            FunctionObserver(SolarTermCallback(this), 8)
        )
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
