/*
 * Abstract binding base for a map screen made of a SwipeRefreshLayout and a WebView, both held as
 * public final fields; it observes no fields and passes 0 as the count.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class LiveweatherMapFragmentBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webView;

    public LiveweatherMapFragmentBinding(Object obj, View view, SwipeRefreshLayout swipeRefreshLayout, WebView webView2) {
        super(obj, view, 0);
        this.swipeRefresh = swipeRefreshLayout;
        this.webView = webView2;
    }
}
