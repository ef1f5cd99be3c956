package app.ui.dispatch;

import cn.com.cynovo.common_base.base.BaseFragment;

/**
 * A map page that WebBridge's reload request goes to (the map pages' kinds R8 merged into
 * FragmentDispatcher): kind 0 the live-weather map, any other the app's map.
 */
public final class MapReloadDispatcher {
    public final BaseFragment fragment;
    public final int kind;

    public MapReloadDispatcher(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
