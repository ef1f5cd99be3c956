/*
 * Pull-to-refresh handler that logs the holder's extra value and then calls the holder's target as
 * a Task.
 */
package swipe;

import app.chart.StringUtils;
import app.network2.ConfigurableHolder;
import task.Task;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ConfigurableHolder presenter;

    public SwipeRefreshListener(ConfigurableHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        // Either the holder or its target may be null, and a refresh gesture then does nothing.
        if (presenter != null && presenter.target != null) {
            StringUtils.logRefresh(presenter.extra);
            ((Task) presenter.target).call();
        }
    }
}
