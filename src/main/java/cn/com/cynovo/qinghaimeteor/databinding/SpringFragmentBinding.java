package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class SpringFragmentBinding extends ViewDataBinding {
    public final android.widget.ImageView back;
    public final android.widget.ImageView share;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.TextView title;
    public final android.view.View txt;
    public final android.webkit.WebView webView;

    public SpringFragmentBinding(Object _bindingComponent, View _root
            , android.widget.ImageView back
            , android.widget.ImageView share
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
            , android.widget.TextView title
            , android.view.View txt
            , android.webkit.WebView webView) {
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.share = share;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.txt = txt;
        this.webView = webView;
    }
}
