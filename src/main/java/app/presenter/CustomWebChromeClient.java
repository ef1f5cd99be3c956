/*
 * Routes WebView events for a WebViewHelper host. A fullscreen custom view, such as HTML5 video,
 * is swapped into the host's video container in place of the web view. Progress updates keep the
 * crash reporter's JavaScript monitor attached, and location requests are answered through a
 * dialog. Show and hide each call toggleFullScreen, so they must come in pairs.
 */
package app.presenter;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Chrome client of {@link WebViewHelper}.
 */
public final class CustomWebChromeClient extends WebChromeClient {
    public final WebViewHelper host;

    public CustomWebChromeClient(WebViewHelper host) {
        this.host = host;
    }

    // 全屏显示自定义View
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Without a video container the custom view is shown nowhere and only super is called.
        if (host.videoContainer != null) {
            WebViewHelper.toggleFullScreen(host);
            host.webView.setVisibility(View.GONE);
            host.videoContainer.setVisibility(View.VISIBLE);
            host.videoContainer.addView(view);
        }
        super.onShowCustomView(view, callback);
    }

    // 退出自定义View
    @Override
    public void onHideCustomView() {
        if (host.videoContainer != null) {
            WebViewHelper.toggleFullScreen(host);
            host.webView.setVisibility(View.VISIBLE);
            host.videoContainer.setVisibility(View.GONE);
            // Emptying the container here lets the next onShowCustomView add its view to a clean
            // container.
            host.videoContainer.removeAllViews();
        }
        super.onHideCustomView();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // This runs on every progress update, so the monitor is attached again for each page the
        // view loads.
        CrashReport.setJavascriptMonitor(view, true);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // Each of the three outcomes calls the callback once with retain false, so the choice is
        // not kept and the next request prompts again; dismissing the dialog counts as a refusal.
        new AlertDialog.Builder(host.webView.getContext())
                .setMessage(origin + " 请求获取您的位置信息")
                .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                .show();
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
}
