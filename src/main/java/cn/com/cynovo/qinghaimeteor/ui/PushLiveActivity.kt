/*
 * Hosts the fragment that ARouter returns for /live/lite_main, created with latestElementFlagStr
 * set to RAIN, inside fragmentContainer.
 */
package cn.com.cynovo.qinghaimeteor.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.com.cynovo.common_base.base.BaseFragmentActivity
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.ActivityPushLiveBinding
import com.alibaba.android.arouter.launcher.ARouter as Router

class PushLiveActivity : BaseFragmentActivity<ActivityPushLiveBinding, BaseViewModel<*>>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_push_live
    }

    override fun initData(bundle: Bundle?) {
        // The navigation() result is cast to Fragment, and replace removes whatever fragment the
        // container already held.
        val fragment = Router.getInstance()
            .build("/live/lite_main").withString("latestElementFlagStr", "RAIN").navigation() as Fragment
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }

    override fun getVariableId(): Int {
        return 0
    }
}
