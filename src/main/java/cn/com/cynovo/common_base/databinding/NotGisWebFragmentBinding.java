/*
 * Abstract binding for a web page fragment: back and share icons, a SwipeRefreshLayout, a title,
 * an empty-state view, a WebView and a status bar filler. It also holds a ClickHandler presenter
 * field that is set from outside this class.
 */
package cn.com.cynovo.common_base.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presenter.ClickHandler;

public abstract class NotGisWebFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View emptyView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ImageView shareIcon;
    /** Spacer as tall as the status bar, above the title. */
    @NonNull
    public final View statusBarFill;
    /**
     * A plain field here; no setter in this class marks the binding dirty when it changes.
     */
    public ClickHandler mPresenter;

    /**
     * Order of views is back, share, refresh layout, title, empty view, WebView and then status
     * bar filler; because several share a type, swapping two compiles but binds the wrong view.
     */
    public NotGisWebFragmentBinding(Object _bindingComponent, View _root
        , ImageView backIcon
        , ImageView shareIcon
        , SwipeRefreshLayout refreshLayout
        , TextView titleText
        , View emptyView
        , WebView webView
        , View statusBarFill
    ) {
        // Zero observable local fields, so changes to observed data never trigger a rebind of this
        // binding.
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.emptyView = emptyView;
        this.webView = webView;
        this.statusBarFill = statusBarFill;
    }
}
