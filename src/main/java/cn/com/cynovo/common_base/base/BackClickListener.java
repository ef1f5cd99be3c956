/*
 * Sends a back press to the activity of the BaseFragment held as receiver.
 */
package cn.com.cynovo.common_base.base;

import android.view.View;

/**
 * Back button of a BaseFragment's layout (kind 2 of the merged app.presenter.ViewClickHandler).
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;

    public BackClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onClick(View v) {
                // target must be a BaseFragment, and its activity must be set when the click
                // comes.
                final BaseFragment baseFragment = (BaseFragment) target;
                baseFragment.activity.onBackPressed();
    }
}
