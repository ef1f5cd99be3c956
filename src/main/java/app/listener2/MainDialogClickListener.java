/*
 * Handles the buttons of the location permission dialog on the main screen and chooses the
 * behavior by the mode given at construction.
 */
package app.listener2;

import android.content.DialogInterface;

import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment;

import okio.PrefsUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {

    public final MainFragment fragment;
    public final int mode;

    public MainDialogClickListener(MainFragment mFragment,
                                   int permType) {
        // Mode 0 makes the click request the permission, mode 1 stores the click time, and any
        // other value does nothing.
        this.mode = permType;

        this.fragment = mFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainFragment b = this.fragment;
        switch (this.mode) {
            case 0: {
                int i = MainFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(b, "this$0");

                // The dialog is closed before the permission request starts.
                dialog.dismiss();
                b.requestLocationPermission();
                return;
            }
            case 1: {
                int i = MainFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(b, "this$0");

                // Stores the current time in milliseconds under app_permission_request_datetime
                // before the dialog closes.
                PrefsUtils.putLong(b.context, "app_permission_request_datetime", System.currentTimeMillis());
                dialog.dismiss();
                return;
            }
            default: {
                return;
            }
        }

    }

}
