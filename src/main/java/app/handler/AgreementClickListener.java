/*
 * Click handler for link text on the launch screen that opens one of two fixed web pages with an
 * ACTION_VIEW intent. The type given at construction picks the page: 0 selects the privacy page,
 * any other value the agreement page.
 */
package app.handler;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import link.LinkClickListener;

import cn.com.cynovo.qinghaimeteor.ui.LaunchActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the privacy policy (type 0) or the user agreement (any other type) in a browser.
 */
public final class AgreementClickListener implements LinkClickListener {
    public final int type;
    public final LaunchActivity activity;

    public AgreementClickListener(LaunchActivity launchActivity, int type) {
        this.type = type;
        this.activity = launchActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Throws if the clicked view is null, before anything is opened.
                Intrinsics.checkNotNullParameter(view, "widget");
                int defaultValue = LaunchActivity.DEFAULT_VALUE;
                LaunchActivity launchActivity = this.activity;
                // getClass serves only as a null check: it throws NullPointerException if the
                // activity is null.
                launchActivity.getClass();
                // startActivity throws ActivityNotFoundException when no installed app can view
                // the page.
                launchActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://203.0.113.20:50001/weChat/privacy.html")));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "widget");
                int defaultValue = LaunchActivity.DEFAULT_VALUE;
                LaunchActivity launchActivity = this.activity;
                launchActivity.getClass();
                launchActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://203.0.113.20:50001/weChat/protocol.html")));
                return;
            }
        }
    }
}
