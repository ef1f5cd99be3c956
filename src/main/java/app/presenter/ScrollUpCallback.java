package app.presenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Lets the refresh layout of {@link WebViewHelper} start only when the web view is at the top.
 */
public final class ScrollUpCallback implements SwipeRefreshLayout.OnChildScrollUpCallback {
    public final WebViewHelper host;

    public ScrollUpCallback(WebViewHelper host) {
        this.host = host;
    }

    @Override
    public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
        // Any vertical scroll above zero blocks the pull gesture.
        return host.webView.getScrollY() > 0;
    }
}
