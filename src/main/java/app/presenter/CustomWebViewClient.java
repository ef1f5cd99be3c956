/*
 * Handles page loading for a WebViewHelper host: it times each load, drives the host's
 * pull-to-refresh spinner, shows a bundled error page when the main document fails, and offers
 * every resource request to the cache interceptor. Links ending in .pdf open in PdfBrowseActivity
 * instead of loading in the WebView. onPageStarted and onPageFinished share startTime, so the
 * logged duration only makes sense when they run in that order for the same load.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.common_base.PdfBrowseActivity;
import cn.com.cynovo.common_base.bean.MaterialInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;
import app.coroutine2.TimeFormatter;
import app.chart.StringUtils;
import util.ImageSaver;
import util.Logger2;

/**
 * Web view client of {@link WebViewHelper}; opens PDF links in {@link PdfBrowseActivity}.
 */
public final class CustomWebViewClient extends WebViewClient {
    public final WebViewHelper host;
    /**
     * Set to the current epoch milliseconds in onPageStarted; onPageFinished subtracts it to log
     * the load time.
     */
    public long startTime;

    public CustomWebViewClient(WebViewHelper host) {
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger2.log("加载耗时: " + (System.currentTimeMillis() - startTime));
        SwipeRefreshLayout refreshLayout = host.swipeRefreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            // While host.firstLoad is true, each finished page turns pull-to-refresh off.
            if (host.firstLoad) {
                host.swipeRefreshLayout.setEnabled(false);
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        startTime = System.currentTimeMillis();
        SwipeRefreshLayout refreshLayout = host.swipeRefreshLayout;
        if (refreshLayout != null) {
            // When the host has not bound the swipe gesture, pulling is disabled, but the spinner
            // is still shown for the load.
            if (!host.swipeBound) {
                refreshLayout.setEnabled(false);
            }
            host.swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Logger2.logWithTag(" errorCode:" + error.getErrorCode() + " desc: " + error.getDescription(), "onReceivedError", 5);

        // Only a main-document failure replaces the page, while failed images, scripts or frames
        // are just logged. Loading the error asset is a new load and so runs onPageStarted again.
        if (request.isForMainFrame()) {
            host.loadUrl("file:///android_asset/web_error/err.html");
        }
        SwipeRefreshLayout refreshLayout = host.swipeRefreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        Logger2.logWithTag(" errorCode:" + errorResponse.getStatusCode() + " desc: " + errorResponse.getReasonPhrase() + "---" + errorResponse.getData(), "onReceivedHttpError", 5);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        Logger2.logWithTag(" error:" + error.getPrimaryError() + " desc: " + error.toString(), "onReceivedSslError", 5);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Logger2.logWithTag(request.getUrl(), "web资源请求", 2);
        // A null result from the interceptor lets the WebView fetch the resource normally.
        return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // False lets the WebView load every URL itself on this older callback, so PDF handling
        // happens only in the request-based overload.
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final String url = request.getUrl().toString();
        // The match is case-sensitive and covers the whole URL, so "a.PDF" or "a.pdf?v=1" load in
        // the WebView as usual.
        if (url.endsWith(".pdf")) {
            final Context context = view.getContext();
            String fileName;
            String fileUrl;
            try {
                fileUrl = URLDecoder.decode(url, StandardCharsets.UTF_8.toString());
                // Takes the text between the last slash and the last dot. For example,
                // ".../docs/plan%20A.pdf" decodes to ".../docs/plan A.pdf" and gives "plan A".
                // Malformed percent escapes throw IllegalArgumentException and fall back to the
                // raw URL with a fixed title.
                fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1, fileUrl.lastIndexOf("."));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                fileUrl = url;
                fileName = "服务材料";
            }
            ArrayList<MaterialInfo> list = new ArrayList<>();
            MaterialInfo info = new MaterialInfo();
            info.setPDFFILEPATH(fileUrl);
            info.setTITLE(fileName);
            // the id is the MD5 hex of the url and the current time prefix
            String idSource = StringUtils.newBuilder(url).append(TimeFormatter.currentTimeString().substring(0, 15)).toString();
            String id;
            try {
                byte[] bytes = idSource.getBytes();
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(bytes);
                byte[] hash = digest.digest();
                char[] hex = new char[hash.length * 2];
                int pos = 0;
                for (byte value : hash) {
                    // >>> binds tighter than &, so each byte yields its high nibble and then its
                    // low nibble as indexes 0..15. For byte 0xA7 the sign-extended int, shifted
                    // and masked, gives 10 and then 7, and 16 MD5 bytes fill 32 chars.
                    hex[pos++] = ImageSaver.HEX_DIGITS[value >>> 4 & 0xf];
                    hex[pos++] = ImageSaver.HEX_DIGITS[value & 0xf];
                }
                id = new String(hex);
            } catch (Exception e) {
                e.printStackTrace();
                id = "";
            }
            info.setID(id);
            list.add(info);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("infoList", list);
            // Position 0 points at the single entry in the list.
            bundle.putInt("currPos", 0);
            Intent intent = new Intent(context, PdfBrowseActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
            // True stops the WebView from navigating to the PDF itself.
            return true;
        }
        String responseUrl = request.getUrl().toString();
        return false;
    }
}
