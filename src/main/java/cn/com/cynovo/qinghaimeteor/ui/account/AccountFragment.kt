/*
 * Shows the signed-in user's account page and handles its actions. initData fills in name, role,
 * masked phone and version and starts an automatic update check. It also subscribes to
 * AccountModifyResult events from the AppManager bus, so a reported password change ends in
 * viewModel.doLogout(). initListener sends the view model's updateAvailable, pwdData and
 * resultData to AccountFragmentAction codes 0, 1 and 2, and tokenData to LogoutObserver. onClick
 * either adds a version-log or web fragment over this one on the back stack, re-runs the update
 * check with a loading indicator, or asks for logout confirmation in a dialog.
 */
package cn.com.cynovo.qinghaimeteor.ui.account

import util.MapUrlHelper
import app.coroutine2.TimeFormatter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.liveweather.listeners.FunctionObserver
import app.ui.callback.DismissDialogListener
import app.ui.callback.AccountFragmentAction
import app.weather.callbacks.VersionCheckObserver
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.bean.AccountModifyResult
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import cn.com.cynovo.qinghaimeteor.databinding.AccountFragmentBinding
import cn.com.cynovo.qinghaimeteor.helper.UpdateHelper
import cn.com.cynovo.qinghaimeteor.ui.CommonWebFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.AccountVM
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import rx.AppManager
import util.ImageSaver

class AccountFragment : BaseFragment<AccountFragmentBinding, AccountVM>() {

    var helper: UpdateHelper? = null

    override fun getLayoutId(inflater: LayoutInflater?): Int = R.layout.account_fragment

    override fun initData(savedInstanceState: Bundle?) {
        // Registers ImageSaver against the host activity; interceptBackPressed unregisters it, so
        // the two calls stay paired over this page's lifetime.
        ImageSaver.register(activity)
        val userInfo = MyApp.getUserInfo()
        binding.tvUserName.text = userInfo.userName
        binding.tvUserRole.text = userInfo.userRole?.desc + "用户"
        // Masks the middle of the phone number and keeps the first three and last four characters,
        // so "12345678901" becomes "123****8901". The number must have at least 11 characters, or
        // substring throws.
        binding.tvPhone.text = userInfo.phone.substring(0, 3) + "****" + userInfo.phone.substring(7, 11)
        binding.tvVersion.text = "1.14"

        //检查更新
        (viewModel.model as MainRepository).checkAppUpdate(TimeFormatter.currentVersion())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VersionCheckObserver(viewModel, 1))

        //绑定事件
        val disposable = (AppManager.getInstance().observeType(AccountModifyResult::class.java) as Observable<AccountModifyResult>)
                .subscribe { result ->
                    if (result.isPwdModified) {
                        //修改成功，退出登录
                        viewModel.doLogout()
                    }
                }
        // Hands the bus subscription to the view model, so it is held with the view model's other
        // disposables rather than left loose in the fragment.
        viewModel.addDisposable(disposable)
    }

    override fun getVariableId(): Int {
        // Binds this fragment into the layout as data-binding variable 2 before returning 3 to the
        // base class.
        binding.setVariable(2, this)
        return 3
    }

    override fun createViewModel(): AccountVM {
        val factory = ViewModelFactory.getInstance(application)
        // Using this fragment as the ViewModelProvider owner keys the AccountVM to this fragment,
        // so the same instance survives configuration changes.
        return ViewModelProvider(this, factory).get(AccountVM::class.java)
    }

    override fun initListener() {
        //有新版本时显示更新标记
        viewModel.updateAvailable.observe(this, FunctionObserver(AccountFragmentAction(this, 0), 9))

        //密码
        viewModel.pwdData.observe(this, FunctionObserver(AccountFragmentAction(this, 1), 9))

        //错误token
        viewModel.tokenData.observe(this, LogoutObserver(this))

        //结果
        viewModel.resultData.observe(this, FunctionObserver(AccountFragmentAction(this, 2), 9))
    }

    override fun interceptBackPressed(): Boolean {
        // Undoes the ImageSaver registration made in initData.
        ImageSaver.unregister(activity)
        return false
    }

    override fun onClick(v: View) {
        when (v.id) {
            //返回
            R.id.btn_back -> activity.onBackPressed()
            //版本日志
            R.id.btn_version_log -> {
                // Adds VersionLogFragment into containerId and hides this fragment in one
                // back-stack transaction, so popping it removes the log and shows this page again.
                parentFragmentManager.beginTransaction()
                        .addToBackStack("versionLog")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(containerId, VersionLogFragment(), VersionLogFragment::class.simpleName)
                        .hide(this)
                        .commit()
            }
            //检查更新
            R.id.btn_update -> {
                // Shows loading before the manual check. This path passes 0 to
                // VersionCheckObserver, while the automatic check in initData passes 1.
                viewModel.showLoading()
                (viewModel.model as MainRepository).checkAppUpdate(TimeFormatter.currentVersion())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(VersionCheckObserver(viewModel, 0))
            }
            //退出登录
            R.id.btn_logout -> {
                // Builds the confirmation dialog from dialog_sample. Touching outside does not
                // close it, so only its two buttons end it.
                val builder = AlertDialog.Builder(activity)
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_sample, null)
                builder.setView(dialogView)
                val dialog = builder.create()
                dialog.setCanceledOnTouchOutside(false)

                // The !! asserts that dialog_sample contains these views; a layout without them
                // throws here.
                val title = dialogView.findViewById<TextView>(R.id.tv_dialog_title)!!
                val message = dialogView.findViewById<TextView>(R.id.tv_dialog_message)!!
                title.text = "退出登录"
                // Names the user in the question only when MapUrlHelper.isEmpty does not report
                // the name as empty; otherwise a generic question is shown.
                if (!MapUrlHelper.isEmpty(MyApp.getUserInfo().userName)) {
                    message.text = "您当前登录的用户名为：" + MyApp.getUserInfo().userName + "，是否确定退出登录？"
                } else {
                    message.text = "确定退出登录？"
                }
                val btnConfirm = dialogView.findViewById<Button>(R.id.btn_confirm)!!
                val btnCancel = dialogView.findViewById<Button>(R.id.btn_cancel)!!
                // Confirm logs out through LogoutConfirmListener. Cancel
                // only dismisses the dialog.
                btnConfirm.setOnClickListener(LogoutConfirmListener(this, dialog))
                btnCancel.setOnClickListener(DismissDialogListener(dialog, 0))

                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
            //服务协议
            R.id.text_service_agreement -> {
                openWebPage("http://203.0.113.10:50001/weChat/protocol.html","服务协议")
            }
            //隐私政策
            R.id.text_privacy_policy -> {
                openWebPage("http://203.0.113.10:50001/weChat/privacy.html","隐私政策")
            }
        }
    }

    /**
     * Opens CommonWebFragment over this page, passing the address under "url" and the heading
     * under "title". The title also serves as back-stack name and fragment tag, so calling this
     * twice with one title adds two fragments under the same tag.
     */
    fun openWebPage(url: String,title : String) {
        val webFragment: Fragment = CommonWebFragment()
        val bundle = Bundle()
        bundle.putString("url",url)
        bundle.putString("title",title)
        webFragment.arguments = bundle

        parentFragmentManager.beginTransaction()
            .addToBackStack(title)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .add(containerId, webFragment, title)
            .hide(this)
            .commit()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
