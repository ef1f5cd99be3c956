/*
 * Shows a fixed titled screen with one bitmap, loaded by file name through ScreenUtils.
 * KnowledgeFragmentVM is obtained from the shared ViewModelFactory.
 */
package cn.com.cynovo.qinghaimeteor.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.databinding.KnowledgeFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.KnowledgeFragmentVM
import screen.ScreenUtils

class KnowledgeFragment : BaseFragment<KnowledgeFragmentBinding, KnowledgeFragmentVM>() {
    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.knowledge_fragment
    }

    override fun initData(bundle: Bundle?) {
        binding.titleBinding.titleText.text = "气象知识"
        // loadBitmap can return null, and then setImageBitmap leaves the image view empty.
        val bitmap: Bitmap? = ScreenUtils.loadBitmap(application.baseContext, "512防灾减灾日.jpg")
        binding.image.setImageBitmap(bitmap)
    }

    override fun getVariableId(): Int {
        // Binds this fragment as the layout's viewModel variable and reports 0 to the base class.
        binding.setViewModel(this)
        return 0
    }

    override fun createViewModel(): KnowledgeFragmentVM {
        val factory = ViewModelFactory.getInstance(application)
        // Scoped to this fragment, so the view model lives as long as the fragment and repeated
        // lookups within it return the same instance.
        return ViewModelProvider(this, factory)[KnowledgeFragmentVM::class.java]
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }
}
