/*
 * Handles the confirm button of the warning dialog that MainFragment shows. It closes the dialog,
 * saves the collected warning ids under the "warn_read" preference and hides the fragment's
 * dividerEnd view. The constructor stores the dialog, the StringBuilder of ids and the fragment in
 * dialog, target and owner. onClick casts them back on every click, so they must keep those types.
 */
package cn.com.cynovo.qinghaimeteor.ui.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.com.cynovo.qinghaimeteor.databinding.MainFragmentBinding;

import okio.PrefsUtils;
import kotlin.jvm.internal.Intrinsics;

/** MainFragment's warning dialog confirm (was DialogClickListener mode 0). */
public final class WarnReadClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object target;
    public final AlertDialog dialog;

    public WarnReadClickListener(AlertDialog alertDialog,
                               StringBuilder strBuilder,
                               MainFragment mainFragment) {
        this.dialog = alertDialog;
        this.target = strBuilder;
        this.owner = mainFragment;
    }

    @Override
    public final void onClick(View v) {
                AlertDialog ad = this.dialog;
                // In mode 0 the target holds the ids of the warnings shown in the dialog.
                StringBuilder sb = (StringBuilder) this.target;
                MainFragment fragment = (MainFragment) this.owner;
                int i = MainFragment.DEFAULT_PAGE;
                // These checks throw NullPointerException naming the captured value if any field
                // is null, before the dialog is dismissed or anything is stored.
                Intrinsics.checkNotNullParameter(ad, "$dialog");
                Intrinsics.checkNotNullParameter(sb, "$allWarnIds");
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ad.dismiss();
                // Warnings are stored as read only when there are ids, so an empty builder leaves
                // the saved value as it was.
                if (sb.length() > 0) {
                    // The whole builder text is written as one string under a single key, so the
                    // ids must already be joined before the dialog is confirmed.
                    PrefsUtils.putString(fragment.context, "warn_read", sb.toString());
                }
                ((MainFragmentBinding) fragment.binding).dividerEnd.setVisibility(View.GONE);
    }
}
