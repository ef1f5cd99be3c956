package app.ui.dispatch

import cn.com.cynovo.common_base.base.BaseFragment

/**
 * The map page a web bridge reloads (read by WebBridgeTask): kind 0 the live weather map, 1 the
 * app's map. The option picker, load-more and one-key login kinds R8 merged in are
 * TypePickedListener, FarmAreaPickedListener, the *MaterialLoadMore listeners and *OneKeyLoginCallback.
 */
class FragmentDispatcher(
    @JvmField val target: BaseFragment<*, *>,
    @JvmField val kind: Int
)
