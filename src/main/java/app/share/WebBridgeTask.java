/*
 * Runs on the main thread the actions requested by WebBridge's JavaScript methods, chosen by kind:
 * 0 reloads a map page, 1 handles a login request, and any other value presses back. Reload reads
 * the bridge's pendingPayload, a MapReloadDispatcher whose fragment and kind pick one of two
 * MapFragment classes. It adds a refresh query built from the previous and current request times,
 * then stores the current time as the new previous time. Login reads fragmentRef and either
 * reloads the feature page or shows loading and starts the login flow with a LoginResultListener.
 */
package app.share;

import android.app.Activity;

import app.presenter.WebViewHelper;
import app.ui.dispatch.MapReloadDispatcher;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.liveweather.ui.MapFragment;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureWebFragment;

import app.misc.ToastUtils;

import feature.LoginResultListener;
import feature.WebFragmentRef;

import channel.ChannelFlowSender;

import util.MapUrlHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WebBridgeTask implements Runnable {
    public final int kind;
    public final WebBridge owner;

    public WebBridgeTask(WebBridge webBridge, int kind) {
        this.kind = kind;
        this.owner = webBridge;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        WebBridge webBridge = this.owner;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(webBridge, "this$0");
                // A null payload makes reload a silent no-op.
                MapReloadDispatcher payload = webBridge.pendingPayload;
                if (payload != null) {
                    // the dispatcher's kind selects which map fragment reloads its page
                    MapReloadDispatcher dispatcher = payload;
                    int dispatcherKind = dispatcher.kind;
                    BaseFragment fragment = dispatcher.fragment;
                    switch (dispatcherKind) {
                        case 0: {
                            MapFragment mapFragment = (MapFragment) fragment;
                            // The query pairs the stored time with now, e.g. last 1000 and now
                            // 1500 pass "1000" and "1500"; the static is then set to 1500 and
                            // becomes the next reload's start.
                            long currentTimeMillis = System.currentTimeMillis();
                            String query = MapUrlHelper.buildRefreshQuery(mapFragment.getRequestTimeKey(),
                                    String.valueOf(MapFragment.lastRequestTime), String.valueOf(currentTimeMillis));
                            MapFragment.lastRequestTime = currentTimeMillis;
                            WebViewHelper mapWebSetting = mapFragment.mapWebSetting;
                            if (mapWebSetting == null) {
                                // mapWebSetting, and urlStr in the other branch, must already be
                                // set by the fragment, or UninitializedPropertyAccessException is
                                // thrown.
                                Intrinsics.throwUninitializedPropertyAccessException("mapWebSetting");
                                throw null;
                            }
                            mapWebSetting.loadUrl(mapFragment.baseUrl + query);
                            break;
                        }
                        default: {
                            // Any dispatcher kind other than 0 must hold this other MapFragment
                            // class, or the cast throws ClassCastException.
                            cn.com.cynovo.qinghaimeteor.ui.MapFragment mapFragment =
                                    (cn.com.cynovo.qinghaimeteor.ui.MapFragment) fragment;
                            long currentTimeMillis = System.currentTimeMillis();
                            String query = MapUrlHelper.buildRefreshQuery(mapFragment.refreshKey,
                                    String.valueOf(cn.com.cynovo.qinghaimeteor.ui.MapFragment.lastRefreshTime),
                                    String.valueOf(currentTimeMillis));
                            // Each fragment class keeps its own static timestamp, so the two
                            // reload paths track time separately.
                            cn.com.cynovo.qinghaimeteor.ui.MapFragment.lastRefreshTime = currentTimeMillis;
                            WebViewHelper mapWebSetting = mapFragment.mapWebSetting;
                            if (mapWebSetting == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mapWebSetting");
                                throw null;
                            }
                            String urlStr = mapFragment.urlStr;
                            if (urlStr == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("urlStr");
                                throw null;
                            }
                            mapWebSetting.loadUrl(urlStr.concat(query));
                            break;
                        }
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(webBridge, "this$0");
                ToastUtils.showText(1, "\u8BF7\u767B\u5F55\u540E\u64CD\u4F5C");
                WebFragmentRef webFragmentRef = webBridge.fragmentRef;
                if (webFragmentRef != null) {
                    // Login state is read from the app-wide userInfo when this task runs, not when
                    // the page made the call.
                    boolean login = MyApp.userInfo.isLogin();
                    FeatureWebFragment fragment = webFragmentRef.fragment;
                    if (login) {
                        fragment.reloadPage();
                    } else {
                        // Shows loading with an empty message; the fragment's activity must be
                        // non-null before login starts.
                        fragment.showLoading("");
                        Activity activity = fragment.activity;
                        Intrinsics.checkNotNullExpressionValue(activity, "access$getMActivity$p$s-1698164466(...)");
                        ChannelFlowSender.login(activity, new LoginResultListener(fragment));
                    }
                }
                return;
            }
            default:
                // The context is cast to Activity without a check; finishPage only posts this kind
                // after its instanceof test.
                Intrinsics.checkNotNullParameter(webBridge, "this$0");
                ((Activity) webBridge.context).onBackPressed();
                return;
        }
    }
}
