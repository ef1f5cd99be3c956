/*
 * Bundles two image buttons, a title, a swipe-to-refresh container, a web view and one plain view
 * of a fragment layout into final fields that are set once in the constructor. No variable is
 * declared for the layout.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views and variables of layout spring_fragment, as its Impl maps and binds them.
 */
public abstract class SpringFragmentBinding extends ViewDataBinding {
    public final ImageView back;
    public final ImageView share;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView title;
    public final View txt;
    public final WebView webView;

    public SpringFragmentBinding(Object _bindingComponent, View _root
            , ImageView back
            , ImageView share
            , SwipeRefreshLayout swipeRefresh
            , TextView title
            , View txt
            , WebView webView) {
        // Zero observable fields, because this binding declares no variables for the layout to
        // watch.
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.share = share;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.txt = txt;
        this.webView = webView;
    }
}
