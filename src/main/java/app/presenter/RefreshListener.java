package app.presenter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads the web view of {@link WebViewHelper} on pull-to-refresh.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebViewHelper host;

    public RefreshListener(WebViewHelper host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        // Reloads the page in place.
        host.webView.reload();
    }
}
