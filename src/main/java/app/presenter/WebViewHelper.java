/*
 * Sets up a WebView for embedded pages and wraps how pages are loaded and reloaded. The
 * constructor finds the fl_video container, applies the settings, adds app tokens to the user
 * agent, and installs the chrome and web clients, each of which gets this helper. loadUrl resolves
 * the address through ServerAddress and logs it. refresh reloads the current page or loads the
 * given address as it is. Both append to WebLogBuffer and show the refresh spinner only after
 * setRefreshLayout has bound a layout. toggleFullScreen switches the host activity between
 * portrait and fullscreen landscape.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.share.WebLogBuffer;

import cn.com.cynovo.common_base.R;
import cn.com.cynovo.common_base.http.ServerAddress;

import com.tencent.bugly.crashreport.BuglyLog;

import screen.ScreenUtils;
import app.misc.AppUtils;
import util.Logger2;

public final class WebViewHelper {
    public final Activity activity;
    public boolean firstLoad = true;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Becomes true once setRefreshLayout has bound a layout; it is never reset here.
     */
    public boolean swipeBound;
    public final WebView webView;
    /**
     * Stays null if no fl_video view is found under the root view at construction time.
     */
    public ViewGroup videoContainer;

    public WebViewHelper(final WebView webView, Activity act) {
        BuglyLog.i("浏览器信息", webView.getSettings().getUserAgentString());

        this.activity = act;
        this.webView = webView;
        int i = R.id.fl_video;
        // If the WebView is not yet attached, getRootView returns the WebView itself, and
        // findViewById then searches only its own subtree.
        final View layout = webView.getRootView();
        if (layout != null) {
            this.videoContainer = (ViewGroup) layout.findViewById(i);
        }
        final WebSettings webSettings = webView.getSettings();
        final Context context = ScreenUtils.getAppContext();

        // setWebContentsDebuggingEnabled is static and affects every WebView in the process; it is
        // turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webSettings.setDefaultTextEncodingName("utf-8");
        //开启自适应宽高
        webSettings.setUseWideViewPort(true);
        //设置缩放比例,和上边属性一起使用.自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 支持缩放,出现缩放工具
        webSettings.setSupportZoom(true); // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true); // 设置出现缩放工具
        webSettings.setDisplayZoomControls(false); // 不显示缩放控件
        // Lets pages use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);//不阻止加载网络图片
        webSettings.setBlockNetworkLoads(false);//不阻塞网络
        webSettings.setJavaScriptEnabled(true);//JS支持
        //允许加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // Media can start playing without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Geolocation data is kept in the app-private "GeoDb" directory.
        webSettings.setGeolocationDatabasePath(context.getDir("GeoDb", Activity.MODE_PRIVATE).getPath());
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        // Compatibility mode lets HTTPS pages load some insecure content, such as images, under
        // WebView's own rules.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setGeolocationEnabled(true);
        String oldAgent = webSettings.getUserAgentString();
        // The page can detect the app from the added AppTech/android and AppVersion tokens; the
        // version name is appended once, e.g. "1.2" gives "AppVersion/1.2".
        String sb = oldAgent +
                " " +
                "AppTech/android " +
                "AppVersion/" + AppUtils.getVersionName(context);
        webSettings.setUserAgentString(sb);
        // The user agent is read back so the log shows the value the WebView actually uses.
        String userAgent = webSettings.getUserAgentString();
        Log.i("userAgent", "userAgent=" + userAgent);
        webView.setWebChromeClient(new CustomWebChromeClient(this));
        webView.setWebViewClient(new CustomWebViewClient(this));
    }

    /**
     * Does nothing when the helper has no activity. The current orientation decides the direction:
     * portrait switches to sensor landscape with the fullscreen flag set, and any other
     * orientation switches to portrait with the flag cleared.
     */
    public static final void toggleFullScreen(WebViewHelper webViewHelper) {
        Activity activity = webViewHelper.activity;
        if (activity != null) {
            // 获取当前屏幕方向
            int orientation = webViewHelper.webView.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏时，调整为横屏
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                // 横屏时，恢复竖屏
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * Logs the address to the shared buffer, then starts loading and shows the spinner if a
     * refresh layout is bound. The code's server pages go to the set server address.
     */
    public final void loadUrl(String url) {
        // The address is resolved first, so the logs and the load both use the final address.
        url = ServerAddress.resolve(url);
        WebLogBuffer.append("内嵌web页面地址\n" + url);
        Logger2.log(url, "web地址", 2);
        this.webView.loadUrl(url);
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Unlike loadUrl, this also re-enables the refresh layout before showing the spinner. A given
     * url is loaded without ServerAddress.resolve or Logger2. A null url reloads the current page
     * and logs getUrl, which may itself be null.
     */
    public final void refresh(String url) {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(true);
        }
        if (url == null) {
            WebLogBuffer.append("内嵌web页面地址\n" + this.webView.getUrl());
            this.webView.reload();
            return;
        }
        WebLogBuffer.append("内嵌web页面地址\n" + url);
        this.webView.loadUrl(url);
    }

    /**
     * The layout must be non-null. Its refresh and scroll-up callbacks are bound to this helper,
     * and from then on loadUrl and refresh can show its spinner.
     */
    public final void setRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeBound = true;
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        swipeRefreshLayout.setOnChildScrollUpCallback(new ScrollUpCallback(this));
    }
}
