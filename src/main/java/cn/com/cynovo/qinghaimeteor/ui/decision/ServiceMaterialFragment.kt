/*
 * Hosts the tabbed pager of service-material categories, with a back button and screen sharing.
 * MyPagerAdapter picks one of two title/tag sets by whether the user is a HaiDong user. It creates
 * one ServiceMaterialChildFragment per tab and passes that tab's tag as "pageTag".
 * TabPageChangeListener reads pagerAdapter.titles and the tab layout from this fragment to
 * recolour the tabs. Statistics for "module_decision_reports" start on each resume and end when
 * the fragment is destroyed.
 */
package cn.com.cynovo.qinghaimeteor.ui.decision

import screen.ScreenUtils
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.share.AppStatistics
import app.share.ShareHelper
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.databinding.CommonPagerFragmentBinding
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.R
import app.misc.ViewScreenshot

class ServiceMaterialFragment : BaseFragment<CommonPagerFragmentBinding, BaseViewModel<*>>() {

    /**
     * Titles and tags run in parallel: position i shows titles[i] and loads tags[i]. For example,
     * position 2 shows "重大活动气象服务产品" and loads "zdhdqx", so both arrays of a set must keep the same
     * length and order.
     */
    private val titlesDefault = arrayOf("决策气象信息","重要天气报告","重大活动气象服务产品","气象监测快报", "天气周报","未来三天天气预报", "春运气象服务专题", "高考专题天气预报")
    private val tagsDefault = arrayOf("jcqxxx", "zytqbg", "zdhdqx","qxjckb", "tqzb","wlstyb", "cyqxfwzt", "gkzttqyb")

    private val titlesHaiDong = arrayOf("重要气象信息快报", "专题气象服务", "气象服务信息", "决策气象服务", "重要天气影响评估")
    private val tagsHaiDong = arrayOf("hdz_zyqxxxkb", "hdz_ztqxfw", "hdz_qxfwxx", "hdz_jcqxfw", "hdz_zytqyxpg")

    override fun getLayoutId(inflater: LayoutInflater?): Int = R.layout.common_pager_fragment

    override fun interceptBackPressed(): Boolean {
        return false
    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 0) {
        val titles: Array<String>
        val tags: Array<String>

        init {
            // The set is fixed once when the adapter is built, because titles and tags are vals
            // assigned only in this init block.
            if (MyApp.getUserInfo().isHaiDongUser) {
                titles = titlesHaiDong
                tags = tagsHaiDong
            } else {
                titles = titlesDefault
                tags = tagsDefault
            }
        }

        override fun getCount(): Int {
            return titles.size
        }

        /**
         * Builds a fresh child per call. FragmentPagerAdapter calls this only when it holds no
         * fragment for the position yet.
         */
        override fun getItem(position: Int): Fragment {
            //创建实例fragment，传递数据
            val tag = tags[position]
            val args = Bundle()
            args.putString("pageTag", tag)
            val fragment = ServiceMaterialChildFragment()
            fragment.arguments = args
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            val fragment = `object` as BaseFragment<*, *>
            super.setPrimaryItem(container, position, `object`)
        }
    }

    lateinit var pagerAdapter: MyPagerAdapter
    override fun initData(savedInstanceState: Bundle?) {
        //顶部标题栏高度
        binding.titleBinding.cutoutView.layoutParams.height = ScreenUtils.topInsetHeight()

        //标题
        binding.titleBinding.titleText.text = "服务产品"

        animationListener = PagerAnimationListener(this)
    }

    override fun getVariableId(): Int {
        binding.setVariable(2, this)
        return 0
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Back pops the top back-stack entry.
            R.id.btn_back -> parentFragmentManager.popBackStack()
            R.id.btn_share -> {
                // Sharing captures the current root view as a bitmap and passes it to ShareHelper;
                // if the view is already gone, nothing happens.
                val rootView = view ?: return
                val bitmap = ViewScreenshot.captureView(rootView)
                val helper = ShareHelper()
                val thumb = BitmapFactory.decodeResource(resources, R.drawable.icon_share_logo) //缩略图
                helper.shareBoardImage(activity, bitmap)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the statistics period that onResume starts. onResume starts it on every resume, but
        // it ends only here.
        AppStatistics.endModuleStat(context, "module_decision_reports")
    }

    override fun onResume() {
        super.onResume()
        AppStatistics.startModuleStat("module_decision_reports")
    }
}
