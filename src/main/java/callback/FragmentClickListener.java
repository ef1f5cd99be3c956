/*
 * One class serves two title-bar buttons, chosen by kind. Kind 0 presses back in the hosting
 * activity, and every other value fires the fragment's switchEvent.
 */
package callback;

import android.view.View;

import cn.com.cynovo.qinghaimeteor.ui.cloud.CloudFragment;

/** Title bar of the cloud screen: kind 0 goes back, any other kind asks the pages to reload (switchEvent). */
public final class FragmentClickListener implements View.OnClickListener {
    public final CloudFragment fragment;
    public final int kind;

    public FragmentClickListener(CloudFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.activity.onBackPressed();
        } else {
            fragment.switchEvent.call();
        }
    }
}
